/*
 * Lets the user pick a case folder, either to hand its id back to a caller (选择 mode) or to move a
 * set of files into a folder under a chosen case type (移动 mode). The companion openers set the
 * mode through the intent, and initView reads it and wires the confirm button. The adapter
 * callback and the back handler switch one adapter between the folder list and the case-type list.
 * chooseFileId is shared by the click callback, the new-folder dialog and the confirm handler, so
 * the folder last clicked or created is the one returned or moved into.
 */
package com.wellelor.ai.lawyer.file

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.brirarel.filescan.NewDirDialog
import com.brirarel.filescan.util.CaseType
import com.brirarel.filescan.util.ChooseType
import com.wellelor.ai.lawyer.databinding.ActivityFileFolderChooseBinding
import com.wellelor.ai.lawyer.file.realm.CaseFolder
import com.wellelor.ai.lawyer.file.realm.CaseManager
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.postEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.ActivityExtras
import me.hgj.jetpackmvvm.util.ActivityMessenger
import me.hgj.jetpackmvvm.util.GhostFragment
import me.hgj.jetpackmvvm.util.putExtras

class FileFolderChooseActivity : BaseActivity<BaseViewModel, ActivityFileFolderChooseBinding>() {

    /**
     * A folder click records its id and, in move mode, swaps to the case-type list with confirm
     * disabled until a String item (a case type) is clicked.
     */
    private val fileAdapter = FolderAdapter() {
        if (it is CaseFolder) {
            chooseFileId = it.id
            if (chooseType == ChooseType.移动){
                showCaseType()
                mDatabind.confirmTextView.isEnabled = false
            }
        } else if (it is String) {
            mDatabind.confirmTextView.isEnabled = true
        }
    }
    /**
     * Starts at 1, so confirming in select mode without any click returns folder id 1.
     */
    private var chooseFileId = 1
    private lateinit var chooseType: ChooseType
    /**
     * Ids of the files to move; empty when the intent carries none, as in select mode.
     */
    private lateinit var fileList: List<Int>
    private val title: String by ActivityExtras("title", "全部文档")
    /**
     * Built on first use; each folder it creates becomes the current choice and is inserted at
     * adapter position 1, and outside move mode it is also passed to addDefaultItems.
     */
    private val createNewFileDialog by lazy {
        NewDirDialog(this) {
            CaseManager.addCaseFolder(it) {
                chooseFileId = it.id
                fileAdapter.addData(1, it)
                if (chooseType != ChooseType.移动){
                    fileAdapter.addDefaultItems(listOf(it))
                }
            }
        }
    }

    // Replaces the folder list with the case type names plus a trailing "other" option
    private fun showCaseType() {
        mDatabind.titleLayout.functionTextView.visibility = View.GONE
        fileAdapter.resetSelect()
        fileAdapter.setList(CaseType.values().map { it.name })
        fileAdapter.addData("其他")
    }

