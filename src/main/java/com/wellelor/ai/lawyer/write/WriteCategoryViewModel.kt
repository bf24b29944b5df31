/*
 * Loads one page of contracts for a type and hands its items to the list base, or null if the
 * request fails.
 */
package com.wellelor.ai.lawyer.write

import com.wellelor.ai.lawyer.entity.ContractCategoryEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel
import me.hgj.jetpackmvvm.ext.request

class WriteCategoryViewModel : BaseListViewModel<ContractCategoryEntity>() {
    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        // params must be non-null and hold an Int under typeId, or this line throws.
        request({ AppNetworkApi.service.getContractList(page, typeId = params!!["typeId"] as Int) }, {
            postValue(it.items)
        }, { postValue(null) })
    }
}
