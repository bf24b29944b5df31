/*
 * Collects invoice details for one order, checks the required fields and submits them through
 * InvoiceViewModel.openInvoice. The order id comes from the intent extras that openActivity sets.
 * Radio button changes show or hide the title and unit sections. When openResult emits, a toast is
 * shown, an InvoiceOpenEvent is posted and the screen closes one second later.
 */
package com.wellelor.ai.lawyer.invoice

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.ActivityApplyInvoiceBinding
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.util.postEvent

/**
 * 申请开票
 */
class ApplyInvoiceActivity : BaseActivity<InvoiceViewModel, ActivityApplyInvoiceBinding>(),
    CompoundButton.OnCheckedChangeListener {

    companion object {
        fun openActivity(orderId: Long) {
            // The "orderId" key must match the one read in initView.
            ActivityUtils.startActivity(bundleOf("orderId" to orderId), ApplyInvoiceActivity::class.java)
        }
    }

    /**
     * Stays 0 when the intent carries no "orderId" extra.
     */
    private var orderId: Long = 0

    override fun onBeforeInit() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
    }

    override fun createObserver() {
        mViewModel.openResult.observe(this) {
            ZZToast.showInfo("申请成功，请留意邮箱")
            postEvent(InvoiceOpenEvent())
            // The delay keeps the screen open for one second after the success toast before
            // finishing.
            ThreadUtils.runOnUiThreadDelayed({ finish() }, 1000)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        orderId = intent.getLongExtra("orderId", orderId)

        mDatabind.navLayout.titleTextView.text = "填写发票信息"

        mDatabind.typeNormalRadioButton.setOnCheckedChangeListener(this)
        mDatabind.typeSpecialRadioButton.setOnCheckedChangeListener(this)
        mDatabind.titlePersonRadioButton.setOnCheckedChangeListener(this)
        mDatabind.titleUnitRadioButton.setOnCheckedChangeListener(this)

        mDatabind.applyTextView.setOnClickListener {
            applyOpenInvoice()
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Every change to a watched button calls this, including unchecks, so only the newly
        // checked button's branch runs.
        if (!isChecked) return
        when (buttonView?.id) {
            // Only the title choice is shown again; unitInfoLayout keeps whatever state the
            // current title selection left it in.
            R.id.type_normal_radioButton -> {
                mDatabind.titleLayout.visibility = View.VISIBLE
            }

            R.id.type_special_radioButton -> {
                mDatabind.titleLayout.visibility = View.GONE
                mDatabind.unitInfoLayout.visibility = View.VISIBLE
                // If this changes the state, it calls onCheckedChanged for the unit title, which
                // sets unitInfoLayout visible again.
                mDatabind.titleUnitRadioButton.isChecked = true
            }

            R.id.title_person_radioButton -> {
                mDatabind.unitInfoLayout.visibility = View.GONE
            }

            R.id.title_unit_radioButton -> {
                mDatabind.unitInfoLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun applyOpenInvoice() {
        if (mDatabind.titleEditText.text.isNullOrEmpty()) {
            ZZToast.showInfo(mDatabind.titleEditText.hint.toString())
            return
        }
        // The tax number is required only for a unit title; address, bank and phone fields are
        // sent even when empty.
        if (mDatabind.titleUnitRadioButton.isChecked && mDatabind.numberEditText.text.isNullOrEmpty()) {
            ZZToast.showInfo(mDatabind.numberEditText.hint.toString())
            return
        }
        if (mDatabind.emailEditText.text.isNullOrEmpty()) {
            ZZToast.showInfo(mDatabind.emailEditText.hint.toString())
            return
        }

        // The codes are 1 or 2, for example a special invoice forces the unit title and so sends
        // invoiceType 2 and invoiceHeader 2.
        val params = mutableMapOf<String, Any>(
            "orderId" to orderId,
            "invoiceType" to if (mDatabind.typeNormalRadioButton.isChecked) 1 else 2,
            "invoiceHeader" to if (mDatabind.titlePersonRadioButton.isChecked) 1 else 2,
            "titleName" to mDatabind.titleEditText.text.toString(),
            "taxNumber" to mDatabind.numberEditText.text.toString(),
            "registerAddress" to mDatabind.registerAddressEditText.text.toString(),
            "depositBank" to mDatabind.bankNameEditText.text.toString(),
            "bankNumber" to mDatabind.bankNumberEditText.text.toString(),
            "contactNumber" to mDatabind.phoneEditText.text.toString(),
            "contactMailbox" to mDatabind.emailEditText.text.toString()
        )

        mViewModel.openInvoice(params)
    }
}
