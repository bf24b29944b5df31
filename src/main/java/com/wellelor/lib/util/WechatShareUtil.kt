/*
 * Both calls learn of a failure only from WechatStandIn returning false. Every failure shows the
 * same not-installed toast.
 */
package com.wellelor.lib.util

import android.app.Activity
import wechat.WechatStandIn

/**
 * Shares a file or a web page to a WeChat chat.
 */
object WechatShareUtil {
    fun shareFile(activity: Activity, path: String) {
        if (!WechatStandIn.shareFile(path)) ZZToast.showInfo("分享失败，请确认已安装微信")
    }

    fun shareHtml(activity: Activity, title: String, desc: String, url: String) {
        if (!WechatStandIn.shareWebPage(title, desc, url)) ZZToast.showInfo("分享失败，请确认已安装微信")
    }
}
