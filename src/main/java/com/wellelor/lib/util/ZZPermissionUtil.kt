/*
 * Requests a permission from the current top activity and shows a snackbar tip explaining it while
 * the request is pending. For storage on API 30 and later, the all-files-access state decides the
 * outcome instead of a runtime prompt. When that access is missing, a dialog sends the user to the
 * system settings page. Every other permission goes through the library's runtime request, which
 * removes the tip before passing on the result.
 */
package com.wellelor.lib.util

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.Settings
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils

object ZZPermissionUtil {
    fun requestPermission(
        permission: Permission,
        title: String = permission.title,
        content: String = permission.content,
        callback: PermissionUtils.SimpleCallback
    ) {
        val topActivity = ActivityUtils.getTopActivity()
        // isGranted is true only when every listed entry is granted, so the tip appears if even
        // one is missing.
        if (!PermissionUtils.isGranted(*permission.permission)) {
            PermissionTipsUtil.showWithSnack(
                topActivity.window.decorView,
                topActivity.layoutInflater,
                title = title, content = content
            )
        }

        // android 11 文件读写特殊处理
        if (permission == Permission.存储权限 && Build.VERSION.SDK_INT >= 30) {
            // This path skips the runtime request, so the tip shown above is removed before the
            // storage check.
            PermissionTipsUtil.dismiss()
            if (Environment.isExternalStorageManager()) {
                callback.onGranted()
            } else {
                PermissionTipsUtil.showWithSnack(
                    topActivity.window.decorView,
                    topActivity.layoutInflater,
                    title = title, content = content
                )

                // Confirming opens the system page for granting all-files access; either button
                // removes the tip.
                ZZDialogUtil.showMessageDialog(topActivity,
                    title = "存储权限申请",
                    message = content,
                    positiveText = "确定",
                    positiveCallback = {
                        val intent =
                            Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                        topActivity.startActivity(intent)
                        PermissionTipsUtil.dismiss()
                    },
                    negativeText = "取消",
                    negativeCallback = {
                        PermissionTipsUtil.dismiss()
                    }
                )
            }
        } else {
            // The wrapper removes the tip before forwarding grant or denial to the caller's
            // callback.
            PermissionUtils.permission(*permission.permission)
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        PermissionTipsUtil.dismiss()
                        callback.onGranted()
                    }

                    override fun onDenied() {
                        PermissionTipsUtil.dismiss()
                        callback.onDenied()
                    }
                })
                .request()
        }
    }
}
