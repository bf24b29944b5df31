/*
 * Sends document requests to AppNetworkApi.service and builds the field lists for the
 * write-document forms. createDocument and createDocumentNew both post the returned id to
 * createIdResult, and getDocumentDetail posts the fetched WriteDocumentEntity to
 * documentDetailResult. A screen therefore observes these LiveData fields instead of getting
 * values back from the calls. Five builders each return a WriteFormEntity list for one kind of
 * document. Their date entries open a DatePickerDialog that is held in one of two fields shared by
 * every builder. Each builder clears those fields first, so the pickers match only the list that
 * was built last.
 */
package com.wellelor.ai.lawyer.write

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.WriteDocumentEntity
import com.wellelor.ai.lawyer.entity.WriteFormEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.dialog.DatePickerDialog
import com.wellelor.lib.dialog.OnDatePickListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * WriteFormEntity in the form this file calls it: name is the key, placeholder the hint, isEditable
 * makes the field typed into, minHeight is its height in dp and rightIcon its pick icon.
 */
private fun WriteFormEntity(
    name: String, title: String, placeholder: String, value: String = "", isEnabled: Boolean = true,
    isEditable: Boolean = true, rightIcon: Int = 0, minHeight: Int = 48, maxLength: Int = 0,
    onClick: ((View, (Any) -> Unit) -> Unit)? = null,
) = WriteFormEntity(name, title, placeholder, value, isInput = isEditable, height = minHeight, maxLength = maxLength,
    iconRes = rightIcon, isEnable = isEnabled, onClick = onClick)

/**
 * Every network call here goes through the jetpackmvvm request extension on this BaseViewModel.
 * Results leave only through the two LiveData fields below and are never returned.
 */
class DocumentViewModel : BaseViewModel() {
    // Both createDocument and createDocumentNew post their Int id here, so an observer cannot tell
    // which of the two calls produced a given value.
    val createIdResult = MutableLiveData<Int>()
    // Set only by getDocumentDetail, and holds no value until a fetch first succeeds.
    val documentDetailResult = MutableLiveData<WriteDocumentEntity>()

    // Sends name and content as a two-entry map to writeDocument. The method returns at once, and
    // the id the server gives back arrives later on createIdResult.
    fun createDocument(name: String, content: String) {
        // The first lambda is the suspending call. The second lambda runs with that call's result
        // only when it succeeds. isShowDialog = true shows the library's loading dialog while the
        // request is in flight.
        request({
            AppNetworkApi.service.writeDocument(
                mapOf(
                    "name" to name,
                    "content" to content
                )
            )
        }, {
            // postValue may be called from any thread. If two ids are posted before the main
            // thread handles them, observers see only the later one.
            createIdResult.postValue(it)
        }, isShowDialog = true)
    }

    // Passes the caller's map to writeDocumentNew unchanged, so the caller chooses every key.
    // Values may be of any type, since the map is typed Map<String, Any>.
    fun createDocumentNew(map: Map<String, Any>) {
        request({
            AppNetworkApi.service.writeDocumentNew(map)
        }, {
            // Goes to the same field as createDocument's result, so one observer on createIdResult
            // handles both calls.
            createIdResult.postValue(it)
        }, isShowDialog = true)
    }

    // Fetches one document by id. Unlike the two create calls, this request passes no isShowDialog
    // flag, so it runs with the library default.
    fun getDocumentDetail(id: Int) {
        request({
            AppNetworkApi.service.getDocumentDetail(id)
        }, {
            // A failed fetch posts nothing, so any earlier value stays in documentDetailResult.
            documentDetailResult.postValue(it)
        })
    }

    // Built on a form's first date tap and reused by its later taps. Each new form list drops
    // them, so a picker is built on its own screen with its form's title and callback.
    private var startTimePicker: DatePickerDialog? = null
    // Only date entries named endDate read this field. The litigation and apply builders have no
    // such entry, so after they run it stays null.
    private var endTimePicker: DatePickerDialog? = null

