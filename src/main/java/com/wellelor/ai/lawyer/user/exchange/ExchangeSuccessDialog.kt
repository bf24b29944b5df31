/*
 * Shows a dialog after a successful redemption, sized to the screen width minus 50 dp, whose
 * button closes it and opens the home screen. The binding is inflated in onCreate, which Dialog
 * runs on the first show, so mDatabind cannot be used before then.
 */
package com.wellelor.ai.lawyer.user.exchange

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.DialogExchangeSuccessBinding
import com.wellelor.ai.lawyer.home.HomeV2Activity
import com.wellelor.lib.R

class ExchangeSuccessDialog(context: Context) : Dialog(context, R.style.Translucent_HALF) {


    private lateinit var mDatabind: DialogExchangeSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogExchangeSuccessBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)

        initView()
    }

    private fun initView() {
        window?.let {
            it.attributes?.apply {
                // For example, a 1080 px wide screen at 3x density gives 1080 - 150 = 930 px.
                width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50f)
            }.let { lp ->
                window?.attributes = lp
            }
        }

        mDatabind.experienceTextView.setOnClickListener {
            dismiss()
            ActivityUtils.startActivity(HomeV2Activity::class.java)
        }
    }

}
