/*
 * Lists reviewed documents on two levels within one CheckFolderAdapter. The first level has one
 * entry per CaseType name plus 其他; the second shows the files of folder 1 for the tapped entry.
 * Back returns from a file list to the names and finishes only when the names are shown.
 */
package com.wellelor.ai.lawyer.file

import android.os.Bundle
import androidx.activity.addCallback
import com.brirarel.filescan.util.CaseType
import com.wellelor.ai.lawyer.databinding.ActivityFileCheckBinding
import com.wellelor.ai.lawyer.file.realm.CaseFile
import com.wellelor.ai.lawyer.file.realm.CaseManager
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.setEmptyView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class FileCheckActivity: BaseActivity<BaseViewModel, ActivityFileCheckBinding>() {

    private val folderAdapter = CheckFolderAdapter() //文件
    private val folderList = mutableListOf<String>() //文件夹

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "已审核文档"

        mDatabind.listLayout.listRecyclerView.adapter = folderAdapter
        folderAdapter.setEmptyView()
        folderAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)

            if (item is String) {
                // 其他 has its own CaseManager query instead of being passed as a case type.
                if (item == "其他") {
                    folderAdapter.setList(CaseManager.getOtherFileListInFolder(1))
                } else {
                    folderAdapter.setList(CaseManager.getFileListInFolder(1, item))
                }
            } else if (item is CaseFile) {
                FilePreviewActivity.openActivity(item.id)
            }
        }

        folderList.addAll(CaseType.entries.map { it.name })
        folderList.add("其他")
        folderAdapter.setList(folderList)

        onBackPressedDispatcher.addCallback(this) {
            // An empty list counts as the file level, so a category with no files still returns to
            // the names on back.
            if (folderAdapter.data.isEmpty() || folderAdapter.data.first() is CaseFile) {
                folderAdapter.setList(folderList)
            } else {
                finish()
            }
        }
    }

}
