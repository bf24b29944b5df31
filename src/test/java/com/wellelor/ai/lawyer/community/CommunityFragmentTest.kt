/*
 * Hosts CommunityFragment in a bare AppCompatActivity against the test backend and follows one
 * article from its tab to the web screen. The tab titles are the server's categories, and the
 * first page's list shows the article. Tapping the row starts AppWebActivity, which is then built
 * from that intent so its title and loaded HTML can be checked.
 */
package com.wellelor.ai.lawyer.community

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.wellelor.ai.lawyer.R
import com.wellelor.lib.TestBackend
import com.wellelor.lib.ui.AppWebActivity
import com.wellelor.lib.ui.YicFragmentAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommunityFragmentTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestBackend.start()
    }

    /** The category tabs come from the server, the first shows its articles, and a tap opens the article. */
    @Test
    fun theCategoryTabsListArticlesAndAnArticleOpensInTheWebScreen() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = CommunityFragment()
        // commitNow attaches the fragment at once, so its views exist before the waits.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The tabs are read only after the pager has its adapter.
        TestBackend.awaitMain { fragment.mDatabind.communityViewPager.adapter != null }
        val navigator = fragment.mDatabind.communityTab.navigator as CommonNavigator
        assertEquals(listOf("法律常识", "案例解读"), (0 until navigator.adapter.count).map {
            (navigator.adapter.getTitleView(host, it) as SimplePagerTitleView).text.toString() })
        val pages = fragment.mDatabind.communityViewPager.adapter as YicFragmentAdapter
        val first = pages.getItem(0) as CommunityArticleFragment
        val list = first.mDatabind.listRecyclerView
        // Waits for at least two rows and a laid-out first row before reading and clicking it.
        TestBackend.awaitMain { (list.adapter?.itemCount ?: 0) >= 2 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("签劳动合同要注意什么", row.findViewById<TextView>(R.id.title_textView).text.toString())

        row.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AppWebActivity::class.java.name, started.component?.className)
        // Robolectric only records the start, so the web screen is built from the intent. The
        // looper is then idled so the screen has set its title and loaded its content.
        val web = Robolectric.buildActivity(AppWebActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("签劳动合同要注意什么", web.mDatabind.titleLayout.titleTextView.text.toString())
        // The body goes in through loadDataWithBaseURL, so the HTML is checked through the WebView
        // shadow and no URL is loaded.
        assertTrue(shadowOf(web.mDatabind.webView).lastLoadDataWithBaseURL.data.contains("工作内容、工作地点"))
    }
}
