/*
 * Shows a fixed list of quick-function entries, set up once in init as 相册 then 文档. convert binds
 * each AIFun item to one TextView: a label and a left compound icon, both chosen by matching on
 * the item.
 */
package com.wellelor.ai.lawyer.home

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.home.AIFun.*

class FastFunAdapter : BaseQuickAdapter<AIFun, BaseViewHolder>(R.layout.item_home_conversation_fast) {

    init {
        setList(listOf(相册, 文档))
    }

    override fun convert(holder: BaseViewHolder, item: AIFun) {
        holder.getView<TextView>(R.id.function_textView).apply {
            // Only 相册 and 文档 have a label; any other AIFun value gets empty text, while the icon
            // match below must cover every value.
            text = when (item) {
                相册 -> "图片咨询"
                文档 -> "文档咨询"
                else -> ""
            }
            setCompoundDrawablesWithIntrinsicBounds(
                when (item) {
                    相册 -> R.mipmap.icon_conversation_fun_fast_album
                    文档 -> R.mipmap.icon_conversation_fun_fast_file
                    相机 -> R.mipmap.icon_conversation_fun_fast_camera
                    合同审查 -> R.mipmap.icon_conversation_fun_fast_check
                    语音通话 -> R.mipmap.icon_conversation_fun_audio
                }, 0, 0, 0
            )
        }
    }
}
