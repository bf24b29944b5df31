/*
 * Loads one page of a user's cases from the network and passes the result to the shared list view
 * model.
 */
package com.wellelor.ai.lawyer.manager

import com.wellelor.ai.lawyer.entity.CaseListEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel
import me.hgj.jetpackmvvm.ext.request

class CaseViewModel : BaseListViewModel<CaseListEntity>() {
    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        // params must hold searchUserId as a Long; a failed request posts null instead of a list.
        request(
            { AppNetworkApi.service.getCaseList(params!!["searchUserId"] as Long, page) },
            {
                postValue(it.items)
            }, { postValue(null) })
    }
}
