/*
 * Binds each MemberEntity to a team row with its avatar, its name and an admin label, and inherits
 * load-more support from BaseLoadMoreAdapter.
 */
package com.wellelor.ai.lawyer.manager

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.MemberEntity
import com.wellelor.lib.ui.BaseLoadMoreAdapter
import com.wellelor.lib.util.ZZWebImage

class TeamAdapter: BaseLoadMoreAdapter<MemberEntity>(R.layout.item_mine_team) {
    override fun convert(holder: BaseViewHolder, item: MemberEntity) {
        holder.getView<ImageView>(R.id.avatar_imageView).let { imageView ->
            ZZWebImage.display(imageView, item.avatar)
        }
        holder.setText(R.id.name_textView, item.name)
        // The label shows only for role 2; isMain 1 then reads "主管理员" (chief administrator), and
        // any other value reads "管理员" (administrator).
        holder.getView<TextView>(R.id.role_textView).let { textView ->
            textView.visibility = if (item.role == 2) View.VISIBLE else View.GONE
            textView.text = if (item.isMain == 1) "主管理员" else "管理员"
        }
    }
}
