/*
 * Covers company members end to end against the test backend. The tests cover an admin adding an
 * employee from MyCompanyActivity, input errors that add nobody, deleting a member behind a
 * confirmation, what a non-admin member sees, and the company site page with its copy button. Each
 * test logs in its own phone number through CompanyTestSetup, with the company plan paid on the
 * admin paths. The server's member list is also read directly through AppNetworkApi, alongside
 * what the screens show. Started screens are built with startedScreen, and list rows are read with
 * items and row.
 */
package com.wellelor.ai.lawyer.company

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.EmployeeInfo
import com.wellelor.ai.lawyer.entity.MemberEntity
import com.wellelor.ai.lawyer.manager.CompanyTestSetup.await
import com.wellelor.ai.lawyer.manager.CompanyTestSetup.items
import com.wellelor.ai.lawyer.manager.CompanyTestSetup.login
import com.wellelor.ai.lawyer.manager.CompanyTestSetup.row
import com.wellelor.ai.lawyer.manager.CompanyTestSetup.startedScreen
import com.wellelor.ai.lawyer.manager.MineTeamActivity
import com.wellelor.ai.lawyer.manager.TeamMemberEditActivity
import com.wellelor.ai.lawyer.manager.TeamMemberInfoActivity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The company's members, added by its admin from "my company", and the team screens. */
@RunWith(RobolectricTestRunner::class)
class CompanyMemberTest {

    /**
     * The library title bar's function text view. On the team screens it is the action that only
     * an admin can tap.
     */
    private val function = com.wellelor.lib.R.id.function_textView

    /**
     * Reads the member names straight from the server, without going through any screen.
     */
    private fun memberNames() = runBlocking { AppNetworkApi.service.getTeamMemberList().data.map { it.name } }

    /**
     * Adds an employee through the API to set up a member without the add screen, and fails at
     * once if the server refuses.
     */
    private fun addEmployee(name: String, phone: String) =
        runBlocking { assertTrue(AppNetworkApi.service.addEmployee(mapOf("name" to name, "phone" to phone)).isSucces) }

    /**
     * Fills both fields and taps add, the same way a user would submit the form.
     */
    private fun AddEmployeeActivity.submit(name: String, phone: String) {
        findViewById<EditText>(R.id.etName).setText(name)
        findViewById<EditText>(R.id.etPhone).setText(phone)
        findViewById<View>(R.id.add_textView).performClick()
    }

    @Test
    fun anAdminAddsAnEmployeeWhoIsListed() {
        // At first the admin is the only member, so after one add the list holds two.
        login("13715000011", payCompanyPlan = true)
        val company = Robolectric.buildActivity(MyCompanyActivity::class.java).setup().get()
        company.findViewById<View>(R.id.add_employee_textView).performClick()
        val add = startedScreen(AddEmployeeActivity::class.java).get()

        add.submit("张三", "13800000000")
        await { ShadowToast.getTextOfLatestToast() == "添加成功" && add.isFinishing }
        // A successful add starts ManagerEmployeeActivity, and that screen's list is where the new
        // row shows.
        val list = startedScreen(ManagerEmployeeActivity::class.java).get().findViewById<RecyclerView>(R.id.rvEmployee)
        await { list.items.size == 2 }
        val row = list.row((list.items as List<EmployeeInfo>).indexOfFirst { it.name == "张三" })
        // The phone is masked: 13800000000 keeps its first three and last four digits, giving
        // 138****0000.
        assertEquals("138****0000", row.findViewById<TextView>(R.id.tvEmployeePhone).text.toString())
        // The admin sees the delete icon on the row.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ivDelete).visibility)
    }

