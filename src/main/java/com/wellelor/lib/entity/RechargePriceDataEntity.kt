package com.wellelor.lib.entity

/**
 * The goods for a person and for a company.
 */
data class RechargePriceDataEntity(
    val simpleGoodsData: List<RechargePriceEntity>? = null,
    val businessGoodsData: List<RechargePriceEntity>? = null
)
