/*
 * Tests BaseFragment's lazy loading with stub classes. FrameBinding gives a binding backed by one
 * FrameLayout with a generated id, which HostActivity and TabFragment use, and TabFragment records
 * its load and refresh calls. The test adds the tab hidden, then shows it, hides it and shows it
 * again. It checks for one load followed by a refresh on each later show, finds the tab by class,
 * and checks that its view flag clears when it is removed.
 */
package com.wellelor.lib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    /** A binding of one empty frame, made by the static inflate that the bases call. */
    class FrameBinding(root: View) : ViewDataBinding(null, root, 0) {
        override fun invalidateAll() {}
        override fun hasPendingBindings() = false
        override fun setVariable(variableId: Int, value: Any?) = false
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
        override fun executeBindings() {}

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
                FrameBinding(FrameLayout(inflater.context).apply { id = View.generateViewId() })
        }
    }

    class HostActivity : BaseActivity<BaseViewModel, FrameBinding>() {
        override fun initView(savedInstanceState: Bundle?) {}
    }

    class TabFragment : BaseFragment<BaseViewModel, FrameBinding>() {
        val calls = mutableListOf<String>()
        override fun initView(savedInstanceState: Bundle?) {}
        override fun onViewPagerLazyLoad() { calls += "load" }
        override fun onFragmentRefresh() { calls += "refresh" }
    }

    @Test
    fun aTabLoadsWhenFirstShownAndRefreshesEachTimeItIsShownAgain() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val tab = getFragment(fm, TabFragment::class.java)
        // The tab is tagged with its class name and added hidden, so nothing is recorded until it
        // is shown.
        fm.beginTransaction().add(activity.mDatabind.root.id, tab, TabFragment::class.java.name).hide(tab).commitNow()
        assertEquals(emptyList<String>(), tab.calls)

        fm.beginTransaction().show(tab).commitNow()
        fm.beginTransaction().hide(tab).commitNow()
        fm.beginTransaction().show(tab).commitNow()
        // The first show loads; each later show refreshes, and hiding records nothing.
        assertEquals(listOf("load", "refresh", "refresh"), tab.calls)
        assertSame(tab, fm.getFragment(TabFragment::class.java))

        fm.beginTransaction().remove(tab).commitNow()
        // Once removed, the tab's view is gone and hasViewCreated is false.
        assertFalse(tab.hasViewCreated)
    }
}
