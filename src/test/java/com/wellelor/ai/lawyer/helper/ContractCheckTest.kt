/*
 * Covers contract checks under Robolectric against BackendServer: picking a check type and a
 * party, choosing a file, uploading it, and then reading the record lists and the result screens.
 * BackendServer.workMillis sets how long the server's review takes; tests lower it, and tearDown
 * resets it to 5000 after each test. Activities are reached with JobSupport.started and UI state
 * is polled with JobSupport.await, while server state is read with runBlocking calls on
 * AppNetworkApi or straight from BackendServer.store. The record screen is read through its
 * per-status fragments, each found by its "status" argument.
 */
package com.wellelor.ai.lawyer.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.itextpdf.kernel.geom.PageSize
import com.luck.picture.lib.PictureSelectorStandIn
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.ContractCheckEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.ai.lawyer.recharge.AppRechargeActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A contract is uploaded for a check, waits in review, and its result marks the risks on the PDF. */
@RunWith(RobolectricTestRunner::class)
class ContractCheckTest {

    @After
    fun tearDown() {
        BackendServer.workMillis = 5000
    }

    /** A contract as the user has it: the server's sales template filled in with digits and Latin letters, as a docx. */
    private fun contractFile(): File = File(RuntimeEnvironment.getApplication().cacheDir, "买卖合同.docx").apply {
        // The store builds the docx from the given paragraphs, and it is written into the app
        // cache under the file name the record list is later checked against.
        writeBytes(BackendServer.store!!.docx(listOf("商品买卖合同", "甲方（卖方）：ABC有限公司", "第一条 标的：A4纸120箱，价款9600元。",
            "第二条 履行期限与交付方式。", "第三条 违约责任。", "第四条 争议解决：协商不成的，向甲方所在地人民法院起诉。")))
    }

    private fun RecyclerView.row(position: Int): View {
        // A holder for the position exists only after the RecyclerView has laid out that row, so
        // the test waits for it before the second lookup unwraps it.
        JobSupport.await { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * first throws when no fragment has the given status, so a missing tab fails the test at once.
     */
    private fun ContractCheckRecordActivity.tab(status: Int) = supportFragmentManager.fragments
        .filterIsInstance<ContractRecordFragment>().first { it.requireArguments().getInt("status") == status }

    private fun ContractCheckRecordActivity.list(status: Int): RecyclerView = tab(status).mDatabind.listRecyclerView

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.records() = (adapter as ContractRecordAdapter).data as List<ContractCheckEntity>

    @Test
    fun anUploadedDocxWaitsInReviewThenItsResultMarksTheRisksOnThePdf() {
        JobSupport.signIn("13800003301")
        // With a 1000 ms review the record first waits in status 1 and moves on only after the
        // sleep further down.
        BackendServer.workMillis = 1000
        ContractCheckUploadActivity.openActivity()
        val upload = JobSupport.started<ContractCheckUploadActivity>()
        // Row 0 of the type list and row 0 of the party list pick the first entry of each.
        upload.mDatabind.checkTypeRecyclerView.row(0).performClick()
        upload.mDatabind.checkFlagRecyclerView.row(0).performClick()
        upload.mDatabind.phoneImageView.performClick()
        JobSupport.pick(upload, contractFile())
        JobSupport.await { upload.mDatabind.checkTextView.isEnabled }
        upload.mDatabind.checkTextView.performClick()

        JobSupport.started<ContractCheckStatusActivity>().mDatabind.back2HomeImageView.performClick()
        val records = JobSupport.started<ContractCheckRecordActivity>()
        // The record appears under status 1 while its review runs, and under status 2 once the
        // review is done.
        JobSupport.await { records.list(1).records().isNotEmpty() }
        assertEquals("买卖合同.docx", records.list(1).records()[0].fileName)
        // The first preset type, 代理合同, goes with the file.
        assertEquals(1, BackendServer.store!!.find("reviews", records.list(1).records()[0].id.toInt())!!["contractType"])
        // The tab title's count view shows how many records that tab holds, here 1.
        assertEquals("1", records.commonNavigatorTitle(1).findViewById<TextView>(R.id.count_textView).text)

        // Sleeping for the whole workMillis lets the server finish the review before tab 2 is
        // pulled, so its refresh returns the record.
        Thread.sleep(1000)
        JobSupport.pullToRefresh(records.tab(2).mDatabind.listRefreshLayout)
        JobSupport.await { records.list(2).records().isNotEmpty() }
        records.list(2).row(0).findViewById<View>(R.id.content_layout).performClick()

        val result = JobSupport.started<ContractBaiduCheckResultActivity>()
        JobSupport.await { result.mDatabind.resultPdfView.pageCount > 0 }
        // 8 findings in all, split into 3 major risks and 5 ordinary risks.
        assertEquals("发现8处", result.mDatabind.questionCountTextView.text)
        assertEquals("重大风险：3个", result.mDatabind.highNumberTextView.text)
        assertEquals("一般风险：5个", result.mDatabind.normalNumberTextView.text)

        // The risk "标的条款" is boxed on its paragraph; a tap inside that box shows its advice.
        val pdfView = result.mDatabind.resultPdfView
        // Drawing the PDF view once into an offscreen bitmap makes it render its pages before the
        // tap.
        pdfView.draw(Canvas(Bitmap.createBitmap(pdfView.width, pdfView.height, Bitmap.Config.ARGB_8888)))
        val risk = runBlocking { AppNetworkApi.service.getContractCheckDetail(records.list(2).records()[0].id).data }
            .resultData.chatContents.first { it.ruleName == "标的条款" }
        // box is read as x, y, width and height, so the centre is x + width / 2 and y + height /
        // 2.
        val box = risk.tags[0].positions[0].box
        // scale turns A4 points (595 wide) into view pixels; for example a 1190 px view gives 2.0,
        // so a box centre at x = 100 points is tapped at 200 px, and the same scale is used for y
        // with no offset.
        val scale = pdfView.width / PageSize.A4.width
        tap(pdfView, (box[0] + box[2] / 2) * scale, (box[1] + box[3] / 2) * scale)
        // The advice dialog shows the risk's predictResult text.
        assertEquals(risk.predictResult, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.info_textView).text.toString())
    }

    private fun ContractCheckRecordActivity.commonNavigatorTitle(index: Int): View =
        (mDatabind.recordTab.navigator as net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator)
            .getPagerTitleView(index) as View

    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        // A DOWN and an UP at the same point, 50 ms apart, make one tap; the helper then waits for
        // the advice dialog to appear.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        JobSupport.await { ShadowDialog.getLatestDialog() is ContractPredictInfoDialog }
    }

