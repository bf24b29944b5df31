/*
 * Shows a dialog offering three import sources, and reports the chosen one through the onImport
 * callback before closing. onCreate inflates the binding first, and only then calls initView,
 * which needs mDatabind. initView resizes the window and routes all four image views to the single
 * onClick handler. The close view only dismisses, while each import view calls onImport and then
 * dismisses.
 */
package com.wellelor.ai.lawyer.file

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.DialogAddFileChooseBinding
import com.wellelor.lib.R

class AddFileChooseDialog(context: Context, private val onImport: (AddFileType) -> Unit) :
    Dialog(context, R.style.Translucent_HALF), View.OnClickListener {
    private lateinit var mDatabind: DialogAddFileChooseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogAddFileChooseBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)

        initView()
    }

    private fun initView() {

        // The width is the screen width minus 52dp. For example, on a 1080px screen at density 3
        // it is 1080 - 156 = 924px. The attributes are assigned back so the window applies the new
        // width.
        window?.apply {
            val lp = attributes
            lp?.apply {
                //获取手机分辨率
                width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(52f)
            }
            attributes = lp
        }

        mDatabind.closeImageView.setOnClickListener(this)
        mDatabind.importWechatImageView.setOnClickListener(this)
        mDatabind.importPhoneImageView.setOnClickListener(this)
        mDatabind.importAlbumImageView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Views are matched by the app's own R ids, not the lib R used for the style. Clicks on
        // any other view do nothing.
        when (v?.id) {
            com.wellelor.ai.lawyer.R.id.close_imageView -> dismiss()
            com.wellelor.ai.lawyer.R.id.import_wechat_imageView -> {
                // onImport runs before dismiss, so the callback is invoked while the dialog is
                // still showing.
                onImport(AddFileType.微信文档)
                dismiss()
            }
            com.wellelor.ai.lawyer.R.id.import_phone_imageView -> {
                onImport(AddFileType.系统文档)
                dismiss()
            }
            com.wellelor.ai.lawyer.R.id.import_album_imageView -> {
                onImport(AddFileType.相册)
                dismiss()
            }
        }
    }
}
