/*
 * Binds each ImageFun to a row, showing the constant's name as the label and the icon from
 * getImgResId.
 */
package com.brirarel.filescan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageFunAdapter : BaseQuickAdapter<ImageFun, BaseViewHolder>(R.layout.item_image_operation_function) {

    override fun convert(holder: BaseViewHolder, item: ImageFun) {
        holder.setText(R.id.name_textView, item.name)
        holder.setImageResource(R.id.fun_imageView, item.getImgResId())
    }

}
