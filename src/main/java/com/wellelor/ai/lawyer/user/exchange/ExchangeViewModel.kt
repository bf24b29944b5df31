/*
 * Fetches the exchange history for the shared list base and redeems a code, each through request
 * with its own result callbacks.
 */
package com.wellelor.ai.lawyer.user.exchange

import androidx.lifecycle.MutableLiveData
import com.wellelor.ai.lawyer.entity.ExchangeEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel
import me.hgj.jetpackmvvm.ext.request

class ExchangeViewModel : BaseListViewModel<ExchangeEntity>() {
    /**
     * Set to true only when exchangeVip succeeds; no failure callback is passed, so nothing here
     * ever posts false.
     */
    val exchangeResult = MutableLiveData<Boolean>()

    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        // A failed history request posts null to the list base.
        request({ AppNetworkApi.service.getExchangeHistory() }, { postValue(it) }, { postValue(null) })
    }

    fun exchangeVip(code: String) {
        request({ AppNetworkApi.service.exchangeVip(mapOf("code" to code)) }, { exchangeResult.postValue(true) })
    }
}
