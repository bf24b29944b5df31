/*
 * Displays a block of text in a dialog stretched to fill the screen. Callers must use
 * show(content) rather than the plain show(), because only that method sets the text.
 */
package com.brirarel.filescan

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager.LayoutParams
import com.brirarel.filescan.databinding.DialogOcrRecognitionResultBinding

class OcrRecognitionResultDialog(context: Context) : Dialog(context, com.wellelor.lib.R.style.Translucent_HALF) {
    private lateinit var mDatabind: DialogOcrRecognitionResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mDatabind = DialogOcrRecognitionResultBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)

        initView()
    }

    private fun initView() {
        window?.attributes?.let {
            it.width = LayoutParams.MATCH_PARENT
            it.height = LayoutParams.MATCH_PARENT
            window?.attributes = it
        }
    }

    fun show(content : String) {
        // The order matters. mDatabind is lateinit and is only assigned in onCreate, which the
        // first show triggers, so setting the text before this call would throw.
        super.show()

        mDatabind.apply {
            contentTextView.text = content
        }
    }
}
