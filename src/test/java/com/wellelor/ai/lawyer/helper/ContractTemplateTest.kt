/*
 * Tests contract templates under Robolectric against the test backend: the template tab hosted in
 * a bare FragmentActivity, the search screen with its stored history, downloading a template, and
 * the download records. setUp signs in and clears both the search history and the stored contract
 * records, so every test starts with neither. The search helpers enter the keyword through the
 * editor's search action and wait on the quick adapter's load-more status. Downloads are checked
 * both in TestMediaStore and in ContractManager.
 */
package com.wellelor.ai.lawyer.helper

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.ContractEntity
import com.wellelor.ai.lawyer.entity.ContractRecordEntity
import com.wellelor.ai.lawyer.helper.realm.ContractManager
import com.wellelor.ai.lawyer.user.ContractRecordActivity
import com.wellelor.lib.TestBackend
import com.wellelor.lib.TestMediaStore
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The templates of the 服务 › 合同 tab, their search with its history, download and the download records. */
@RunWith(RobolectricTestRunner::class)
class ContractTemplateTest {

    @Before
    fun setUp() {
        JobSupport.signIn("13800003101")
        SearchHistoryUtil.clearHistory()
        ContractManager.deleteAll()
    }

    /** The template tab, shown in an activity; waits for the first catalogue's templates. */
    private fun helperTab(): HelperFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = HelperFragment()
        // commitNow attaches the fragment synchronously, so its binding exists before the wait
        // below starts.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The adapter may still be null while the fragment sets up; a null adapter counts as zero
        // items.
        JobSupport.await { (tab.mDatabind.contractRecyclerView.adapter?.itemCount ?: 0) > 0 }
        return tab
    }

    private fun names(adapter: BaseQuickAdapter<ContractEntity, *>) = adapter.data.map { it.name }

    private fun ContractSearchActivity.search(keyword: String) {
        mDatabind.searchEditText.setText(keyword)
        // Fires the search action as the keyboard's search key would.
        mDatabind.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun ContractSearchActivity.results() =
        @Suppress("UNCHECKED_CAST") (mDatabind.listLayout.listRecyclerView.adapter as BaseQuickAdapter<ContractEntity, *>)

    /** The history panel, which the result list shows while the search box is empty. */
    private fun ContractSearchActivity.history(): View = results().emptyLayout!!

    /**
     * Searches and waits until the results are paged in to their end, so that no page of this
     * search is still asked for when the next one starts (a late page would land in its list).
     */
    private fun ContractSearchActivity.searchAndWait(keyword: String) {
        search(keyword)
        // LoadMoreStatus.End is reached only after the last page has loaded, so waiting for it as
        // well as for a matching name keeps a late page of this search out of the next one's list.
        JobSupport.await { names(results()).any { it.contains(keyword) } && results().loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
    }

    @Test
    fun aSearchListsTheTemplatesNamingTheKeywordAndPutsItFirstInTheHistory() {
        helperTab().mDatabind.searchTextView.performClick()
        val search = JobSupport.started<ContractSearchActivity>()

        search.searchAndWait("租赁")
        // Only the two templates whose names contain 租赁 come back, and the keyword becomes the
        // only history entry.
        assertEquals(listOf("房屋租赁合同", "车位租赁合同"), names(search.results()))
        assertEquals(listOf("租赁"), SearchHistoryUtil.getHistoryList())
    }

    @Test
    fun aKeywordSearchedAgainMovesToTheFrontOnceAndClearingEmptiesTheTags() {
        val search = Robolectric.buildActivity(ContractSearchActivity::class.java).setup().get()
        search.searchAndWait("租赁")
        search.searchAndWait("借款")
        // Emptying the box makes the list show its empty layout, which is the history panel.
        search.mDatabind.searchEditText.setText("")
        val tags = search.history().findViewById<TagFlowLayout>(R.id.search_flowLayout)
        // The newest search comes first, so 借款 comes before 租赁.
        assertEquals(listOf("借款", "租赁"), (0 until tags.adapter.count).map { tags.adapter.getItem(it) })

        // Tapping the second tag, 租赁, fills the box and searches again; the keyword then moves to
        // the front instead of being added a second time.
        tags.getChildAt(1).performClick()
        assertEquals("租赁", search.mDatabind.searchEditText.text.toString())
        // all() is true for an empty list, so the wait also needs at least one result.
        JobSupport.await { names(search.results()).all { it.contains("租赁") } && search.results().data.isNotEmpty() }
        assertEquals(listOf("租赁", "借款"), SearchHistoryUtil.getHistoryList())

        search.mDatabind.searchEditText.setText("")
        // The clear icon must empty both the tags shown and the stored history.
        search.history().findViewById<View>(R.id.clear_imageView).performClick()
        assertEquals(0, search.history().findViewById<TagFlowLayout>(R.id.search_flowLayout).adapter.count)
        assertEquals(emptyList<String>(), SearchHistoryUtil.getHistoryList())
    }

    @Test
    fun aSearchRefreshThatCannotReachTheServerStillEnds() {
        val search = Robolectric.buildActivity(ContractSearchActivity::class.java).setup().get()
        val refreshLayout = search.mDatabind.listLayout.listRefreshLayout
        // With the server stopped the pull must still start a refresh and then end it, instead of
        // spinning forever.
        BackendServer.stop()
        try {
            JobSupport.pullToRefresh(refreshLayout)
            assertTrue(refreshLayout.isRefreshing)
            JobSupport.await { !refreshLayout.isRefreshing }
        } finally {
            // The server is restarted in finally, so a failed check does not leave the following
            // tests without a backend.
            TestBackend.start()
        }
    }

    @Test
    fun aDownloadSavesTheFileAndItsRecordWhichTheRecordListShows() {
        val tab = helperTab()
        val contract = (tab.mDatabind.contractRecyclerView.adapter as BaseQuickAdapter<*, *>).getItem(0) as ContractEntity
        tab.mDatabind.contractRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = JobSupport.started<ContractDetailActivity>()
        // The loading view going away marks the end of the detail screen's download.
        JobSupport.await { detail.mDatabind.downloadLoadingView.visibility == View.GONE }

        detail.mDatabind.downloadImageView.performClick()
        // Picks the local save option in the dialog the download button opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.local_imageView).performClick()
        JobSupport.await { ShadowToast.getTextOfLatestToast() == "文件下载成功" }
        // The file is saved under the template's name and id joined by a hyphen, with a .docx
        // ending.
        val saved = TestMediaStore.download("${contract.name}-${contract.id}.docx")!!
        assertTrue(saved.length() > 0)
        // Exactly one record is stored, carrying the template's id as an Int.
        assertEquals(listOf(contract.id.toInt()), ContractManager.findAll().map { it.id })

        val records = Robolectric.buildActivity(ContractRecordActivity::class.java).setup().get()
        // The quick adapter is read through originAdapter of the records list.
        val list = records.mDatabind.contractRecyclerView.originAdapter as BaseQuickAdapter<*, *>
        JobSupport.await { list.data.isNotEmpty() }
        assertEquals(contract.name, (list.data[0] as ContractRecordEntity).name)
    }

    @Test
    fun aTemplateWhoseFileIsGoneShowsTheDownloadError() {
        // start returns the backend's base address; template 999 points to a file the server does
        // not serve.
        val url = "${TestBackend.start()}/templates/999.docx"
        // Opening the detail screen starts the download by itself, so the failure toast comes
        // without any tap.
        ContractDetailActivity.openActivity(ContractEntity(999, "不存在的合同", "", url, url))
        JobSupport.started<ContractDetailActivity>()
        JobSupport.await { ShadowToast.getTextOfLatestToast() == "下载失败" }
    }
}
