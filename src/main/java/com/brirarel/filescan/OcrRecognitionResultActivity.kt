/*
 * Shows a recognized-text string on its own page. openActivity puts the string into the launch
 * extras under "result", and the result delegate reads it back under the same key. initView puts
 * the string in the content view and turns the title bar's function text into a button that copies
 * the whole string to the clipboard and shows a toast.
 */
package com.brirarel.filescan

import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.filescan.databinding.ActivityOcrRecognitionResultBinding
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.ZZToast
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.ActivityExtras

class OcrRecognitionResultActivity : BaseActivity<BaseViewModel, ActivityOcrRecognitionResultBinding>() {

    companion object {
        fun openActivity(result : String) {
            ActivityUtils.startActivity(bundleOf("result" to result), OcrRecognitionResultActivity::class.java)
        }
    }

    /**
     * Falls back to an empty string when the extra is missing, so the page then shows and copies
     * nothing.
     */
    private val result : String by ActivityExtras("result", "")

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.functionTextView.apply {
            text = "复制全文"
            textSize = 12f
            setTextColor(Color.parseColor("#4EBC7B"))
            compoundDrawablePadding = SizeUtils.dp2px(3f)
            setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_ocr_result_copy, 0, 0, 0)
            setOnClickListener {
                ClipboardUtils.copyText(result)
                ZZToast.showOk("文字内容已复制")
            }
        }

        mDatabind.contentTextView.text = result
    }
}
