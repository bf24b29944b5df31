/*
 * Binds each form field entry to a row that is either a free-text input or a tappable picker. For
 * input rows, a text watcher writes typed text back into the entry's value and updates the
 * character counter. For picker rows, a tap calls the entry's onClick with a callback that stores
 * the picked result and rebinds the row. A map from EditText to its watcher lets a recycled view
 * drop its old watcher before it is bound to another entry.
 */
package com.wellelor.ai.lawyer.manager

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.addTextChangedListener
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.FileInfoEntity
import com.wellelor.ai.lawyer.entity.WriteFormEntity
import com.wellelor.lib.entity.NormalItemEntity

class FormInputAdapter : BaseQuickAdapter<WriteFormEntity, BaseViewHolder>(R.layout.item_form_input) {

    /**
     * Holds at most one watcher per EditText, so a recycled view never writes into an entry it no
     * longer shows.
     */
    private val textListenerMap = mutableMapOf<EditText, TextWatcher>()
    override fun convert(holder: BaseViewHolder, item: WriteFormEntity) {
        holder.setText(R.id.title_textView, item.title)
        val editText = holder.getView<EditText>(R.id.value_editText)
        // The limit is the larger of 100 and maxLength, so maxLength 20 still allows 100
        // characters while 500 allows 500.
        editText.filters = arrayOf(
            InputFilter.LengthFilter(
                maxOf(
                    100,
                    item.maxLength
                )
            )
        )
        // Detach the watcher left from a previous binding of this recycled view
        textListenerMap.remove(editText)?.let { editText.removeTextChangedListener(it) }
        // The old watcher is already detached here, so this setText does not overwrite the entry's
        // value with its display text.
        editText.setText(item.showText ?: item.value)
        editText.hint = item.hint
        // Heights below 60 dp give a one-line field, so a height of 44 is single-line and 120 is
        // multi-line.
        editText.setSingleLine(item.height < 60)
        editText.updateLayoutParams {
            height = SizeUtils.dp2px(item.height.toFloat())
        }
        editText.isEnabled = item.isInput && item.isEnable
        // Picker rows are disabled but still tappable through content_layout, so their text is
        // forced to white.
        if (!item.isInput && item.isEnable) {
            editText.setTextColor(Color.WHITE)
        }
        editText.isFocusable = item.isInput
        // Only input rows get a watcher, so picker rows change their value only through the
        // onClick callback.
        if (item.isInput) {
            val listener =
                editText.addTextChangedListener(afterTextChanged = { editable: Editable? ->
                    item.value = editable.toString()
                    if (item.maxLength > 0) {
                        holder.setText(R.id.count_textView, "${item.value.length}/${item.maxLength}")
                    }
                })
            textListenerMap[editText] = listener
        }
        val countTextView = holder.getView<TextView>(R.id.count_textView)
        countTextView.isVisible = item.maxLength > 0
        if (item.maxLength > 0) {
            countTextView.text = "${item.value.length}/${item.maxLength}"
        }
        val imageView = holder.getView<ImageView>(R.id.pick_imageView)
        imageView.isVisible = item.iconRes > 0
        imageView.setImageResource(item.iconRes)
        if (!item.isInput && item.isEnable) {
            // Tapping hands the row's view and a result callback to onClick; a String sets only
            // value, while the two entity types also set the display text.
            holder.getView<View>(R.id.content_layout).setOnClickListener {
                item.onClick?.invoke(it) { entity: Any ->
                    when (entity) {
                        is String -> {
                            item.value = entity
                        }

                        is NormalItemEntity -> {
                            item.value = entity.id.toString()
                            item.showText = entity.name
                        }

                        is FileInfoEntity -> {
                            item.value = entity.url
                            item.showText = entity.name
                        }
                    }
                    // Rebinding reruns convert, so the new showText or value appears in the field.
                    notifyItemChanged(holder.absoluteAdapterPosition)
                }
            }
        } else {
            // Clears any click listener a recycled view kept from an earlier picker row.
            holder.getView<View>(R.id.content_layout).setOnClickListener(null)
        }
    }
}
