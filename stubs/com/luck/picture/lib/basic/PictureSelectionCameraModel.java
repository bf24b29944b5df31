// Part of the PictureSelector stand-in (see PictureSelector): the camera shot.
package com.luck.picture.lib.basic;

import android.content.Context;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class PictureSelectionCameraModel {
    private final Context context;
    private UriToFileTransformEngine sandboxEngine;
    private CompressFileEngine compressEngine;

    PictureSelectionCameraModel(Context context) {
        this.context = context;
    }

    /**
     * The listener is dropped in this stub, unlike PictureSelector, which calls it to explain a
     * permission while asking for it.
     */
    public PictureSelectionCameraModel setPermissionDescriptionListener(OnPermissionDescriptionListener listener) {
        return this;
    }

    public PictureSelectionCameraModel setSandboxFileEngine(UriToFileTransformEngine engine) {
        this.sandboxEngine = engine;
        return this;
    }

    public PictureSelectionCameraModel setCompressEngine(CompressFileEngine engine) {
        this.compressEngine = engine;
        return this;
    }

    /** Hands back the first file PictureSelectorStandIn gives, as the photo taken. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        PickResult.run(context, 1, sandboxEngine, compressEngine, listener);
    }
}
