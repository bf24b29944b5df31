/*
 * Loads the goods list with a loading dialog and posts it to priceListResult for the screen to
 * observe; a failure shows the message and posts nothing.
 */
package com.wellelor.lib.ui.model

import androidx.lifecycle.MutableLiveData
import com.wellelor.lib.entity.RechargePriceDataEntity
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.util.ZZToast
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * The membership goods of the recharge screens.
 */
open class RechargeViewModel : BaseViewModel() {

    val priceListResult = MutableLiveData<RechargePriceDataEntity>()

    fun getPriceList() {
        request(block = { NetworkApi.service.getPriceList() }, success = { priceListResult.postValue(it) },
            error = { ZZToast.showError(it.errorMsg) }, isShowDialog = true)
    }
}
