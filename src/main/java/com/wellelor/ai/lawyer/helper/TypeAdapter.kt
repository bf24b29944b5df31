/*
 * Shows NormalItemEntity names as a single-choice list, with a check icon at the end of the
 * selected row. Callers set selectedIndex from outside. Its setter redraws only the row that lost
 * the selection and the row that gained it.
 */
package com.wellelor.ai.lawyer.helper

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.lib.entity.NormalItemEntity

class TypeAdapter : BaseQuickAdapter<NormalItemEntity, BaseViewHolder>(R.layout.item_contract_check_type) {

    var selectedIndex = -1
        set(value) {
            val oldIndex = field
            // Setting the same index again does nothing, so the current row stays selected instead
            // of toggling off.
            if (oldIndex == value) return
            field = value
            if (oldIndex != -1) {
                notifyItemChanged(oldIndex)
            }
            notifyItemChanged(value)
        }

    override fun convert(holder: BaseViewHolder, item: NormalItemEntity) {
        holder.setText(R.id.name_textView, item.name)
        holder.getView<TextView>(R.id.name_textView)
            .setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (selectedIndex == holder.absoluteAdapterPosition) {
                    R.mipmap.icon_contract_check_type_selected
                } else {
                    0
                },
                0
            )
    }
}
