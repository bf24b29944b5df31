/*
 * Extends the shared recharge view model with a buyer list fetched from AppNetworkApi and posted
 * to buyerInfoResult. Companion helpers keep a claim timestamp in the RechargeCoupon preference
 * file.
 */
package com.wellelor.ai.lawyer.recharge

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.SPUtils
import com.wellelor.ai.lawyer.entity.RechargeUserEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.ui.model.RechargeViewModel

import me.hgj.jetpackmvvm.ext.request

class AppRechargeViewModel : RechargeViewModel() {

    companion object{
        /**
         * 已领取补贴
         */
        fun saveReceive(){
            SPUtils.getInstance("RechargeCoupon").put("receiveTime", System.currentTimeMillis())
        }

        /**
         * Returns the preference library's default value until saveReceive has been called.
         */
        val receiveTime : Long get() {
            return SPUtils.getInstance("RechargeCoupon").getLong("receiveTime")
        }

        fun clearReceive(){
            // Wipes the whole RechargeCoupon file, not just receiveTime.
            SPUtils.getInstance("RechargeCoupon").clear()
        }
    }

    val buyerInfoResult = MutableLiveData<List<RechargeUserEntity>>()

    /**
     * 获取最新购买信息
     */
    fun getNewestBuyerInfo(){
        request({
            AppNetworkApi.service.getRechargeBuyerList()
        },{
            // postValue lets the result be delivered from a background thread.
            buyerInfoResult.postValue(it)
        })
    }
}
