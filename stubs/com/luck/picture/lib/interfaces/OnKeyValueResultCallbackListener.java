// Stand-in for PictureSelector (replaced, see basic.PictureSelector): an engine's result for one source:
// the source (its path or uri text) and the file made from it (null: none made).
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
