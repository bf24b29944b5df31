package com.wellelor.ai.lawyer.user

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R

/**
 * The web-page rows of the settings and agreement screens; each row shows its name.
 */
class SettingAdapter : BaseQuickAdapter<SettingEntity, BaseViewHolder>(R.layout.item_user_setting) {

    override fun convert(holder: BaseViewHolder, item: SettingEntity) {
        holder.setText(R.id.name_textView, item.name)
    }
}
