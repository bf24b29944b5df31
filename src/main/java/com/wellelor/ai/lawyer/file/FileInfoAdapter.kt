/*
 * Shows each case file as a swipeable list row with its name, its creation date as yyyy-MM-dd and
 * an icon for its file type, and wires the row's actions. Both delete paths remove the row from
 * the adapter first, then delete the record by id through CaseManager and post a FileDeleteEvent
 * once that finishes. Rename updates the row text and saves the new name through CaseManager. Move
 * opens the folder chooser with this file's id, and tapping the row body opens the preview.
 */
package com.wellelor.ai.lawyer.file

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.brirarel.filescan.RenameDirDialog
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.file.realm.CaseFile
import com.wellelor.ai.lawyer.file.realm.CaseManager
import com.wellelor.lib.util.postEvent

class FileInfoAdapter : BaseQuickAdapter<CaseFile, BaseViewHolder>(R.layout.item_file_info) {
    override fun convert(holder: BaseViewHolder, item: CaseFile) {
        holder.setText(R.id.name_textView, item.name)
        holder.setText(
            R.id.create_time_textView,
            TimeUtils.millis2String(item.createTime, "yyyy-MM-dd")
        )
        // fileType: 0 image, 1 PDF, 2 Word
        val icon = when (item.fileType) {
            0 -> R.mipmap.icon_message_file_img
            1 -> R.mipmap.icon_message_file_pdf
            2 -> R.mipmap.icon_message_file_word
            else -> 0
        }
        holder.setImageResource(R.id.icon_imageView, icon)
        holder.getView<View>(R.id.delete_layout).setOnClickListener {
            // The row disappears at once and does not wait for the storage delete to complete.
            this.remove(item)
            // The folder id and case type are copied before deleteFile runs, so the event uses
            // values read while the record still exists.
            val folderId = item.folderId
            val caseType = item.caseType
            CaseManager.deleteFile(item.id) {
                postEvent(FileDeleteEvent(folderId, caseType))
            }
        }
        holder.getView<View>(R.id.more_layout).setOnClickListener { view ->
            holder.getView<SwipeMenuLayout>(R.id.swipe_layout).smoothClose()
            FileOperationDialog(view.context, onOperation = {
                when (it) {
                    FileOperation.重命名 -> {
                        RenameDirDialog(view.context) { newName ->
                            holder.setText(R.id.name_textView, newName)
                            CaseManager.renameFile(newName, item)
                        }.show()
                    }
                    FileOperation.移动 -> {
                        // The row stays in the list here. FileInfoListFragment removes it when a
                        // FileMoveEvent arrives with fromFolderId 0.
                        FileFolderChooseActivity.openActivity(arrayListOf(item.id))
                    }
                    FileOperation.删除 -> {
                        this.remove(item)
                        val folderId = item.folderId
                        val caseType = item.caseType
                        CaseManager.deleteFile(item.id) {
                            postEvent(FileDeleteEvent(folderId, caseType))
                        }
                    }
                }
            }).show()
        }
        holder.getView<View>(R.id.content_layout).setOnClickListener {
            FilePreviewActivity.openActivity(item.id)
        }
    }
}
