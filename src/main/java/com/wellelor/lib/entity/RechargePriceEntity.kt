package com.wellelor.lib.entity

/**
 * A membership goods item. Prices are in yuan, as text; checked marks the default choice.
 */
data class RechargePriceEntity(
    val id: Int = 0,
    val name: String = "",
    val price: String = "",
    val showPrice: String = "",
    val originPrice: String = "",
    val unit: String = "",
    val tipsUrl: String? = null,
    val checked: Boolean = false
)
