/*
 * Fetches one page of the contract list for the searchUserId in the params, posting the items on
 * success and null on failure.
 */
package com.wellelor.ai.lawyer.manager

import com.wellelor.ai.lawyer.entity.CaseListEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel
import me.hgj.jetpackmvvm.ext.request

class ContractManagerViewModel : BaseListViewModel<CaseListEntity>() {

    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        request({
            // params must hold a Long under searchUserId, or this line throws.
            AppNetworkApi.service.getContractManagerList(params!!["searchUserId"] as Long, page)
        }, {
            postValue(it.items)
        }, {
            postValue(null)
        }, false, null)
    }
}
