/*
 * Lets the user choose PDF or TXT for a download or a share, then reports the type and format to
 * onConfirm. showDialog sets the type before calling show(), so the first show's onCreate sets the
 * title from it. onCreate does not run again on later shows, which is why showDialog also
 * refreshes the title. format and the selected states are only set in onCreate and the click
 * handlers, so a reshown dialog keeps the last choice.
 */
package com.wellelor.ai.lawyer.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.DialogDownloadFormatChooseBinding
import com.wellelor.lib.R

/**
 * 下载格式选择弹窗
 * 支持PDF和TXT两种格式选择
 */
class DownloadFormatChooseDialog(
    context: Context,
    private val onConfirm: (type: Int, format: String) -> Unit
) : Dialog(context, R.style.Translucent_HALF) {

    private lateinit var mDatabind: DialogDownloadFormatChooseBinding
    private var type = TYPE_DOWNLOAD
    private var format = FORMAT_PDF

    companion object {
        const val TYPE_DOWNLOAD = 1
        const val TYPE_SHARE = 2

        const val FORMAT_PDF = "pdf"
        const val FORMAT_TXT = "txt"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mDatabind = DialogDownloadFormatChooseBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)

        window?.let { window ->
            val params = window.attributes
            params?.let {
                // The width is the screen width minus 84dp. For example, a 1080px screen at
                // density 3 gives 1080 - 252 = 828px.
                it.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(84f)
                window.attributes = it
            }
        }

        // 设置标题
        mDatabind.dialogTitleTextView.text = if (type == TYPE_DOWNLOAD) {
            "请选择下载格式"
        } else {
            "请选择分享格式"
        }

        // PDF选项点击
        mDatabind.pdfLayout.setOnClickListener {
            // Both layouts are updated so only one option shows as selected.
            format = FORMAT_PDF
            it.isSelected = true
            mDatabind.txtLayout.isSelected = false
        }

        // TXT选项点击
        mDatabind.txtLayout.setOnClickListener {
            format = FORMAT_TXT
            it.isSelected = true
            mDatabind.pdfLayout.isSelected = false
        }

        // 默认选择PDF
        mDatabind.pdfLayout.isSelected = true

        // 确认按钮
        mDatabind.confirmTextView.setOnClickListener {
            // The dialog is dismissed before the callback runs, so onConfirm can open other UI
            // without this dialog on top.
            dismiss()
            onConfirm(type, format)
        }

        // 取消按钮
        mDatabind.cancelTextView.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 显示弹窗
     * @param type 类型：TYPE_DOWNLOAD(下载) 或 TYPE_SHARE(分享)
     */
    fun showDialog(type: Int) {
        this.type = type
        show()
        // The binding exists only after the first onCreate, and this guard keeps the title update
        // from touching it before then.
        if (::mDatabind.isInitialized) {
            mDatabind.dialogTitleTextView.text = if (type == TYPE_DOWNLOAD) {
                "请选择下载格式"
            } else {
                "请选择分享格式"
            }
        }
    }
}
