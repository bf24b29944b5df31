/*
 * Binds each string item to the role text view. The view is marked selected when the base
 * adapter's isSelectItem reports that string as chosen, and onSelected is passed through to that
 * base.
 */
package com.wellelor.ai.lawyer.write

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.lib.ui.BaseChoiceAdapter

class RoleTitleAdapter(onSelected: (String) -> Unit) : BaseChoiceAdapter<String>(layoutResId = R.layout.item_write_role, onSelected = onSelected) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.role_textView).apply {
            text = item
            isSelected = isSelectItem(item)
        }
    }
}
