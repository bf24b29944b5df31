/*
 * Backs a ViewPager2 with a list that only grows; addFragment appends and notifies just the new
 * range.
 */
package com.wellelor.lib.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The guide's pages in a ViewPager2, in the order they were added.
 */
class GuideAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments = mutableListOf<Fragment>()

    fun addFragment(list: List<Fragment>) {
        val start = fragments.size
        fragments.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun getItem(index: Int): Fragment = fragments[index]

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the held instance rather than a new one, so the same fragment objects serve their
     * positions.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
