/*
 * Binds a mixed list of folder-name strings and CaseFile records into the item_all_file row for
 * the reviewed-documents screen. A String row shows only the name and a folder icon. A CaseFile
 * row adds its creation date, a type icon and an operation button, whose dialog deletes, moves or
 * renames the file through CaseManager. Deletion removes the row from the adapter at once and
 * posts a FileDeleteEvent when CaseManager reports completion.
 */
package com.wellelor.ai.lawyer.file

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.filescan.RenameDirDialog
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.file.realm.CaseFile
import com.wellelor.ai.lawyer.file.realm.CaseManager
import com.wellelor.lib.util.postEvent

class CheckFolderAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_all_file) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Rows are told apart only by runtime type: a String is a folder label, and an item of any
        // other type than String or CaseFile leaves the row as it was last bound.
        if (item is String) { //文件夹
            holder.setGone(R.id.operation_imageView, true)
            holder.setGone(R.id.info_layout, true)
            holder.setText(R.id.name_textView, item)
            holder.setImageResource(R.id.icon_imageView, R.mipmap.icon_file_folder)
        } else if (item is CaseFile) { //文件
            holder.setGone(R.id.operation_imageView, false)
            holder.setGone(R.id.info_layout, false)
            holder.setText(R.id.name_textView, item.name)
            holder.setText(R.id.create_time_textView, TimeUtils.millis2String(item.createTime, "yyyy-MM-dd"))
            holder.setGone(R.id.file_count_textView, true)

            // fileType 0 maps to the image icon, 1 to pdf and 2 to word; any other value passes 0
            // to setImageResource.
            val resId = when (item.fileType) {
                0 -> { R.mipmap.icon_message_file_img }
                2 -> { R.mipmap.icon_message_file_word }
                1 -> { R.mipmap.icon_message_file_pdf }
                else -> 0
            }
            holder.setImageResource(R.id.icon_imageView, resId)

            holder.getView<View>(R.id.operation_imageView).setOnClickListener { view ->
                FileOperationDialog(view.context, false) { op ->
                    when (op) {
                        FileOperation.删除 -> {
                            remove(item)
                            // Copied into locals before deleteFile, so the completion callback
                            // reads no field of the deleted record.
                            val folderId = item.folderId
                            val caseType = item.caseType
                            CaseManager.deleteFile(item.id) {
                                postEvent(FileDeleteEvent(folderId, caseType))
                            }
                        }
                        FileOperation.移动 -> {
                            FileFolderChooseActivity.openActivity(arrayListOf(item.id))
                        }
                        FileOperation.重命名 -> {
                            // The new name is shown in the row first, then saved by CaseManager.
                            RenameDirDialog(view.context) {
                                holder.setText(R.id.name_textView, it)
                                CaseManager.renameFile(it, item)
                            }.show()
                        }
                    }
                }.show()
            }
        }
    }

}
