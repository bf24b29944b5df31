/*
 * Bottom dialog that asks the user to confirm a deletion. Cancel just closes it; confirm closes it
 * and then calls onConfirm with the clicked button view.
 */
package com.wellelor.ai.lawyer.user

import android.content.Context
import android.os.Bundle
import android.view.View
import com.wellelor.ai.lawyer.databinding.DialogDeleteConfirmBinding
import com.wellelor.lib.dialog.ZZBottomDialog

class DeleteConfirmDialog(
    context: Context,
    private val onConfirm: (View) -> Unit
) : ZZBottomDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogDeleteConfirmBinding.inflate(layoutInflater)
        setView(binding.root)
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            // Dismissed first, so the callback runs with the dialog already closed.
            dismiss()
            onConfirm(it)
        }
    }
}