    @Test
    fun anEmptyNameABadPhoneOrAMissingIdGivesItsErrorAndAddsNobody() {
        login("13715000012", payCompanyPlan = true)
        val add = Robolectric.buildActivity(AddEmployeeActivity::class.java).setup().get()

        add.submit("", "13800000001")
        assertEquals("请输入成员姓名", ShadowToast.getTextOfLatestToast())
        // A 7-digit number is refused as a phone.
        add.submit("李四", "1380000")
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        // An edit screen opened without a member id refuses to save.
        val edit = Robolectric.buildActivity(TeamMemberEditActivity::class.java).setup().get()
        edit.findViewById<View>(R.id.save_textView).performClick()
        assertEquals("请输入正确的ID", ShadowToast.getTextOfLatestToast())
        // Pending main-thread work runs before checking that nothing closed and nobody was added.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(add.isFinishing)
        // Only the admin is left on the server.
        assertEquals(1, memberNames().size)
    }

    @Test
    fun aDeleteAsksForConfirmationFirst() {
        login("13715000013", payCompanyPlan = true)
        addEmployee("李四", "13715000023")
        val team = Robolectric.buildActivity(MineTeamActivity::class.java).setup().get()
        val list = team.findViewById<RecyclerView>(R.id.category_recyclerView)
        await { list.items.size == 2 }
        // The row is found by name, not by a fixed position.
        list.row((list.items as List<MemberEntity>).indexOfFirst { it.name == "李四" }).performClick()
        val info = startedScreen(TeamMemberInfoActivity::class.java).get()
        await { info.findViewById<TextView>(R.id.name_textView).text.toString() == "李四" }
        // For an admin, the info screen's title action opens the edit screen.
        info.findViewById<View>(function).performClick()
        val edit = startedScreen(TeamMemberEditActivity::class.java).get()
        val delete = edit.findViewById<View>(R.id.delete_textView)
        assertEquals(View.VISIBLE, delete.visibility)

        delete.performClick()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("确定要删除吗？删除后不可恢复", shadowOf(ask).message.toString())
        // The negative button leaves the member on the server.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("李四" in memberNames())

        // A second delete, confirmed this time, removes the member, toasts 删除成功 and closes the
        // edit screen.
        delete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { ShadowToast.getTextOfLatestToast() == "删除成功" && edit.isFinishing }
        assertFalse("李四" in memberNames())
        // The team list behind it drops back to the admin's single row.
        await { list.items.size == 1 }
    }

    @Test
    fun aMemberWhoIsNotAdminGetsNeitherAddNorEditAndSeesNoAdminRows() {
        login("13715000014", payCompanyPlan = true)
        // The admin adds 王五 with the phone used by the next login, so that login is a company
        // member who is not the admin.
        addEmployee("王五", "13715000024")
        login("13715000024")

        val team = Robolectric.buildActivity(MineTeamActivity::class.java).setup().get()
        // With no click listener on the title action, a non-admin cannot add.
        assertFalse(team.findViewById<View>(function).hasOnClickListeners())
        val list = team.findViewById<RecyclerView>(R.id.category_recyclerView)
        await { list.items.size == 2 }
        list.row((list.items as List<MemberEntity>).indexOfFirst { it.name == "王五" }).performClick()
        val info = startedScreen(TeamMemberInfoActivity::class.java).get()
        assertFalse(info.findViewById<View>(function).hasOnClickListeners())
        // A non-admin does not see the permission section.
        assertEquals(View.GONE, info.findViewById<View>(R.id.permission_layout).visibility)
    }

    @Test
    fun theCompanySiteIsShownAndCopied() {
        login("13715000015")
        Robolectric.buildActivity(MyCompanyActivity::class.java).setup().get().findViewById<View>(R.id.web_url_textView).performClick()
        val web = startedScreen(CompanyWebActivity::class.java).get()
        val url = web.findViewById<TextView>(R.id.tvWebUrl).text.toString()
        // Only the end of the path is checked, so the host part can be anything.
        assertTrue(url.endsWith("/page/company"))

        web.findViewById<View>(R.id.btnCopy).performClick()
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        // Copying puts exactly the shown address on the clipboard.
        assertEquals(url, ClipboardUtils.getText().toString())
    }
}
