/*
 * Binds each lawyer in a paged list to a row showing the avatar, name, first label, description,
 * price and service tags.
 */
package com.wellelor.ai.lawyer.consult

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.consult.util.LawyerLabelUtil
import com.wellelor.ai.lawyer.entity.LawyerEntity
import com.wellelor.lib.ui.BaseLoadMoreAdapter
import com.wellelor.lib.util.ZZWebImage
import com.zhy.view.flowlayout.TagFlowLayout

class ConsultLawyerAdapter :
    BaseLoadMoreAdapter<LawyerEntity>(R.layout.item_consult_lawyer) {

    override fun convert(holder: BaseViewHolder, item: LawyerEntity) {
        ZZWebImage.display(holder.getView<ImageView>(R.id.avatar_imageView), item.avatar)
        holder.setText(R.id.name_textView, item.name)
        // Only the first label is shown; an empty labels list gives blank text instead of an index
        // error.
        holder.setText(R.id.label_textView, if(item.labels.isEmpty()) "" else item.labels[0])
        holder.setText(R.id.describe_textView, item.describe)
        holder.setText(R.id.price_textView, item.price)
        // Service tags are laid out into the flow layout by LawyerLabelUtil.showLabel.
        LawyerLabelUtil.showLabel(holder.getView<TagFlowLayout>(R.id.tag_layout), item.services)
    }

}
