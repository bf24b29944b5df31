/*
 * Supplies the guide pager's pages in order: "ai-image" first, then "ai-introduce". Each name is
 * mapped to a fragment class by getFragmentClass, and the fragment is obtained through the
 * inherited getFragment using the given FragmentManager.
 */
package com.wellelor.ai.lawyer.guide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.wellelor.lib.ui.model.GuideViewModel

class GuideFirstViewModel : GuideViewModel() {
    override fun getLaunchFragmentList(fragmentManager: FragmentManager): List<Fragment> {
        return listOf(
            "ai-image",
            "ai-introduce"
        ).map {
            // The `!!` holds only while every name in the list has a branch below; an unmapped
            // name makes it throw a NullPointerException.
            getFragment(fragmentManager, it, getFragmentClass(it)!!)
        }
    }

    override fun getFragmentClass(name: String): Class<out Fragment>? {
        return when (name) {
            "ai-image" -> AIPersonChooseFragment::class.java
            "ai-introduce" -> AIIntroduceFragment::class.java
            else -> null
        }
    }
}
