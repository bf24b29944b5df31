/*
 * Robolectric tests of the company case and contract screens against the test backend. Each test
 * logs in its own phone number, usually with the company plan paid so that the user is a company
 * admin. It drives the screens through CompanyTestSetup's helpers and checks the results on screen
 * and by calling AppNetworkApi directly. Screens are opened from the intent the previous screen
 * started, so each flow follows the app's own navigation. Form rows are addressed by position,
 * which ties the tests to the order of the form's fields.
 */
package com.wellelor.ai.lawyer.manager

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.CaseListEntity
import com.wellelor.ai.lawyer.entity.MemberEntity
import com.wellelor.ai.lawyer.home.HomeV2Activity
import com.wellelor.ai.lawyer.manager.CompanyTestSetup.answerFilePicker
import com.wellelor.ai.lawyer.manager.CompanyTestSetup.app
import com.wellelor.ai.lawyer.manager.CompanyTestSetup.await
import com.wellelor.ai.lawyer.manager.CompanyTestSetup.items
import com.wellelor.ai.lawyer.manager.CompanyTestSetup.login
import com.wellelor.ai.lawyer.manager.CompanyTestSetup.row
import com.wellelor.ai.lawyer.manager.CompanyTestSetup.startedScreen
import com.wellelor.ai.lawyer.net.AppNetworkApi
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The company's cases, from the case list through the form to the list again, and drafts. */
@RunWith(RobolectricTestRunner::class)
class CaseSystemTest {

    /**
     * type fills a text row, pick taps a row that opens a picker or dialog, and shown reads the
     * text a row displays.
     */
    private fun RecyclerView.type(position: Int, text: String) =
        row(position).findViewById<EditText>(R.id.value_editText).setText(text)

    private fun RecyclerView.pick(position: Int) = row(position).findViewById<View>(R.id.content_layout).performClick()

    private fun RecyclerView.shown(position: Int) = row(position).findViewById<EditText>(R.id.value_editText).text.toString()

