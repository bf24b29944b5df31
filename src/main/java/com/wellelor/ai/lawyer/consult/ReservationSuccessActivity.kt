/*
 * Shows the details of one booked consultation. The activity reads an order id from its extras and
 * asks AppointmentViewModel for the order. When orderInfoResult emits, it shows the lawyer name
 * plus the start date and duration of the first goods entry.
 */
package com.wellelor.ai.lawyer.consult

import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.wellelor.ai.lawyer.consult.view.AppointmentViewModel
import com.wellelor.ai.lawyer.databinding.ActivityReservationSuccessBinding
import com.wellelor.ai.lawyer.entity.OrderInfoEntity
import com.wellelor.lib.base.BaseActivity

class ReservationSuccessActivity :
    BaseActivity<AppointmentViewModel, ActivityReservationSuccessBinding>() {

    companion object {
        fun openActivity(orderId: Int) {
            ActivityUtils.startActivity(
                bundleOf(
                    "orderId" to orderId
                ),
                ReservationSuccessActivity::class.java
            )
        }
    }

    override fun createObserver() {
        mViewModel.orderInfoResult.observe(this) { updateView(it!!) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "预约详情"
        // Falls back to 0 when the extra is missing.
        val orderId = intent.getIntExtra("orderId", 0)
        mViewModel.getOrderInfo(orderId)
    }

    private fun updateView(order: OrderInfoEntity) {
        mDatabind.nameTextView.text = order.lawyerName
        // Uses only the first goods entry; an empty goodsDetail list throws
        // IndexOutOfBoundsException.
        val detail = order.goodsDetail[0]
        mDatabind.dateTextView.text = detail.startDate
        // For example, a value of 60 is shown as "60分钟".
        mDatabind.timeTextView.text = "${detail.value}分钟"
    }
}
