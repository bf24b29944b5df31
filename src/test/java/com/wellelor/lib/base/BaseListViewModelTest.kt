/*
 * Checks BaseListViewModel's paging with two view models. PagedViewModel answers synchronously and
 * records each requested page with its typeId. An anonymous view model answers each page later,
 * from a CompletableDeferred awaited inside viewModelScope. Results are collected by an observer
 * registered forever on dataListResult, and idle() drains the main looper so each posted value
 * reaches it before the next call.
 */
package com.wellelor.lib.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class BaseListViewModelTest {

    /** Answers each page with its number, or fails when told to. */
    class PagedViewModel : BaseListViewModel<String>() {
        val asked = mutableListOf<Pair<Int, Any?>>()
        var fail = false

        override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
            asked += page to params?.get("typeId")
            // Posting null is how a failed page is simulated.
            postValue(if (fail) null else listOf("item $page"))
        }
    }

    @Test
    fun aFailedPageIsAskedForAgainAndARefreshStartsOver() {
        val viewModel = PagedViewModel()
        val results = mutableListOf<Map<Int, List<String>>>()
        viewModel.dataListResult.observeForever { results += it }
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        viewModel.refresh(mapOf("typeId" to 3)); idle()
        // loadMore without arguments reuses typeId 3 from the last refresh.
        viewModel.loadMore(); idle()
        viewModel.fail = true
        // The failed page posts an empty page 3 and leaves the loaded page at 2, so the next
        // loadMore asks for page 3 again.
        viewModel.loadMore(); idle()
        viewModel.fail = false
        viewModel.loadMore(); idle()
        // The refresh starts over at page 1 with the new typeId 4.
        viewModel.refresh(mapOf("typeId" to 4)); idle()

        assertEquals(listOf(1 to 3, 2 to 3, 3 to 3, 3 to 3, 1 to 4), viewModel.asked)
        assertEquals(
            listOf(mapOf(1 to listOf("item 1")), mapOf(2 to listOf("item 2")), mapOf(3 to emptyList()),
                mapOf(3 to listOf("item 3")), mapOf(1 to listOf("item 1"))),
            results
        )
    }

    @Test
    fun aPageStillLoadingWhenTheListIsRefreshedIsDropped() {
        val answers = mutableMapOf<Int, CompletableDeferred<List<String>>>()
        val viewModel = object : BaseListViewModel<String>() {
            override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
                val answer = CompletableDeferred<List<String>>().also { answers[page] = it }
                // The launched coroutine is a child job of viewModelScope, which loadMore records
                // so that a later refresh can cancel it.
                viewModelScope.launch { postValue(answer.await()) }
            }
        }
        val results = mutableListOf<Map<Int, List<String>>>()
        viewModel.dataListResult.observeForever { results += it }
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        viewModel.refresh(); answers.getValue(1).complete(listOf("item 1")); idle()
        viewModel.loadMore()
        val late = answers.getValue(2)
        // This refresh cancels the page-2 coroutine, so completing it late posts nothing and only
        // the two page-1 results arrive.
        viewModel.refresh(); answers.getValue(1).complete(listOf("new item 1")); idle()
        late.complete(listOf("item 2")); idle()

        assertEquals(listOf(mapOf(1 to listOf("item 1")), mapOf(1 to listOf("new item 1"))), results)
    }
}
