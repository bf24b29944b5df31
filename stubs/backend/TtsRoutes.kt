// Stand-in backend (see BackendServer): the speech synthesis service that HSOnlineSpeechUtil posts to.
package backend

import java.util.Base64
import kotlin.math.PI
import kotlin.math.sin

/** A 440 Hz tone as 16-bit little-endian mono PCM at 24 kHz, 120 ms per character of [text]. */
private fun tone(text: String): ByteArray {
    val samples = 24000 * 120 / 1000 * text.length
    val pcm = ByteArray(samples * 2)
    for (i in 0 until samples) {
        val v = (sin(2 * PI * 440 * i / 24000) * 8000).toInt()
        pcm[2 * i] = v.toByte()
        pcm[2 * i + 1] = (v shr 8).toByte()
    }
    return pcm
}

/** POST /api/tts {reqId, text}: `{"code": 3000, "data": <base64 PCM>}`, or code 4000 for an empty text. */
internal fun BackendServer.ttsRoutes() {
    onRaw("POST", "/api/tts") {
        val text = str("text").trim()
        val answer = if (text.isEmpty()) mapOf("code" to 4000, "data" to "")
        else mapOf("code" to 3000, "data" to Base64.getEncoder().encodeToString(tone(text)))
        send(200, "application/json; charset=utf-8", BackendServer.gson.toJson(answer).toByteArray())
    }
}
