/*
 * Loads a lawyer's bookable items for one day and creates orders for payment, posting each result
 * as LiveData.
 */
package com.wellelor.ai.lawyer.consult.view

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.wellelor.ai.lawyer.entity.ConsultAppointmentEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.entity.OrderPayEntity
import java.util.Date
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ConsultViewModel : BaseViewModel() {
    val appointmentListResult = MutableLiveData<List<ConsultAppointmentEntity>>()
    val orderResult = MutableLiveData<OrderPayEntity?>()

    fun getConsultAppointment(id: Int, preDate: Date) {
        request({
            // Only the date part is sent, so any time on the same day yields the same yyyy-MM-dd
            // string.
            val dateStr = TimeUtils.date2String(preDate, "yyyy-MM-dd")
            AppNetworkApi.Companion.service.getLawyerGoods(id, dateStr)
        }, {
            appointmentListResult.postValue(it)
        })
    }

    fun getPayOrder(params: Map<String, Any>) {
        request({
            AppNetworkApi.Companion.service.createLawyerOrder(params)
        }, {
            // 支付凭证获取成功
            orderResult.postValue(it)
        }, {
            // On failure null is posted, so observers must treat null as an order that could not
            // be created.
            orderResult.postValue(null)
        }, true)
    }
}
