/*
 * Robolectric test of the agreement list screen. It sets up a visitor, builds the screen and waits
 * for the list's first row, then checks the names the list shows. It then taps a row and checks
 * that the web screen starts with that row's url and title, and that the back text closes the
 * list.
 */
package com.wellelor.ai.lawyer.user

import android.widget.TextView
import backend.BackendServer
import com.wellelor.ai.lawyer.R
import com.wellelor.lib.ui.AppWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserAgreementActivityTest {

    /** The config's agreements but the SDK list and the permissions (those are in the settings) are listed; a row opens its page, and 返回 closes the list. */
    @Test
    fun theAgreementsOfTheConfigAreListedAndOpenTheirPages() {
        AccountTestSetup.visitor()
        val activity = Robolectric.buildActivity(UserAgreementActivity::class.java).setup().get()
        val list = activity.mDatabind.settingRecyclerView
        // await polls until the first row has a view holder; reading the adapter before that could
        // find no data.
        AccountTestSetup.await { list.findViewHolderForAdapterPosition(0) != null }
        val adapter = list.adapter as SettingAdapter
        assertEquals(listOf("用户协议", "隐私政策", "会员付费协议", "注销协议"), adapter.data.map { it.name })
        // Position 1 is the second name, 隐私政策, so the row's text and the page it opens both belong
        // to that entry.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("隐私政策", row.findViewById<TextView>(R.id.name_textView).text.toString())

        row.performClick()
        // nextStartedActivity takes the next intent the application was asked to start, here the
        // one from the row tap.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AppWebActivity::class.java.name, started.component!!.className)
        // The url is built on the test server's base url, so it follows whatever host and port
        // that server was given.
        assertEquals("${BackendServer.baseUrl}/page/privacy_policy", started.getStringExtra("url"))
        assertEquals("隐私政策", started.getStringExtra("title"))
        activity.mDatabind.titleLayout.backTextView.performClick()
        assertTrue(activity.isFinishing)
    }
}
