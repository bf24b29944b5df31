/*
 * Keeps one boolean, hasExchange, in the ExchangeVipConfig preferences. Writes and clear commit
 * synchronously, and isExchanged reads false until exchangeSuccess runs or after clear.
 */
package com.wellelor.ai.lawyer.user.exchange

import com.blankj.utilcode.util.SPUtils

object ExchangeUtil {

    fun exchangeSuccess(){
        getExchangePreference().put("hasExchange", true,true)
    }

    fun isExchanged(): Boolean{
        return getExchangePreference().getBoolean("hasExchange")
    }

    fun clear(){
        getExchangePreference().clear(true)
    }

    private fun getExchangePreference(): SPUtils {
        return SPUtils.getInstance("ExchangeVipConfig")
    }

}
