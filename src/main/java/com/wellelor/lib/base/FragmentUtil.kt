/*
 * Top-level helpers that reuse a fragment already held by the manager under the tag cls.name.
 * Callers must add fragments with that tag for the lookup to find them.
 */
package com.wellelor.lib.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The fragment of this class that the manager holds under the class name as its tag (one restored
 * after the activity was made anew), else a new one with args.
 */
fun <T : Fragment> getFragment(fm: FragmentManager, cls: Class<T>, args: Bundle? = null): T {
    @Suppress("UNCHECKED_CAST")
    (fm.findFragmentByTag(cls.name) as? T)?.let { return it }
    // Needs a no-argument constructor, or reflection throws. args goes only to a new fragment; a
    // found one keeps its own arguments.
    return cls.getDeclaredConstructor().newInstance().apply { arguments = args }
}

/**
 * JvmName gives the extension its own Java name, since both functions would otherwise compile to
 * the same static signature.
 */
@JvmName("getFragmentOf")
fun <T : Fragment> FragmentManager.getFragment(cls: Class<T>, args: Bundle? = null): T = getFragment(this, cls, args)
