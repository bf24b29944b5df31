/*
 * price.toString() gives the float's short decimal form, so BigDecimal sees 99.5 and not the
 * float's exact binary value.
 */
package com.wellelor.lib.util

import java.math.BigDecimal

object PriceUtil {
    /**
     * A price in yuan without trailing zeros: 100.0 gives "100", 99.50 gives "99.5".
     */
    fun getShowPrice(price: Float): String = BigDecimal(price.toString()).stripTrailingZeros().toPlainString()
}
