/*
 * Supplies the picture selector with the explanation shown while a permission is requested. It
 * picks a title and a reason from the requested permissions, shows them as a snackbar tip over the
 * fragment's view, and clears the tip on dismiss.
 */
package com.wellelor.ai.lawyer.helper

import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.wellelor.lib.util.Permission
import com.wellelor.lib.util.PermissionTipsUtil

class ContractPermissionDescriptionListener : OnPermissionDescriptionListener {

    override fun onPermissionDescription(
        fragment: Fragment,
        permissionArray: Array<String>
    ) {
        val permission: String
        val desc: String
        // When camera and storage are requested together, the camera text wins.
        if (permissionArray.contains("android.permission.CAMERA")) {
            permission = Permission.摄像头权限.title
            desc = "用于拍摄合同文件，上传到服务器进行审核"
        } else if (permissionArray.contains("android.permission.READ_MEDIA_IMAGES")
            || permissionArray.contains("android.permission.READ_EXTERNAL_STORAGE")
        ) {
            permission = Permission.存储权限.title
            desc = "用于读取相册合同图片，上传到服务器进行审核"
        } else {
            // Any other permission still shows a tip, with an empty title and text.
            permission = ""
            desc = ""
        }
        val rootView = fragment.requireView()
        PermissionTipsUtil.showWithSnack(rootView, fragment.layoutInflater, permission, desc)
    }

    override fun onDismiss(fragment: Fragment) {
        PermissionTipsUtil.dismiss()
    }
}
