/*
 * Binds each reservation row: the lawyer's avatar, name and service labels, the start time and the
 * duration. The status decides which action buttons are shown. The chat button opens a chat with
 * the lawyer, and the info button opens the booking details for the order.
 */
package com.wellelor.ai.lawyer.consult

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.consult.entity.ReservationEntity
import com.wellelor.ai.lawyer.consult.util.LawyerLabelUtil
import com.wellelor.lib.ui.BaseLoadMoreAdapter
import com.wellelor.lib.util.ZZWebImage

class ReservationAdapter :
    BaseLoadMoreAdapter<ReservationEntity>(R.layout.item_my_reservation_consult) {

    override fun convert(holder: BaseViewHolder, item: ReservationEntity) {
        ZZWebImage.display(
            holder.getView(R.id.avatar_imageView), item.lawyerAvatar
        )
        holder.setText(R.id.name_textView, item.lawyerName)
        LawyerLabelUtil.showLabel(holder.getView(R.id.tag_layout), item.services)

        // Only the appended start time is tinted, because the colour applies to the last appended
        // span.
        holder.setText(
            R.id.date_textView, SpanUtils().append("预约时间：").append(item.startTime)
                .setForegroundColor(Color.parseColor("#E5FFA800")).create()
        )
        holder.setText(
            R.id.time_textView,
            SpanUtils().append("咨询时长：").append("${item.duration}分钟")
                .setForegroundColor(Color.parseColor("#E5FFA800")).create()
        )

        // setGone(id, true) hides a view. Status 1 shows both buttons, 2 shows only chat, and 3
        // hides both. Any other status sets neither, so a recycled row keeps the visibility from
        // its previous binding.
        when (item.status) {
            1 -> {
                holder.setGone(R.id.chat_layout, false)
                holder.setGone(R.id.info_layout, false)
            }

            2 -> {
                holder.setGone(R.id.chat_layout, false)
                holder.setGone(R.id.info_layout, true)
            }

            3 -> {
                holder.setGone(R.id.chat_layout, true)
                holder.setGone(R.id.info_layout, true)
            }
        }
        // Listeners are set again on each bind, so a recycled row always acts on its current item.
        holder.getView<View>(R.id.chat_layout).setOnClickListener {
            ChatActivity.openActivity(item.lawyerId.toString())
        }

        holder.getView<View>(R.id.info_layout).setOnClickListener {
            ReservationSuccessActivity.openActivity(item.orderId)
        }
    }
}
