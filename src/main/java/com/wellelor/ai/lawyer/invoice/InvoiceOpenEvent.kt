package com.wellelor.ai.lawyer.invoice

/**
 * An invoice was applied for; the invoice list loads again.
 */
class InvoiceOpenEvent
