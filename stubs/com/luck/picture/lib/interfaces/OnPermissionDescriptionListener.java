// Stand-in for PictureSelector (replaced, see basic.PictureSelector): explains a permission while it is
// asked. The stand-in asks none, so it calls neither member.
package com.luck.picture.lib.interfaces;

import androidx.fragment.app.Fragment;

public interface OnPermissionDescriptionListener {
    void onPermissionDescription(Fragment fragment, String[] permissionArray);

    void onDismiss(Fragment fragment);
}
