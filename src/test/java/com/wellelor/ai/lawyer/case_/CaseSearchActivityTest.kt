/*
 * Exercises CaseSearchActivity against the test backend: keyword searches, the history tags kept
 * in the CaseSearchHistory preferences, and opening a found case in CaseDetailActivity. Each
 * search is awaited in two steps. First comes the view model's dataListResult map holding page 1,
 * then the list's load-more state settling, so rows are read only once every requested page has
 * arrived. The history preferences are cleared before each test because they outlive the screen.
 */
package com.wellelor.ai.lawyer.case_

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.blankj.utilcode.util.Utils
import com.wellelor.ai.lawyer.R
import com.wellelor.lib.TestBackend
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CaseSearchActivityTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestBackend.start()
        SPUtils.getInstance("CaseSearchHistory").clear()
    }

    private fun open(): CaseSearchActivity =
        Robolectric.buildActivity(CaseSearchActivity::class.java).setup().get()

    /** Runs [action] and waits for its first page, and for the next page if the list asked for more when its last row showed. */
    private fun CaseSearchActivity.awaitSearch(action: () -> Unit) {
        var firstPage = false
        // Set once a result holding key 1 arrives; observeForever needs no lifecycle owner.
        val pages = Observer<Map<Int, *>> { if (it.containsKey(1)) firstPage = true }
        // Registered before action runs, so a fast first page cannot arrive unseen.
        mViewModel.dataListResult.observeForever(pages)
        action()
        TestBackend.awaitMain { firstPage }
        // Removed again so this observer does not outlive the wait.
        mViewModel.dataListResult.removeObserver(pages)
        // Idling lets the list bind the page, and lets it ask for more if its last row showed. The
        // next wait then lasts until that request is no longer Loading.
        shadowOf(Looper.getMainLooper()).idle()
        val list = mDatabind.searchRecyclerView
        TestBackend.awaitMain { (list.adapter as CaseAdapter).loadMoreModule.loadMoreStatus != LoadMoreStatus.Loading }
    }

    private fun CaseSearchActivity.search(keyword: String) = awaitSearch {
        mDatabind.searchEditText.setText(keyword)
        mDatabind.searchTextView.performClick()
    }

    /**
     * getItemOrNull drops positions that hold no case, such as a load-more row that itemCount may
     * include.
     */
    private fun RecyclerView.names(): List<String> =
        (0 until adapter!!.itemCount).mapNotNull { (adapter as CaseAdapter).getItemOrNull(it)?.name }

    /**
     * Reads each tag's text from its history_textView, in the order the flow layout shows them.
     */
    private fun TagFlowLayout.tags(): List<String> =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.history_textView).text.toString() }

    /** A keyword search lists the matching cases and is kept in the history; a case opens with its sections, the empty ones left out. */
    @Test
    fun aKeywordSearchListsItsCasesAndACaseOpensWithItsNonEmptySections() {
        val activity = open()
        activity.search("借贷")
        assertEquals(listOf("张某诉刘某民间借贷纠纷案"), activity.mDatabind.searchRecyclerView.names())
        // The keyword is kept in the history as soon as it is searched.
        assertEquals(listOf("借贷"), activity.mDatabind.historyFlowLayout.tags())

        val list = activity.mDatabind.searchRecyclerView
        TestBackend.awaitMain { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Robolectric only records the started intent, so the detail screen is built from it here.
        val detail = Robolectric.buildActivity(CaseDetailActivity::class.java, started).setup().get()
        val sections = detail.mDatabind.detailRecyclerView
        TestBackend.awaitMain { (sections.adapter?.itemCount ?: 0) > 0 }
        assertEquals("张某诉刘某民间借贷纠纷案", detail.mDatabind.titleTextView.text.toString())
        assertEquals("入库编号 （2023）示民初101号", detail.mDatabind.numberTextView.text.toString())
        val adapter = sections.adapter as DetailInfoAdapter
        // Six titles in this order. The case's empty sections do not appear among them.
        assertEquals(listOf("关键词", "基本案情", "裁判理由", "裁判要旨", "相关法条", "裁判结果"), adapter.data.map { it.title })
    }

    /** An empty keyword searches everything but is not kept; a repeated one moves to the front; the history outlives the screen until it is cleared after a confirmation. */
    @Test
    fun theHistoryKeepsKeywordsNewestFirstWithoutEmptyOnesUntilItIsCleared() {
        val activity = open()
        activity.search("借贷")
        activity.search("劳动")
        // An empty keyword returns all three cases but adds no tag.
        activity.search("")
        assertEquals(3, activity.mDatabind.searchRecyclerView.names().size)
        activity.search("借贷")
        // Searching 借贷 again moves it in front of 劳动 instead of adding a second entry.
        assertEquals(listOf("借贷", "劳动"), activity.mDatabind.historyFlowLayout.tags())

        // A new screen reads the history that the first one saved.
        val again = open()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("借贷", "劳动"), again.mDatabind.historyFlowLayout.tags())
        // Tapping the second tag, 劳动, runs that search.
        again.awaitSearch { again.mDatabind.historyFlowLayout.getChildAt(1).performClick() }
        assertEquals(listOf("陈某诉某公司劳动争议案"), again.mDatabind.searchRecyclerView.names())
        // A search started from a tag leaves the history order as it was; 劳动 stays second.
        assertEquals(listOf("借贷", "劳动"), again.mDatabind.historyFlowLayout.tags())

        again.mDatabind.historyDeleteImageView.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("确定清空全部搜索记录吗？", shadowOf(dialog).message.toString())
        // Nothing is cleared until the positive button confirms.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), again.mDatabind.historyFlowLayout.tags())
        // The preferences read back as an empty string too, not only the tag list.
        assertEquals("", SPUtils.getInstance("CaseSearchHistory").getString("historyList"))
    }
}
