/*
 * Shows a dialog that asks for a name and passes the typed text to onConfirm. onCreate inflates
 * the binding and wires the buttons, and onStart then raises the keyboard. Every dismissal, by
 * either button or any other way, hides the keyboard.
 */
package com.wellelor.ai.lawyer.write

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.DialogCreateNewFileBinding
import com.wellelor.lib.R

class AddNewRoleDialog(context: Context, private val onConfirm: (String) -> Unit) : Dialog(context, R.style.Translucent_HALF) {
    private lateinit var mDatabind: DialogCreateNewFileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogCreateNewFileBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        initView()
    }

    private fun initView() {
        window?.apply {
            attributes = attributes?.apply {
                // The width is the screen width less 84dp: a 1080px screen at density 3 gives 1080
                // - 252 = 828px.
                width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(84f)
            }
        }

        mDatabind.titleTextView.text = "请输入名称"
        mDatabind.nameEditText.hint = "请输入名称"

        setOnDismissListener {
            KeyboardUtils.hideSoftInput(mDatabind.nameEditText)
        }

        mDatabind.cancelButton.setOnClickListener {
            dismiss()
        }

        mDatabind.confirmButton.setOnClickListener {
            onConfirm.invoke(mDatabind.nameEditText.text.toString())
            // Clears the field so that the next showing starts empty. The text, even if blank, has
            // already been handed to onConfirm.
            mDatabind.nameEditText.setText("")
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The keyboard request is posted to the field with a 100 ms delay rather than made at
        // once.
        mDatabind.nameEditText.postDelayed({ KeyboardUtils.showSoftInput(mDatabind.nameEditText) }, 100)
    }
}
