/*
 * Moves the given view out of its current parent into a scroll view inside this dialog fragment.
 * Save turns the view into a bitmap and stores it in the album as PNG. Share writes the bitmap to
 * the cache directory, named by the conversation id, and passes the file's path to
 * WechatShareUtil. Callers must use showView rather than show, since onCreateView needs the view
 * already set.
 */
package com.wellelor.lib.dialog

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ImageUtils
import com.wellelor.lib.R
import com.wellelor.lib.databinding.DialogImageShareBinding
import com.wellelor.lib.util.WechatShareUtil
import com.wellelor.lib.util.ZZToast
import java.io.File

/**
 * Shows a view (e.g. the chosen chat messages) as a picture, to save to the album or share to
 * WeChat. The picture is the whole view, also the part scrolled out of sight.
 */
class ShareImageDialog : DialogFragment() {

    private var shareView: View? = null
    private var conversationId = 0L
    /**
     * Called from onDismiss, whichever button or gesture closed the dialog.
     */
    private var onDismiss: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        onDismiss = listener
    }

    fun showView(view: View, fm: FragmentManager, tag: String, conversationId: Long) {
        shareView = view
        this.conversationId = conversationId
        show(fm, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Translucent_HALF)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogImageShareBinding.inflate(inflater, container, false)
        // A view lost with a re-made activity can't be shown again.
        val view = shareView ?: return binding.root.also { dismissAllowingStateLoss() }
        (view.parent as? ViewGroup)?.removeView(view)
        binding.contentLayout.addView(ScrollView(inflater.context).apply { addView(view) })
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.saveTextView.setOnClickListener {
            val saved = ImageUtils.save2Album(ImageUtils.view2Bitmap(view), Bitmap.CompressFormat.PNG)
            if (saved != null) ZZToast.showOk("已保存到相册") else ZZToast.showError("保存失败")
        }
        binding.shareTextView.setOnClickListener {
            // The same conversation always writes the same file, so a newer share replaces the old
            // one.
            val file = File(requireContext().cacheDir, "share/share_$conversationId.png")
            if (ImageUtils.save(ImageUtils.view2Bitmap(view), file, Bitmap.CompressFormat.PNG)) {
                WechatShareUtil.shareFile(requireActivity(), file.absolutePath)
            } else {
                ZZToast.showError("分享失败")
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog's window exists, so the dialog fills the screen instead
        // of wrapping its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
