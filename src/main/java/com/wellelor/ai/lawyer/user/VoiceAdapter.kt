/*
 * Lists the text-to-speech voices by module name and highlights one selected row. Changing
 * selectedIndex rebinds only the old and new selected rows. During binding, a row is marked
 * selected when its position equals the index.
 */
package com.wellelor.ai.lawyer.user

import android.widget.TextView
import com.baidu.tts.AudioModule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R

class VoiceAdapter : BaseQuickAdapter<AudioModule, BaseViewHolder>(R.layout.item_voice_setting) {
    /**
     * -1 means no row is selected. In that case the setter skips refreshing an old row.
     */
    var selectedIndex = -1
        set(value) {
            val old = field
            field = value
            if (old != -1) {
                notifyItemChanged(old)
            }
            notifyItemChanged(value)
        }

    override fun convert(holder: BaseViewHolder, item: AudioModule) {
        val nameTextView = holder.getView<TextView>(R.id.name_textView)
        nameTextView.text = item.module
        nameTextView.isSelected = selectedIndex == holder.absoluteAdapterPosition
    }
}
