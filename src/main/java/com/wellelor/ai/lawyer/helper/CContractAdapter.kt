/*
 * Binds each contract entity to one load-more list row, showing its name and its fileSize text
 * exactly as given, with no formatting.
 */
package com.wellelor.ai.lawyer.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.ContractEntity
import com.wellelor.lib.ui.BaseLoadMoreAdapter

class CContractAdapter : BaseLoadMoreAdapter<ContractEntity>(R.layout.item_contract_catalogue_contract) {
    override fun convert(holder: BaseViewHolder, item: ContractEntity) {
        holder.setText(R.id.name_textView, item.name)
        holder.setText(R.id.size_textView, item.fileSize)
    }
}
