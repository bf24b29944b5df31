/*
 * Lists case folders followed by loose files from CaseManager in one FileAdapter, and lets the
 * user import images or a document, or create a folder. Imports go through the lazily built
 * FileImportDialog. CaseManager stores each import, and the returned records are appended to the
 * adapter. A new folder is inserted at position 1. Item clicks open FileCheckActivity for folder
 * id 1, FileInfoActivity for other folders, or a preview for files. The activity registers for
 * events in initView and unregisters in onDestroy, and move, delete and add events either rebuild
 * the list or redraw a row.
 */
package com.wellelor.ai.lawyer.file

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.brirarel.filescan.util.FileImageUtil
import com.wellelor.ai.lawyer.databinding.ActivityAllFileBinding
import com.wellelor.ai.lawyer.file.realm.CaseFile
import com.wellelor.ai.lawyer.file.realm.CaseFolder
import com.wellelor.ai.lawyer.file.realm.CaseManager
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.selectFile
import com.wellelor.lib.util.unregisterEvent
import com.wellelor.lib.util.ZZToast
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.Subscribe

class AllFileActivity : BaseActivity<BaseViewModel, ActivityAllFileBinding>() {

    private val fileAdapter = FileAdapter()

    private val importTypeDialog by lazy {
        FileImportDialog(this, {}) {
            when (it) {
                ImportType.图片 -> {
                    FileImageUtil.selectImageFromAlbumMultiple(this) { filePathList ->
                        CaseManager.addCaseFiles(filePathList, 0, "", 0) { list ->
                            fileAdapter.addData(list)
                        }
                    }
                }
                ImportType.文档 -> {
                    selectFile { list ->
                        val path = list[0] as String
                        // The extension is the text after the last dot, so "/a/b.pdf" gives "pdf".
                        // An empty result, as for a path ending in a dot, falls back to docx.
                        val file = path.substringAfterLast(".").let {
                            if (it.isNotEmpty()) it else "docx"
                        }
                        // The copy is named by the current millis under saveDir, so repeated
                        // imports of the same file get separate copies.
                        val copyPath = "${FileImageUtil.saveDir}/${System.currentTimeMillis()}.${file}"
                        FileUtils.copy(path, copyPath)
                        // The record keeps the source file name but points at the copy. Its type
                        // code is 1 for a .pdf path in any letter case and 2 otherwise.
                        CaseManager.addCaseFile(
                            File(path).name,
                            0,
                            "",
                            if (path.endsWith(".pdf", ignoreCase = true)) 1 else 2,
                            copyPath
                        ) {
                            fileAdapter.addData(it)
                        }
                    }
                }
            }
        }
    }

    private val newFileDialog by lazy {
        CreateNewFileDialog(this) {
            // A duplicate name only shows an error toast, and nothing is stored.
            if (CaseManager.folderNameEnable(it)) {
                // The new folder is placed at adapter position 1, directly after the first entry.
                CaseManager.addCaseFolder(it) { folder ->
                    fileAdapter.addData(1, folder)
                }
            } else {
                ZZToast.showError("文件夹名已存在")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()

        mDatabind.run {
            titleLayout.titleTextView.text = "全部文档"
            importImageImageView.setOnClickListener { importTypeDialog.show(ImportType.图片) }
            importDocImageView.setOnClickListener { importTypeDialog.show(ImportType.文档) }
            newFileImageView.setOnClickListener { newFileDialog.show() }
            fileRecyclerView.adapter = fileAdapter
        }.also {
            fileAdapter.setOnItemClickListener { _, _, i ->
                val item = fileAdapter.getItem(i)
                if (item is CaseFolder) {
                    // Folder id 1 opens FileCheckActivity instead of the per-folder screen.
                    if (item.id == 1) {
                        ActivityUtils.startActivity(FileCheckActivity::class.java)
                    } else {
                        FileInfoActivity.openActivity(item.id)
                    }
                } else if (item is CaseFile) {
                    FilePreviewActivity.openActivity(item.id)
                }
            }
        }

        refreshFileData()
    }

    /**
     * setList replaces all rows with the folders, then the files without a folder are appended, so
     * folders always come before loose files.
     */
    private fun refreshFileData() {
        fileAdapter.setList(CaseManager.getAllFolderList())
        fileAdapter.addData(CaseManager.getNoFolderFile())
    }

    @Subscribe
    fun onFileMove(event: FileMoveEvent) {
        // 移动文件
        if (event.fromFolderId == 0) {
            // Only moves out of folder 0 remove rows here, by matching each id to a CaseFile row.
            // A missing id is skipped, and a full refresh follows either way.
            event.fileIds.forEach {
                val id = it.toInt()
                val index = fileAdapter.data.indexOfFirst { realmModel ->
                    realmModel is CaseFile && id == realmModel.id
                }
                if (index >= 0) {
                    fileAdapter.removeAt(index)
                }
            }
        }
        refreshFileData()
    }

    @Subscribe
    fun onFileDelete(event: FileDeleteEvent) {
        // Only the folder row whose id matches is redrawn. The list itself is not reloaded.
        fileAdapter.data.forEachIndexed { index, realmModel ->
            if (realmModel is CaseFolder && realmModel.id == event.folderId) {
                fileAdapter.notifyItemChanged(index)
            }
        }
    }

    @Subscribe
    fun onFolderDelete(event: FolderDeleteEvent) {
        refreshFileData()
    }

    @Subscribe
    fun onNewFileAdd(event: FileAddEvent) {
        refreshFileData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the @Subscribe handlers once the activity is destroyed.
        unregisterEvent()
    }
}
