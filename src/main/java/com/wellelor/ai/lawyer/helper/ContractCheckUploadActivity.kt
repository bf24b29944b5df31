/*
 * A contract-review submission screen. It collects a contract type and a review focus, each from a
 * preset list or a custom text field, plus either documents or album images, and sends them
 * through the view model. Touching a custom field clears the matching preset selection, and the
 * preset adapters' callbacks clear the field's selected flag, so only one source counts at a time.
 * chooseAdapter.fileType decides the submit path: documents upload as picked, while images are
 * first merged into one PDF. If a case folder is chosen, a copy is also saved there through
 * CaseManager.
 */
package com.wellelor.ai.lawyer.helper

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.brirarel.filescan.util.FileImageUtil
import com.wellelor.ai.lawyer.file.FileFolderChooseActivity
import com.wellelor.ai.lawyer.file.FolderAdapter
import com.wellelor.ai.lawyer.file.realm.CaseFolder
import com.wellelor.ai.lawyer.file.realm.CaseManager
import com.wellelor.ai.lawyer.databinding.ActivityContractCheckBinding
import com.wellelor.ai.lawyer.home.ChooseAdapter
import com.wellelor.ai.lawyer.home.FileType
import com.wellelor.lib.R
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.PdfUtils
import com.wellelor.lib.util.selectFile
import com.wellelor.lib.util.UserClickUtil
import me.hgj.jetpackmvvm.ext.view.afterTextChange
import java.io.File
import java.util.UUID
import kotlin.math.min

/**
 * Serves as the click listener for the picker icons, the folder chooser and the submit button,
 * dispatching on view id.
 */
class ContractCheckUploadActivity : BaseActivity<ContractUploadViewModel, ActivityContractCheckBinding>(), View.OnClickListener {

    companion object {
        private const val TYPE_FILE = "file"
        private const val TYPE_IMAGE = "image"

        /**
         * Opens the screen only if UserClickUtil.checkLimit passes for "contract.check". The
         * default empty checkFile means no file is preloaded.
         */
        fun openActivity(checkFile: String = "") {
            if (UserClickUtil.checkLimit("contract.check")) {
                ActivityUtils.startActivity(bundleOf("checkFile" to checkFile), ContractCheckUploadActivity::class.java)
            }
        }
    }

    /**
     * Written on each submit just before uploadFile reads it, so that order must be kept.
     */
    private var checkTypeId = 0
    /**
     * The adapter's callback clears the custom type field's selected flag, so checkBtnEnable stops
     * counting its text.
     */
    private val typeAdapter = CheckOptionAdapter {
        mDatabind.customTypeEditText.isSelected = false
        checkBtnEnable()
    }
    private val flagAdapter = CheckOptionAdapter {
        mDatabind.customFlagEditText.isSelected = false
        checkBtnEnable()
    }
    private val chooseAdapter = ChooseAdapter(true)
    private val fileAdapter = FolderAdapter()

