/*
 * Two-page questionnaire dialog that asks for the user's work type and then what they want to
 * gain. Each page is a fragment that implements OptionSelectView and is placed in a view pager.
 * The confirm button moves forward only when the current page's canGoNext returns true. That call
 * also sends the answer. The caller's onFinished runs once, when the dialog is dismissed, either
 * after the last page or through the close button.
 */
package com.wellelor.ai.lawyer.case_

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.DialogQuestionCollectBinding
import com.wellelor.lib.R
import com.wellelor.lib.base.getFragment
import com.wellelor.lib.ui.YicFragmentAdapter

class QuestionCompleteCollectDialog : DialogFragment() {
    private lateinit var mDatabind: DialogQuestionCollectBinding

    //回调
    var onFinished: (() -> Unit)? = null

    /**
     * Runs on every dismissal, whether by close or by confirm. The callback is cleared after it
     * runs, so a second dismiss call does not fire it again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onFinished?.invoke()
        onFinished = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDatabind = DialogQuestionCollectBinding.inflate(inflater)
        return mDatabind.root
    }

    override fun getTheme(): Int {
        return R.style.Translucent_HALF
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Reassigns the attributes so the new width takes effect. The width is the screen width
        // minus 22dp on each side.
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(44f)
        }
        // Outside touches and back presses cannot close it, so onDismiss is reached only through
        // close or confirm.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }


    private fun initView() {
        val fragmentList = ArrayList<Fragment>()
        // The list order fixes the page index: 0 is work type and 1 is gain. The confirm handler
        // below relies on this.
        fragmentList.add(getFragment(childFragmentManager, QuestionCraftFragment::class.java))
        fragmentList.add(getFragment(childFragmentManager, QuestionGainFragment::class.java))
        mDatabind.questionViewPager.adapter = YicFragmentAdapter(childFragmentManager, fragmentList)
        mDatabind.closeImageView.setOnClickListener {
            dismiss()
        }
        mDatabind.confirmTextView.setOnClickListener {
            val currentItem = mDatabind.questionViewPager.currentItem
            val fragment = fragmentList[currentItem]
            // canGoNext both checks the input and sends it. When it returns false, the page has
            // already shown a toast and the dialog stays on that page.
            if (fragment is OptionSelectView && fragment.canGoNext()) {
                KeyboardUtils.hideSoftInput(dialog?.window)
                if (currentItem == 0) {
                    mDatabind.questionViewPager.currentItem = 1
                } else {
                    dismiss()
                }
            }
        }
    }
}
