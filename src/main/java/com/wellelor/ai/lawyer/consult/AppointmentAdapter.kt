/*
 * Shows appointment time slots as selectable text items and reports the first selected slot
 * through the onSelected callback. Slots whose chooseEnable is not 1 are drawn disabled, and
 * loading a new list clears every selection.
 */
package com.wellelor.ai.lawyer.consult

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.ConsultAppointmentEntity
import com.wellelor.lib.ui.BaseChoiceAdapter

class AppointmentAdapter(onChoiceChanged: ((item: ConsultAppointmentEntity?) -> Unit)) :
    BaseChoiceAdapter<ConsultAppointmentEntity>(maxSelect = Int.MAX_VALUE, layoutResId = R.layout.item_continue_time, onSelected = onChoiceChanged) {

    override fun setList(list: Collection<ConsultAppointmentEntity>?) {
        super.setList(list)
        selectList.clear()
        // The selection was just cleared, so this always reports null; the caller's choice resets
        // together with the data.
        onSelected?.invoke(if(selectList.isEmpty()) null else selectList[0])
    }

    /**
     * For example, selected slots with IDs 3 and 7 give "3,7"; an empty selection gives an empty
     * string.
     */
    val selectedIds: String get() {
        return selectList.filter { it.chooseEnable == 1 }.joinToString(separator = ",") { it.id.toString() }
    }

    override fun convert(holder: BaseViewHolder, item: ConsultAppointmentEntity) {
        val textView = holder.getView<TextView>(R.id.time_textView)
        textView.isEnabled = item.chooseEnable == 1
        textView.text = item.name
        textView.isSelected = selectList.contains(item)
    }

}