    override fun initView(savedInstanceState: Bundle?) {
        fileList = intent.getIntegerArrayListExtra("fileList") ?: emptyList()
        mDatabind.titleLayout.titleTextView.text = title
        mDatabind.titleLayout.functionTextView.apply {
            setTextColor(Color.parseColor("#2ECA6F"))
            textSize = 12f
            text = "新建文件夹"
            setOnClickListener {
                createNewFileDialog.show()
            }
        }
        mDatabind.folderRecyclerView.adapter = fileAdapter
        // A missing extra finishes the activity and returns before the lateinit chooseType is
        // assigned, so the rest of setup is skipped.
        val type = intent.getSerializableExtra("chooseType") as ChooseType? ?: run {
            finish()
            return
        }
        chooseType = type

        fileAdapter.setList(CaseManager.getAllFolderList())

        // Select mode can confirm at once with the current chooseFileId; move mode waits for a
        // case type to be picked.
        mDatabind.confirmTextView.isEnabled = chooseType == ChooseType.选择
        mDatabind.confirmTextView.setOnClickListener {
            when (chooseType) {
                ChooseType.选择 -> {
                    setResult(RESULT_OK, Intent().apply {
                        putExtra("chooseFileId", chooseFileId)
                    })
                    finish()
                }

                ChooseType.移动 -> {
                    // Only a String selection, a case type name or 其他, starts the move; any other
                    // selection makes the tap do nothing.
                    val caseType = fileAdapter.selectedOption
                    if (caseType is String){
                        CaseManager.moveFilesIntoNewFolder(fileList, chooseFileId, caseType) {
                            // The event and finish run inside the move callback, after CaseManager
                            // reports completion.
                            postEvent(FileMoveEvent(fileList, 0, chooseFileId))
                            finish()
                        }
                    }
                }
            }
        }
        // Back from the case type list returns to the folder list instead of closing
        onBackPressedDispatcher.addCallback(this) {
            // A String in the first slot means the case-type list is showing, so back restores the
            // folders, the new-folder button and the mode's confirm state.
            if (fileAdapter.getItemOrNull(0) is String){
                fileAdapter.resetSelect()
                fileAdapter.setList(CaseManager.getAllFolderList())
                mDatabind.titleLayout.functionTextView.visibility = View.VISIBLE
                mDatabind.confirmTextView.isEnabled = chooseType == ChooseType.选择
            } else {
                finish()
            }
        }
    }

    companion object {
        /**
         * Opens in move mode; nothing is returned to the caller, the result is posted as a
         * FileMoveEvent.
         */
        fun openActivity(fileList: ArrayList<Int>) {
            ActivityUtils.startActivity(
                bundleOf(
                    "chooseType" to ChooseType.移动,
                    "fileList" to fileList
                ),
                FileFolderChooseActivity::class.java
            )
        }

        fun openActivity(activity: FragmentActivity, title: String, onFolder: (Int) -> Unit) {
            val intent = Intent(activity, FileFolderChooseActivity::class.java).putExtras(
                "chooseType" to ChooseType.选择, "title" to title
            )
            activity.supportFragmentManager.run {
                val ghostFragment = GhostFragment()
                // Each launch bumps the shared request code so this ghost fragment's result is
                // kept apart from other launches.
                ActivityMessenger.sRequestCode += 1
                ghostFragment.init(ActivityMessenger.sRequestCode, intent) {
                    // Only a non-null result intent reaches onFolder; one without chooseFileId
                    // yields 0.
                    it?.let {
                        LogUtils.e("zz", "choose file id: $it")
                        onFolder(it.getIntExtra("chooseFileId", 0))
                    }
                    // The ghost fragment removes itself once the result arrives, whatever it was.
                    beginTransaction()
                        .remove(ghostFragment)
                        .commitAllowingStateLoss()
                }
                beginTransaction().add(
                    ghostFragment,
                    GhostFragment::class.java.simpleName
                ).commitAllowingStateLoss()
            }
        }

        fun openActivity(fragment: Fragment, title: String, onFolder: (Int) -> Unit) {
            // A fragment without an activity opens nothing and onFolder is never called; otherwise
            // this matches the FragmentActivity overload.
            val activity = fragment.activity ?: return
            val intent = Intent(activity, FileFolderChooseActivity::class.java).putExtras(
                "chooseType" to ChooseType.选择, "title" to title
            )
            activity.supportFragmentManager.run {
                val ghostFragment = GhostFragment()
                ActivityMessenger.sRequestCode += 1
                ghostFragment.init(ActivityMessenger.sRequestCode, intent) {
                    it?.let {
                        LogUtils.e("zz", "choose file id: $it")
                        onFolder(it.getIntExtra("chooseFileId", 0))
                    }
                    beginTransaction()
                        .remove(ghostFragment)
                        .commitAllowingStateLoss()
                }
                beginTransaction().add(
                    ghostFragment,
                    GhostFragment::class.java.simpleName
                ).commitAllowingStateLoss()
            }
        }
    }

}
