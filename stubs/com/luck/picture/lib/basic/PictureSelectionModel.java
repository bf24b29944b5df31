// Part of the PictureSelector stand-in (see PictureSelector): the gallery pick.
package com.luck.picture.lib.basic;

import android.content.Context;

import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class PictureSelectionModel {
    private final Context context;
    private UriToFileTransformEngine sandboxEngine;
    private CompressFileEngine compressEngine;
    private int selectionMode = SelectModeConfig.MULTIPLE;
    private int maxSelectNum = 9;

    PictureSelectionModel(Context context) {
        this.context = context;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel setPermissionDescriptionListener(OnPermissionDescriptionListener listener) {
        return this;
    }

    public PictureSelectionModel setSandboxFileEngine(UriToFileTransformEngine engine) {
        this.sandboxEngine = engine;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        this.compressEngine = engine;
        return this;
    }

    public PictureSelectionModel setCropEngine(CropFileEngine engine) {
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /**
     * Ignored: with no screen the pick always returns at once, whereas the library otherwise waits
     * for a confirm tap.
     */
    public PictureSelectionModel isDirectReturnSingle(boolean directReturnSingle) {
        return this;
    }

    /** Hands back the files PictureSelectorStandIn gives: the first one alone in single mode. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        // Extra files are dropped silently, whereas the library's screen stops the user at the
        // limit.
        int limit = selectionMode == SelectModeConfig.SINGLE ? 1 : maxSelectNum;
        PickResult.run(context, limit, sandboxEngine, compressEngine, listener);
    }
}
