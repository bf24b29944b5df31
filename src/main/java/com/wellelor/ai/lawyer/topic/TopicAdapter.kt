/*
 * Binds each TopicEntity to an item_home_topic cell, loading its remote image into the logo view
 * and filling in its name and view count; paging support comes from BaseLoadMoreAdapter.
 */
package com.wellelor.ai.lawyer.topic

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.TopicEntity
import com.wellelor.lib.ui.BaseLoadMoreAdapter
import com.wellelor.lib.util.ZZWebImage

class TopicAdapter() : BaseLoadMoreAdapter<TopicEntity>(R.layout.item_home_topic) {
    override fun convert(holder: BaseViewHolder, item: TopicEntity) {
        // The local mipmap is passed alongside the topic's image URL.
        ZZWebImage.display(holder.getView(R.id.logo_imageView), item.image, R.mipmap.icon_topic_logo_default)
        holder.setText(R.id.name_textView, item.name)
        holder.setText(R.id.hot_textView, item.viewNum)
    }
}
