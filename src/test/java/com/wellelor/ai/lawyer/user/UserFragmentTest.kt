/*
 * Tests the 我的 tab by adding a UserFragment to a bare host activity. One test logs a phone in and
 * checks the user's name, id, entries and the settings screen it opens. The other test sets up a
 * visitor and checks the login button and the login screen that a guarded entry opens. openTab
 * keeps the host's controller, so tearDown can take the host through pause, stop and destroy after
 * each test.
 */
package com.wellelor.ai.lawyer.user

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brirarel.verify.StartForceLoginActivity
import com.wellelor.lib.util.UserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Hosts the 我的 tab as home does, in a plain screen. */
class UserTabHostActivity : AppCompatActivity()

@RunWith(RobolectricTestRunner::class)
class UserFragmentTest {

    /**
     * Set only by openTab; every test must call openTab, because tearDown reads this lateinit
     * field and would throw if it were unset.
     */
    private lateinit var host: ActivityController<UserTabHostActivity>

    /** Closes the tab, which stops listening for the user's refreshes (the next tests' logins send them). */
    @After
    fun tearDown() {
        host.pause().stop().destroy()
    }

    private fun openTab(): UserFragment {
        // setup() takes the host to resumed, so the fragment added next joins a live screen.
        host = Robolectric.buildActivity(UserTabHostActivity::class.java).setup()
        val tab = UserFragment()
        // commitNow adds the tab at once, so its views and view model exist when openTab returns.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab
    }

    /** The tab shows the user and the membership offer, and opens the settings. */
    @Test
    fun theTabShowsTheUserAndOpensTheSettings() {
        AccountTestSetup.loginWithPhone("13629000001")
        val tab = openTab()
        val user = UserInfoManager.userInfo!!
        // The appointment statistics come back from the server later; waiting for them means the
        // views that depend on them are set before the asserts run.
        AccountTestSetup.await { tab.mViewModel.appointmentStaticsResult.value != null }
        with(tab.mDatabind) {
            assertEquals(user.name, userNameTextView.text.toString())
            assertEquals("ID:${user.userId}", userIdTextView.text.toString())
            // For this fresh phone login the login text is hidden and the membership offer is
            // shown, while the appointment count and company rows stay hidden.
            assertEquals(View.GONE, loginTextView.visibility)
            assertEquals(View.VISIBLE, openVipTextView.visibility)
            assertEquals(View.GONE, appointmentCountTextView.visibility)
            assertEquals(View.GONE, companyLayout.visibility)
            settingTextView.performClick()
        }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, started.component!!.className)
    }

    /** A visitor sees the login button; an entry that needs a login opens the login screen instead. */
    @Test
    fun aVisitorIsAskedToLogIn() {
        AccountTestSetup.visitor()
        val tab = openTab()
        assertEquals(View.VISIBLE, tab.mDatabind.loginTextView.visibility)
        // With no user logged in, the name field shows 未登录.
        assertEquals("未登录", tab.mDatabind.userNameTextView.text.toString())
        tab.mDatabind.reservationTextView.performClick()
        assertEquals(StartForceLoginActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
