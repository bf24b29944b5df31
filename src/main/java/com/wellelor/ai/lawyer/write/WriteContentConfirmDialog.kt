/*
 * Shows a piece of text for the user to accept, then calls onConfirm with that text. showConfirm
 * stores the text before calling show, so the first onCreate reads it. Later calls set the already
 * built view directly.
 */
package com.wellelor.ai.lawyer.write

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.DialogWriteConfirmBinding
import com.wellelor.lib.R

class WriteContentConfirmDialog(context: Context, private val onConfirm: (String) -> Unit) : Dialog(context, R.style.Translucent_HALF) {
    private var mDatabind: DialogWriteConfirmBinding? = null
    /**
     * Empty until showConfirm is called; the confirm button hands this value to onConfirm.
     */
    private var content:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogWriteConfirmBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        window?.apply {
            attributes = attributes?.apply {
                width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(84f)
            }
        }
        mDatabind!!.apply {
            contentTextView.text = content
            confirmTextView.setOnClickListener {
                // Dismisses first, then passes the text from the latest showConfirm call.
                dismiss()
                onConfirm.invoke(content)
            }
            returnTextView.setOnClickListener { dismiss() }
        }
    }

    fun showConfirm(content:String) {
        this.content = content
        show()
        mDatabind?.apply {
            contentTextView.text = content
        }
    }
}
