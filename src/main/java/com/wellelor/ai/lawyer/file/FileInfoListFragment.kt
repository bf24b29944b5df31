/*
 * Holds one list of case files for the folder id and case type taken from fragment arguments,
 * which default to 0 and "". It queries CaseManager lazily when its page is loaded, and the case
 * type "其他" selects the other-files query. New files can be added to the top through addFile.
 * Event-bus registration lasts from initView to onDestroyView, so move events are handled only
 * while the view exists.
 */
package com.wellelor.ai.lawyer.file

import android.os.Bundle
import com.wellelor.ai.lawyer.file.realm.CaseFile
import com.wellelor.ai.lawyer.file.realm.CaseManager
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.databinding.LayoutNormalRecyclerBinding
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.setEmptyView
import com.wellelor.lib.util.unregisterEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.FragmentExtras
import org.greenrobot.eventbus.Subscribe

class FileInfoListFragment : BaseFragment<BaseViewModel, LayoutNormalRecyclerBinding>() {
    private val folderId by FragmentExtras("folderId", 0)
    private val caseType by FragmentExtras("caseType", "")
    private val infoAdapter = FileInfoAdapter()

    fun addFile(caseFiles: List<CaseFile>) {
        // Inserting at position 0 puts the new files at the top of the list, in the order given.
        infoAdapter.addData(0, caseFiles)
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent(this)
        mDatabind.listRecyclerView.clipChildren = true
        mDatabind.listRecyclerView.adapter = infoAdapter
        infoAdapter.setEmptyView()
    }

    @Subscribe
    fun onFileMove(event: FileMoveEvent) {
        // Rows are removed only for moves whose source folder id is 0, whatever this fragment's
        // own folderId is. Ids not in this list are skipped by the index check.
        if (event.fromFolderId == 0) {
            event.fileIds.forEach { fileId ->
                val index = infoAdapter.data.indexOfFirst { it.id == fileId }
                if (index >= 0) {
                    // The index is looked up again for each id because every removal shifts the
                    // positions of later rows.
                    infoAdapter.removeAt(index)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEvent(this)
    }

    override fun onViewPagerLazyLoad() {
        if (caseType == "其他") {
            infoAdapter.setList(CaseManager.getOtherFileListInFolder(folderId))
        } else {
            infoAdapter.setList(CaseManager.getFileListInFolder(folderId, caseType))
        }
    }
}
