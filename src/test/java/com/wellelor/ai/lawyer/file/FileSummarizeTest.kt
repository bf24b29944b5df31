/*
 * Signs in, opens FileSummarizeActivity, and follows a picked PDF through the confirm dialog, the
 * summary result screen and the list, then deletes it and checks the server. The second test
 * checks that the picker refuses a file that is not a PDF. list() casts the recycler's adapter to
 * read its entries. serverList() calls the API directly under runBlocking, so deletion is checked
 * against the server, not against what the screen shows.
 */
package com.wellelor.ai.lawyer.file

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.barteksc.pdfviewer.PDFView
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.SummarizeEntity
import com.wellelor.ai.lawyer.helper.JobSupport
import com.wellelor.ai.lawyer.net.AppNetworkApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A document's summary, from the list's file picker to the result screen and back to the list. */
@RunWith(RobolectricTestRunner::class)
class FileSummarizeTest {

    private lateinit var screen: FileSummarizeActivity

    @Before
    fun setUp() {
        JobSupport.signIn("13800003201")
        // Sign-in happens before the activity is built, so the screen starts for a signed-in user.
        screen = Robolectric.buildActivity(FileSummarizeActivity::class.java).setup().get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun list() = screen.mDatabind.listLayout.listRecyclerView.adapter as BaseQuickAdapter<SummarizeEntity, *>

    /**
     * Reads page 1 of the server's summary list; null items count as an empty list.
     */
    private fun serverList() = runBlocking { AppNetworkApi.service.getSummarizeList(1).data.items.orEmpty() }

    @Test
    fun aSmallPdfIsSummarizedShownAndKeptInTheListUntilDeleted() {
        // Waits for both the empty layout and empty data, so choose_file_layout exists in the
        // empty view before it is clicked.
        JobSupport.await { list().emptyLayout != null && list().data.isEmpty() }
        list().emptyLayout!!.findViewById<View>(R.id.choose_file_layout).performClick()
        // The 2 passed here matches the page count asserted later on the result screen's PDFView.
        JobSupport.pick(screen, JobSupport.pdf("起诉状.pdf", 2, "原告请求被告归还借款。被告至今未还。"))
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("起诉状.pdf", confirm.findViewById<TextView>(R.id.name_textView).text)
        // Confirming the dialog starts the summary; the list and the result screen are then
        // awaited.
        confirm.findViewById<View>(R.id.message_positive).performClick()

        JobSupport.await { list().data.isNotEmpty() }
        val result = JobSupport.started<FileSummarizeResultActivity>()
        // The count of 18 covers every character of the body, punctuation included: 10 characters
        // plus a full stop in the first sentence, 6 plus a full stop in the second. The text has
        // no break, so it counts as 1 paragraph.
        assertEquals("《起诉状.pdf》共18字、1段。\n\n主要内容：原告请求被告归还借款。被告至今未还。", result.mDatabind.resultTextView.text.toString())
        assertEquals(2, (result.mDatabind.previewLayout.getChildAt(0) as View).findViewById<PDFView>(R.id.pdf_view).pageCount)
        assertEquals(listOf("起诉状.pdf"), list().data.map { it.fileName })
        // The add button is visible once the list holds an entry.
        assertEquals(View.VISIBLE, screen.mDatabind.addImageView.visibility)

        screen.mDatabind.listLayout.listRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.delete_textView).performClick()
        // Waits for the local list to empty before asking the server, so the delete request has
        // completed.
        JobSupport.await { list().data.isEmpty() }
        assertEquals(emptyList<SummarizeEntity>(), serverList())
    }

    @Test
    fun aFileOfAnotherTypeIsRefusedByThePicker() {
        screen.mDatabind.addImageView.performClick()
        // A .txt file is refused with a type-error toast, and no confirm dialog is ever opened.
        JobSupport.pick(screen, java.io.File(screen.cacheDir, "note.txt").apply { writeText("备忘") })
        assertEquals("文件类型错误", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
    }
}
