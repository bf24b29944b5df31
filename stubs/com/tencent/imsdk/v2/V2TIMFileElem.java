// Stand-in for the Tencent IM SDK (not served): a file element.
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.UUID;

public class V2TIMFileElem extends V2TIMElem {
    final String sourcePath;
    final String fileName;
    final int fileSize;
    final String uuid = UUID.randomUUID().toString();

    V2TIMFileElem(String path, String fileName) {
        this.sourcePath = path;
        this.fileName = fileName;
        this.fileSize = (int) new File(path).length();
    }

    public String getPath() {
        return localPath(sourcePath);
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getUUID() {
        return uuid;
    }

    public void downloadFile(String path, V2TIMDownloadCallback callback) {
        download(sourcePath, path, callback);
    }
}
