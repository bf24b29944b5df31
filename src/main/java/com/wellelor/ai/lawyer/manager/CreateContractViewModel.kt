/*
 * Builds the editable contract form and sends contract data to the server. getFormList returns a
 * fixed, ordered list of WriteFormEntity fields, filled from an optional ContractDraft. Each pick
 * field carries a lambda that opens a category popup, a date dialog or a file chooser, then passes
 * the chosen value back through the callback the adapter supplies. The popup and date dialogs are
 * kept in fields so repeated taps reuse them, and each getFormList call clears them.
 * commitContract and getContractInfo report through LiveData the screen observes, and getDraftInfo
 * rebuilds the form from a saved draft.
 */
package com.wellelor.ai.lawyer.manager

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.FileInfoEntity
import com.wellelor.ai.lawyer.entity.WriteFormEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.dialog.DatePickerDialog
import com.wellelor.lib.dialog.OnDatePickListener
import com.wellelor.lib.entity.NormalItemEntity
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.util.selectFile
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * WriteFormEntity in the form this file calls it: editable makes the field typed into, rightIcon is
 * its pick icon and onFormPick its pick action; singleLine follows from the height, as the adapter
 * makes fields under 60 dp single-line.
 */
private fun WriteFormEntity(
    key: String, title: String, hint: String, value: String = "", showText: String? = null,
    editable: Boolean = true, rightIcon: Int = 0, height: Int = 48, maxLength: Int = 0,
    @Suppress("UNUSED_PARAMETER") singleLine: Boolean = height < 60,
    onFormPick: ((View, (Any) -> Unit) -> Unit)? = null,
) = WriteFormEntity(key, title, hint, value, showText, editable, height, maxLength, rightIcon, onClick = onFormPick)

class CreateContractViewModel: BaseViewModel() {
    // Set to true from the success callback of the save request; this class posts no value on
    // failure.
    val commitResult = MutableLiveData<Boolean>()
    // Receives the ContractDraft returned by the detail request.
    val contractInfoResult = MutableLiveData<ContractDraft>()

    // Built on the first tap of the signing-date field, then shown again on later taps until
    // getFormList clears it.
    private var signTimePicker: DatePickerDialog? = null
    private var invalidTimePicker: DatePickerDialog? = null

    fun getFormList(activity: BaseActivity<*, *>, draft: ContractDraft? = null): List<WriteFormEntity> {
        val formList: MutableList<WriteFormEntity> = mutableListOf()
        // A new form gets new pickers, built on its own screen with its own callbacks.
        contractTypePopup = null
        signTimePicker = null
        invalidTimePicker = null
        formList.add(WriteFormEntity("partyOne", "甲方", "请输入甲方姓名", draft?.partyOne?:""))
        formList.add(WriteFormEntity("partyOnePhone", "甲方联系方式", "请输入甲方联系方式", draft?.partyOnePhone?:""))

        formList.add(WriteFormEntity("partyTwo", "乙方", "请输入乙方姓名", draft?.partyTwo?:""))
        formList.add(WriteFormEntity("partyTwoPhone", "乙方联系方式", "请输入乙方联系方式", draft?.partyTwoPhone?:""))

        formList.add(WriteFormEntity("name", "合同名称", "请输入合同名称", draft?.name?:""))
        // The stored value is the type id as text, while showText holds the type name; editable is
        // false, so the value changes only through the picker.
        formList.add(WriteFormEntity("typeId", "合同类型", "请选择合同类型", draft?.typeId?.toString()?:"", draft?.typeName, editable = false, rightIcon = R.mipmap.icon_form_pick, onFormPick = {view, callback ->
            // Load the contract categories once, then reuse the popup
            if (contractTypePopup == null) {
                // The empty handler ignores thrown errors. When loading fails, the response is
                // unsuccessful or items is null, no popup is stored, so the next tap tries the
                // load again.
                CoroutineScope(CoroutineExceptionHandler { _, _ ->  }).launch(Dispatchers.Main) {
                    val listBean = withContext(Dispatchers.IO) {
                        AppNetworkApi.service.getContractList(1, 100, 2)
                    }
                    if (listBean.isSucces) {
                        val items = listBean.data.items?: return@launch
                        // The popup lists names in the same order as items, so the chosen position
                        // indexes straight back into items to get that type's id and name.
                        contractTypePopup = CaseInfoPickPopup(view.context, items.map { it.name }) { _, position ->
                            val contractType = items[position]
                            callback(NormalItemEntity(contractType.id, contractType.name))
                        }
                        contractTypePopup?.show(view)
                    }
                }
            } else {
                contractTypePopup?.show(view)
            }
        }))
        formList.add(WriteFormEntity("startDate", "合同签订日期", "请选择合同签订日期", draft?.startDate?:"", editable = false, rightIcon = R.mipmap.icon_form_clock, onFormPick = { view, callback ->
            if (signTimePicker == null) {
                // Selectable signing dates run from 2000-01-01 up to today.
                signTimePicker = DatePickerDialog(view.context, DateEntity.target(2000, 1, 1), DateEntity.today()).apply {
                    setTitleText("合同签订日期")
                    setDatePickListener(object : OnDatePickListener {
                        override fun onDate(year: Int, month: Int, day: Int) {
                            // Month and day are padded to two digits, so month 3 is written as 03
                            // in the text handed back to the field.
                            callback("%d-%02d-%02d".format(year, month, day))
                        }
                    })
                }
            }
            signTimePicker?.show()
        }))
        formList.add(WriteFormEntity("endDate", "合同失效日期", "请选择合同失效日期", draft?.endDate?:"", editable = false, rightIcon = R.mipmap.icon_form_clock, onFormPick = { view, callback ->
            if (invalidTimePicker == null) {
                // The upper limit is ten years after today, so an expiry date can lie in the
                // future.
                invalidTimePicker = DatePickerDialog(view.context, DateEntity.target(2000, 1, 1), DateEntity.yearOnFuture(10)).apply {
                    setTitleText("合同失效日期")
                    setDatePickListener(object : OnDatePickListener {
                        override fun onDate(year: Int, month: Int, day: Int) {
                            callback("%d-%02d-%02d".format(year, month, day))
                        }
                    })
                }
            }
            invalidTimePicker?.show()
        }))

        formList.add(WriteFormEntity("lawyerName", "主办律师", "请输入主办律师", draft?.lawyerName?:""))
        // The callback receives a FileInfoEntity holding the file name and the URL returned by the
        // upload, not the local path.
        formList.add(WriteFormEntity("file", "文件链接", "请上传文件", draft?.file?:"", editable = false, rightIcon = R.mipmap.icon_form_pick, onFormPick = { _, callback ->
            selectDocument(activity) { name, url ->
                callback(FileInfoEntity(name, url))
            }
        }))
        // A height of 130 is 60 or more, so the adapter shows a multi-line box; input is capped at
        // 100 characters.
        formList.add(WriteFormEntity("remarks", "备注", "请输入备注", draft?.remarks?:"", height = 130, maxLength = 100, singleLine = false))

        return formList
    }