    // Builds the contract form. It holds a disabled type row, two party rows, a start date row and
    // an end date row that open pickers, and three 130 dp text areas with maxLength 500.
    fun getContractFormList(categoryName: String?): List<WriteFormEntity> {
        // The date lambdas below build a picker only while the field is null, so this reset is
        // what makes them build a fresh one for this list.
        startTimePicker = null
        endTimePicker = null
        // typeName is the only entry built with isEnabled = false. It shows categoryName, or an
        // empty string when categoryName is null, so the category cannot be changed in the form.
        return listOf(
            WriteFormEntity(
                name = "typeName",
                title = "合同类型",
                placeholder = "",
                value = categoryName ?: "",
                isEnabled = false
            ),
            WriteFormEntity(
                name = "partyA",
                title = "甲方信息",
                placeholder = "请输入甲方名称/姓名/身份证号"
            ),
            WriteFormEntity(
                name = "partyB",
                title = "乙方信息",
                placeholder = "请输入乙方名称/姓名/身份证号"
            ),
            WriteFormEntity(
                name = "startDate",
                title = "合同开始生效时间",
                placeholder = "请输入合同开始生效时间",
                isEditable = false,
                rightIcon = R.mipmap.icon_form_clock,
            ) { view, onResult ->
                if (startTimePicker == null) {
                    // The picker's title, date range and onResult callback are fixed when it is
                    // first built. Later taps on this form only call show().
                    startTimePicker = DatePickerDialog(
                        view.context,
                        DateEntity.target(2000, 1, 1),
                        DateEntity.today()
                    ).also {
                        // The title is set once, here. Later taps reuse this dialog, so a
                        // different title can only appear after a builder resets the field.
                        it.setTitleText("合同开始生效时间")
                        // The listener captures this entity's onResult. Every later pick on this
                        // picker therefore writes to the entity whose tap first built it.
                        it.setDatePickListener(object : OnDatePickListener {
                            override fun onDate(year: Int, month: Int, day: Int) {
                                // Formats the pick as year-month-day with month and day
                                // zero-padded to two digits. A month of 3 and a day of 7 become 03
                                // and 07, and the year is written as given. The resulting String
                                // is handed to onResult as its Any.
                                onResult.invoke(
                                    String.format(
                                        "%d-%02d-%02d",
                                        year,
                                        month,
                                        day
                                    )
                                )
                            }
                        })
                    }
                }
                // Shows the dialog on every tap, including the tap that has just built it.
                startTimePicker?.show()
            },
            WriteFormEntity(
                name = "endDate",
                title = "合同终止失效时间",
                placeholder = "请输入合同终止失效时间",
                isEditable = false,
                rightIcon = R.mipmap.icon_form_clock,
            ) { view, onResult ->
                if (endTimePicker == null) {
                    // Built like the start picker, except that its second DateEntity is
                    // DateEntity.yearOnFuture(10) in place of DateEntity.today().
                    endTimePicker = DatePickerDialog(
                        view.context,
                        DateEntity.target(2000, 1, 1),
                        DateEntity.yearOnFuture(10)
                    ).also {
                        it.setTitleText("合同终止失效时间")
                        it.setDatePickListener(object : OnDatePickListener {
                            override fun onDate(year: Int, month: Int, day: Int) {
                                // Uses the same year-month-day pattern as the start date, so both
                                // dates reach the form as strings of one shape.
                                onResult.invoke(
                                    String.format(
                                        "%d-%02d-%02d",
                                        year,
                                        month,
                                        day
                                    )
                                )
                            }
                        })
                    }
                }
                // This picker shares no state with startTimePicker, so picking an end date leaves
                // the start picker untouched.
                endTimePicker?.show()
            },
            WriteFormEntity(
                name = "convention",
                title = "合作约定内容概要",
                placeholder = "请输入合作约定内容概要",
                minHeight = 130,
                maxLength = 500
            ),
            WriteFormEntity(
                name = "transgress",
                title = "违反合作约定概要",
                placeholder = "请输入违反合作约定概要",
                minHeight = 130,
                maxLength = 500
            ),
            WriteFormEntity(
                name = "remarks",
                title = "双方补充内容",
                placeholder = "请输入双方其他补充内容",
                minHeight = 130,
                maxLength = 500
            ),
        )
    }

