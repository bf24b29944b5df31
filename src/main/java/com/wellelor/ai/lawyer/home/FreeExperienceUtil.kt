/*
 * Counts free trial uses in a SharedPreferences file that is not keyed by user, and allows a use
 * only while a remote config flag is true and fewer than three uses are recorded.
 */
package com.wellelor.ai.lawyer.home

import com.blankj.utilcode.util.SPUtils
import com.wellelor.lib.util.UserInfoManager

object FreeExperienceUtil {
    private const val FREE_EXPERIENCE_NAME = "free_experience_record"
    private const val FREE_EXPERIENCE_TIMES = "free_experience_times"
    /**
     * With 3, canExperience is true for stored counts 0, 1 and 2, and false once experienceOnce
     * has run three times.
     */
    private const val FREE_TIMES = 3

    /**
     * 校验是否具有免费体验次数
     */
    fun canExperience(): Boolean = UserInfoManager.getInitConfig("client.limited.exemption.enable") == true && hasExperienceTimes < FREE_TIMES

    /**
     * Read from storage on every access and defaulting to 0, so the check and the increment both
     * see the latest stored count.
     */
    private val hasExperienceTimes get() = SPUtils.getInstance(FREE_EXPERIENCE_NAME).getInt(FREE_EXPERIENCE_TIMES, 0)

    /**
     * 免费体验一次后应调用此方法保存一次体验记录
     */
    fun experienceOnce() {
        SPUtils.getInstance(FREE_EXPERIENCE_NAME).put(FREE_EXPERIENCE_TIMES, hasExperienceTimes + 1)
    }
}
