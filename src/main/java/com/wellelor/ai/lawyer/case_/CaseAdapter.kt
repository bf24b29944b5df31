/*
 * Binds each case entry to one row of the item layout, rendering name and keywords as HTML and
 * prefixing case number and date with fixed labels.
 */
package com.wellelor.ai.lawyer.case_

import android.text.Html
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.CaseLawyerListEntity
import com.wellelor.lib.ui.BaseLoadMoreAdapter

class CaseAdapter : BaseLoadMoreAdapter<CaseLawyerListEntity>(R.layout.item_lawyer_case) {
    override fun convert(holder: BaseViewHolder, item: CaseLawyerListEntity) {
        // Flag 0 is the legacy HTML mode, so markup in the name shows as styled text.
        holder.setText(R.id.name_textView,Html.fromHtml(item.name, 0))
        holder.setText(R.id.info_textView,Html.fromHtml(item.keywords, 0))
        holder.setText(R.id.number_textView,"入库编号：${item.caseNo}")
        holder.setText(R.id.date_textView,"入库日期：${item.caseDate}")
    }
}
