/*
 * Shows an image file in a zoomable PhotoView that fills the given container. The bitmap is
 * decoded from filePath by ImageUtils, and each call adds a new view without removing the existing
 * children.
 */
package com.wellelor.ai.lawyer.file

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ImageUtils
import com.luck.picture.lib.photoview.PhotoView

object ImagePreviewUtil {

    fun openFile(
        context: Context,
        filePath: String,
        container: FrameLayout
    ) {
        val photoView = PhotoView(context).apply {
            setImageBitmap(ImageUtils.getBitmap(filePath))
        }
        container.addView(photoView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }
}
