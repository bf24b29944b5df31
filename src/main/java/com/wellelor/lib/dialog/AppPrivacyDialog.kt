/*
 * Builds the consent text with two clickable spans, each opening AppWebActivity on the H5Url
 * address it names, and reports the choice through OnPrivacyListener. Agree and refuse both
 * dismiss before calling the listener, so the listener already sees a closed dialog. The listener
 * is optional; with none set, either button only closes the dialog.
 */
package com.wellelor.lib.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.blankj.utilcode.util.SpanUtils
import com.wellelor.lib.R
import com.wellelor.lib.databinding.DialogAppPricacyBinding
import com.wellelor.lib.ui.AppWebActivity
import com.wellelor.lib.util.H5Url

/**
 * The first-start consent to the user agreement and the privacy policy, which open in the web
 * screen. It can't be dismissed by back or outside taps: only agree or refuse closes it.
 */
class AppPrivacyDialog(activity: Activity) : Dialog(activity, R.style.Translucent_HALF) {

    private lateinit var binding: DialogAppPricacyBinding
    private var listener: OnPrivacyListener? = null

    fun setPrivacyListener(listener: OnPrivacyListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAppPricacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The colour of both links; false in setClickSpan leaves them without underline.
        val color = Color.parseColor("#00FF9D")
        // Without a transparent highlight, a tapped link would keep a coloured box behind it.
        binding.contentTextView.highlightColor = Color.TRANSPARENT
        // Click spans only receive taps when the view has LinkMovementMethod.
        binding.contentTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.contentTextView.text = SpanUtils()
            .append("欢迎使用！我们非常重视你的个人信息和隐私保护。在使用前，请你仔细阅读")
            .append("《用户协议》").setClickSpan(color, false) { AppWebActivity.openActivity(H5Url.get用户协议(), "用户协议") }
            .append("和")
            .append("《隐私政策》").setClickSpan(color, false) { AppWebActivity.openActivity(H5Url.get隐私政策(), "隐私政策") }
            .append("。你同意后，我们才会开始为你提供服务。")
            .create()
        binding.negativeTextView.setOnClickListener {
            dismiss()
            listener?.onRefuse()
        }
        binding.positiveTextView.setOnClickListener {
            dismiss()
            listener?.onAgree()
        }
    }
}
