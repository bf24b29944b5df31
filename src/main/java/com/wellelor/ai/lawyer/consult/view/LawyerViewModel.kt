/*
 * Fetches the paged consulting-lawyer list and single-lawyer details through the network API. List
 * pages go through the base class's postValue, with null posted on error. Details are posted to
 * lawyerInfoResult for observers.
 */
package com.wellelor.ai.lawyer.consult.view

import androidx.lifecycle.MutableLiveData
import com.wellelor.ai.lawyer.entity.LawyerDetailEntity
import com.wellelor.ai.lawyer.entity.LawyerEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel
import me.hgj.jetpackmvvm.ext.request

class LawyerViewModel : BaseListViewModel<LawyerEntity>() {

    val lawyerInfoResult = MutableLiveData<LawyerDetailEntity>()

    /**
     * Only page selects the data; params and isShowLoading are not read here.
     */
    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        request(block = {
            AppNetworkApi.service.getConsultLawyerList(page)
        }, onSuccess = {
            postValue(it.items)
        }, onError = {
            postValue(null)
        })
    }

    /**
     * No error handler is given, so a failed request posts nothing and lawyerInfoResult keeps its
     * previous value.
     */
    fun getLawyerDetail(id: Int) {
        request(block = {
            AppNetworkApi.service.getLawyerDetail(id)
        }, onSuccess = {
            lawyerInfoResult.postValue(it)
        })
    }
}