    /**
     * This form has no endDate entry. Its single date field uses startTimePicker.
     */
    fun getLitigationFormList(categoryName: String?): List<WriteFormEntity> {
        // endTimePicker is cleared here too, even though this form has no end date row, so no
        // picker from another form survives this call.
        startTimePicker = null
        endTimePicker = null
        // After the type row come a free-text title, complainant and defendant rows, one date row
        // and three 130 dp text areas with maxLength 500.
        return listOf(
            WriteFormEntity(
                name = "typeName",
                title = "诉讼类型",
                placeholder = "",
                value = categoryName ?: "",
                isEnabled = false
            ),
            WriteFormEntity(name = "title", title = "文书名称", placeholder = "请输入一个自定义名称"),
            WriteFormEntity(name = "complainant", title = "请输入原告身份信息", placeholder = "请输入原告身份信息"),
            WriteFormEntity(name = "defendant", title = "请输入被告身份信息", placeholder = "请输入被告身份信息"),
            WriteFormEntity(
                name = "startDate",
                title = "事情发生的时间",
                placeholder = "请输入发生的时间",
                isEditable = false,
                rightIcon = R.mipmap.icon_form_clock,
            ) { view, onResult ->
                if (startTimePicker == null) {
                    // Has the same span as the contract start picker, and only the title differs.
                    // The reset above makes sure this title is the one used.
                    startTimePicker = DatePickerDialog(
                        view.context,
                        DateEntity.target(2000, 1, 1),
                        DateEntity.today()
                    ).also {
                        it.setTitleText("事情发生的时间")
                        it.setDatePickListener(object : OnDatePickListener {
                            // Padded in the same way as in the other forms: a month of 11 and a
                            // day of 2 become 11 and 02.
                            override fun onDate(year: Int, month: Int, day: Int) {
                                onResult.invoke(
                                    String.format(
                                        "%d-%02d-%02d",
                                        year,
                                        month,
                                        day
                                    )
                                )
                            }
                        })
                    }
                }
                // Shows the picker built above, or the one built on an earlier tap of this same
                // list.
                startTimePicker?.show()
            },
            WriteFormEntity(
                name = "litigationClaims",
                title = "诉讼请求",
                placeholder = "请输入诉讼请求",
                minHeight = 130,
                maxLength = 500
            ),
            WriteFormEntity(
                name = "reason",
                title = "事实和理由",
                placeholder = "请输入事实和理由",
                minHeight = 130,
                maxLength = 500
            ),
            WriteFormEntity(
                name = "court",
                title = "管辖法院",
                placeholder = "请输入管辖法院",
                minHeight = 130,
                maxLength = 500
            )
        )
    }