    @Test
    fun albumImagesGoAsOnePdfWhoseReportIsThePlainOneWithThePagesShown() {
        JobSupport.signIn("13800003304")
        // With workMillis at 0 the review finishes at once, so the status-2 list below already
        // holds the record.
        BackendServer.workMillis = 0
        ContractCheckUploadActivity.openActivity()
        val upload = JobSupport.started<ContractCheckUploadActivity>()
        upload.mDatabind.checkTypeRecyclerView.row(2).performClick()
        upload.mDatabind.checkFlagRecyclerView.row(1).performClick()
        // The picker's next result is two blank 397 × 561 PNG files written into the cache, and
        // their paths are what the album button receives.
        PictureSelectorStandIn.nextResult = (1..2).map { page ->
            File(upload.cacheDir, "page$page.png").apply {
                val bitmap = Bitmap.createBitmap(397, 561, Bitmap.Config.ARGB_8888)
                outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.absolutePath
        }
        upload.mDatabind.albumImageView.performClick()
        JobSupport.await { upload.mDatabind.checkTextView.isEnabled }
        upload.mDatabind.checkTextView.performClick()
        JobSupport.started<ContractCheckStatusActivity>()

        val record = runBlocking { AppNetworkApi.service.getContractCheckList(2, 1).data.items!!.single() }
        // The platform value set for an image upload is checked; with it the record opens
        // ContractCheckResultActivity rather than the screen that marks risks on the PDF.
        assertEquals("doubao", record.platform)
        // A new adapter holding only this record is clicked at position 0; this reaches the list's
        // click routing without opening the record screen.
        ContractRecordAdapter().apply { setList(listOf(record)) }.let { it.getOnItemClickListener()!!.onItemClick(it, View(upload), 0) }
        val result = JobSupport.started<ContractCheckResultActivity>()
        JobSupport.await { result.mDatabind.resultPdfView.pageCount == 2 }
        assertEquals(record.fileName, result.mDatabind.titleLayout.titleTextView.text)
        // The two images were joined into one PDF of two pages, which the report text states.
        assertTrue(result.mDatabind.resultTextView.text.contains("是PDF文件，共2页"))
    }

    @Test
    fun theCheckButtonStaysOffUntilTheTypeThePartyAndTheFileAreSet() {
        JobSupport.signIn("13800003302")
        ContractCheckUploadActivity.openActivity()
        val upload = JobSupport.started<ContractCheckUploadActivity>()
        val check = upload.mDatabind.checkTextView
        assertFalse(check.isEnabled)
        upload.mDatabind.checkTypeRecyclerView.row(1).performClick()
        assertFalse(check.isEnabled)
        upload.mDatabind.checkFlagRecyclerView.row(1).performClick()
        // Waiting for layout lets the party click take effect before the button is checked; with
        // type and party set but no file it must stay off.
        JobSupport.await { upload.mDatabind.checkFlagRecyclerView.isLaidOut }
        assertFalse(check.isEnabled)

        upload.mDatabind.phoneImageView.performClick()
        JobSupport.pick(upload, contractFile())
        // Only once the file is picked as well does the button turn on.
        JobSupport.await { check.isEnabled }
    }

    @Test
    fun aUserWithoutMembershipIsSentToTheMembershipPageInstead() {
        JobSupport.signIn("13800003303", member = false)
        ContractCheckUploadActivity.openActivity()
        // For a user without membership, opening the upload screen starts the recharge activity
        // instead.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AppRechargeActivity::class.java.name, next.component!!.className)
        // The list asked for with status 0 must be empty, so nothing was uploaded for this user.
        assertTrue(runBlocking { AppNetworkApi.service.getContractCheckList(0, 1).data.items.orEmpty().isEmpty() })
    }
}
