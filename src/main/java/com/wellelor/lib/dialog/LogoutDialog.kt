/*
 * Confirmation dialog for account deregistration that runs onUnregister only when the agreement
 * checkbox is ticked. Clicks on cancel, confirm and the agreement text all go through one onClick,
 * which picks the action by view id. The agreement text opens agreementUrl in AppWebActivity.
 */
package com.wellelor.lib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.VibrateUtils
import com.wellelor.lib.R
import com.wellelor.lib.databinding.DialogLogoutBinding
import com.wellelor.lib.ui.AppWebActivity

/// 注销账号确认弹窗
class LogoutDialog(
    context: Context,
    private val agreementUrl: String,
    private val onUnregister: () -> Unit
) : Dialog(context, R.style.Translucent_HALF), View.OnClickListener {

    lateinit var binding: DialogLogoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLogoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // Stretches the window to the full screen width and lets its height follow the content.
        window?.let {
            val attributes = it.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
        }
        binding.cancelButton.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
        binding.agreementTextView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_button -> dismiss()
            R.id.confirm_button -> {
                if (binding.agreementCheckBox.isChecked) {
                    // The dialog is dismissed before the callback runs, so the callback does not
                    // have to close it.
                    dismiss()
                    onUnregister.invoke()
                } else {
                    // Without the tick, the user gets a 30 ms vibration and the agreement row
                    // shakes instead.
                    VibrateUtils.vibrate(30)
                    val animation = TranslateAnimation(
                        0f,
                        SizeUtils.dp2px(5f).toFloat(),
                        0f,
                        0f
                    )
                    animation.repeatMode = Animation.REVERSE
                    // With REVERSE and three repeats, the 5 dp slide plays four times (right,
                    // back, right, back) at 50 ms each, so the shake lasts about 200 ms and ends
                    // where it started.
                    animation.repeatCount = 3
                    animation.duration = 50
                    animation.interpolator = LinearInterpolator()
                    binding.agreementLayout.startAnimation(animation)
                }
            }

            R.id.agreement_textView -> AppWebActivity.openActivity(agreementUrl, "注销协议")
        }
    }
}