    /**
     * Same layout as the contract form but without the transgress entry.
     */
    fun getNotarizationFormList(categoryName: String?): List<WriteFormEntity> {
        // Cleared for the same reason as in the contract builder. This form reuses the contract's
        // keys partyA, partyB, startDate, endDate, convention and remarks.
        startTimePicker = null
        endTimePicker = null
        // As in the contract and litigation forms, the first row is a disabled typeName showing
        // categoryName, or an empty string when it is null.
        return listOf(
            WriteFormEntity(
                name = "typeName",
                title = "公正类型",
                placeholder = "",
                value = categoryName ?: "",
                isEnabled = false
            ),
            WriteFormEntity(
                name = "partyA",
                title = "甲方信息",
                placeholder = "请输入甲方名称/姓名/身份证号"
            ),
            WriteFormEntity(
                name = "partyB",
                title = "乙方信息",
                placeholder = "请输入乙方名称/姓名/身份证号"
            ),
            WriteFormEntity(
                name = "startDate",
                title = "公正开始生效时间",
                placeholder = "请输入公正开始生效时间",
                isEditable = false,
                rightIcon = R.mipmap.icon_form_clock,
            ) { view, onResult ->
                if (startTimePicker == null) {
                    // The span ends at DateEntity.today(), as it does for every start picker in
                    // this class.
                    startTimePicker = DatePickerDialog(
                        view.context,
                        DateEntity.target(2000, 1, 1),
                        DateEntity.today()
                    ).also {
                        it.setTitleText("公正开始生效时间")
                        it.setDatePickListener(object : OnDatePickListener {
                            override fun onDate(year: Int, month: Int, day: Int) {
                                // Produces the same zero-padded year-month-day string that the
                                // other forms' start dates give.
                                onResult.invoke(
                                    String.format(
                                        "%d-%02d-%02d",
                                        year,
                                        month,
                                        day
                                    )
                                )
                            }
                        })
                    }
                }
                startTimePicker?.show()
            },
            WriteFormEntity(
                name = "endDate",
                title = "公正终止失效时间",
                placeholder = "请输入公正终止失效时间",
                isEditable = false,
                rightIcon = R.mipmap.icon_form_clock,
            ) { view, onResult ->
                if (endTimePicker == null) {
                    // Its second DateEntity is DateEntity.yearOnFuture(10), matching the contract
                    // end picker.
                    endTimePicker = DatePickerDialog(
                        view.context,
                        DateEntity.target(2000, 1, 1),
                        DateEntity.yearOnFuture(10)
                    ).also {
                        it.setTitleText("公正终止失效时间")
                        it.setDatePickListener(object : OnDatePickListener {
                            override fun onDate(year: Int, month: Int, day: Int) {
                                onResult.invoke(
                                    String.format(
                                        "%d-%02d-%02d",
                                        year,
                                        month,
                                        day
                                    )
                                )
                            }
                        })
                    }
                }
                // Shows the end picker on each tap, built on the first of them.
                endTimePicker?.show()
            },
            WriteFormEntity(
                name = "convention",
                title = "公正约定内容概要",
                placeholder = "请输入公正约定内容概要",
                minHeight = 130,
                maxLength = 500
            ),
            WriteFormEntity(
                name = "remarks",
                title = "双方补充内容",
                placeholder = "请输入双方其他补充约定",
                minHeight = 130,
                maxLength = 500
            )
        )
    }

    // Unlike the three builders above, this one takes no category and has no typeName row. Its
    // first entry is an editable title.
    fun getProtocolFormList(): List<WriteFormEntity> {
        // Reset so that the protocol titles set below are used, not titles left over from another
        // form.
        startTimePicker = null
        endTimePicker = null
        // The keys match the contract form except for the added title, and there are no transgress
        // or typeName entries.
        return listOf(
            WriteFormEntity(name = "title", title = "协议标题", placeholder = "请输入协议标题"),
            WriteFormEntity(
                name = "partyA",
                title = "甲方信息",
                placeholder = "请输入甲方名称/姓名/身份证号"
            ),
            WriteFormEntity(
                name = "partyB",
                title = "乙方信息",
                placeholder = "请输入乙方名称/姓名/身份证号"
            ),
            WriteFormEntity(
                name = "startDate",
                title = "协议开始生效时间",
                placeholder = "请输入协议开始生效时间",
                isEditable = false,
                rightIcon = R.mipmap.icon_form_clock,
            ) { view, onResult ->
                if (startTimePicker == null) {
                    // Built on the first tap with this form's title. From then on the same dialog
                    // is reused until another builder runs.
                    startTimePicker = DatePickerDialog(
                        view.context,
                        DateEntity.target(2000, 1, 1),
                        DateEntity.today()
                    ).also {
                        it.setTitleText("协议开始生效时间")
                        it.setDatePickListener(object : OnDatePickListener {
                            override fun onDate(year: Int, month: Int, day: Int) {
                                onResult.invoke(
                                    String.format(
                                        "%d-%02d-%02d",
                                        year,
                                        month,
                                        day
                                    )
                                )
                            }
                        })
                    }
                }
                startTimePicker?.show()
            },
            WriteFormEntity(
                name = "endDate",
                title = "协议终止失效时间",
                placeholder = "请输入协议终止失效时间",
                isEditable = false,
                rightIcon = R.mipmap.icon_form_clock,
            ) { view, onResult ->
                if (endTimePicker == null) {
                    // Has the same span as the other end pickers, and its result reaches the
                    // endDate entry through the captured onResult.
                    endTimePicker = DatePickerDialog(
                        view.context,
                        DateEntity.target(2000, 1, 1),
                        DateEntity.yearOnFuture(10)
                    ).also {
                        it.setTitleText("协议终止失效时间")
                        it.setDatePickListener(object : OnDatePickListener {
                            override fun onDate(year: Int, month: Int, day: Int) {
                                onResult.invoke(
                                    String.format(
                                        "%d-%02d-%02d",
                                        year,
                                        month,
                                        day
                                    )
                                )
                            }
                        })
                    }
                }
                // Shows the end picker, which a rebuilt list only gets after the reset at the top
                // of this builder.
                endTimePicker?.show()
            },
            WriteFormEntity(
                name = "convention",
                title = "协议约定内容概要",
                placeholder = "请输入协议约定内容概要",
                minHeight = 130,
                maxLength = 500
            ),
            WriteFormEntity(
                name = "remarks",
                title = "双方补充内容",
                placeholder = "请输入双方其他补充内容",
                minHeight = 130,
                maxLength = 500
            ),
        )
    }

