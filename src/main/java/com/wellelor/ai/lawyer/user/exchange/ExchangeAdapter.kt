/*
 * Binds each redemption record to a history row, showing the code and its creation time after a
 * "received time" label.
 */
package com.wellelor.ai.lawyer.user.exchange

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.ExchangeEntity
import com.wellelor.lib.ui.BaseLoadMoreAdapter

class ExchangeAdapter : BaseLoadMoreAdapter<ExchangeEntity>(R.layout.item_exchange_history) {
    override fun convert(holder: BaseViewHolder, item: ExchangeEntity) {
        holder.setText(R.id.code_textView, item.code)
        holder.setText(R.id.time_textView, "领取时间：${item.createTime}")
    }
}
