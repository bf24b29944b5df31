/*
 * Pops up a list of text options next to an anchor view, reports the picked option and its index
 * through output, and then closes. Its height is computed up front so that show can decide whether
 * to open below the anchor or above it.
 */
package com.wellelor.ai.lawyer.manager

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.PopupCaseInfoPickerBinding
import kotlin.math.min

class CaseInfoPickPopup(
    context: Context,
    optionList: List<String>,
    private val output: (String, Int) -> Unit
) :
    BaseSelectPopup(context) {
    private val mDataBinding = PopupCaseInfoPickerBinding.inflate(LayoutInflater.from(context))
    /**
     * Up to four 48dp rows plus 4dp; for example, 6 options give 4*48+4 = 196dp.
     */
    private val windowHeight = SizeUtils.dp2px((min(4, optionList.size) * 48 + 4).toFloat())

    init {
        val adapter = OptionPickerAdapter()
        mDataBinding.optionRecyclerView.run {
            this.adapter = adapter
        }
        adapter.setList(optionList)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedIndex = position
            output.invoke(adapter.getItem(position), position)
            popup.dismiss()
        }
        addToPopup(mDataBinding.root, SizeUtils.dp2px(120F))
    }

    override fun show(view: View) {
        KeyboardUtils.hideSoftInput(view)
        IntArray(2).run {
            view.getLocationInWindow(this)
            // When the anchor is in the lower half of the screen, the popup is shifted up by the
            // anchor's height plus its own height so that it opens above.
            if (this[1] > ScreenUtils.getScreenHeight() / 2) {
                popup.showAsDropDown(view, 0, -(view.height + windowHeight), Gravity.END)
            } else {
                popup.showAsDropDown(view, 0, 0, Gravity.END)
            }
        }
    }
}
