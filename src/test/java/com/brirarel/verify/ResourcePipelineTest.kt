/*
 * Checks that the verify module's R numbers equal the app module's. It then inflates the login
 * choice layout under the app theme and checks that those numbers still find the right views.
 */
package com.brirarel.verify

import android.view.LayoutInflater
import android.widget.CheckBox
import org.robolectric.RuntimeEnvironment
import com.noober.background.view.BLTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcePipelineTest {

    @Test
    fun committedNumbersFindTheViewsOfTheirLayout() {
        // Both R classes must give this layout the same number, so inflating with either one gives
        // the same layout.
        assertEquals(com.wellelor.ai.lawyer.R.layout.activity_start_login_choose, R.layout.activity_start_login_choose)
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(com.wellelor.ai.lawyer.R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.activity_start_login_choose, null)
        assertEquals(R.id.content_layout, root.id)
        // The root carries the layout's data binding tag, which shows the layout went through
        // binding processing.
        assertEquals("layout/activity_start_login_choose_0", root.tag)
        assertTrue(root.findViewById<BLTextView>(R.id.one_login_textView).text.isNotEmpty())
        assertTrue(root.findViewById<android.view.View>(R.id.wechat_login_agreement_checkBox) is CheckBox)
        assertTrue(root.findViewById<android.view.View>(R.id.phone_imageView) != null)
    }
}
