/*
 * Loads contract data for the helper screen. One call fetches the whole catalogue list into
 * catalogueListResult. The paged list path fetches the contract files of one catalogue, filtered
 * by an optional keyword.
 */
package com.wellelor.ai.lawyer.helper

import androidx.lifecycle.MutableLiveData
import com.wellelor.ai.lawyer.entity.ContractCategoryEntity
import com.wellelor.ai.lawyer.entity.ContractEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel
import me.hgj.jetpackmvvm.ext.request

class ContractViewModel : BaseListViewModel<ContractEntity>() {

    val catalogueListResult = MutableLiveData<List<ContractCategoryEntity>>()

    fun getCatalogueList() {
        request(
            {
                // Page 1 with a page size of Int.MAX_VALUE asks for every catalogue in a single
                // response.
                AppNetworkApi.service.getContractList(1, Int.MAX_VALUE)
            },
            {
                this.catalogueListResult.postValue(it.items ?: arrayListOf())
            }
        )
    }

    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        request(
            {
                // params must hold an Int under catalogueId; a missing or non-String keyword is
                // sent as an empty string.
                AppNetworkApi.service.getContractFileList(params!!["catalogueId"] as Int, params["keyword"] as? String ?: "", page)
            },
            {
                this.postValue(it.items)
            },
            {
                // A failure posts null, so the list's refresh and load-more still end.
                this.postValue(null)
            }
        )
    }
}
