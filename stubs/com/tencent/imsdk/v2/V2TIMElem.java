// Stand-in for the Tencent IM SDK (not served): the base of a message's elements. A media element keeps
// the sender's file as its "uploaded" copy; a download copies it to the asked path.
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class V2TIMElem {
    V2TIMMessage message;

    public static class V2ProgressInfo {
        final long currentSize;
        final long totalSize;

        V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }

    /** The sender's own path; the receiver's side has none until it downloads. */
    String localPath(String sourcePath) {
        return message != null && message.isSelf() && sourcePath != null ? sourcePath : "";
    }

    static void download(String sourcePath, String savePath, V2TIMDownloadCallback callback) {
        File source = sourcePath == null || sourcePath.isEmpty() ? null : new File(sourcePath);
        if (source == null || !source.isFile()) {
            V2TIMStandIn.post(() -> callback.onError(6004, "file not found"));
            return;
        }
        try {
            File dest = new File(savePath);
            File parent = dest.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.copy(source.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            V2TIMStandIn.post(() -> callback.onError(6004, e.toString()));
            return;
        }
        long size = source.length();
        V2TIMStandIn.post(() -> {
            // A single progress event at full size comes just before success, whereas the SDK
            // reports progress as the download proceeds.
            callback.onProgress(new V2ProgressInfo(size, size));
            callback.onSuccess();
        });
    }
}
