/*
 * Subclasses supply the title and the answer. initView fills the title and wires the next button,
 * and the guide listening for NextEvent does the rest.
 */
package com.wellelor.lib.guide

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.wellelor.lib.R
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.util.postEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A page of the guide. Its title goes into the layout's title_textView, and its next_textView posts
 * NextEvent, so that the guide checks the answer and moves on.
 */
abstract class GuideBaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseFragment<VM, DB>(), GuideDataListener {

    abstract override fun getSelectData(): MutableMap<String, Any>

    abstract fun getTitleCharSequence(): CharSequence

    /** The page's answer is reported under its class name. */
    override fun getBurialId(): String = javaClass.simpleName

    override fun initView(savedInstanceState: Bundle?) {
        val title = getTitleCharSequence()
        // An empty title leaves the layout's own text. A layout without title_textView or
        // next_textView is skipped, since findViewById then gives null.
        if (title.isNotEmpty()) mDatabind.root.findViewById<TextView>(R.id.title_textView)?.text = title
        mDatabind.root.findViewById<View>(R.id.next_textView)?.setOnClickListener { postEvent(NextEvent()) }
    }
}
