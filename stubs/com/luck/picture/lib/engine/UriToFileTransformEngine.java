// Stand-in for PictureSelector (replaced, see basic.PictureSelector): copies a picked file into the app's
// own storage; the picker calls it for each file before compressing.
package com.luck.picture.lib.engine;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

public interface UriToFileTransformEngine {
    void onUriToFileAsyncTransform(Context context, String srcPath, String mineType,
                                   OnKeyValueResultCallbackListener call);
}
