/*
 * Maps the current user's image key to a display name and drawable resources. Each lookup falls
 * back to the xiaoLv variant when the user info is null, its image is null or the key is unknown.
 */
package com.wellelor.ai.lawyer.image

import com.wellelor.ai.lawyer.R
import com.wellelor.lib.util.UserInfoManager

object ImageConstant {

    /**
     * 获取当前形象名称：小法返回：小法；小萌返回：法小萌；小律返回：小律
     */
    fun getImageName(): String {
        return when (UserInfoManager.getUserInfo()?.image) {
            "xiaoFa" -> "小法"
            "xiaoMeng" -> "法小萌"
            else -> "小律"
        }
    }

    /**
     * 获取当前形象背景图资源
     */
    fun getBackgroundImage(image: String? = UserInfoManager.getUserInfo()?.image): Int {
        // The default argument reads user info on each call, so a caller can pass another key to
        // get that image's background.
        return when (image) {
            "xiaoFa" -> R.mipmap.bg_person_xiao_fa
            "xiaoMeng" -> R.mipmap.bg_person_xiao_meng
            else -> R.mipmap.bg_person_xiao_lv
        }
    }

    /**
     * 获取当前形象引导提示充值背景图资源
     */
    fun getGuideRechargeTop(): Int {
        return when (UserInfoManager.getUserInfo()?.image) {
            "xiaoFa" -> R.mipmap.bg_guide_recharge_xiao_fa
            "xiaoMeng" -> R.mipmap.bg_guide_recharge_xiao_meng
            else -> R.mipmap.bg_guide_recharge_xiao_lv
        }
    }

}
