/*
 * Turns the picture selector's permission requests into a Permission constant and shows its title
 * and text through PermissionTipsUtil. onDismiss hides the bar again.
 */
package com.wellelor.lib.util

import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener

/**
 * While the picture selector asks for the camera or the storage, a bar over its screen says what
 * the permission is for.
 */
class ZZPermissionDescriptionListener : OnPermissionDescriptionListener {
    override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
        // Camera is checked first, so a request that also asks for storage shows the camera text.
        // Any other request shows nothing.
        val permission = when {
            permissionArray.contains("android.permission.CAMERA") -> Permission.摄像头权限
            permissionArray.any { it == "android.permission.READ_MEDIA_IMAGES" || it == "android.permission.READ_EXTERNAL_STORAGE" } -> Permission.存储权限
            else -> return
        }
        val rootView = fragment.view ?: return
        PermissionTipsUtil.showWithSnack(rootView, fragment.layoutInflater, permission.title, permission.content)
    }

    override fun onDismiss(fragment: Fragment) {
        PermissionTipsUtil.dismiss()
    }
}
