/*
 * Shows a translucent dialog with a voice option and a text option. Each click closes the dialog
 * and then runs the matching callback supplied by the caller.
 */
package com.wellelor.ai.lawyer.guide

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.wellelor.ai.lawyer.databinding.DialogInfoCollectChooseBinding
import com.wellelor.lib.R

class InfoCollectChooseDialog(context: Context, private val onAudio: () -> Unit, private val onText: () -> Unit): Dialog(context, R.style.Translucent_HALF) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogInfoCollectChooseBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.audioImageView.setOnClickListener {
                // Dismissing first closes the dialog before the callback finishes the hosting
                // activity.
                dismiss()
                onAudio()
            }
            it.textImageView.setOnClickListener {
                dismiss()
                onText()
            }
        }
    }
}
