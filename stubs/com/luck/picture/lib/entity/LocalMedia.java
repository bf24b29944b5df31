// Stand-in for PictureSelector (replaced, see basic.PictureSelector): one picked file, with the copies
// the sandbox and compress engines made of it.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String mimeType;
    private String sandboxPath;
    private String compressPath;

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getSandboxPath() {
        return sandboxPath;
    }

    public void setSandboxPath(String sandboxPath) {
        this.sandboxPath = sandboxPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    /** The compressed copy, else the sandbox copy, else the picked file. */
    public String getAvailablePath() {
        if (compressPath != null && !compressPath.isEmpty()) {
            return compressPath;
        }
        return sandboxPath != null && !sandboxPath.isEmpty() ? sandboxPath : path;
    }
}
