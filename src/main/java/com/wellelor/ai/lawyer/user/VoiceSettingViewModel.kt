/*
 * Supplies the voices that match the cached user's image, falling back to "xiaoLv" when there is
 * no user or no image.
 */
package com.wellelor.ai.lawyer.user

import com.baidu.tts.AudioModule
import com.wellelor.lib.ui.model.UserViewModel
import com.wellelor.lib.util.UserInfoManager

class VoiceSettingViewModel : UserViewModel() {
    /**
     * Recomputed on every read, so it follows whichever user is cached at that moment.
     */
    val voiceList: List<AudioModule>
        get() = AudioModule.getVoiceListByImage(UserInfoManager.getUserInfo()?.image ?: "xiaoLv")
}
