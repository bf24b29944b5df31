/*
 * Shows a bottom sheet for entering a new name. onCreate inflates the layout into the
 * ZZBottomDialog, and onStart raises the keyboard 100ms later. Confirm passes the text to
 * onNewName and closes the sheet.
 */
package com.brirarel.filescan

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.KeyboardUtils
import com.brirarel.filescan.databinding.DialogFileDirRenameBinding
import com.wellelor.lib.dialog.ZZBottomDialog

class RenameDirDialog(context: Context, private val onNewName: (String) -> Unit) :
    ZZBottomDialog(context, com.wellelor.lib.R.style.Translucent_HALF) {
    private lateinit var mDatabind: DialogFileDirRenameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mDatabind = DialogFileDirRenameBinding.inflate(layoutInflater)
        setView(mDatabind.root)

        initView()
    }

    private fun initView() {
        // Hiding the keyboard in a dismiss listener covers closing by cancel, by confirm or by any
        // other dismissal.
        setOnDismissListener {
            KeyboardUtils.hideSoftInput(mDatabind.renameEditText)
        }

        mDatabind.cancelButton.setOnClickListener {
            dismiss()
        }
        mDatabind.confirmButton.setOnClickListener {
            onNewName(mDatabind.renameEditText.text.toString())
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        mDatabind.renameEditText.postDelayed({ KeyboardUtils.showSoftInput(mDatabind.renameEditText) },
            100)
    }

}
