/*
 * Shows contract categories with one highlighted row, whose position is held in selectIndex and
 * starts at 0. A row is highlighted by setting its name view's selected state when its adapter
 * position equals selectIndex.
 */
package com.wellelor.ai.lawyer.helper

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.ContractCategoryEntity

class CatalogueAdapter : BaseQuickAdapter<ContractCategoryEntity, BaseViewHolder>(R.layout.item_contract_catalogue) {
    var selectIndex: Int = 0
        set(value) {
            val lastIndex = field
            field = value
            notifyItemChanged(lastIndex)
            notifyItemChanged(field)
        }

    override fun convert(holder: BaseViewHolder, item: ContractCategoryEntity) {
        holder.getView<View>(R.id.name_textView).isSelected = selectIndex == holder.absoluteAdapterPosition
        holder.setText(R.id.name_textView, item.name)
    }
}
