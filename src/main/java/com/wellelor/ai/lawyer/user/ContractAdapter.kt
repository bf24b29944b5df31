/*
 * Binds each contract record row in the item_download_contract layout, showing its name and file
 * size, with paging from BaseLoadMoreAdapter.
 */
package com.wellelor.ai.lawyer.user

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.ContractRecordEntity
import com.wellelor.lib.ui.BaseLoadMoreAdapter

class ContractAdapter : BaseLoadMoreAdapter<ContractRecordEntity>(R.layout.item_download_contract) {

    override fun convert(holder: BaseViewHolder, item: ContractRecordEntity) {
        holder.setText(R.id.name_textView, item.name)
        holder.setText(R.id.info_textView, item.fileSize)
    }
}
