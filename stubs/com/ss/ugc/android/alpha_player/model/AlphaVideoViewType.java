// Stand-in for ByteDance's AlphaPlayer (not served): the kind of view the video is drawn in.
package com.ss.ugc.android.alpha_player.model;

/**
 * AlphaPlayer also offers GL_SURFACE_VIEW.
 */
public enum AlphaVideoViewType {
    GL_TEXTURE_VIEW
}
