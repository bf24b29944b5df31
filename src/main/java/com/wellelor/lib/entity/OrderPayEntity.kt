package com.wellelor.lib.entity

/**
 * A created order: its id and the pay page to open, with the Referer domain for a WeChat H5 pay.
 */
data class OrderPayEntity(
    val orderId: Int = 0,
    val payType: String = "",
    val payUrl: String = "",
    val domain: String? = null
)
