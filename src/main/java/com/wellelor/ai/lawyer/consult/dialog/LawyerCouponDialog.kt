/*
 * Dialog offering a lawyer coupon. Tapping the use image records the claim through
 * ConsultCouponUtil, closes the dialog and then calls onReceive, while the close image only
 * dismisses without recording anything.
 */
package com.wellelor.ai.lawyer.consult.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.DialogLawyerCouponInfoBinding
import com.wellelor.lib.R

class LawyerCouponDialog(
    context: Context,
    private val onReceive: () -> Unit
) : Dialog(context, R.style.Translucent_HALF) {

    private lateinit var mDatabind: DialogLawyerCouponInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mDatabind = DialogLawyerCouponInfoBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)

        if (window != null) {
            window?.attributes = window?.attributes?.apply {
                // The 60dp margin makes this dialog wider than the 84dp-margin dialogs.
                width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f)
            }
        }

        mDatabind.useImageView.setOnClickListener {
            // Saving comes before onReceive, so a hasReceived check inside the callback already
            // sees this claim.
            ConsultCouponUtil.saveReceive()
            dismiss()
            onReceive()
        }
        mDatabind.closeImageView.setOnClickListener { dismiss() }
    }

}
