/*
 * Renders string type labels for a choice list, passing onSelected on to BaseChoiceAdapter.
 * convert shows each string in the row's text view and marks it selected when isSelectItem(item)
 * returns true.
 */
package com.brirarel.filescan

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.lib.ui.BaseChoiceAdapter

class TypeAdapter(onSelected : (selectItem : String) -> Unit) : BaseChoiceAdapter<String>(onSelected = onSelected, layoutResId = R.layout.item_file_type_choice) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.name_textView).apply {
            text = item
            isSelected = isSelectItem(item)
        }
    }
}
