/*
 * Fills a list adapter with every InputFunction entry at construction. Each row shows the entry's
 * icon and its constant name.
 */
package com.wellelor.ai.lawyer.consult.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R

class InputFunctionAdapter :
    BaseQuickAdapter<InputFunction, BaseViewHolder>(R.layout.item_input_function) {

    init {
        setList(InputFunction.defaultFunList)
    }

    override fun convert(holder: BaseViewHolder, item: InputFunction) {
        holder.setImageResource(R.id.fun_imageView, item.resId)
        // The label is the enum constant's own name, so renaming a constant changes the text
        // shown.
        holder.setText(R.id.fun_textView, item.name)
    }

}
