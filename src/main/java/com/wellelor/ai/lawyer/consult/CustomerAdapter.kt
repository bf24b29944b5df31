/*
 * Binds each reservation to a customer row with a status icon, avatar, name, booking time,
 * duration, an optional remark and an optional phone number, and lets the user open a chat or edit
 * the remark. Every row shares one dialog, which returns the new text and the row's position. The
 * adapter sends that text to the server and, only after a successful reply, writes it into the
 * item and redraws that row.
 */
package com.wellelor.ai.lawyer.consult

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.consult.dialog.CustomerRemarkDialog
import com.wellelor.ai.lawyer.consult.entity.ReservationEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.ui.BaseLoadMoreAdapter
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.util.ZZWebImage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomerAdapter : BaseLoadMoreAdapter<ReservationEntity>(R.layout.item_my_reservation_customer) {

    /**
     * Built on first use from the attached RecyclerView's context, so it needs the adapter to be
     * attached; one dialog and one callback serve every row.
     */
    private val remarkDialog by lazy {
        CustomerRemarkDialog(recyclerView.context) { remarks, index ->
            // Failures of the remark update are reported to the user
            val exceptionHandler = CoroutineExceptionHandler { _, _ ->
                ZZToast.showError("备注修改失败")
            }
            val scope = CoroutineScope(exceptionHandler)
            // The request runs on IO, and the handler above reports any failure, a refusal included,
            // so the local change below is only made once the server has accepted it.
            scope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    AppNetworkApi.service.updateCustomerRemark(
                        getItem(index).id,
                        remarks
                    ).also { check(it.isSucces()) }
                }
                // The row is updated and redrawn after the request has finished.
                val data = getItem(index)
                data.remarks = remarks
                notifyItemChanged(index)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ReservationEntity) {
        holder.setImageResource(
            R.id.state_imageView, when (item.status) {
                1 -> {
                    R.mipmap.icon_service_wait_consult
                }

                3 -> {
                    R.mipmap.icon_service_completed
                }

                else -> {
                    0
                }
            }
        )
        ZZWebImage.display(
            holder.getView(R.id.avatar_imageView),
            item.userAvatar,
            placeHolder = com.wellelor.lib.R.mipmap.icon_default_avatar
        )
        holder.setText(R.id.name_textView, item.userName)
        holder.setText(
            R.id.date_textView,
            SpanUtils().append("预约时间：").append(item.startTime)
                .setForegroundColor(Color.WHITE).create()
        )
        holder.setText(
            R.id.time_textView,
            SpanUtils().append("咨询时长：").append("${item.duration}分钟")
                .setForegroundColor(Color.WHITE).create()
        )
        // The remark line is hidden when there is no remark, but its text is still set, with an
        // empty string used for null.
        holder.setGone(R.id.remark_textView, item.remarks.isNullOrEmpty())
        holder.setText(R.id.remark_textView, "备注：${item.remarks ?: ""}")
        holder.getView<View>(R.id.online_chat_textView)
            .setOnClickListener {
                // The position is read at click time rather than bind time, so the chat opens for
                // whichever item the row holds at that moment.
                val element = getItem(holder.absoluteAdapterPosition)
                ChatActivity.openActivity(element.userId.toString())
            }
        holder.getView<View>(R.id.edit_remark_textView).setOnClickListener {
            // The remark shown in the dialog comes from the item captured at bind time, while the
            // index is read at click time and later used by the callback to find the item it
            // updates.
            remarkDialog.show(item.remarks, holder.absoluteAdapterPosition)
        }
        // Same pattern as the remark: the phone line is hidden when empty, and null text falls
        // back to an empty string.
        holder.setGone(R.id.contact_textView, item.userPhone.isNullOrEmpty())
        holder.setText(
            R.id.contact_textView,
            SpanUtils().append("用户联系方式：").append(item.userPhone ?: "")
                .setForegroundColor(Color.WHITE).create()
        )
    }
}
