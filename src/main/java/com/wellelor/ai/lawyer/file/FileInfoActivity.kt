/*
 * Displays one case folder's files in tabs, with one tab per CaseType entry plus a final 其他 tab,
 * each backed by a FileInfoListFragment. initView looks up the folder from the folderId extra and
 * finishes if it is missing. Otherwise it builds the title list, the tab navigator and the pager,
 * in that order. Adding a file through the choose dialog copies it into the save directory,
 * records it through CaseManager, appends it to the visible fragment, recounts the tab titles and
 * posts a FileAddEvent. Delete and move events arrive on EventBus subscribers, which only recount
 * the titles.
 */
package com.wellelor.ai.lawyer.file

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.filescan.util.CaseType
import com.brirarel.filescan.util.FileImageUtil
import com.wellelor.ai.lawyer.file.realm.CaseManager
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.base.getFragment
import com.wellelor.lib.ui.YicFragmentAdapter
import com.wellelor.lib.util.postEvent
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.selectFile
import com.wellelor.lib.util.unregisterEvent
import com.wellelor.ai.lawyer.databinding.ActivityFileInfoBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.ActivityExtras
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe
import java.io.File

class FileInfoActivity : BaseActivity<BaseViewModel, ActivityFileInfoBinding>() {
    /**
     * Falls back to 0 when the launch bundle has no folderId.
     */
    private val folderId by ActivityExtras("folderId", 0)
    /**
     * fragmentList and titleList are parallel to the pager positions. Index i is
     * CaseType.entries[i], and the last index is the 其他 tab.
     */
    private val fragmentList = mutableListOf<Fragment>()
    private val titleList = mutableListOf<String>()
    /**
     * Built lazily, so the dialog and its callback exist only after the first tap on the add
     * button.
     */
    private val addDialog: AddFileChooseDialog by lazy {
        AddFileChooseDialog(this) { chooseType ->
            when (chooseType) {
                AddFileType.微信文档 -> {
                }

                AddFileType.系统文档 -> {
                    selectFile {
                        // Only the first selected path is used, so the callback assumes at least
                        // one path.
                        val path = it[0]
                        // The copy gets a millisecond-timestamp name with the source extension.
                        // For example, a.pdf picked at time t becomes <saveDir>/t.pdf, and a path
                        // ending in a dot gets docx.
                        val filePath =
                            "${FileImageUtil.getSaveDir()}/${System.currentTimeMillis()}.${
                                path.substringAfterLast(".").ifEmpty { "docx" }
                            }"
                        FileUtils.copy(path, filePath)
                        // The display name comes from the source file while the stored path is the
                        // copy. The kind code is 1 for .pdf in any letter case and 2 otherwise.
                        CaseManager.addCaseFile(
                            File(path).name,
                            folderId,
                            currentCaseType,
                            if (path.endsWith(".pdf", ignoreCase = true)) 1 else 2,
                            filePath
                        ) { newFile ->
                            (fragmentList[mDatabind.fileViewPager.currentItem] as? FileInfoListFragment)?.addFile(
                                listOf(newFile)
                            )
                            // Recounting the titles here keeps the tab counts in step with the
                            // file that was just added.
                            refreshTab()
                            postEvent(FileAddEvent(folderId, newFile.id))
                        }
                    }
                }

                AddFileType.相册 -> {
                    // Album images are recorded with kind code 0 and go to the tab that is
                    // currently selected.
                    FileImageUtil.selectImageFromAlbumMultiple(this) { filePathList ->
                        CaseManager.addCaseFiles(
                            filePathList,
                            folderId,
                            currentCaseType,
                            0
                        ) { list ->
                            (fragmentList[mDatabind.fileViewPager.currentItem] as? FileInfoListFragment)?.addFile(
                                list
                            )
                            refreshTab()
                            // The event carries only the first new file's id, so it assumes the
                            // list is not empty.
                            postEvent(FileAddEvent(folderId, list[0].id))
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps the pager position to the case type string stored with new files. With three CaseType
     * entries, titleList has four items, so index 3 gives 其他 and index 1 gives entries[1].name.
     */
    private val currentCaseType get() = mDatabind.fileViewPager.currentItem.let { index ->
        if (index == titleList.size - 1) "其他" else CaseType.entries[index].name
    }

    companion object {
        fun openActivity(folderId: Int) {
            // The bundle key must match the ActivityExtras key read by folderId.
            ActivityUtils.startActivity(bundleOf("folderId" to folderId), FileInfoActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registration happens before the folder check, and onDestroy unregisters even when
        // initView finishes early.
        registerEvent(this)
        val caseFolder = CaseManager.getCaseFolder(folderId)
        if (caseFolder == null) {
            finish()
            return
        }
        mDatabind.titleLayout.titleTextView.text = caseFolder.name
        mDatabind.addImageView.setOnClickListener {
            addDialog.show()
        }

        // initTitle must run first because the navigator adapter reads titleList for its count and
        // texts. initViewPager comes last so the tab and pager both exist when they are bound.
        initTitle()
        initTab()
        initViewPager()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    @Subscribe
    fun onFileDelete(event: FileDeleteEvent) {
        refreshTab()
    }

    @Subscribe
    fun onFileMove(event: FileMoveEvent) {
        refreshTab()
    }

    /**
     * Refreshes the tab texts in place instead of rebuilding the navigator. This works only while
     * the tab count is unchanged, which holds because titleList always has CaseType.entries.size +
     * 1 items.
     */
    private fun refreshTab() {
        initTitle()
        titleList.forEachIndexed { index, s ->
            (mDatabind.fileTab.navigator as? CommonNavigator)?.let { it.getPagerTitleView(index) as TextView }?.apply {
                text = s
            }
        }
    }

    private fun initTitle() {
        titleList.clear()
        CaseType.entries.forEach {
            // Each title is the type name followed by its file count in this folder. For example,
            // a type with 3 files reads name(3).
            titleList.add("${it.name}(${CaseManager.getFileCountInFolder(folderId, it.name)})")
        }
        // Added last so that its index matches the 其他 fragment and the last-index case in
        // currentCaseType.
        titleList.add("其他(${CaseManager.getOtherFileCountInFolder(folderId)})")
    }

    private fun initTab() {
        mDatabind.fileTab.apply {
            navigator = CommonNavigator(this@FileInfoActivity).apply {
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return titleList.size
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return SimplePagerTitleView(context).apply {
                            this.textSize = 14F
                            this.text = titleList[index]
                            this.normalColor = Color.parseColor("#ADADAD")
                            this.selectedColor = Color.parseColor("#FFFFFF")
                            this.typeface = Typeface.DEFAULT_BOLD
                            this.setOnClickListener {
                                // Jumps to the page without a smooth scroll.
                                mDatabind.fileViewPager.setCurrentItem(index, false)
                            }
                        }
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            this.mode = LinePagerIndicator.MODE_EXACTLY
                            this.lineWidth = SizeUtils.dp2px(20f).toFloat()
                            this.lineHeight = SizeUtils.dp2px(3f).toFloat()
                            this.setColors(Color.parseColor("#94BFF6"))
                            this.roundRadius = SizeUtils.dp2px(2f).toFloat()
                        }
                    }
                }

                // With adjust mode off, the tabs keep their natural width and the strip can
                // scroll, not stretch to fill the bar.
                isAdjustMode = false
                leftPadding = SizeUtils.dp2px(13F)
                rightPadding = SizeUtils.dp2px(13F)
            }
        }
    }

    private fun initViewPager() {
        fragmentList.clear()
        // Fragments are added in the same order as titleList, so a tab index selects the matching
        // page.
        CaseType.entries.forEach {
            fragmentList.add(
                getFragment(
                    supportFragmentManager,
                    FileInfoListFragment::class.java,
                    bundleOf("folderId" to folderId, "caseType" to it.name)
                )
            )
        }
        fragmentList.add(
            getFragment(
                supportFragmentManager,
                FileInfoListFragment::class.java,
                bundleOf("folderId" to folderId, "caseType" to "其他")
            )
        )
        mDatabind.fileViewPager.apply {
            setLocked(true)
            adapter =
                YicFragmentAdapter(supportFragmentManager, fragmentList)
            // Setting the limit to the page count keeps every page alive. That way
            // fragmentList[currentItem] stays the fragment on screen when addFile is called.
            setOffscreenPageLimit(fragmentList.size)
            currentItem = 0
        }
        // Binding keeps the tab indicator in step with pager scrolls and page changes.
        ViewPagerHelper.bind(mDatabind.fileTab, mDatabind.fileViewPager)
    }
}
