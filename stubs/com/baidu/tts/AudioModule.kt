// Stand-in for the speech module's voice list (not served): the synthesis voices offered for each AI
// persona image, with the voice id the app saves in the user's profile.
package com.baidu.tts

import com.wellelor.lib.util.UserInfoManager

enum class AudioModule(
    @get:JvmName("moduleName") val module: String,
    val voiceId: String,
    private val image: String,
) {
    XIAO_LV("小律", "xiaoLv", "xiaoLv"),
    XIAO_FA("小法", "xiaoFa", "xiaoFa"),
    XIAO_MENG("法小萌", "xiaoMeng", "xiaoMeng"),
    STANDARD_FEMALE("标准女声", "standardFemale", ""),
    STANDARD_MALE("标准男声", "standardMale", "");

    fun getModule(): String = module

    companion object {
        /** The user's saved voice among its persona's voices, else the persona's own (小律's without a user). */
        @get:JvmName("defaultModule")
        val default: AudioModule
            get() {
                val user = UserInfoManager.getUserInfo()
                val voices = getVoiceListByImage(user?.image ?: XIAO_LV.image)
                return voices.firstOrNull { it.voiceId == user?.voice } ?: voices.first()
            }

        fun getDefault(): AudioModule = default

        /** The persona's own voice, then the standard voices shared by every persona. */
        fun getVoiceListByImage(image: String): List<AudioModule> =
            entries.filter { it.image == image } + entries.filter { it.image.isEmpty() }
    }
}
