/*
 * Holds the two playback states: idle or playing.
 */
package com.wellelor.ai.lawyer.consult.view

enum class PlayState {

    IDLE, PLAYING

}
