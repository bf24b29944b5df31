/*
 * Loads one page of reservations for a status through the network API. It posts the page's items
 * on success and null on error, for the list base class to handle.
 */
package com.wellelor.ai.lawyer.consult.view

import com.wellelor.ai.lawyer.consult.entity.ReservationEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel
import me.hgj.jetpackmvvm.ext.request

class LawyerCustomerViewModel : BaseListViewModel<ReservationEntity>() {

    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        // params must be non-null and hold an Int under "status", or the !! or the cast throws.
        request(block = {
            val status = params!!["status"] as Int
            AppNetworkApi.service.getLawyerCustomer(status, page)
        }, onSuccess = {
            postValue(it.items)
        }, onError = {
            postValue(null)
        })
    }
}
