/*
 * Bottom dialog offering a new folder or a move; each action button dismisses the dialog first,
 * then reports its choice to onOperation as a MoveOperation.
 */
package com.wellelor.ai.lawyer.file

import android.content.Context
import android.os.Bundle
import com.wellelor.ai.lawyer.databinding.DialogFileFolderMoveConfirmBinding
import com.wellelor.lib.R
import com.wellelor.lib.dialog.ZZBottomDialog

class FileFolderMoveConfirmDialog(context: Context, private val onOperation: (MoveOperation) -> Unit): ZZBottomDialog(context, R.style.Translucent_HALF) {

    private lateinit var mDatabind: DialogFileFolderMoveConfirmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogFileFolderMoveConfirmBinding.inflate(layoutInflater)
        setView(mDatabind.root)

        initView()
    }

    private fun initView() {
        // Closing dismisses without calling onOperation, so the caller receives no choice.
        mDatabind.closeImageView.setOnClickListener {
            dismiss()
        }
        mDatabind.newFolderTextView.setOnClickListener {
            dismiss()
            onOperation(MoveOperation.新建文件夹)
        }
        mDatabind.moveTextView.setOnClickListener {
            dismiss()
            onOperation(MoveOperation.移动)
        }
    }
}
