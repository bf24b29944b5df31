/*
 * Lists page images for preview. Each row shows the cropped image when cropPath is non-empty and
 * the original otherwise. Its delete button deletes the image, removes the row and reports the
 * remaining count through onPageCountChanged.
 */
package com.brirarel.filescan

import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.filescan.util.FileImageUtil

class PreviewAdapter(private val onPageCountChanged : (pages : Int) -> Unit) : BaseQuickAdapter<FileImageEntity, BaseViewHolder>(R.layout.item_image_preview, null) {
    override fun convert(holder: BaseViewHolder, item: FileImageEntity) {
        holder.setImageBitmap(R.id.image_view, ImageUtils.getBitmap(if (item.cropPath.isEmpty()) item.originPath else item.cropPath))
        holder.getView<View>(R.id.delete_imageView).setOnClickListener {
            FileImageUtil.deleteImage(item)
            remove(item)
            // itemCount is read after remove, so it is already the new count; for example,
            // deleting one of 3 pages reports 2.
            onPageCountChanged.invoke(itemCount)
        }
    }
}
