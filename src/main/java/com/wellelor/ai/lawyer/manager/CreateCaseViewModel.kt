/*
 * Builds the rows of a case form, loads case details, and submits cases. getFormList returns
 * WriteFormEntity rows in display order, filled from an optional CaseDraft. Pick rows carry
 * onClick callbacks that build a popup or date picker on first use and keep it in this view
 * model's fields. Each picker reports the chosen value through the row's onResult callback. The
 * file row uploads the chosen file and reports its name with the server's reply, while commitCase
 * and getCaseInfo publish their network results through LiveData.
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
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * WriteFormEntity in the form this file calls it: contentText is the value, iconResId the pick icon,
 * maxHeight the height in dp, lineHeight the length limit (as the contract form's remarks, 130 and
 * 100) and isRequired whether the field must be filled.
 */
private fun WriteFormEntity(
    key: String, title: String, hint: String, contentText: String = "", showText: String? = null,
    isInput: Boolean = true, iconResId: Int = 0, maxHeight: Int = 48, lineHeight: Int = 0, isRequired: Boolean = true,
    onClick: ((View, (Any) -> Unit) -> Unit)? = null,
) = WriteFormEntity(key, title, hint, contentText, showText, isInput, maxHeight, lineHeight, iconResId,
    mustInput = isRequired, onClick = onClick)

/**
 * Holds the form's cached pickers and the LiveData that the screen observes.
 */
class CreateCaseViewModel : BaseViewModel() {

    // Each picker field is filled on the first click of its row and reused on later clicks, so it
    // keeps the context and onResult of the click that created it.
    private var timePicker: DatePickerDialog? = null
    private var caseReviewPopup: CaseInfoPickPopup? = null
    private var caseStatusPopup: CaseInfoPickPopup? = null
    internal var caseTypePopup: CaseInfoPickPopup? = null

    val caseInfoResult: MutableLiveData<CaseDraft> = MutableLiveData()
    val commitResult: MutableLiveData<Boolean> = MutableLiveData()

    // Text rows fall back to an empty string when caseInfo is null or lacks the value. The key of
    // each row names the case field it edits.
    fun getFormList(activity: BaseActivity<*, *>, caseInfo: CaseDraft? = null): List<WriteFormEntity> {
        val list = mutableListOf<WriteFormEntity>()
        list.add(WriteFormEntity("principal", "委托方姓名", "请输入委托方姓名", caseInfo?.principal ?: ""))
        list.add(WriteFormEntity("principalPhone", "联系方式", "请输入委托方联系方式", caseInfo?.principalPhone ?: ""))
        list.add(WriteFormEntity("number", "案号", "请输入案号", caseInfo?.number ?: ""))
        // The row stores the type id as text and shows the type name separately through showText.
        list.add(WriteFormEntity(
            "typeId",
            "案件类型",
            "请选择案件类型",
            caseInfo?.typeId?.toString() ?: "",
            caseInfo?.typeName,
            false,
            iconResId = R.mipmap.icon_form_pick,
            onClick = { target, onResult ->
                if (caseTypePopup == null) {
                    // Load the case categories on first use, then show the picker
                    val errorHandler = CoroutineExceptionHandler { _, _ -> }
                    // The exception handler is empty, so a failed load is dropped without any
                    // message and the picker stays unbuilt.
                    val scope = CoroutineScope(errorHandler)
                    scope.launch(Dispatchers.Main) {
                        val response = withContext(Dispatchers.IO) {
                            AppNetworkApi.service.getContractList(1, 100, 2)
                        }
                        if (response.isSucces) {
                            // If items is null the coroutine ends, caseTypePopup stays null, and
                            // the next click tries the load again.
                            val data = response.data.items ?: return@launch
                            // The popup lists only names; the chosen position indexes back into
                            // data to report both id and name.
                            caseTypePopup = CaseInfoPickPopup(target.context, data.map { it.name }, output = { t, pos ->
                                val obj = data[pos]
                                onResult(NormalItemEntity(obj.id, obj.name))
                            })
                            // On the first click the show call after the if still finds
                            // caseTypePopup null, because the launched coroutine runs later. This
                            // call is the one that opens the popup.
                            caseTypePopup?.show(target)
                        }
                    }
                }
                caseTypePopup?.show(target)
            }
        ))
        list.add(WriteFormEntity(
            "status",
            "案件状态",
            "请选择案件状态",
            caseInfo?.status?.toString() ?: "",
            when (caseInfo?.status) {
                // Only codes 1 and 2 get a label; a null status or any other code leaves showText
                // null.
                1 -> "跟进中"
                2 -> "已完成"
                else -> null
            },
            false,
            iconResId = R.mipmap.icon_form_pick,
            onClick = { target, onResult ->
                if (caseStatusPopup == null) {
                    // These ids match the codes handled by the when above, so a picked status
                    // round-trips to the same label.
                    val status: MutableList<NormalItemEntity> = mutableListOf(NormalItemEntity(1, "跟进中"), NormalItemEntity(2, "已完成"))
                    caseStatusPopup = CaseInfoPickPopup(target.context, status.map { it.name }, output = { t, pos ->
                        onResult(status[pos])
                    })
                }
                caseStatusPopup?.show(target)
            }
        ))
        list.add(WriteFormEntity(
            "startDate",
            "案件开始",
            "请选择案件开始",
            caseInfo?.startDate ?: "",
            null,
            false,
            iconResId = R.mipmap.icon_form_clock,
            onClick = { target, onResult ->
                if (timePicker == null) {
                    // Selectable dates run from the first of January 2000 through the current day.
                    val minDate = DateEntity.target(2000, 1, 1)
                    val maxDate = DateEntity.today()
                    timePicker = DatePickerDialog(target.context, minDate, maxDate)
                    timePicker?.titleText = "案件开始"
                    timePicker?.setDatePickListener(object : OnDatePickListener {
                        override fun onDate(year: Int, month: Int, day: Int) {
                            // Month and day are zero-padded to two digits, so month 3 and day 5
                            // become "03" and "05".
                            onResult(String.format("%d-%02d-%02d", year, month, day))
                        }
                    })
                }
                timePicker?.show()
            }
        ))
        list.add(WriteFormEntity("lawyerName", "主办律师", "请输入主办律师姓名", caseInfo?.lawyerName ?: ""))
        list.add(
            WriteFormEntity(
                "contractSubject",
                "合同主体",
                "请输入合同主体",
                caseInfo?.contractSubject ?: ""
            )
        )
        list.add(
            WriteFormEntity(
                "audit",
                "审级",
                "请输入审级",
                caseInfo?.audit ?: "",
                null,
                false,
                iconResId = R.mipmap.icon_form_pick,
                onClick = { target, onResult ->
                    if (caseReviewPopup == null) {
                        // Unlike the type and status pickers, this one reports the chosen label
                        // text rather than an entity.
                        caseReviewPopup = CaseInfoPickPopup(target.context, listOf("四级两审制", "两审终审"), output = { t, _ ->
                            onResult(t)
                        })
                    }
                    caseReviewPopup?.show(target)
                }
            )
        )
        // The value reported here is a FileInfoEntity built from the file name and the upload
        // response's data.
        list.add(
            WriteFormEntity(
                "file",
                "文件链接",
                "请上传文件",
                caseInfo?.file ?: "",
                null,
                false,
                iconResId = R.mipmap.icon_form_pick,
                onClick = { _, onResult ->
                    selectDocument(activity) { a, b ->
                        onResult(FileInfoEntity(a, b))
                    }
                }
            )
        )
        // Both long-text rows use height 130 and limit 100; remarks is the only row marked as not
        // required.
        list.add(
            WriteFormEntity(
                "caseAction",
                "案由",
                "请输入案由",
                contentText = caseInfo?.caseAction ?: "",
                maxHeight = 130,
                lineHeight = 100
            )
        )
        list.add(
            WriteFormEntity(
                "remarks",
                "备注",
                "请输入备注",
                contentText = caseInfo?.remarks ?: "",
                maxHeight = 130,
                lineHeight = 100,
                isRequired = false
            )
        )
        return list
    }

