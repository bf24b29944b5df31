/*
 * Binds each employee to an item_employee row, showing the name, the avatar with a default image,
 * and the phone number with its middle masked. Each row also shows either a type badge or a delete
 * icon, depending on whether the employee is the main account.
 */
package com.wellelor.ai.lawyer.company

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.EmployeeInfo
import com.wellelor.lib.util.ZZWebImage
import com.wellelor.lib.util.hidePhoneMiddle
import de.hdodenhof.circleimageview.CircleImageView

class EmployeeAdapter : BaseQuickAdapter<EmployeeInfo, BaseViewHolder>(R.layout.item_employee) {
    init {
        // Registering the delete icon as a child click view is what lets the activity's item child
        // click listener receive taps on it.
        addChildClickViewIds(R.id.ivDelete)
    }

    override fun convert(holder: BaseViewHolder, item: EmployeeInfo) {
        //helper setText
        holder.setText(R.id.tvEmployeeName, item.name ?: "")
        //loadAvatar
        ZZWebImage.display(
            holder.getView<CircleImageView>(R.id.ivAvatar),
            item.avatar,
            com.wellelor.lib.R.mipmap.icon_default_avatar
        )
        //type
        holder.setVisible(R.id.tvType, item.isMain == 1)
        // Main accounts (isMain == 1) show the badge and hide the delete icon, so only other
        // members can be deleted from the list.
        holder.setVisible(R.id.ivDelete, item.isMain != 1)
        //helper setText
        holder.setText(R.id.tvEmployeePhone, item.phone.hidePhoneMiddle())
    }
}
