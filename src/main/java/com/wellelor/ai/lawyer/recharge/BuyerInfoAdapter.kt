/*
 * Binds buyer entries to a list that appears endless, showing an avatar and HTML-formatted info
 * text for each.
 */
package com.wellelor.ai.lawyer.recharge

import android.text.Html
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.RechargeUserEntity
import com.wellelor.lib.util.ZZWebImage

class BuyerInfoAdapter : BaseQuickAdapter<RechargeUserEntity, BaseViewHolder>(R.layout.item_user_recharge_info) {

    override fun getDefItemCount(): Int {
        // 无限循环
        return if(data.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun getItem(position: Int): RechargeUserEntity = data[position % data.size]

    override fun getItemOrNull(position: Int): RechargeUserEntity? = data.getOrNull(position % data.size)

    override fun getItemViewType(position: Int): Int {
        // Every position shares one view type, which matches the single item layout.
        return 0
    }

    override fun convert(holder: BaseViewHolder, item: RechargeUserEntity) {
        ZZWebImage.display(holder.getView<ImageView>(R.id.avatar_imageView), item.avatar)

        // Legacy mode parses the info markup into styled text before it is shown.
        holder.setText(R.id.info_textView, Html.fromHtml(item.info, Html.FROM_HTML_MODE_LEGACY) )
    }
}
