/*
 * Hosts CaseFragment in a bare AppCompatActivity against the test backend and walks its case-type
 * tabs. The titles appear and the first page lists its case, while the second page stays empty
 * until its tab is tapped. A case row then starts the detail screen with its id, and the search
 * bar starts the search screen. Pages are reached through the pager's YicFragmentAdapter, and each
 * list is read through its CaseAdapter data.
 */
package com.wellelor.ai.lawyer.case_

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.wellelor.lib.TestBackend
import com.wellelor.lib.ui.YicFragmentAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CaseFragmentTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestBackend.start()
    }

    /**
     * Names of the cases in the page's CaseAdapter, in list order; the list is empty until that
     * page has loaded.
     */
    private fun CaseListFragment.names(): List<String> {
        val adapter = mDatabind.listRecyclerView.adapter as CaseAdapter
        return adapter.data.map { it.name }
    }

    /** The type tabs each list their own cases, a page loading when first shown; a case opens its detail and the bar opens the search. */
    @Test
    fun eachTypeTabListsItsCasesAndTheBarOpensTheSearch() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = CaseFragment()
        // commitNow attaches the fragment at once, so its views exist before the waits below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Waits for the pager to get its adapter before the tab navigator and pages are read.
        TestBackend.awaitMain { fragment.mDatabind.caseViewPager.adapter != null }
        val navigator = fragment.mDatabind.caseTab.navigator as CommonNavigator
        assertEquals(listOf("民事", "劳动", "合同"), (0 until navigator.adapter.count).map {
            (navigator.adapter.getTitleView(host, it) as SimplePagerTitleView).text.toString() })
        val pages = fragment.mDatabind.caseViewPager.adapter as YicFragmentAdapter
        val civil = pages.getItem(0) as CaseListFragment
        TestBackend.awaitMain { civil.names().isNotEmpty() }
        assertEquals(listOf("张某诉刘某民间借贷纠纷案"), civil.names())
        val labour = pages.getItem(1) as CaseListFragment
        // Checked empty at once: only the first tab has been shown so far, and a page loads only
        // when first shown.
        assertEquals(emptyList<String>(), labour.names())

        // Tapping the second title shows the labour page, which starts its load.
        navigator.adapter.getTitleView(host, 1).let { (it as SimplePagerTitleView).performClick() }
        TestBackend.awaitMain { labour.names().isNotEmpty() }
        assertEquals(listOf("陈某诉某公司劳动争议案"), labour.names())

        val list = labour.mDatabind.listRecyclerView
        // The row has to be laid out before it can be clicked.
        TestBackend.awaitMain { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CaseDetailActivity::class.java.name, detail.component?.className)
        // The labour case goes out as caseId 2. The 0 passed here is only the fallback if the
        // extra is missing.
        assertEquals(2, detail.getIntExtra("caseId", 0))

        fragment.mDatabind.searchLayout.performClick()
        assertEquals(CaseSearchActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }
}
