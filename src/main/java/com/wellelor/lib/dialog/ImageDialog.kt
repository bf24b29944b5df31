/*
 * Fills the whole screen with a black, untitled window and passes its pager binding, path and
 * position to showImages, whose callback closes the dialog.
 */
package com.wellelor.lib.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.wellelor.lib.databinding.DialogViewPagerBinding
import com.wellelor.lib.ui.showImages

/**
 * Shows the images of [path] full screen over the current screen, starting at [position]. A tap
 * closes it.
 */
class ImageDialog(context: Context) : android.app.Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    var path: List<String> = emptyList()
    var position = 0

    private lateinit var binding: DialogViewPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogViewPagerBinding.inflate(layoutInflater)
        setContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun show() {
        super.show()
        // Runs after super.show(), which creates the binding on the first show. path and position
        // are read on every show, so set them before calling it.
        showImages(binding, path, position) { dismiss() }
    }
}
