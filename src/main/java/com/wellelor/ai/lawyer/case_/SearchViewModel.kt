/*
 * Loads paged case results for a search keyword and keeps a newest-first search history in memory.
 * The history is mirrored as JSON in the CaseSearchHistory preferences and published through
 * historyListChangeResult after each change. Call getHistoryList before addHistory, because saving
 * writes only the in-memory list and would replace any stored history not yet loaded.
 */
package com.wellelor.ai.lawyer.case_

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.wellelor.ai.lawyer.entity.CaseLawyerListEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel
import me.hgj.jetpackmvvm.ext.request

class SearchViewModel: BaseListViewModel<CaseLawyerListEntity>() {
    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        request({
            // The keyword comes from params and defaults to an empty string when the key is
            // absent; the first argument is always empty.
            AppNetworkApi.service.getCaseList("", params!!["keyword"]?.toString() ?: "", page)
        }, {
            postValue(it.items)
        }, {
            postValue(null)
        })
    }

    val historyListChangeResult = MutableLiveData<List<String>>()
    private val historyList = mutableListOf<String>()

    fun getKeyword(position: Int): String {
        return historyList[position]
    }

    fun addHistory(keyword: String) {
        // Moving a repeated keyword to the front keeps entries unique, so adding b to [a, b] gives
        // [b, a].
        if (historyList.contains(keyword)) {
            historyList.remove(keyword)
        }
        historyList.add(0, keyword)
        historyListChangeResult.postValue(historyList)

        saveHistory()
    }

    private fun saveHistory() {
        val spu = SPUtils.getInstance("CaseSearchHistory")
        spu.put("historyList", GsonUtils.toJson(historyList))
    }

    fun getHistoryList() {
        val json = SPUtils.getInstance("CaseSearchHistory").getString("historyList")
        historyList.clear()
        if (json.isNotEmpty()) {
            val type = object: TypeToken<List<String>>() {}.type
            val list: List<String> = GsonUtils.fromJson(json, type)
            historyList.addAll(list)
        }
        historyListChangeResult.postValue(historyList)
    }

    fun clearHistory() {
        historyList.clear()
        val spu = SPUtils.getInstance("CaseSearchHistory")
        // This clears the whole preferences file, not just the historyList key.
        spu.clear()
        historyListChangeResult.postValue(historyList)
    }
}
