/*
 * Binds Realm records, either CaseFolder or CaseFile, into the item_all_file row for the file
 * list. Folders show a name, a folder icon, a date and the number of files CaseManager counts in
 * them; files show a type icon instead of the count. Each row's operation button opens
 * FileOperationDialog, told whether the row is a folder. Every chosen operation updates the
 * adapter alongside the CaseManager write, and deletions post FileDeleteEvent or FolderDeleteEvent
 * once CaseManager calls back.
 */
package com.wellelor.ai.lawyer.file

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.filescan.RenameDirDialog
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.file.realm.CaseFile
import com.wellelor.ai.lawyer.file.realm.CaseFolder
import com.wellelor.ai.lawyer.file.realm.CaseManager
import com.wellelor.lib.util.postEvent
import io.realm.RealmObject

class FileAdapter : BaseQuickAdapter<RealmObject, BaseViewHolder>(R.layout.item_all_file) {

    override fun convert(holder: BaseViewHolder, item: RealmObject) {
        // Both views are reset to visible first, because a recycled row may still carry the hidden
        // state set for folder 1.
        holder.setGone(R.id.info_layout, false)
        holder.setGone(R.id.operation_imageView, false)

        if (item is CaseFolder) {
            holder.setText(R.id.name_textView, item.name)
            holder.setImageResource(R.id.icon_imageView, R.mipmap.icon_file_folder)
            // Folder id 1 is the folder FileCheckActivity reads reviewed documents from; its row
            // shows no date, count or operations.
            if (item.id == 1) {
                holder.setGone(R.id.info_layout, true)
                holder.setGone(R.id.operation_imageView, true)
            } else {
                holder.setGone(R.id.file_count_textView, false)
                // The count is queried from CaseManager on every bind.
                holder.setText(R.id.file_count_textView, CaseManager.getFileCountInFolder(item.id).toString())
            }
            holder.setText(R.id.create_time_textView, TimeUtils.millis2String(item.createTime, "yyyy-MM-dd"))
        } else if (item is CaseFile) {
            holder.setText(R.id.name_textView, item.name)
            holder.setText(R.id.create_time_textView, TimeUtils.millis2String(item.createTime, "yyyy-MM-dd"))
            holder.setGone(R.id.file_count_textView, true)

            // Same mapping as CheckFolderAdapter: 0 is image, 1 is pdf, 2 is word, and other
            // values pass 0.
            val resId = when (item.fileType) {
                0 -> { R.mipmap.icon_message_file_img }
                2 -> { R.mipmap.icon_message_file_word }
                1 -> { R.mipmap.icon_message_file_pdf }
                else -> 0
            }
            holder.setImageResource(R.id.icon_imageView, resId)
        }

        holder.getView<View>(R.id.operation_imageView).setOnClickListener { view ->
            FileOperationDialog(view.context, item is CaseFolder) { op ->
                when (op) {
                    FileOperation.删除 -> {
                        // The row leaves the list at once, before the database delete finishes.
                        remove(item)
                        if (item is CaseFile) {
                            val folderId = item.folderId
                            val caseType = item.caseType
                            CaseManager.deleteFile(item.id) {
                                postEvent(FileDeleteEvent(folderId, caseType))
                            }
                        } else if (item is CaseFolder) {
                            // The id is kept in a local, so the callback does not read the deleted
                            // folder.
                            val folderId = item.id
                            CaseManager.deleteFolder(folderId) {
                                postEvent(FolderDeleteEvent(folderId))
                            }
                        }
                    }
                    FileOperation.移动 -> {
                        FileFolderChooseActivity.openActivity(arrayListOf((item as CaseFile).id))
                    }
                    FileOperation.重命名 -> {
                        // Shows the new name first, then saves it through the CaseManager method
                        // that matches the record type.
                        RenameDirDialog(view.context) {
                            holder.setText(R.id.name_textView, it)
                            when (item) {
                                is CaseFile -> { CaseManager.renameFile(it, item) }
                                is CaseFolder -> { CaseManager.renameFolder(it, item) }
                            }
                        }.show()
                    }
                }
            }.show()
        }
    }

}
