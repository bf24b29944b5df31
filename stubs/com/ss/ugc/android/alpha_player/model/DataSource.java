// Stand-in for ByteDance's AlphaPlayer (not served): the video to play, one file for each orientation
// under a base directory.
package com.ss.ugc.android.alpha_player.model;

import java.io.File;

public class DataSource {
    private String baseDir;
    private String portraitPath;
    private String landscapePath;
    private boolean looping;

    public DataSource setBaseDir(String baseDir) {
        this.baseDir = baseDir;
        return this;
    }

    /**
     * scaleType is dropped here; AlphaPlayer keeps it for each orientation to fit the video.
     */
    public DataSource setPortraitPath(String path, int scaleType) {
        this.portraitPath = path;
        return this;
    }

    public DataSource setLandscapePath(String path, int scaleType) {
        this.landscapePath = path;
        return this;
    }

    public DataSource setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public boolean isLooping() {
        return looping;
    }

    public boolean isValid() {
        return baseDir != null && !baseDir.isEmpty() && portraitPath != null && !portraitPath.isEmpty()
                && landscapePath != null && !landscapePath.isEmpty();
    }

    public File getFile(boolean portrait) {
        return new File(baseDir, portrait ? portraitPath : landscapePath);
    }
}
