package com.brirarel.filescan

import android.content.ClipboardManager
import com.blankj.utilcode.util.Utils
import com.brirarel.filescan.util.FileImageUtil
import com.wellelor.lib.TestBackend
import java.awt.Color
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

@RunWith(RobolectricTestRunner::class)
class ImagePreviewActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        TestBackend.start()
        FileImageUtil.clear()
    }

    /** A scanned page, 420x594, as the scanner keeps it. */
    private fun scan(): String {
        val image = BufferedImage(420, 594, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color(235, 235, 225)
            fillRect(0, 0, 420, 594)
            dispose()
        }
        return folder.newFile("crop.jpg").also { ImageIO.write(image, "jpg", it) }.absolutePath
    }

    @Test
    fun theServersTextOfThePageOpensTheTextScreenWhichCopiesIt() {
        val page = scan()
        FileImageUtil.addImage(FileImageEntity(page, page))
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java).setup().get()

        // What 提取文字 asks once the membership check lets it through
        preview.mViewModel.parseFile(FileImageUtil.imageList[0].cropPath)
        TestBackend.awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OcrRecognitionResultActivity::class.java.name, intent.component?.className)

        val result = Robolectric.buildActivity(OcrRecognitionResultActivity::class.java, intent).setup().get()
        val text = result.mDatabind.contentTextView.text.toString()
        assertTrue(text, text.contains("420×594"))
        result.mDatabind.titleLayout.functionTextView.performClick()
        assertEquals("文字内容已复制", ShadowToast.getTextOfLatestToast())
        assertEquals(text, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }
}
