/*
 * Shows a two-choice import dialog and hands an ImportType to one of two callbacks supplied by the
 * caller. The type lives in a lateinit field, and onStart reads it to set the title and icons, so
 * it must be assigned before the dialog starts. The public show(importType) assigns the type and
 * then calls the phone callback directly, without displaying the dialog. Each button dismisses the
 * dialog before it runs its callback.
 */
package com.wellelor.ai.lawyer.file

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.DialogFileImportBinding
import com.wellelor.lib.R

class FileImportDialog(
    context: Context,
    private val openWechat: (importType: ImportType) -> Unit,
    private val openPhone: (importType: ImportType) -> Unit
) : Dialog(context, R.style.Translucent_HALF) {
    private lateinit var mDatabind: DialogFileImportBinding
    /**
     * Assigned only in show(importType). If the dialog reaches onStart before that, reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var importType: ImportType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogFileImportBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        initView()
    }

    private fun initView() {
        window?.let {
            window?.attributes = window?.attributes?.apply {
                // The width is the screen width less 50dp. For example, 1080px at density 3 gives
                // 1080 - 150 = 930px.
                width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50F)
            }
        }

        mDatabind.importWechatImageView.setOnClickListener {
            this.dismiss()
            openWechat(importType)
        }
        mDatabind.importPhoneImageView.setOnClickListener {
            this.dismiss()
            openPhone(importType)
        }
        mDatabind.closeImageView.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * onStart runs on every showing, so the icons always match the importType that is current
     * then.
     */
    override fun onStart() {
        super.onStart()
        refreshButtonImage()
    }

    private fun refreshButtonImage() {
        when (importType) {
            ImportType.图片 -> {
                mDatabind.titleTextView.text = "导入图片"
                mDatabind.importWechatImageView.setImageResource(com.wellelor.ai.lawyer.R.mipmap.icon_file_import_image_wechat)
                mDatabind.importPhoneImageView.setImageResource(com.wellelor.ai.lawyer.R.mipmap.icon_file_import_image_album)
            }

            ImportType.文档 -> {
                mDatabind.titleTextView.text = "导入文档"
                mDatabind.importWechatImageView.setImageResource(com.wellelor.ai.lawyer.R.mipmap.icon_file_import_file_wechat)
                mDatabind.importPhoneImageView.setImageResource(com.wellelor.ai.lawyer.R.mipmap.icon_file_import_file_system)
            }
        }
    }

    // Skips the dialog and goes straight to the phone picker
    fun show(importType: ImportType) {
        this.importType = importType
        openPhone(importType)
    }
}
