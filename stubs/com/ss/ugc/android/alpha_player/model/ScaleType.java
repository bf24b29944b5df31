// Stand-in for ByteDance's AlphaPlayer (not served): how the video fits its view.
package com.ss.ugc.android.alpha_player.model;

/**
 * Holds only one of AlphaPlayer's scale modes.
 */
public enum ScaleType {
    ScaleAspectFitCenter
}
