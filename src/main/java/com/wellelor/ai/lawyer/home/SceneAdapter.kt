/*
 * Binds each scene entry to a row showing its remote logo image, name and description, using
 * BaseLoadMoreAdapter as the base.
 */
package com.wellelor.ai.lawyer.home

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.SceneEntity
import com.wellelor.lib.ui.BaseLoadMoreAdapter
import com.wellelor.lib.util.ZZWebImage

class SceneAdapter : BaseLoadMoreAdapter<SceneEntity>(R.layout.item_ai_scene) {
    override fun convert(holder: BaseViewHolder, item: SceneEntity) {
        ZZWebImage.display(holder.getView<ImageView>(R.id.logo_imageView), item.image)
        holder.setText(R.id.name_textView, item.name)
        holder.setText(R.id.describe_textView, item.describe)
    }
}
