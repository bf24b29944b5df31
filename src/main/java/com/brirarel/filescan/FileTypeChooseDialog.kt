/*
 * Shows a dialog where the user either picks a file type from a list of the CaseType enum names or
 * types a custom one, then passes the chosen string to onType and closes. The two inputs exclude
 * each other. Touching the text field marks it selected and clears the adapter's selection, and
 * the lambda given to the adapter clears the field's selected flag. On confirm, the dialog reads
 * whichever input is active and shows a toast instead of closing when that input is empty.
 */
package com.brirarel.filescan

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.filescan.databinding.DialogFileTypeChooseBinding
import com.brirarel.filescan.util.CaseType
import com.wellelor.lib.util.ZZToast

class FileTypeChooseDialog(context: Context, private val onType: (String) -> Unit) :
    Dialog(context, com.wellelor.lib.R.style.Translucent_HALF) {

    private lateinit var mDatabind: DialogFileTypeChooseBinding
    /**
     * This lambda uses mDatabind, so it can only run after onCreate has inflated the binding.
     */
    private val typeAdapter = TypeAdapter {
        mDatabind.customTypeEditText.isSelected = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogFileTypeChooseBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        initView()
    }

    private fun initView() {
        window?.let {
            it.attributes = it.attributes.apply {
                // The width is the screen width minus 52dp. For example, a 1080px screen at
                // density 3 gives 1080 - 156 = 924px.
                width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(52f)
            }
        }
        setCancelable(true)
        // The back key cancels the dialog, but taps outside it do not.
        setCanceledOnTouchOutside(false)

        mDatabind.typeRecyclerView.adapter = typeAdapter
        typeAdapter.setList(CaseType.entries.map { it.name })

        mDatabind.customTypeEditText.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.isSelected = true
                typeAdapter.resetSelect()
            }
            // Returning false lets the EditText still handle the touch, so it gets focus and the
            // keyboard as usual.
            false
        }

        mDatabind.confirmButton.setOnClickListener {
            // The field's isSelected flag records which input is active.
            if (mDatabind.customTypeEditText.isSelected) {
                if (mDatabind.customTypeEditText.text.isNullOrEmpty()) {
                    ZZToast.showInfo("请输入自定义类型")
                    return@setOnClickListener
                }
                onType(mDatabind.customTypeEditText.text.toString())
            } else {
                val selectedOption = typeAdapter.getSelectedOption()
                if (selectedOption == null) {
                    ZZToast.showInfo("请选择文件存储类型")
                    return@setOnClickListener
                }
                onType(selectedOption)
            }
            dismiss()
        }
    }
}
