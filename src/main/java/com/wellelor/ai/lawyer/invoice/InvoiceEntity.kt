package com.wellelor.ai.lawyer.invoice

/**
 * A paid order that an invoice can be asked for; invoiceStatus 1 means none asked yet.
 */
data class InvoiceEntity(
    val id: Long,
    val outTradeNo: String,
    val payTime: String,
    val goodsName: String,
    val totalFee: String,
    val invoiceStatus: Int
)
