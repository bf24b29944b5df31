/*
 * Renders the title and content pairs of a case detail, parsing the content as HTML in legacy mode
 * so any markup in it shows as styled text.
 */
package com.wellelor.ai.lawyer.case_

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R

class DetailInfoAdapter(): BaseQuickAdapter<DetailInfoEntity, BaseViewHolder>(R.layout.item_case_detail_info) {
    override fun convert(holder: BaseViewHolder, item: DetailInfoEntity) {
        holder.setText(R.id.title_textView, item.title)
        holder.setText(R.id.content_textView, Html.fromHtml(item.content, Html.FROM_HTML_MODE_LEGACY))
    }
}
