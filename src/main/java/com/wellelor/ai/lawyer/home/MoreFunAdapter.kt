/*
 * Shows the four extra conversation functions: camera, album, document and voice call. Each one is
 * a label with its icon drawn above it. The items are set once in init, and convert picks each
 * icon by matching the enum value.
 */
package com.wellelor.ai.lawyer.home

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R

class MoreFunAdapter : BaseQuickAdapter<AIFun, BaseViewHolder>(R.layout.item_home_conversation_fun) {

    init {
        setList(listOf(AIFun.相机, AIFun.相册, AIFun.文档, AIFun.语音通话))
    }

    override fun convert(holder: BaseViewHolder, item: AIFun) {
        holder.getView<TextView>(R.id.function_textView).let {
            // name is the enum constant's identifier, so the label text is exactly the constant as
            // declared.
            it.text = item.name
            val drawableStart = when (item) {
                AIFun.相机 -> R.mipmap.icon_conversation_fun_camera
                AIFun.相册 -> R.mipmap.icon_conversation_fun_album
                AIFun.文档 -> R.mipmap.icon_conversation_fun_file
                AIFun.语音通话 -> R.mipmap.icon_conversation_fun_audio
                else -> 0
            }
            // Passing the icon as the second argument puts it on top of the text; 0 leaves the
            // slot empty.
            it.setCompoundDrawablesWithIntrinsicBounds(0, drawableStart, 0, 0)
        }
    }

}
