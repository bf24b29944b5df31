/*
 * Loads download records page by page into the list base class and deletes records by an id
 * string, reporting whether the delete succeeded or failed through deleteResult.
 */
package com.wellelor.ai.lawyer.user

import androidx.lifecycle.MutableLiveData
import com.wellelor.ai.lawyer.entity.ContractRecordEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel
import me.hgj.jetpackmvvm.ext.request

class DownloadViewModel : BaseListViewModel<ContractRecordEntity>() {

    val deleteResult = MutableLiveData<Boolean>()

    fun deleteRecord(ids: String) {
        request({
            AppNetworkApi.service.deleteDownloadRecord(ids)
        }, {
            deleteResult.postValue(true)
        },{
            deleteResult.postValue(false)
        })
    }

    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        request({
            AppNetworkApi.service.getDownloadRecord(page)
        },{
            // Only the page's items are posted; the rest of the response is dropped.
            postValue(it.items)
        },{
            postValue(null)
        })
    }
}
