// Part of the PictureSelector stand-in (see PictureSelector): turns the files PictureSelectorStandIn gives
// into the result, through the sandbox engine and then the compress engine, as the picker does, and
// hands it to the listener on the main thread.
package com.luck.picture.lib.basic;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.PictureSelectorStandIn;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

final class PickResult {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final UriToFileTransformEngine sandboxEngine;
    private final CompressFileEngine compressEngine;
    private final OnResultCallbackListener<LocalMedia> listener;
    private final ArrayList<LocalMedia> result = new ArrayList<>();
    private int pending;

    private PickResult(Context context, UriToFileTransformEngine sandboxEngine, CompressFileEngine compressEngine,
                       OnResultCallbackListener<LocalMedia> listener) {
        this.context = context;
        this.sandboxEngine = sandboxEngine;
        this.compressEngine = compressEngine;
        this.listener = listener;
    }

    /** Hands back at most limit of the given files, or cancels when none are given. */
    static void run(Context context, int limit, UriToFileTransformEngine sandboxEngine,
                    CompressFileEngine compressEngine, OnResultCallbackListener<LocalMedia> listener) {
        List<String> paths = PictureSelectorStandIn.take();
        PickResult pick = new PickResult(context, sandboxEngine, compressEngine, listener);
        if (paths == null || paths.isEmpty()) {
            pick.main.post(listener::onCancel);
            return;
        }
        for (String path : paths.subList(0, Math.min(limit, paths.size()))) {
            String mimeType = URLConnection.guessContentTypeFromName(path);
            pick.result.add(new LocalMedia(path, mimeType != null ? mimeType : "image/jpeg"));
        }
        pick.main.post(pick::sandbox);
    }

    private void sandbox() {
        if (sandboxEngine == null) {
            compress();
            return;
        }
        pending = result.size();
        for (LocalMedia media : result) {
            sandboxEngine.onUriToFileAsyncTransform(context, media.getPath(), media.getMimeType(),
                    (srcPath, resultPath) -> main.post(() -> {
                        media.setSandboxPath(resultPath);
                        if (--pending == 0) {
                            compress();
                        }
                    }));
        }
    }

    private void compress() {
        if (compressEngine == null) {
            listener.onResult(result);
            return;
        }
        ArrayList<Uri> sources = new ArrayList<>();
        for (LocalMedia media : result) {
            sources.add(Uri.fromFile(new File(source(media))));
        }
        pending = result.size();
        compressEngine.onStartCompress(context, sources, (srcPath, resultPath) -> main.post(() -> {
            for (LocalMedia media : result) {
                String source = source(media);
                if (source.equals(srcPath) || Uri.fromFile(new File(source)).toString().equals(srcPath)) {
                    media.setCompressPath(resultPath);
                }
            }
            if (--pending == 0) {
                listener.onResult(result);
            }
        }));
    }

    private static String source(LocalMedia media) {
        String sandboxPath = media.getSandboxPath();
        return sandboxPath != null && !sandboxPath.isEmpty() ? sandboxPath : media.getPath();
    }
}
