package com.brirarel.filescan

import android.content.ClipboardManager
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.brirarel.filescan.util.FileImageUtil
import com.wellelor.ai.lawyer.recharge.AppRechargeActivity
import com.wellelor.lib.TestBackend
import java.time.Duration
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Tests text extraction from the preview for a member and for a non-member. extractText files one
 * copy of a stored scan as both original and crop, then taps the preview's text function. The
 * member path waits for the result screen that the test backend's answer leads to, while the other
 * expects the recharge screen at once and no further start.
 */
@RunWith(RobolectricTestRunner::class)
class ImagePreviewActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        TestBackend.start()
        // The page list is static, so each test starts with only its own page.
        FileImageUtil.clear()
    }

    /** A page that the scanner kept from a photo (424x599): three lines near its top, slivers of the desk down its sides. */
    private fun scan(): String =
        File("src/test/resources/ocr/scanned-page.jpg").copyTo(folder.root.resolve("crop.jpg")).absolutePath

    /** The preview of one scanned page, with 提取文字 tapped. */
    private fun extractText(): ImagePreviewActivity {
        val page = scan()
        // The same file stands for both the photo and the crop.
        FileImageUtil.addImage(FileImageEntity(page, page))
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java).setup().get()
        val functions = preview.mDatabind.functionRecyclerView
        val position = ImageFun.getPreviewList().indexOf(ImageFun.提取文字)
        // The last of the functions, scrolled into sight on a narrow screen
        functions.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        functions.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return preview
    }

    @Test
    fun aMemberGetsThePagesTextFromTheServerOnTheTextScreenWhichCopiesIt() {
        ScanTestUser.login("13800009101", member = true)
        extractText()
        TestBackend.awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OcrRecognitionResultActivity::class.java.name, intent.component?.className)

        val result = Robolectric.buildActivity(OcrRecognitionResultActivity::class.java, intent).setup().get()
        val text = result.mDatabind.contentTextView.text.toString()
        // The whole recognised text, line breaks included, must reach the screen unchanged.
        assertEquals("第二页\n租期两年\n押一付三", text)
        // The title bar's function button copies the text that is shown.
        result.mDatabind.titleLayout.functionTextView.performClick()
        assertEquals("文字内容已复制", ShadowToast.getTextOfLatestToast())
        assertEquals(text, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun someoneWhoIsNotAMemberMeetsThePaywallAndNoTextIsAsked() {
        ScanTestUser.login("13800009102", member = false)
        extractText()
        // Read without waiting, because the paywall starts during the tap itself.
        val paywall = shadowOf(app).nextStartedActivity
        assertEquals(AppRechargeActivity::class.java.name, paywall.component?.className)
        assertEquals("recognition", paywall.getStringExtra("source"))
        // Two seconds of main-looper time pass with no result screen started, so no recognition
        // request produced one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
