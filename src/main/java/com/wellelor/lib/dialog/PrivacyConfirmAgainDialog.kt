/*
 * Dialog asking the user to accept the user agreement and privacy policy, each linked to its page
 * through AppWebActivity. The caller picks a type with show(type). That type sets the confirm
 * label and is passed to onAgree after the dialog closes.
 */
package com.wellelor.lib.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.SpanUtils
import com.wellelor.lib.R
import com.wellelor.lib.databinding.DialogPrivacyConfirmAgainBinding
import com.wellelor.lib.ui.AppWebActivity
import com.wellelor.lib.util.DimensionUtils
import com.wellelor.lib.util.H5Url

class PrivacyConfirmAgainDialog(context: Context, private val onAgree: (type: Int) -> Unit) :
    Dialog(context, R.style.Translucent_HALF) {

    private lateinit var mDatabind: DialogPrivacyConfirmAgainBinding

    companion object {
        const val TYPE_CODE = 1
        const val TYPE_LOGIN = 2
        const val TYPE_WECHAT = 3
    }

    private var type = TYPE_LOGIN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogPrivacyConfirmAgainBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        // Gives the window a fixed size taken from the dp_290 and dp_250 dimensions.
        window?.let {
            val attributes = it.attributes
            attributes.width = DimensionUtils.getSize(R.dimen.dp_290)
            attributes.height = DimensionUtils.getSize(R.dimen.dp_250)
            it.attributes = attributes
        }
        // A transparent highlight keeps a tapped link from leaving a colored background. The false
        // passed to setClickSpan turns off underlining.
        mDatabind.messageTextView.highlightColor = Color.TRANSPARENT
        val color = Color.parseColor("#00FF9D")
        mDatabind.messageTextView.text = SpanUtils.with(mDatabind.messageTextView)
            .append("我已阅读并同意")
            .append("《用户协议》").setClickSpan(color, false) {
                AppWebActivity.openActivity(H5Url.get用户协议(), "《用户协议》")
            }
            .append("和\n")
            .append("《隐私政策》").setClickSpan(color, false) {
                AppWebActivity.openActivity(H5Url.get隐私政策(), "《隐私政策》")
            }
            .create()

        mDatabind.negativeTextView.setOnClickListener {
            dismiss()
        }
        mDatabind.positiveTextView.setOnClickListener {
            dismiss()
            onAgree(type)
        }
    }

    fun show(type: Int = TYPE_LOGIN) {
        this.type = type
        // Kotlin prefers the overload that needs no default argument, so this resolves to
        // Dialog.show() and does not recurse. The first show also triggers onCreate.
        show()
        // The label is set after showing because mDatabind is only initialized in onCreate.
        // TYPE_LOGIN gets the login label, and every other type gets the other label.
        mDatabind.positiveTextView.text = if (type == TYPE_LOGIN) "同意并登录" else "同意并获取"
    }

}
