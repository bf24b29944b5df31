package com.wellelor.lib.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A paged list. refresh loads page 1, loadMore the page after the last one loaded, with the params
 * of the last refresh unless given. The subclass fetches a page in getDataList and hands the items
 * to postValue (null on failure: an empty page, and the next loadMore asks for the same page).
 * dataListResult maps the page number to its items, so page 1 means a refresh. A refresh cancels
 * a page still loading, whose items would otherwise arrive as page 1.
 */
abstract class BaseListViewModel<T> : BaseViewModel() {

    val dataListResult = MutableLiveData<Map<Int, List<T>>>()

    private var page = 0
    private var requestPage = 1
    private var params: Map<String, Any?>? = null
    private var loadMoreJobs = emptySet<Job>()

    fun refresh(params: Map<String, Any?>? = null, isShowLoading: Boolean = false) {
        loadMoreJobs.forEach { it.cancel() }
        this.params = params
        page = 0
        requestPage = 1
        getDataList(1, params, isShowLoading)
    }

    fun loadMore(params: Map<String, Any?>? = this.params) {
        this.params = params
        requestPage = page + 1
        val running = viewModelScope.coroutineContext.job.children.toSet()
        getDataList(requestPage, params, false)
        loadMoreJobs = viewModelScope.coroutineContext.job.children.toSet() - running
    }

    protected fun postValue(list: List<T>?) {
        if (list != null) page = requestPage
        dataListResult.postValue(mapOf(requestPage to list.orEmpty()))
    }

    abstract fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean)
}
