/*
 * Binds each ContractCategoryEntity to an item_home_contract row by copying its name, viewNum and
 * describe fields into three text views.
 */
package com.wellelor.ai.lawyer.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.ContractCategoryEntity
import com.wellelor.lib.ui.BaseLoadMoreAdapter

class HelperAdapter : BaseLoadMoreAdapter<ContractCategoryEntity>(R.layout.item_home_contract) {

    override fun convert(holder: BaseViewHolder, item: ContractCategoryEntity) {
        holder.run {
            setText(R.id.name_textView, item.name)
            setText(R.id.hot_textView, item.viewNum)
            setText(R.id.describe_textView, item.describe)
        }
    }
}
