/*
 * Keeps a selection over a quick adapter's items and redraws rows to mark it. Taps reach
 * onItemTap, which changes selectList by the rules on the class, redraws every row and calls
 * onSelected. convert reads selectList to mark each row, while addDefaultItems and resetSelect
 * change it without calling back. Items are matched with equals.
 */
package com.wellelor.lib.ui

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.lib.entity.NormalItemEntity
import com.wellelor.lib.widget.findAllTextView

/**
 * A list to choose from by tapping, up to [maxSelect] items. With one, a tap moves the choice; with
 * more, a tap on a chosen item takes it out, and a tap past the limit does nothing. [cancelable] lets
 * a tap on the single chosen item take it out. onSelected gets the tapped item (null: nothing is
 * chosen now).
 */
open class BaseChoiceAdapter<T>(
    private val maxSelect: Int = 1,
    private val cancelable: Boolean = false,
    layoutResId: Int,
    onSelected: ((T) -> Unit)? = null
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    /** Some screens pass a callback that takes null, and call it with null themselves. */
    @Suppress("UNCHECKED_CAST")
    val onSelected: ((T?) -> Unit)? = onSelected as ((T?) -> Unit)?

    /** The chosen items, in the order they were chosen. */
    val selectList: MutableList<T> = mutableListOf()

    /** The first chosen item, read as a property. */
    val selectedOption: T?
        @JvmName("selectedOptionValue") get() = selectList.firstOrNull()

    init {
        // getItem resolves the tapped position in the adapter's data.
        setOnItemClickListener { _, _, position -> onItemTap(getItem(position)) }
    }

    private fun onItemTap(item: T) {
        // Branch order matters, since a chosen item is checked first. With maxSelect 3 and two
        // chosen: a third tap adds, a fourth is ignored, and a tap on a chosen one removes it.
        when {
            isSelectItem(item) && (maxSelect > 1 || cancelable) -> selectList.remove(item)
            // A single, non-cancelable choice stays put when tapped again, with no redraw or
            // callback.
            isSelectItem(item) -> return
            maxSelect <= 1 -> {
                selectList.clear()
                selectList.add(item)
            }
            // At the limit the tap is dropped with no callback.
            selectList.size >= maxSelect -> return
            else -> selectList.add(item)
        }
        notifyDataSetChanged()
        // After a removal the tapped item is still passed, unless the list is now empty.
        onSelected?.invoke(if (selectList.isEmpty()) null else item)
    }

    fun isSelectItem(item: T): Boolean = selectList.contains(item)

    fun getSelectedOption(): T? = selectedOption

    fun getSelectedList(): List<T> = selectList.toList()

    /** Chooses these items without a tap, keeping the newest [maxSelect] chosen. */
    fun addDefaultItems(items: List<T>) {
        items.forEach { if (!selectList.contains(it)) selectList.add(it) }
        // Drops from the front, the oldest choices, and treats maxSelect 0 or less as 1. With
        // maxSelect 2, [a] plus [b, c] becomes [a, b, c], then [b, c].
        while (selectList.size > maxOf(maxSelect, 1)) selectList.removeAt(0)
        notifyDataSetChanged()
    }

    fun resetSelect() {
        selectList.clear()
        notifyDataSetChanged()
    }

    /** Shows the item's name in the row's first TextView, marked when chosen. */
    override fun convert(holder: BaseViewHolder, item: T) {
        val view = holder.itemView
        // A row that is itself a TextView is used directly, otherwise the first one found inside;
        // with none, the row is left as is.
        val textView = view as? TextView ?: (view as? ViewGroup)?.findAllTextView()?.firstOrNull()
        textView?.text = if (item is NormalItemEntity) item.name else item.toString()
        textView?.isSelected = isSelectItem(item)
    }
}
