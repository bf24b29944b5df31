/*
 * Pages through contract categories by page number alone. It posts each page's items, or null on
 * failure. It passes isShowLoading on, so the caller decides whether loading UI shows.
 */
package com.wellelor.ai.lawyer.helper

import com.wellelor.ai.lawyer.entity.ContractCategoryEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel
import me.hgj.jetpackmvvm.ext.request

class HelperViewModel : BaseListViewModel<ContractCategoryEntity>() {

    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        request(
            { AppNetworkApi.service.getContractList(page) },
            { this.postValue(it.items) },
            { this.postValue(null) },
            isShowLoading = isShowLoading,
        )
    }
}
