/*
 * Binds a WriteTypeEntity to one row of item_write_type_choice. The row shows the entity's icon,
 * loaded through ZZWebImage, plus its name and describe text in the row's three views.
 */
package com.wellelor.ai.lawyer.write

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.WriteTypeEntity
import com.wellelor.lib.util.ZZWebImage

class WriteTypeAdapter : BaseQuickAdapter<WriteTypeEntity, BaseViewHolder>(R.layout.item_write_type_choice) {

    override fun convert(holder: BaseViewHolder, item: WriteTypeEntity) {
        ZZWebImage.display(holder.getView<ImageView>(R.id.icon_imageView), item.icon)
        holder.setText(R.id.type_textView, item.name)
        holder.setText(R.id.describe_textView, item.describe)
    }
}
