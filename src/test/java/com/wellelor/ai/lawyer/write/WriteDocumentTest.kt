/*
 * End-to-end tests of writing a document against the test server. The main test goes from the type
 * list through a category to the form and its confirm dialog, then to the document list, where the
 * entry appears with status 1 and later 2. It then opens the detail screen and exports the
 * document as PDF and TXT into TestMediaStore's Downloads. The helpers wait for rows to bind, read
 * a quick adapter's entities, and export by tapping a format row and confirm, then waiting for a
 * new toast. The other tests cover the empty-summary hint, duplicate roles and a category with no
 * preset roles.
 */
package com.wellelor.ai.lawyer.write

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.WriteDocumentEntity
import com.wellelor.ai.lawyer.helper.JobSupport
import com.wellelor.ai.lawyer.user.DocumentListActivity
import com.wellelor.ai.lawyer.user.WriteDocumentFragment
import com.wellelor.lib.TestMediaStore
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A document written from a category's form, listed while it is written, then read and exported. */
@RunWith(RobolectricTestRunner::class)
class WriteDocumentTest {

    @After
    fun tearDown() {
        // Runs after every test, so the shorter work time one test sets never carries into the
        // next.
        BackendServer.workMillis = 5000
    }

    private fun RecyclerView.row(position: Int): View {
        // Waits until the holder at position is bound; until then the lookup returns null and the
        // !! below would throw.
        JobSupport.await { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The cast assumes the list's adapter is a BaseQuickAdapter of WriteDocumentEntity.
     */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.documents() = (adapter as BaseQuickAdapter<WriteDocumentEntity, *>).data

    /** Downloads the document in the chosen [format] (its row in the format dialog); waits for the toast. */
    private fun WriteDocInfoActivity.export(format: Int) {
        // Counting toasts before the click lets the wait below notice a new toast even when an
        // earlier one had the same text.
        val toasts = ShadowToast.shownToastCount()
        mDatabind.downloadTextView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // format is a view id in the dialog, such as R.id.pdf_layout, so the caller picks the row
        // directly.
        dialog.findViewById<View>(format).performClick()
        dialog.findViewById<View>(R.id.confirm_textView).performClick()
        JobSupport.await { ShadowToast.shownToastCount() > toasts }
        assertEquals("文件下载保存成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aContractWrittenFromItsSummaryIsListedThenReadAndExportedAsPdfAndTxt() {
        JobSupport.signIn("13800003401")
        // With the server's work time at 1000 ms, the one-second sleep below gives the document
        // time to finish before the list is refreshed.
        BackendServer.workMillis = 1000
        val types = Robolectric.buildActivity(WriteTypeChooseActivity::class.java).setup().get()
        types.mDatabind.listLayout.listRecyclerView.row(0).performClick()
        val categories = JobSupport.started<WriteContractCategoryActivity>()
        categories.mDatabind.categoryRecyclerView.row(0).performClick()
        val form = JobSupport.started<WriteDocumentActivity>()
        assertEquals("合同撰写", form.mDatabind.titleLayout.titleTextView.text)

        form.mDatabind.nameEditText.setText("张三")
        form.mDatabind.contentEditText.setText("甲方向乙方采购100台电脑")
        form.mDatabind.writeTextView.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        // The confirm text pairs each field label with its value; here 甲方姓名, a blank line, then
        // the typed name.
        assertTrue(confirm.findViewById<TextView>(R.id.content_textView).text.contains("甲方姓名\n\n张三"))
        confirm.findViewById<View>(R.id.confirm_textView).performClick()
        // The toast and the closing of the form both follow the server's answer, so the test waits
        // for both together.
        JobSupport.await { ShadowToast.getTextOfLatestToast() == "文书努力撰写中" && form.isFinishing }

        val list = JobSupport.started<DocumentListActivity>()
        // The list screen holds one WriteDocumentFragment per type; the one whose type argument is
        // 合同 shows this document.
        val tab = list.supportFragmentManager.fragments.filterIsInstance<WriteDocumentFragment>()
            .first { it.requireArguments().getSerializable("type") == WriteType.合同 }
        JobSupport.await { tab.mDatabind.listRecyclerView.documents().isNotEmpty() }
        val writing = tab.mDatabind.listRecyclerView.documents()[0]
        // The category at row 0 is 买卖合同, so the new entry takes that name, and its status is 1
        // right after it is submitted.
        assertEquals("买卖合同" to 1, writing.name to writing.status)

        // Sleeps through the server's 1000 ms of work before pulling, so the refreshed list can
        // report status 2.
        Thread.sleep(1000)
        JobSupport.pullToRefresh(tab.mDatabind.listRefreshLayout)
        JobSupport.await { tab.mDatabind.listRecyclerView.documents().firstOrNull()?.status == 2 }
        // The click goes to the row's content_layout, the view that opens the detail screen.
        tab.mDatabind.listRecyclerView.row(0).findViewById<View>(R.id.content_layout).performClick()
        val detail = JobSupport.started<WriteDocInfoActivity>()
        JobSupport.await { detail.mDatabind.contentTextView.text.contains("甲方向乙方采购100台电脑") }
        assertEquals("内容由 AI 生成", detail.mDatabind.titleLayout.subtitleTextView.text)

        detail.export(R.id.pdf_layout)
        // PDFBox loads the saved file and extracts its text, so the check is on the content and
        // not just on the file existing.
        val pdfText = Loader.loadPDF(TestMediaStore.download("买卖合同.pdf")!!).use { PDFTextStripper().getText(it) }
        assertTrue(pdfText.contains("甲方向乙方采购100台电脑"))

        detail.export(R.id.txt_layout)
        // The TXT export must equal the text shown on the detail screen exactly.
        assertEquals(detail.mDatabind.contentTextView.text.toString(), TestMediaStore.download("买卖合同.txt")!!.readText())
    }

    @Test
    fun anEmptySummaryShowsItsHintAndARoleAddedTwiceIsListedOnce() {
        JobSupport.signIn("13800003402")
        // Opens the form directly with 合同, 1 and 买卖合同, skipping the choosers.
        WriteDocumentActivity.openActivity(WriteType.合同, 1, "买卖合同")
        val form = JobSupport.started<WriteDocumentActivity>()
        form.mDatabind.writeTextView.performClick()
        assertEquals("请输入合作约定内容概要", ShadowToast.getTextOfLatestToast())
        // A missing summary stops the submit before any confirm dialog opens.
        assertNull(ShadowDialog.getLatestDialog())

        // The same role, 丙方, is entered twice through the add-role dialog.
        repeat(2) {
            form.mDatabind.addRoleImageView.performClick()
            ShadowDialog.getLatestDialog().run {
                findViewById<TextView>(R.id.name_editText).text = "丙方"
                findViewById<View>(R.id.confirm_button).performClick()
            }
        }
        @Suppress("UNCHECKED_CAST")
        val roles = (form.mDatabind.roleRecyclerView.adapter as BaseQuickAdapter<String, *>).data
        // The two preset roles come first, followed by the added role only once.
        assertEquals(listOf("甲方信息", "乙方信息", "丙方"), roles)
    }

    @Test
    fun aCategoryOfOtherWithNoPresetRolesOpensWithNone() {
        JobSupport.signIn("13800003403")
        // Opens the form directly with type 其他, 9 and 律师函; its role list must start empty.
        WriteDocumentActivity.openActivity(WriteType.其他, 9, "律师函")
        val form = JobSupport.started<WriteDocumentActivity>()
        @Suppress("UNCHECKED_CAST")
        assertEquals(emptyList<String>(), (form.mDatabind.roleRecyclerView.adapter as BaseQuickAdapter<String, *>).data)
    }
}