    /**
     * Each addResult emission opens the status screen; the emitted value itself is ignored.
     */
    override fun createObserver() {
        mViewModel.addResult.observe(this) {
            ActivityUtils.startActivity(ContractCheckStatusActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "合同审查"
        mDatabind.titleLayout.functionTextView.let {
            it.textSize = 12f
            it.setTextColor(ColorUtils.getColor(R.color.white_a80))
            it.text = "记录"
            it.setOnClickListener {
                ActivityUtils.startActivity(ContractCheckRecordActivity::class.java)
            }
        }

        mDatabind.checkTypeRecyclerView.adapter = typeAdapter
        typeAdapter.setList(mViewModel.contractTypeList)

        mDatabind.checkFlagRecyclerView.adapter = flagAdapter
        flagAdapter.setList(mViewModel.contractFlagList)

        // On ACTION_DOWN this marks the touched field selected and clears that group's preset
        // choice. It returns false so the EditText still gets the event for focus and typing.
        val touchListener = View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.isSelected = true
                if (v == mDatabind.customTypeEditText) {
                    typeAdapter.resetSelect()
                } else if (v == mDatabind.customFlagEditText) {
                    flagAdapter.resetSelect()
                }
            }
            return@OnTouchListener false
        }
        mDatabind.customTypeEditText.setOnTouchListener(touchListener)
        mDatabind.customFlagEditText.setOnTouchListener(touchListener)
        mDatabind.customTypeEditText.afterTextChange {
            checkBtnEnable()
        }
        mDatabind.customFlagEditText.afterTextChange {
            checkBtnEnable()
        }

        mDatabind.wechatImageView.setOnClickListener(this)
        mDatabind.phoneImageView.setOnClickListener(this)
        mDatabind.albumImageView.setOnClickListener(this)
        mDatabind.chooseMoreTextView.setOnClickListener(this)
        mDatabind.checkTextView.setOnClickListener(this)

        mDatabind.locationRecyclerView.adapter = fileAdapter
        fileAdapter.setList(CaseManager.getNewestFolderList())

        mDatabind.fileRecyclerView.adapter = chooseAdapter
        // Upload readiness is read from the list's visibility, so the button state is recomputed
        // after every layout pass.
        mDatabind.fileRecyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            checkBtnEnable()
        }
        chooseAdapter.setOnItemClickListener { _, _, position ->
            if (chooseAdapter.getItem(position).isEmpty()) {
                // An empty-string item acts as the add slot. The pick limit is min(10, 11 -
                // itemCount): with 4 items it is 7, and with 0 items it is 10.
                FileImageUtil.selectImageFromAlbumMultiple(this, min(10, 11 - chooseAdapter.itemCount)) {
                    chooseAdapter.addData(it)
                }
            }
        }
        val checkFile = intent.getStringExtra("checkFile")
        if (!checkFile.isNullOrEmpty()) {
            // The suffix check ignores case: "a.PDF" or "b.docx" give FileType.文件, while "c.jpg"
            // gives FileType.图片.
            chooseAdapter.fileType = if (
                checkFile.endsWith(".pdf", true) || checkFile.endsWith(".docx", true)
            ) FileType.文件 else FileType.图片
            // Deferred with post so the list is filled on a later run of the UI queue rather than
            // during initView.
            mDatabind.fileRecyclerView.post {
                chooseAdapter.setList(listOf(checkFile))
            }
        }
    }

    /**
     * Enabled only when type, flag and upload all hold. && binds tighter than ||, so a custom
     * field counts only if it is both selected and non-empty. Example: a preset type plus a
     * touched but empty flag field leaves flag false and the button disabled.
     */
    private fun checkBtnEnable() {
        val type = (typeAdapter.getSelectedOption() != null
                || mDatabind.customTypeEditText.isSelected && mDatabind.customTypeEditText.text.isNotEmpty())
        val flag = (flagAdapter.getSelectedOption() != null
                || mDatabind.customFlagEditText.isSelected && mDatabind.customFlagEditText.text.isNotEmpty())
        val upload = mDatabind.fileRecyclerView.isVisible
        mDatabind.checkTextView.isEnabled = type && flag && upload
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.wellelor.ai.lawyer.R.id.wechat_imageView -> {}
            com.wellelor.ai.lawyer.R.id.phone_imageView -> {
                selectDocument()
            }
            com.wellelor.ai.lawyer.R.id.album_imageView -> {
                selectUploadFile()
            }
            com.wellelor.ai.lawyer.R.id.check_textView -> {
                // The limit is checked again here, not only when the screen opens.
                if (!UserClickUtil.checkLimit("contract.check")) {
                    return
                }
                val typeOption = typeAdapter.getSelectedOption()
                // With no preset selected, the custom field's text is used as the name.
                val typeName = typeOption?.name ?: mDatabind.customTypeEditText.text.toString()
                checkTypeId = typeOption?.id ?: 0
                when(chooseAdapter.fileType) {
                    FileType.文件 -> {
                        // Documents upload as picked; each is then copied and registered in the
                        // chosen folder only if one is selected.
                        uploadFile(chooseAdapter.data)
                        val folderOption = fileAdapter.getSelectedOption()
                        if (folderOption != null) {
                            for (path in chooseAdapter.data) {
                                var suffix = path.substringAfterLast(".")
                                if (suffix.isEmpty()) {
                                    suffix = "docx"
                                }
                                // The copy gets a millisecond-timestamp name under
                                // FileImageUtil.saveDir and keeps the original suffix.
                                val savePath = "${FileImageUtil.saveDir}/${System.currentTimeMillis()}.$suffix"
                                FileUtils.copy(path, savePath)
                                // Stored type code: 1 when the suffix is "pdf" in any case,
                                // otherwise 2, e.g. "docx" gives 2.
                                val type = if (suffix.equals("pdf", true)) 1 else 2
                                CaseManager.addCaseFile(File(path).name, (folderOption as CaseFolder).id, typeName, type, savePath)
                            }
                        }
                    }
                    FileType.图片 -> {
                        // Empty entries, such as the add slot, are dropped; all remaining images
                        // become one PDF, uploaded as a single-item list.
                        val pdfPath = image2Pdf(chooseAdapter.data.filter { it.isNotEmpty() })
                        uploadFile(listOf(pdfPath))
                        val folderOption = fileAdapter.getSelectedOption()
                        if (folderOption != null) {
                            val saveDir = "${FileImageUtil.saveDir}/${System.currentTimeMillis()}.pdf"
                            FileUtils.copy(pdfPath, saveDir)
                            // Stored with type code 1 because this branch always saves a PDF.
                            CaseManager.addCaseFile(FileImageUtil.createDefaultFileName(), (folderOption as CaseFolder).id, typeName, 1, saveDir)
                        }
                    }
                }
            }
            com.wellelor.ai.lawyer.R.id.choose_more_textView -> {
                // The chooser returns the folder id as a string, which must parse as an Int or
                // toInt throws. A folder already listed is reused; otherwise it is fetched from
                // CaseManager and inserted at the front before being passed to addDefaultItems.
                FileFolderChooseActivity.openActivity(this, "保存位置") { data ->
                    val folder = fileAdapter.data.find { (it as CaseFolder).id == data.toInt() }
                        ?: CaseManager.getCaseFolder(data.toInt())?.also {
                            fileAdapter.addData(0, it)
                        }
                    if (folder != null) {
                        fileAdapter.addDefaultItems(listOf(folder))
                    }
                }
            }

        }
    }

    private fun image2Pdf(imageList: List<String>): String {
        // A random UUID name in the app cache directory gives each submission its own file. The
        // path is returned whatever PdfUtils does with it.
        val path = File(cacheDir, "${UUID.randomUUID()}.pdf").absolutePath
        PdfUtils.image2Pdf(imageList, path)
        return path
    }

    private fun uploadFile(fileList: List<String>) {
        // The picked preset type's id; a typed custom type sends 0.
        mViewModel.addCheckContract(TYPE_FILE, checkTypeId, fileList)
    }

    /**
     * In image mode the limit follows the same min(10, 11 - count) rule and new picks are
     * appended, or set when the list is empty. In file mode the limit is 10, and the picks replace
     * the documents and switch the mode, so the two kinds never mix.
     */
    private fun selectUploadFile() {
        FileImageUtil.selectImageFromAlbumMultiple(
            this,
            if (chooseAdapter.fileType == FileType.图片) {
                min(10, 11 - chooseAdapter.getItemCount())
            } else {
                10
            }
        ) {
            if (chooseAdapter.fileType == FileType.图片) {
                if (chooseAdapter.itemCount == 0) {
                    chooseAdapter.setList(it)
                } else {
                    chooseAdapter.addData(it)
                }
            } else {
                chooseAdapter.fileType = FileType.图片
                chooseAdapter.setList(it)
            }
        }
    }

    /**
     * Picked documents replace the whole list and switch the adapter to FileType.文件, discarding
     * any images.
     */
    private fun selectDocument() {
        selectFile {
            chooseAdapter.fileType = FileType.文件
            chooseAdapter.setList(it)
        }
    }
}
