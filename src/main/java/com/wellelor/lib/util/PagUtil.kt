/*
 * Loads the asset file as the view's composition; a repeat count of 0 makes it loop.
 */
package com.wellelor.lib.util

import android.content.res.AssetManager
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * Plays the PAG animation [name] from the assets, repeating for ever.
 */
fun PAGView.play(assets: AssetManager, name: String) {
    composition = PAGFile.Load(assets, name)
    setRepeatCount(0)
    play()
}
