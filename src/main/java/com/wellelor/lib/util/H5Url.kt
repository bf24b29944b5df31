/*
 * Builds each page URL from HostManager.getHost() on every read, e.g. host +
 * "/page/privacy_policy". The JvmName functions give Java callers ASCII names for two of the
 * pages.
 */
package com.wellelor.lib.util

import com.wellelor.lib.net.HostManager

/**
 * The agreement and help pages, served by the app's server.
 */
object H5Url {
    val 用户协议: String get() = page("user_agreement")

    @JvmName("userAgreement")
    fun get用户协议(): String = 用户协议

    val 隐私政策: String get() = page("privacy_policy")

    @JvmName("privacyPolicy")
    fun get隐私政策(): String = 隐私政策

    val 应用权限说明: String get() = page("permissions")

    val 第三方SDK目录: String get() = page("sdk_list")

    fun get会员付费协议(): String = page("vip_agreement")

    private fun page(name: String) = "${HostManager.getHost()}/page/$name"
}
