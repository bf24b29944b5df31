/*
 * Shows a fixed-size dialog with two action buttons, each of which closes the dialog before
 * running the callback the caller passed in, plus a third button that only closes it.
 */
package com.wellelor.ai.lawyer.helper

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.DialogContractShareBinding
import com.wellelor.lib.R

class DownloadDialog(context: Context, private val shareWechat: () -> Unit, private val downloadLocal: () -> Unit) : AppCompatDialog(context, R.style.Translucent_HALF) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = DialogContractShareBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Touches outside are ignored, so the dialog closes only through its buttons or the back
        // key.
        setCanceledOnTouchOutside(false)

        window?.run {
            val lp = attributes
            // The width is the screen width less 84dp; for example, a 1080px screen at density 3
            // gives 1080 minus 252, so 828px.
            lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(84f)
            lp.height = SizeUtils.dp2px(220f)
            attributes = lp
        }

        viewBinding.wechatImageView.setOnClickListener {
            dismiss()
            shareWechat.invoke()
        }

        viewBinding.localImageView.setOnClickListener {
            dismiss()
            downloadLocal.invoke()
        }

        viewBinding.closeImageView.setOnClickListener { dismiss() }
    }
}
