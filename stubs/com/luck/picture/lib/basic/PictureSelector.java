// Replacement for PictureSelector (its AAR brings a gallery and camera UI this build can't run): no
// screen is shown; the gallery and the camera hand back the files a caller or test gives in
// PictureSelectorStandIn.nextResult, through the sandbox and compress engines, to forResult's listener.
package com.luck.picture.lib.basic;

import android.content.Context;

public final class PictureSelector {
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    /**
     * chooseMode is ignored and any file passes, whereas the library limits the media kind.
     */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(context);
    }

    public PictureSelectionCameraModel openCamera(int chooseMode) {
        return new PictureSelectionCameraModel(context);
    }
}
