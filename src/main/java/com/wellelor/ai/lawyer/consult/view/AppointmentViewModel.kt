/*
 * Fetches one order's details through the app's network service and posts them to orderInfoResult;
 * only a successful response is posted, so on failure the LiveData keeps its previous value.
 */
package com.wellelor.ai.lawyer.consult.view

import androidx.lifecycle.MutableLiveData
import com.wellelor.ai.lawyer.entity.OrderInfoEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class AppointmentViewModel : BaseViewModel() {
    val orderInfoResult = MutableLiveData<OrderInfoEntity>()
    fun getOrderInfo(orderId: Int) {
        request({
            AppNetworkApi.Companion.service.getOrderInfo(orderId)
        }, {
            orderInfoResult.postValue(it)
        })
    }
}
