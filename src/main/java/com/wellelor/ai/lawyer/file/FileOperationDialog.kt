/*
 * Shows a bottom dialog offering rename, move and delete, and reports the chosen action through
 * onOperation. The binding is inflated in onCreate, so it exists only after the dialog has been
 * created. When isFolder is true, the move entry and its divider are hidden. Every click,
 * including the close icon, dismisses the dialog after any callback has run.
 */
package com.wellelor.ai.lawyer.file

import android.content.Context
import android.os.Bundle
import android.view.View
import com.wellelor.ai.lawyer.databinding.DialogFileOperationBinding
import com.wellelor.lib.R
import com.wellelor.lib.dialog.ZZBottomDialog

class FileOperationDialog(
    context: Context,
    private val isFolder: Boolean = false,
    private val onOperation: (operation: FileOperation) -> Unit
) : ZZBottomDialog(context, R.style.Translucent_HALF),
    View.OnClickListener {

    private lateinit var mDatabind: DialogFileOperationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogFileOperationBinding.inflate(layoutInflater)
        setView(mDatabind.root)
        mDatabind.closeImageView.setOnClickListener(this)
        mDatabind.renameTextView.setOnClickListener(this)
        mDatabind.moveTextView.setOnClickListener(this)
        mDatabind.deleteTextView.setOnClickListener(this)
        if (isFolder) {
            mDatabind.moveDivider.visibility = View.GONE
            mDatabind.moveTextView.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The fully qualified app R is needed because the imported R belongs to the library
            // and only supplies the dialog style.
            com.wellelor.ai.lawyer.R.id.rename_textView -> {
                onOperation(FileOperation.重命名)
            }
            com.wellelor.ai.lawyer.R.id.move_textView -> {
                onOperation(FileOperation.移动)
            }
            com.wellelor.ai.lawyer.R.id.delete_textView -> {
                onOperation(FileOperation.删除)
            }
        }
        // The close icon matches no branch, so tapping it only dismisses the dialog.
        this.dismiss()
    }
}
