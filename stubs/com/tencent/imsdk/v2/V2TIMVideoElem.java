// Stand-in for the Tencent IM SDK (not served): a video element. The app sends no video, so a video
// element here has no file and its download fails.
package com.tencent.imsdk.v2;

public class V2TIMVideoElem extends V2TIMElem {
    public String getVideoPath() {
        return "";
    }

    public String getVideoUUID() {
        return "";
    }

    public void downloadVideo(String path, V2TIMDownloadCallback callback) {
        download(null, path, callback);
    }
}
