// Stand-in backend (see BackendServer): the speech synthesis service that HSOnlineSpeechUtil posts to,
// handed on to Debian's espeak-ng (Mandarin) and sox.
package backend

import java.util.Base64

/** The espeak-ng variant that speaks each voice id of AudioModule; standardMale is a male one, standardFemale a female one. */
private val variants = mapOf("xiaoLv" to "m3", "xiaoFa" to "m5", "xiaoMeng" to "f4", "standardFemale" to "f2", "standardMale" to "m1")

/** [text] spoken by espeak-ng's Mandarin voice in [variant], as 16-bit little-endian mono PCM at 24 kHz. */
private fun speak(text: String, variant: String): ByteArray {
    val process = ProcessBuilder("sh", "-c", "espeak-ng -v cmn+$variant --stdout | sox -q -t wav - -t raw -r 24000 -e signed-integer -b 16 -c 1 -L -")
        .redirectError(ProcessBuilder.Redirect.DISCARD).start()
    process.outputStream.use { it.write(text.toByteArray()) }
    return process.inputStream.use { it.readBytes() }
}

/**
 * POST /api/tts {reqId, text}: `{"code": 3000, "data": <base64 PCM>}`, or code 4000 for an empty text. The reqId begins
 * with the user's id; the text is spoken in that user's saved voice, else in their persona's.
 */
internal fun BackendServer.ttsRoutes() {
    onRaw("POST", "/api/tts") {
        val text = str("text").trim()
        val user = store.find("users", str("reqId").substringBefore('-').toIntOrNull() ?: 0)
        val voice = user?.str("voice")?.ifEmpty { null } ?: user?.str("image") ?: "xiaoLv"
        val answer = if (text.isEmpty()) mapOf("code" to 4000, "data" to "")
        else mapOf("code" to 3000, "data" to Base64.getEncoder().encodeToString(speak(text, variants[voice] ?: "m3")))
        send(200, "application/json; charset=utf-8", BackendServer.gson.toJson(answer).toByteArray())
    }
}
