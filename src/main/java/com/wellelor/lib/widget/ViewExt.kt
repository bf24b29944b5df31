/*
 * Small view helpers: a recursive search for text views, a switch that stops RecyclerView from
 * animating changed items, and a one-call way to play a looping PAG asset.
 */
package com.wellelor.lib.widget

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import org.libpag.PAGFile
import org.libpag.PAGImageView

/**
 * Every TextView under this group, depth first in layout order.
 */
fun ViewGroup.findAllTextView(): List<TextView> {
    val result = mutableListOf<TextView>()
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        // Subclasses such as EditText and Button count as text views, and a TextView that is found
        // is not searched any further.
        if (child is TextView) result.add(child) else if (child is ViewGroup) result.addAll(child.findAllTextView())
    }
    return result
}

/**
 * Turns off the change animation, so that a notified item is redrawn in place without flashing.
 */
fun RecyclerView.clearNotifyAnimator() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    itemAnimator?.changeDuration = 0
}

/**
 * The extension already compiles to a static clearNotifyAnimator(RecyclerView) in the same file
 * class, so this plain form needs another JVM name to avoid a clashing signature.
 */
@JvmName("clearNotifyAnimatorOf")
fun clearNotifyAnimator(recyclerView: RecyclerView) = recyclerView.clearNotifyAnimator()

/**
 * Plays the PAG animation [assetName] from the assets, repeating for ever.
 */
fun PAGImageView.load(assetName: String) {
    setComposition(PAGFile.Load(context.assets, assetName))
    setRepeatCount(0)
    play()
}
