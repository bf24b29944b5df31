/*
 * Binds a single-choice list of strings, marking the row whose position equals selectedIndex as
 * selected; -1 means nothing is chosen.
 */
package com.wellelor.ai.lawyer.manager

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R

class OptionPickerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_case_info_picker) {
    var selectedIndex = -1
        set(value) {
            val old = field
            // Redraws only the rows that changed: moving the selection from 2 to 5 refreshes rows
            // 2 and 5, and setting the same value does nothing.
            if (old != value) {
                field = value
                if (old != -1) {
                    notifyItemChanged(old)
                }
                notifyItemChanged(value)
            }
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.option_textView).let { textView ->
            textView.text = item
            textView.isSelected = selectedIndex == holder.absoluteAdapterPosition
        }
    }

}
