/*
 * Binds each contract entity in a load-more list to the catalogue row layout, showing its name and
 * its file size text as given, without formatting.
 */
package com.wellelor.ai.lawyer.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.ContractEntity
import com.wellelor.lib.ui.BaseLoadMoreAdapter

/**
 * 合同文件列表
 */
class ContractFileAdapter : BaseLoadMoreAdapter<ContractEntity>(R.layout.item_contract_catalogue_contract) {

    override fun convert(holder: BaseViewHolder, item: ContractEntity) {
        holder.setText(R.id.name_textView, item.name)
        holder.setText(R.id.size_textView, item.fileSize)
    }

}