    /** Taps the option at [index] of the picker popup that is showing. */
    private fun choose(index: Int) {
        // The picker popup appears on the main looper, so this waits for it before tapping. The
        // tapped option must close it.
        await { shadowOf(app).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(app).latestPopupWindow
        popup.contentView.findViewById<RecyclerView>(R.id.option_recyclerView).row(index).performClick()
        assertTrue(!popup.isShowing)
    }

    @Test
    fun aCaseWithTheRequiredFieldsIsSubmittedAndListed() {
        login("13715000001", payCompanyPlan = true)
        val home = Robolectric.buildActivity(HomeV2Activity::class.java).setup()
        // Home's startup work is run and its started activities are cleared, so the next started
        // activity is the one the tap opens.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).clearNextStartedActivities()
        home.get().findViewById<View>(R.id.company_history_imageView).performClick()
        home.destroy() // its screens would take later tests' login events
        val system = startedScreen(ManagerSystemActivity::class.java).get()
        // The first entry in the system's list opens the case manager.
        system.findViewById<RecyclerView>(com.wellelor.lib.R.id.list_recyclerView).row(0).performClick()
        val manager = startedScreen(CaseManagerActivity::class.java).get()
        manager.findViewById<View>(R.id.add_textView).performClick()
        val form = startedScreen(CreateCaseActivity::class.java).get()
        val rows = form.findViewById<RecyclerView>(R.id.form_recyclerView)

        // Rows 0 to 10 are the case form's fields in order. Rows 3, 4 and 8 open pickers, row 5
        // opens a dialog that is confirmed as it stands, and row 9 picks a file.
        rows.type(0, "张三")
        rows.type(1, "13900000000")
        rows.type(2, "(2024)京0105民初123号")
        rows.pick(3); choose(0)
        rows.pick(4); choose(1)
        rows.pick(5); ShadowDialog.getLatestDialog().findViewById<View>(com.wellelor.lib.R.id.confirm_button).performClick()
        rows.type(6, "李律师")
        rows.type(7, "张三")
        rows.pick(8); choose(1)
        // A minimal PDF body is written to the cache so the picker has a real file to return.
        val pdf = File(app.cacheDir, "委托合同.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        rows.pick(9)
        form.answerFilePicker(pdf)
        // The file row shows the file's name only once the app has handled the picker result, so
        // it is awaited.
        await { rows.shown(9) == "委托合同.pdf" }
        rows.type(10, "买卖合同纠纷")
        // The options picked at rows 4 and 8 are read back as the texts the rows display.
        assertEquals(listOf("已完成", "两审终审"), listOf(rows.shown(4), rows.shown(8)))

        form.findViewById<View>(R.id.write_textView).performClick()
        // Submitting is asynchronous. The form shows its success toast and finishes, and then the
        // manager's list reloads to one item.
        await { ShadowToast.getTextOfLatestToast() == "提交成功" && form.isFinishing }
        val list = manager.findViewById<RecyclerView>(com.wellelor.lib.R.id.list_recyclerView)
        await { list.items.size == 1 }
        // The row's name joins the principal and the case number with a space.
        assertEquals("张三 (2024)京0105民初123号", list.row(0).findViewById<TextView>(R.id.name_textView).text.toString())
        val case = runBlocking { AppNetworkApi.service.getCaseDetail((list.items[0] as CaseListEntity).id).data }
        assertEquals(listOf(2, "两审终审", "买卖合同纠纷"), listOf(case.status, case.audit, case.caseAction))
        // The uploaded file is referenced by a URL under the backend's files path.
        assertTrue(case.file.startsWith(BackendServer.baseUrl + "/files/"))

        // Opened from the list and edited, the case is updated, not copied.
        list.row(0).performClick()
        val edit = startedScreen(CreateCaseActivity::class.java).get()
        val editRows = edit.findViewById<RecyclerView>(R.id.form_recyclerView)
        await { editRows.items.isNotEmpty() }
        // The function button is tapped on the loaded case before its row is edited.
        edit.findViewById<View>(com.wellelor.lib.R.id.function_textView).performClick()
        editRows.type(10, "借款合同纠纷")
        edit.findViewById<View>(R.id.write_textView).performClick()
        await { edit.isFinishing }
        // The total is still 1, and the detail carries the new cause.
        assertEquals(1, runBlocking { AppNetworkApi.service.getCaseList(0L, 1).data.total })
        assertEquals("借款合同纠纷", runBlocking { AppNetworkApi.service.getCaseDetail(case.id).data.caseAction })
    }

    @Test
    fun aRequiredFieldLeftEmptyShowsItsHintAndNothingIsSent() {
        login("13715000002", payCompanyPlan = true)
        val form = Robolectric.buildActivity(CreateCaseActivity::class.java).setup().get()
        val rows = form.findViewById<RecyclerView>(R.id.form_recyclerView)
        rows.type(0, "张三")

        // Only the first field is filled, so submitting stops at the next required field, the
        // contact row, and shows its hint.
        form.findViewById<View>(R.id.write_textView).performClick()
        assertEquals("请输入委托方联系方式", ShadowToast.getTextOfLatestToast())
        assertTrue(!form.isFinishing)
        // getCaseList reports a total of 0 for page 1, so nothing reached the server.
        assertEquals(0, runBlocking { AppNetworkApi.service.getCaseList(0L, 1).data.total })
    }

    @Test
    fun leavingWithUnsavedInputAndSavingListsTheDraft() {
        login("13715000003", payCompanyPlan = true)
        val form = Robolectric.buildActivity(CreateCaseActivity::class.java).setup().get()
        form.findViewById<RecyclerView>(R.id.form_recyclerView).type(0, "王五")

        // Back with unsaved input asks first. The positive button saves a draft, and the toast and
        // finish come through the main looper.
        form.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(form.isFinishing)

        val drafts = Robolectric.buildActivity(DraftListActivity::class.java).setup().get()
        val list = drafts.findViewById<RecyclerView>(com.wellelor.lib.R.id.list_recyclerView)
        await { list.items.size == 1 }
        // Tapping the draft row opens the case form with the saved input back in row 0.
        list.row(0).findViewById<View>(R.id.content_layout).performClick()
        val draft = startedScreen(CreateCaseActivity::class.java).get()
        assertEquals("王五", draft.findViewById<RecyclerView>(R.id.form_recyclerView).shown(0))
    }

    @Test
    fun aContractDraftOpensFromItsTabWithItsInput() {
        login("13715000004", payCompanyPlan = true)
        val form = Robolectric.buildActivity(CreateContractActivity::class.java).setup().get()
        form.findViewById<RecyclerView>(R.id.form_recyclerView).type(0, "甲公司")
        form.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val drafts = Robolectric.buildActivity(DraftListActivity::class.java).setup().get()
        // The contract drafts are on page 1 of the pager, and their ContractFragment is then found
        // among the fragments.
        drafts.findViewById<ViewPager>(R.id.record_viewPager).currentItem = 1
        val contracts = drafts.supportFragmentManager.fragments.filterIsInstance<ContractFragment>().single()
        val list = contracts.requireView().findViewById<RecyclerView>(com.wellelor.lib.R.id.list_recyclerView)
        await { list.items.size == 1 }
        list.row(0).findViewById<View>(R.id.content_layout).performClick()
        val draft = startedScreen(CreateContractActivity::class.java).get()
        // A form opened from a draft shows the drafts title, not the usual one.
        assertEquals("草稿箱", draft.findViewById<TextView>(com.wellelor.lib.R.id.title_textView).text.toString())
        assertEquals("甲公司", draft.findViewById<RecyclerView>(R.id.form_recyclerView).shown(0))
    }

    @Test
    fun theAdminsFilterShowsTheCasesOfTheChosenMember() {
        login("13715000005", payCompanyPlan = true)
        // The admin adds an employee, the employee logs in and creates a case, and the admin
        // creates one too, so the admin's list holds both.
        runBlocking { AppNetworkApi.service.addEmployee(mapOf("name" to "赵六", "phone" to "13715000025")) }
        login("13715000025")
        runBlocking { AppNetworkApi.service.updateOrCreateCase(mapOf("principal" to "赵六的委托人")) }
        login("13715000005")
        runBlocking { AppNetworkApi.service.updateOrCreateCase(mapOf("principal" to "管理员的委托人")) }

        val manager = Robolectric.buildActivity(CaseManagerActivity::class.java).setup().get()
        val list = manager.findViewById<RecyclerView>(com.wellelor.lib.R.id.list_recyclerView)
        await { list.items.size == 2 }
        // The function button opens the member filter. Choosing the employee and confirming
        // reloads the list with that member's case only.
        manager.findViewById<View>(com.wellelor.lib.R.id.function_textView).performClick()
        val filter = ShadowDialog.getLatestDialog()
        val lawyers = filter.findViewById<RecyclerView>(R.id.lawyer_recyclerView)
        await { lawyers.items.size == 2 }
        // The employee's row is found by name rather than at a fixed position.
        lawyers.row((lawyers.items as List<MemberEntity>).indexOfFirst { it.name == "赵六" }).performClick()
        filter.findViewById<View>(R.id.confirm_textView).performClick()
        await { list.items.size == 1 }
        assertEquals("赵六的委托人", (list.items.single() as CaseListEntity).name)
    }
}
