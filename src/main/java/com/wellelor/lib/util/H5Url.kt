package com.wellelor.lib.util

import com.wellelor.lib.net.HostManager

/**
 * The agreement and help pages, served by the app's server.
 */
object H5Url {
    val 用户协议: String get() = page("user-agreement")

    @JvmName("userAgreement")
    fun get用户协议(): String = 用户协议

    val 隐私政策: String get() = page("privacy-policy")

    @JvmName("privacyPolicy")
    fun get隐私政策(): String = 隐私政策

    val 应用权限说明: String get() = page("app-permissions")

    val 第三方SDK目录: String get() = page("third-party-sdk")

    fun get会员付费协议(): String = page("vip-agreement")

    private fun page(name: String) = "${HostManager.getHost()}/h5/$name.html"
}
