/*
 * A bottom dialog for reporting one AI answer, identified by baiduId. onCreate inflates the layout
 * and fills a flow layout with the fixed options, allowing one choice. On commit, typed text takes
 * priority; otherwise the selected option labels are used. A non-empty reason is sent on a
 * background IO coroutine, the toast appears at once, and the dialog is dismissed in every case.
 * OptionAdapter builds each option chip and changes its background when selected or unselected.
 */
package com.wellelor.ai.lawyer.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.DialogAiAnswerFeedbackBinding
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.R
import com.wellelor.lib.dialog.ZZBottomDialog
import com.wellelor.lib.util.ZZToast
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageFeedbackDialog(context: Context, val baiduId: Long) : ZZBottomDialog(context) {

    private lateinit var binding: DialogAiAnswerFeedbackBinding
    private val optionList = listOf("有害/不安全", "色情低俗", "谩骂攻击", "声音有害/不安全", "违法犯罪", "其他")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAiAnswerFeedbackBinding.inflate(layoutInflater)
        setView(binding.root)
        binding.optionFlowLayout.apply {
            // Only one option can be selected, so the joined reason normally holds a single label,
            // for example "其他" when position 5 is picked.
            setMaxSelectCount(1)
            adapter = OptionAdapter(optionList)
        }
        binding.commitButton.setOnClickListener {
            var reason = binding.reasonEditText.text.toString()
            // Without a typed reason, fall back to the selected options
            if (reason.isEmpty()) {
                // selectedList holds positions; when nothing is selected the join yields an empty
                // string and no request is sent.
                reason = binding.optionFlowLayout.selectedList.joinToString(",") {
                    optionList[it]
                }
            }
            if (reason.isNotEmpty()) {
                // This scope is not tied to the dialog, so dismiss() does not cancel the request;
                // failures are only printed.
                CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, throwable ->
                    throwable.printStackTrace()
                }) {
                    AppNetworkApi.service.feedbackMessage(baiduId, reason)
                }
                // The toast is shown right after launching, without waiting for the request's
                // result.
                ZZToast.showOk("已收到您的举报，我们会尽快处理")
            }
            // Runs even when the reason is empty, so tapping commit always closes the dialog.
            dismiss()
        }
    }

    class OptionAdapter(optionList: List<String>) : TagAdapter<String>(optionList) {
        override fun getView(parent: FlowLayout, position: Int, t: String?): View {
            return TextView(parent.context).apply {
                text = t
                setPadding(SizeUtils.dp2px(21F), 0, SizeUtils.dp2px(21F), 0)
                gravity = Gravity.CENTER
                textSize = 12F
                setTextColor(Color.WHITE)
                setBackgroundResource(R.drawable.bg_r5_222230)
                // Chips are 34dp tall and as wide as their text, and 6dp/8dp margins on each side
                // leave 12dp between chips horizontally and 16dp vertically.
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(34F)).apply {
                    marginStart = SizeUtils.dp2px(6F)
                    topMargin = SizeUtils.dp2px(8F)
                    marginEnd = SizeUtils.dp2px(6F)
                    bottomMargin = SizeUtils.dp2px(8F)
                }
            }
        }

        /**
         * Selection only swaps the background drawable; unSelected restores the default set in
         * getView.
         */
        override fun onSelected(position: Int, view: View?) {
            view?.setBackgroundResource(R.drawable.bg_r5_099861)
        }

        override fun unSelected(position: Int, view: View?) {
            view?.setBackgroundResource(R.drawable.bg_r5_222230)
        }
    }

}
