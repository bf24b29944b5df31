/*
 * Dialog for editing a remark tied to a list position. show stores the text and position, the
 * confirm button passes the edited text and that position to onRemark, and a counter tracks the
 * text's length.
 */
package com.wellelor.ai.lawyer.consult.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.DialogConsultCustomerRemarkInputBinding
import com.wellelor.lib.R

class CustomerRemarkDialog(
    context: Context,
    private val onRemark: (String, Int) -> Unit
) : Dialog(context, R.style.Translucent_HALF) {

    private var itemPosition: Int = 0
    private var defaultRemark = ""
    private lateinit var mDatabind: DialogConsultCustomerRemarkInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mDatabind = DialogConsultCustomerRemarkInputBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)

        if (window != null) {
            window?.attributes = window?.attributes?.apply {
                // Width is the screen minus 84dp. For example, on a 1080px screen at density 3
                // that is 1080 - 252 = 828px.
                width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(84f)
            }
        }

        mDatabind.remarkEditText.setText(defaultRemark)

        mDatabind.messagePositive.setOnClickListener {
            // If the text is null, onRemark is skipped, but the dialog still closes.
            mDatabind.remarkEditText.text?.toString()?.let {
                onRemark(it, itemPosition)
            }
            dismiss()
        }

        mDatabind.remarkEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Twelve characters show as "12/50", and an empty or null text shows "0/50".
                mDatabind.countTextView.text = "${s?.length ?: 0}/50"
            }
        })

        mDatabind.messageNegative.setOnClickListener { dismiss() }
    }

    /**
     * On first display, super.show() runs onCreate before the fields below are updated, so
     * onCreate fills in the previous remark (empty the first time). Setting the text again
     * afterwards makes the new remark appear, and the isInitialized check stops access to the
     * binding before onCreate has run.
     */
    fun show(defaultRemark: String, position: Int) {
        super.show()
        itemPosition = position
        this.defaultRemark = defaultRemark
        if (::mDatabind.isInitialized) {
            mDatabind.remarkEditText.setText(defaultRemark)
        }
    }
}
