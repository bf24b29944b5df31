/*
 * Keeps searched keywords, most recent first, in an in-memory list. The list is filled from JSON
 * in the "ContractSearch" preferences file and written back after every change.
 */
package com.wellelor.ai.lawyer.helper

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken

object SearchHistoryUtil {
    private val historyList = mutableListOf<String>()
    fun getHistoryList(): MutableList<String> {
        // An empty list is reloaded from storage on each call. This includes the state just after
        // clearHistory, when the stored "[]" is read back.
        if (historyList.isEmpty()) {
            historyList.addAll(
                GsonUtils.fromJson<List<String>?>(
                    getHistoryJson(),
                    object : TypeToken<List<String?>>() {
                    }.type
                )
                    .orEmpty()
            )
        }
        return historyList
    }

    fun addHistory(keyword: String) {
        // A repeated keyword moves to the front instead of appearing twice: [a, b] plus b becomes
        // [b, a].
        if (getHistoryList().contains(keyword))
            getHistoryList().remove(keyword)
        getHistoryList().add(0, keyword)
        saveHistoryJson(GsonUtils.toJson(getHistoryList()))
    }

    fun clearHistory() {
        getHistoryList().clear()
        saveHistoryJson("[]")
    }

    private fun getSharedPreference(): SPUtils = SPUtils.getInstance("ContractSearch")
    private fun getHistoryJson(): String = getSharedPreference().getString("historyList")
    /**
     * The true flag makes SPUtils commit the write synchronously instead of applying it in the
     * background.
     */
    private fun saveHistoryJson(json: String) = getSharedPreference().put("historyList", json, true)
}
