/*
 * Lets the user redeem a code for membership and shows the redemption rules. Tapping the exchange
 * button sends the typed code to the view model. When exchangeResult emits true, the activity
 * records the redemption locally, shows the success dialog, posts a user-info refresh event and
 * clears the input. The rules text comes from the init config as HTML and is added as a view only
 * when that value is a String.
 */
package com.wellelor.ai.lawyer.user.exchange

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.ActivityExchangeBinding
import com.wellelor.lib.R
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.event.UserInfoRefreshEvent
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.util.postEvent

class ExchangeActivity : BaseActivity<ExchangeViewModel, ActivityExchangeBinding>() {

    /**
     * Built on the first successful redemption and then reused for later ones.
     */
    private val successDialog by lazy { ExchangeSuccessDialog(this) }

    override fun createObserver() {
        mViewModel.exchangeResult.observe(this) { success ->
            if (success) {
                ExchangeUtil.exchangeSuccess()
                successDialog.show()
                postEvent(UserInfoRefreshEvent())
                mDatabind.exchangeEditText.setText("")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "兑换码"
        mDatabind.titleLayout.functionTextView.text = "兑换记录"
        mDatabind.titleLayout.functionTextView.textSize = 12f
        mDatabind.titleLayout.functionTextView.setTextColor(ColorUtils.getColor(R.color.white_a70))
        mDatabind.titleLayout.functionTextView.setOnClickListener {
            ActivityUtils.startActivity(ExchangeHistoryActivity::class.java)
        }

        mDatabind.exchangeTextView.setOnClickListener {
            val exchangeCode = mDatabind.exchangeEditText.text.toString()
            // Only an empty string is rejected here; a code made only of spaces is still sent.
            if (exchangeCode.isEmpty()) {
                ZZToast.showInfo("请输入兑换码")
                return@setOnClickListener
            }
            mViewModel.exchangeVip(exchangeCode)
        }

        //设置兑换介绍
        val html = UserInfoManager.getInitConfig("client.redemption.code.rule") as? String
        if (html != null) {
            val tx = TextView(this)
            tx.textSize = 13f
            tx.setTextColor(Color.WHITE)
            tx.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and the rules view gets a
            // 5 dp top margin.
            val params = ViewGroup.MarginLayoutParams(-1, -2)
            params.topMargin = SizeUtils.dp2px(5f)
            mDatabind.introduceLayout.addView(tx, params)
        }
    }

}
