/*
 * Binds each community article to one grid item. The cover image loads from item.image, with the
 * default community logo as fallback, and the title, issue time and view count fill their text
 * views.
 */
package com.wellelor.ai.lawyer.community

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.CommunityArticleEntity
import com.wellelor.lib.ui.BaseLoadMoreAdapter
import com.wellelor.lib.util.ZZWebImage

class ArticleAdapter: BaseLoadMoreAdapter<CommunityArticleEntity>(R.layout.item_community_article) {
    override fun convert(holder: BaseViewHolder, item: CommunityArticleEntity) {
        ZZWebImage.display(holder.getView<ImageView>(R.id.logo_imageView),
            item.image, R.mipmap.icon_community_logo_default)
        holder.setText(R.id.title_textView, item.name)
        holder.setText(R.id.time_textView, item.issueTime)
        holder.setText(R.id.watch_textView, item.viewNum)
    }
}
