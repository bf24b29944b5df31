/*
 * Shows a choice list that mixes plain strings and CaseFolder records, displaying the string
 * itself or the folder's name. It marks content_layout as selected according to isSelectItem.
 * Other item types keep their text unset.
 */
package com.wellelor.ai.lawyer.file

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.file.realm.CaseFolder
import com.wellelor.lib.ui.BaseChoiceAdapter

class FolderAdapter(onSelected: ((Any) -> Unit)? = null) :
    BaseChoiceAdapter<Any>(onSelected = onSelected, layoutResId = R.layout.item_file_folder_choose) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        when (item) {
            is String -> holder.setText(R.id.name_textView, item)
            is CaseFolder -> holder.setText(R.id.name_textView, item.name)
        }
        holder.getView<View>(R.id.content_layout).isSelected = isSelectItem(item)
    }
}