    /**
     * The date is stored under "applyDate" rather than "startDate", but it still uses
     * startTimePicker. The person and respondent placeholders use the same party A and party B
     * wording as the other forms.
     */
    fun getApplyFormList(): List<WriteFormEntity> {
        // Cleared like in every builder. This form has no end date, so only startTimePicker can be
        // rebuilt while its list is current.
        startTimePicker = null
        endTimePicker = null
        // The entries are title, person, respondent, one date row, and two 130 dp text areas keyed
        // applyMatters and appleContent.
        return listOf(
            WriteFormEntity(name = "title", title = "申请标题", placeholder = "请输入协议标题"),
            WriteFormEntity(
                name = "person",
                title = "申请人信息",
                placeholder = "请输入甲方名称/姓名/身份证号"
            ),
            WriteFormEntity(
                name = "respondent",
                title = "被申请人信息",
                placeholder = "请输入乙方名称/姓名/身份证号"
            ),
            WriteFormEntity(
                name = "applyDate",
                title = "申请时间",
                placeholder = "请输入申请时间",
                isEditable = false,
                rightIcon = R.mipmap.icon_form_clock,
            ) { view, onResult ->
                if (startTimePicker == null) {
                    // Has the same span as the other start pickers, so the chosen date cannot fall
                    // after DateEntity.today().
                    startTimePicker = DatePickerDialog(
                        view.context,
                        DateEntity.target(2000, 1, 1),
                        DateEntity.today()
                    ).also {
                        it.setTitleText("申请时间")
                        it.setDatePickListener(object : OnDatePickListener {
                            override fun onDate(year: Int, month: Int, day: Int) {
                                // Writes the zero-padded year-month-day string into the applyDate
                                // entry through onResult.
                                onResult.invoke(
                                    String.format(
                                        "%d-%02d-%02d",
                                        year,
                                        month,
                                        day
                                    )
                                )
                            }
                        })
                    }
                }
                // This is the last date entry in the class. Like every other, it shows the picker
                // on each tap.
                startTimePicker?.show()
            },
            WriteFormEntity(
                name = "applyMatters",
                title = "申请事项",
                placeholder = "请输入申请事项内容",
                minHeight = 130,
                maxLength = 500
            ),
            WriteFormEntity(
                name = "appleContent",
                title = "申请事实与理由",
                placeholder = "请输入申请事实与理由",
                minHeight = 130,
                maxLength = 500
            ),
        )
    }
}