    // Only the first selected path is uploaded. The loading indicator is dismissed either after a
    // response or in the exception handler.
    private fun selectDocument(activity: BaseActivity<*, *>, result: (String, String) -> Unit) {
        activity.selectFile { paths ->
            val file = File(paths[0])
            (activity as BaseVmActivity<*, *>).showLoading()
            // Any exception in the upload coroutine ends here, so the user gets the same toast as
            // for a failed response.
            val errorHandler = CoroutineExceptionHandler { _, _ ->
                activity.dismissLoading()
                ZZToast.showError("文件上传失败，请稍后重试")
            }
            val scope = CoroutineScope(errorHandler)
            scope.launch(Dispatchers.Main) {
                val response = withContext(Dispatchers.IO) {
                    // The whole file becomes the request body, sent as the "file" form field under
                    // its own name.
                    val body: RequestBody = RequestBody.create("multipart/form-data".toMediaType(), file)
                    val part: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, body)
                    NetworkApi.service.fileUpload(part)
                }
                activity.dismissLoading()
                // On success the callback gets the local file name and the server's data string;
                // otherwise only an error toast is shown.
                if (response.isSucces) {
                    result(file.name, response.data)
                } else {
                    ZZToast.showError("文件上传失败，请稍后重试")
                }
            }
        }
    }

    // The check is a case-insensitive suffix match without a dot, so "brief.DOCX" passes through
    // the second test.
    private fun isValidFormat(name: String): Boolean {
        return name.endsWith("doc", true)
                || name.endsWith("docx", true)
                || name.endsWith("pdf", true)
    }

    // Only a successful request posts true; failures are left to request's own handling.
    fun commitCase(case: Map<String, Any>) {
        request({
            AppNetworkApi.service.updateOrCreateCase(case)
        }, {
            commitResult.postValue(true)
        })
    }

    // The loaded CaseDraft can then be passed back into getFormList to fill the form.
    fun getCaseInfo(caseId: Int) {
        request({
            AppNetworkApi.service.getCaseDetail(caseId)
        }, {
            caseInfoResult.postValue(it)
        })
    }

    // The stored draft is passed as caseInfo, so its values fill the rows exactly as a loaded case
    // would.
    fun getDraftInfo(activity: BaseActivity<*, *>, draftId: Int): List<WriteFormEntity> {
        val caseInfo = CaseDraftManager.getDraftById(draftId)
        return getFormList(activity, caseInfo)
    }
}
