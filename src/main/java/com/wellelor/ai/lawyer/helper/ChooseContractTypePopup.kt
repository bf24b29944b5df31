/*
 * Shows a drop-down PopupWindow listing contract check types loaded from the network. The
 * constructor binds the list adapter, starts the fetch and configures the popup, in that order.
 * Tapping a type marks it in the adapter, passes it to onSelect and dismisses the popup. show
 * anchors it below a view.
 */
package com.wellelor.ai.lawyer.helper

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.wellelor.ai.lawyer.databinding.PopupChooseContractTypeBinding
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.entity.NormalItemEntity

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChooseContractTypePopup(
    context: Context, private val onSelect: (NormalItemEntity) -> Unit
) {
    private val popup = PopupWindow(context)

    private val mDatabind = PopupChooseContractTypeBinding.inflate(LayoutInflater.from(context))

    private val typeAdapter = TypeAdapter()

    init {
        initView()
        addToPopup()
    }

    private fun initView() {
        mDatabind.typeRecyclerView.adapter = typeAdapter
        typeAdapter.setOnItemClickListener { _, _, position ->
            val item = typeAdapter.getItem(position)
            typeAdapter.selectedIndex = position
            onSelect(item)
            popup.dismiss()
        }
        getTypeList()
    }

    private fun getTypeList() {
        // Failures are ignored silently
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.IO) {
            val response = AppNetworkApi.service.getContractCheckType()
            // When the response does not succeed, the list stays empty and no error is shown.
            if (response.isSucces) {
                ThreadUtils.runOnUiThread {
                    typeAdapter.setList(response.data)
                }
            }
        }
    }

    private fun addToPopup() {
        popup.apply {
            contentView = mDatabind.root
            // Width is the app screen width minus 32dp. For example, a 1080px screen at density 3
            // gives 1080 - 96 = 984px.
            width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(32f)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A background drawable is set so that, together with isOutsideTouchable, a touch
            // outside the popup can dismiss it.
            setBackgroundDrawable(ColorDrawable())
            isTouchable = true
            isOutsideTouchable = true
            isClippingEnabled = false
            isFocusable = true
        }
    }

    fun show(view: View) {
        // Drops below the anchor view with a 6dp vertical gap.
        popup.showAsDropDown(view, 0, SizeUtils.dp2px(6f))
    }
}
