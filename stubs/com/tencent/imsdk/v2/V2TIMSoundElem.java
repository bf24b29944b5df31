// Stand-in for the Tencent IM SDK (not served): a voice element.
package com.tencent.imsdk.v2;

import java.util.UUID;

public class V2TIMSoundElem extends V2TIMElem {
    final String sourcePath;
    final int duration;
    final String uuid = UUID.randomUUID().toString();

    V2TIMSoundElem(String path, int duration) {
        this.sourcePath = path;
        this.duration = duration;
    }

    public String getPath() {
        return localPath(sourcePath);
    }

    public int getDuration() {
        return duration;
    }

    public String getUUID() {
        return uuid;
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        download(sourcePath, path, callback);
    }
}
