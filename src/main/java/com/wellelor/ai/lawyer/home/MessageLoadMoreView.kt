/*
 * Gives the list's load-more footer an empty plain View for every state: root, loading, complete,
 * end and failed. As a result, the footer never shows any visible indicator while paging.
 */
package com.wellelor.ai.lawyer.home

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MessageLoadMoreView(private val context: Context) : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        return View(context)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return View(context)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return View(context)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return View(context)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return View(context)
    }

}
