/*
 * Loads contract check records a page at a time for the list fragment, and also fetches one
 * record's detail and deletes records through the same network service.
 */
package com.wellelor.ai.lawyer.helper

import androidx.lifecycle.MutableLiveData
import com.wellelor.ai.lawyer.entity.ContractCheckDetailEntity
import com.wellelor.ai.lawyer.entity.ContractCheckEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel
import me.hgj.jetpackmvvm.ext.request

class ContractRecordViewModel : BaseListViewModel<ContractCheckEntity>() {
    val checkingCountResult = MutableLiveData<Int>()
    val checkResult = MutableLiveData<ContractCheckDetailEntity>()

    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        request(
            {
                // Params must hold status as an Int; null params or a value of another type throws
                // here.
                AppNetworkApi.service.getContractCheckList(params!!["status"] as Int, page)
            },
            {
                // On success the page items go to the list result and the response total goes to
                // checkingCountResult; on failure null is posted instead.
                postValue(it.items)
                checkingCountResult.postValue(it.total)
            },
            {
                postValue(null)
            }
        )
    }

    fun getRecordDetail(reviewId: Long) {
        request({ AppNetworkApi.service.getContractCheckDetail(reviewId) }, { checkResult.postValue(it) })
    }

    fun deleteRecord(contractId: Long) {
        // The success handler is empty, so nothing is posted and callers are not told when the
        // delete finishes.
        request({
            AppNetworkApi.service.deleteCheckRecord(contractId)
        }, {})
    }
}
