/*
 * Binds order rows for the invoice list. The status cell's text, colour, alignment, background and
 * click action depend on invoiceStatus: 1 can be applied for, 2 is already applied, and any other
 * value counts as completed.
 */
package com.wellelor.ai.lawyer.invoice

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R

class InvoiceAdapter : BaseQuickAdapter<InvoiceEntity, BaseViewHolder>(R.layout.item_invoice) {

    override fun convert(holder: BaseViewHolder, item: InvoiceEntity) {
        holder.setText(R.id.order_number_textView, "订单编号:" + item.outTradeNo)
        holder.setText(R.id.order_time_textView, item.payTime)
        holder.setText(R.id.goods_name_TextView, item.goodsName)
        holder.setText(R.id.price_textView, item.totalFee)

        // Rows are recycled, so every branch sets the listener, text, colour, gravity and
        // background, and no state carries over from a row bound earlier.
        val statusTextView = holder.getView<TextView>(R.id.status_textView)
        when (item.invoiceStatus) {
            1 -> {
                statusTextView.setOnClickListener {
                    // The row's id is passed as the orderId for the application screen.
                    ApplyInvoiceActivity.openActivity(item.id)
                }
                statusTextView.text = "申请开票"
                statusTextView.setTextColor(ColorUtils.getColor(com.wellelor.lib.R.color.theme_color))
                statusTextView.gravity = Gravity.CENTER
                statusTextView.setBackgroundResource(R.drawable.bg_invoice_status)
            }

            2 -> {
                statusTextView.setOnClickListener(null)
                statusTextView.text = "已申请"
                statusTextView.setTextColor(ColorUtils.getColor(com.wellelor.lib.R.color.theme_color))
                statusTextView.gravity = Gravity.CENTER
                statusTextView.setBackgroundResource(R.drawable.bg_invoice_status)
            }

            else -> {
                // Clearing the listener keeps a recycled row from opening the application screen
                // for an invoice that is already done.
                statusTextView.setOnClickListener(null)
                statusTextView.text = "完成开票"
                statusTextView.setTextColor(Color.parseColor("#EA2F26"))
                statusTextView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                statusTextView.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
