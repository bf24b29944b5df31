// Stand-in for ByteDance's AlphaPlayer (not served): the media player the controller plays with.
package com.ss.ugc.android.alpha_player.player;

/**
 * Empty here; AlphaPlayer's wraps MediaPlayer.
 */
public class DefaultSystemPlayer {
}
