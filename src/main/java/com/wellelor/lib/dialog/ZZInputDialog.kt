/*
 * Keeps the last config in a field that the confirm button reads, so mustInput and the hint follow
 * the latest show(config).
 */
package com.wellelor.lib.dialog

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.KeyboardUtils
import com.wellelor.lib.databinding.DialogEditContentBinding
import com.wellelor.lib.util.ZZToast

/**
 * Asks for one line of text. show(config) fills the dialog each time; confirm hands the trimmed text
 * to the listener and closes, unless the config requires text and there is none.
 */
class ZZInputDialog(context: Context) : ZZBottomDialog(context) {

    private lateinit var binding: DialogEditContentBinding
    private var listener: OnInputConfirmListener? = null
    private var config = InputConfig()

    fun setConfirmListener(listener: OnInputConfirmListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogEditContentBinding.inflate(layoutInflater)
        setView(binding.root)
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            val content = binding.contentEditText.text.toString().trim()
            if (config.mustInput && content.isEmpty()) {
                // The hint doubles as the prompt when text is required; a config without a hint
                // falls back to a fixed message.
                ZZToast.showInfo(config.hint.ifEmpty { "请输入内容" })
                return@setOnClickListener
            }
            // The keyboard is hidden before dismiss, while the edit text is still attached.
            KeyboardUtils.hideSoftInput(binding.contentEditText)
            dismiss()
            listener?.onInputContent(content)
        }
    }

    fun show(config: InputConfig) {
        this.config = config
        // show() comes first: on the first call it runs onCreate, which makes the binding filled
        // below.
        show()
        binding.titleTextView.text = config.title
        binding.contentEditText.hint = config.hint
        binding.contentEditText.setText(config.content)
        // Moves the cursor behind the first text, so typing appends to it.
        binding.contentEditText.setSelection(binding.contentEditText.length())
    }
}