    // Shared by every tap on the type field; getFormList sets it back to null so the next form
    // builds its own popup.
    var contractTypePopup: CaseInfoPickPopup? = null


    private fun selectDocument(
        activity: BaseActivity<*, *>,
        onResult: (fileName: String, url: String) -> Unit
    ) {
        // Only the first selected path is uploaded.
        activity.selectFile { files ->
            val file = File(files[0])
            activity.showLoading()
            // A failure thrown by the upload lands here, which hides the loading view and shows
            // the same error text as a failed response.
            CoroutineScope(CoroutineExceptionHandler { _, _ ->
                activity.dismissLoading()
                ZZToast.showError("文件上传失败，请稍后重试")
            }).launch(Dispatchers.Main) {
                val result = withContext(Dispatchers.IO) {
                    val requestFile: RequestBody =
                        RequestBody.create("multipart/form-data".toMediaType(), file)
                    val body: MultipartBody.Part =
                        MultipartBody.Part.createFormData("file", file.name, requestFile)
                    NetworkApi.service.fileUpload(body)
                }
                // The loading view is hidden before the result is checked, so it closes on both
                // success and failure.
                activity.dismissLoading()
                if (result.isSucces) {
                    // The local file name goes with the server's returned data, which becomes the
                    // URL in FileInfoEntity.
                    onResult(file.name, result.data)
                } else {
                    ZZToast.showError("文件上传失败，请稍后重试")
                }
            }
        }
    }

    private fun isValidFormat(name: String): Boolean {
        return name.endsWith("doc", true) || name.endsWith("docx", true) || name.endsWith("pdf", true)
    }


    fun commitContract(contract: Map<String, Any>) {
        // The map is sent as it stands to a single endpoint that both creates and updates; only
        // the success branch posts to commitResult.
        request({ AppNetworkApi.service.updateOrCreateContract(contract) }, { commitResult.postValue(true) } )
    }

    fun getContractInfo(caseId: Int) {
        request({ AppNetworkApi.service.getContractDetail(caseId) }, { contractInfoResult.postValue(it) } )
    }

    fun getDraftInfo(activity: BaseActivity<*, *>, draftId: Int): List<WriteFormEntity> {
        // The draft goes through getFormList, so loading a draft also clears any cached popup and
        // date dialogs.
        return getFormList(activity, ContractDraftManager.getDraftById(draftId))
    }

}
