/*
 * Reads one config entry, compares it with the installed version code, and either shows the update
 * dialog or finishes at once. onEnd is the single continuation on both paths, so a caller can run
 * its next step from it.
 */
package com.wellelor.lib.util

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils

/**
 * Checks the init config's newest version, "client.app.version": {versionCode, versionName, content,
 * url, force}. A newer one than the app's is offered in AppUpdateDialog (tag "appUpdate") over the
 * top screen, and onEnd runs when the dialog closes; otherwise onEnd runs at once.
 */
object AppUpdateUtil {
    /** [force] is a check the user asked for: it also says when the app is up to date. */
    fun checkVersion(force: Boolean = false, onEnd: () -> Unit) {
        val info = UserInfoManager.getInitConfig("client.app.version") as? Map<*, *>
        // A missing or non-numeric versionCode becomes 0, which is never above the installed code,
        // so no dialog is shown.
        val versionCode = (info?.get("versionCode") as? Number)?.toInt() ?: 0
        val url = info?.get("url")?.toString().orEmpty()
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity
        // Any one of these ends the check. For example, config 12 against installed 11, with a url
        // and a FragmentActivity on top, opens the dialog; 11 against 11 does not.
        if (versionCode <= AppUtils.getAppVersionCode() || url.isEmpty() || activity == null) {
            if (force) ZZToast.showInfo("已是最新版本")
            onEnd()
            return
        }
        AppUpdateDialog.newInstance(info?.get("versionName")?.toString().orEmpty(), info?.get("content")?.toString().orEmpty(),
            url, info?.get("force") == true).apply {
            setOnFinished(onEnd)
            show(activity.supportFragmentManager, "appUpdate")
        }
    }
}
