/*
 * Gives a ViewPager a fixed list of fragments by position; with this behavior, off-screen pages
 * are started but never resumed.
 */
package com.wellelor.lib.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Fixed pages of a ViewPager. Only the page shown is resumed, so a BaseFragment loads when its page
 * first shows.
 */
class YicFragmentAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
