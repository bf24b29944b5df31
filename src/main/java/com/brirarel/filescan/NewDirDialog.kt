/*
 * Shows a centred dialog for typing a new name. onCreate inflates the binding and narrows the
 * window, and onStart opens the soft keyboard after a short delay. The confirm button hands the
 * typed text to onConfirm and then dismisses, and any dismissal hides the keyboard again.
 */
package com.brirarel.filescan

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.filescan.databinding.DialogNewDirBinding

class NewDirDialog(context: Context, private val onConfirm: (newName: String) -> Unit) :
    Dialog(context, com.wellelor.lib.R.style.Translucent_HALF) {
    private lateinit var mDatabind: DialogNewDirBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogNewDirBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        initView()
        window?.attributes?.let {
            // The width is the screen width minus 84dp, or 42dp per side. On a 1080px screen at
            // density 3 that is 1080 - 252 = 828px. The attributes are then reassigned so the
            // window applies the change.
            it.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(84f)
            window?.attributes = it
        }
    }

    private fun initView() {
        setOnDismissListener {
            KeyboardUtils.hideSoftInput(mDatabind.nameEditText)
        }
        mDatabind.cancelButton.setOnClickListener {
            dismiss()
        }
        mDatabind.confirmButton.setOnClickListener {
            // The text goes to the callback exactly as typed, including empty or blank strings,
            // because nothing checks it here.
            onConfirm.invoke(mDatabind.nameEditText.text.toString())
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The delay of 200ms defers the keyboard request until after the dialog window has started
        // showing.
        mDatabind.nameEditText.postDelayed({
            KeyboardUtils.showSoftInput(mDatabind.nameEditText)
        }, 200)
    }
}
