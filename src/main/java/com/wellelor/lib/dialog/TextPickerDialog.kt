/*
 * Keeps the title, list and default position in fields and applies them to the wheel on each show,
 * after super.show() has created the binding in onCreate.
 */
package com.wellelor.lib.dialog

import android.content.Context
import android.os.Bundle
import com.wellelor.lib.databinding.DialogTextPickerBinding

/**
 * Picks one text from a list on a wheel. Each show starts at the default position; confirm hands the
 * text and its position to the listener, and closes when the listener returns true.
 */
class TextPickerDialog(context: Context) : ZZBottomDialog(context) {

    private lateinit var binding: DialogTextPickerBinding
    private var titleText = "请选择"
    private var textList: List<String> = emptyList()
    private var defaultPosition = 0
    private var listener: OnTextPickListener? = null

    fun setTitleText(title: String) {
        titleText = title
    }

    fun setTextList(list: List<String>) {
        textList = list
    }

    fun setDefaultPosition(position: Int) {
        defaultPosition = position
    }

    fun setTextPickListener(listener: OnTextPickListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTextPickerBinding.inflate(layoutInflater)
        setView(binding.root)
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            val position = binding.wheelView.currentPosition
            // An empty list or a position out of range leaves the dialog open and the listener
            // uncalled.
            val text = textList.getOrNull(position) ?: return@setOnClickListener
            // False from the listener keeps the dialog open; true, or no listener at all, closes
            // it.
            if (listener?.onText(text, position) != false) dismiss()
        }
    }

    override fun show() {
        super.show()
        binding.titleTextView.text = titleText
        binding.wheelView.setData(textList)
        // Set after the data, so the position applies to the new list.
        binding.wheelView.setDefaultPosition(defaultPosition)
    }
}
