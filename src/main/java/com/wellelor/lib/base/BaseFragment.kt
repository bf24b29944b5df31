/*
 * Two callbacks lead to onShown: onResume while the fragment is not hidden, and onHiddenChanged to
 * visible while it is resumed. This covers both pager hosting and show/hide hosting. lazyLoaded
 * limits the one-time load to once per view, and onDestroyView resets it together with
 * hasViewCreated.
 */
package com.wellelor.lib.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The app's fragment base. onViewPagerLazyLoad runs the first time the view is shown (resumed and
 * not hidden), and again after the view was destroyed and made anew; onFragmentRefresh runs each
 * time it is shown. Loading is shown by the hosting BaseActivity.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    /** Whether the view exists now. */
    var hasViewCreated = false
        private set

    /**
     * Set on the first onShown and cleared only in onDestroyView.
     */
    private var lazyLoaded = false

    open fun onViewPagerLazyLoad() {}

    open fun onFragmentRefresh() {}

    override fun createObserver() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super, so anything run from super.onViewCreated already sees true.
        hasViewCreated = true
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) onShown()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The isResumed check avoids a double call: a fragment shown before it resumes is handled
        // by onResume instead.
        if (!hidden && isResumed) onShown()
    }

    private fun onShown() {
        if (!lazyLoaded) {
            lazyLoaded = true
            onViewPagerLazyLoad()
        }
        onFragmentRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hasViewCreated = false
        lazyLoaded = false
    }

    /**
     * Does nothing when the host is not a BaseActivity, or when activity is null because the
     * fragment is detached.
     */
    override fun showLoading(message: String) {
        (activity as? BaseActivity<*, *>)?.showLoading(message)
    }

    override fun dismissLoading() {
        (activity as? BaseActivity<*, *>)?.dismissLoading()
    }
}
