/*
 * A quick adapter with the load-more module whose data calls also settle the module's state, so
 * callers only hand over pages. convert draws nothing, so a subclass must draw its rows.
 */
package com.wellelor.lib.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A paged list. A page added with addData ends the load-more state: an empty page means the end,
 * and a new list (page 1) lets loading more start again.
 */
open class BaseLoadMoreAdapter<T>(layoutResId: Int = 0) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId), LoadMoreModule {

    /** The item click listener, read as a property. */
    val onItemClickListener: OnItemClickListener?
        @JvmName("itemClickListener") get() = getOnItemClickListener()

    /** The number of items, without header, footer and the load-more row. */
    protected val defItemCount: Int
        @JvmName("defItemCountValue") get() = getDefItemCount()

    override fun convert(holder: BaseViewHolder, item: T) {}

    override fun setList(list: Collection<T>?) {
        super.setList(list)
        // Runs after super, so the module's state follows the list that was just set.
        loadMoreModule.loadMoreComplete()
    }

    override fun addData(newData: Collection<T>) {
        super.addData(newData)
        // An empty page shows the end row and stops further loads until setList is called.
        if (newData.isEmpty()) loadMoreModule.loadMoreEnd() else loadMoreModule.loadMoreComplete()
    }
}
