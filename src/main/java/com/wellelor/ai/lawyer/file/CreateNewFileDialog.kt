/*
 * Asks for a name and hands the typed text to onConfirm. onCreate inflates the binding before
 * initView runs, so mDatabind is set before the buttons, the dismiss listener or onStart use it.
 * The keyboard opens on start and is hidden on any dismissal.
 */
package com.wellelor.ai.lawyer.file

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.DialogCreateNewFileBinding
import com.wellelor.lib.R

class CreateNewFileDialog(context: Context, private val onConfirm: (name: String) -> Unit) :
    Dialog(context, R.style.Translucent_HALF) {

    private lateinit var mDatabind: DialogCreateNewFileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogCreateNewFileBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        initView()
    }

    private fun initView() {
        window?.attributes?.apply {
            // Width is the screen width less 84 dp. For example, 1080 px at density 3 gives 1080 −
            // 252 = 828 px; reassigning the attributes applies the change.
            width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(84f)
            window?.attributes = this
        }

        setOnDismissListener {
            KeyboardUtils.hideSoftInput(mDatabind.nameEditText)
        }
        mDatabind.cancelButton.setOnClickListener {
            dismiss()
        }
        mDatabind.confirmButton.setOnClickListener {
            // The raw text is passed untrimmed and may be empty.
            onConfirm.invoke(mDatabind.nameEditText.text.toString())
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        mDatabind.nameEditText.postDelayed({
            KeyboardUtils.showSoftInput(mDatabind.nameEditText)
        }, 100)
    }
}
