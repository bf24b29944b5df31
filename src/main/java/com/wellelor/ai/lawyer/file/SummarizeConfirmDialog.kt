/*
 * A confirmation dialog for summarizing a chosen file, with buttons to pick again, cancel, or
 * confirm. Callers should use show(filePath) rather than plain show(), so the file's icon, name
 * and size are filled in. Confirm dismisses the dialog before it runs the callback.
 */
package com.wellelor.ai.lawyer.file

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.DialogSummarizeConfirmBinding
import com.wellelor.lib.R
import java.io.File

class SummarizeConfirmDialog(
    context: Context,
    private val reload: () -> Unit,
    private val onConfirm: () -> Unit
) :
    Dialog(context, R.style.Translucent_HALF) {

    private lateinit var mDatabind: DialogSummarizeConfirmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogSummarizeConfirmBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        initView()
    }

    private fun initView() {
        window?.let {
            val layoutParams = it.attributes
            // The dialog is the screen width minus 52dp, which leaves 26dp on each side; on a
            // 1080px screen at 3x density that is 1080 - 156 = 924px.
            layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(52f)
            it.attributes = layoutParams
        }
        setCanceledOnTouchOutside(false)
        mDatabind.reloadTextView.setOnClickListener { reload() }
        mDatabind.messageNegative.setOnClickListener { dismiss() }
        mDatabind.messagePositive.setOnClickListener {
            dismiss()
            onConfirm()
        }

    }

    private fun updateFileView(filePath: String) {
        val file = File(filePath)
        // Only a .pdf suffix, in any case, gets the PDF icon; any other extension, such as .docx
        // or .txt, gets the Word icon.
        mDatabind.typeImageView.setImageResource(if (filePath.endsWith(".pdf", ignoreCase = true)) com.wellelor.ai.lawyer.R.mipmap.icon_message_file_pdf else com.wellelor.ai.lawyer.R.mipmap.icon_message_file_word)
        mDatabind.nameTextView.text = file.name
        // The size is formatted with 0 decimal places; a missing file reports a length of 0.
        mDatabind.sizeTextView.text = ConvertUtils.byte2FitMemorySize(file.length(), 0)
    }

    fun show(filePath: String) {
        // This must come before updateFileView, because mDatabind is lateinit and is only assigned
        // in onCreate, which the first show triggers.
        super.show()
        updateFileView(filePath)
    }
}
