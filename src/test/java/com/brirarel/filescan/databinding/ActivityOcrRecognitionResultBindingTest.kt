/*
 * Checks under Robolectric that inflating the OCR result screen's binding into a parent attaches
 * its root there. It also checks that the included library title comes back as a separate
 * TitleTopWhiteBinding whose views are fields of that binding, while the content view stays on the
 * parent binding.
 */
package com.brirarel.filescan.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.brirarel.filescan.R
import com.wellelor.lib.databinding.TitleTopWhiteBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityOcrRecognitionResultBindingTest {

    /**
     * Wraps the application in the app theme so the layout's themed attributes can resolve while
     * it inflates.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), com.wellelor.ai.lawyer.R.style.AppTheme
    )

    @Test
    fun theIncludedLibTitleComesBackAsItsOwnBinding() {
        val parent = FrameLayout(context)

        // Passing true attaches the root to the parent, which is why the root must be the parent's
        // first child.
        val binding = ActivityOcrRecognitionResultBinding.inflate(LayoutInflater.from(context), parent, true)

        assertSame(binding.root, parent.getChildAt(0))
        val title: TitleTopWhiteBinding = binding.titleLayout
        // The include's id replaces the title layout's own root id, and the title's views are its
        // binding's fields, not the parent's.
        assertEquals(R.id.title_layout, title.root.id)
        // The included binding is stored as its root's tag, so that view leads back to it.
        assertSame(title, title.root.tag)
        assertSame(title.titleTextView, binding.root.findViewById(com.wellelor.lib.R.id.title_textView))
        title.titleTextView.text = "识别结果"
        assertEquals(View.VISIBLE, title.functionTextView.visibility)
        assertEquals(R.id.content_textView, binding.contentTextView.id)
        // Nothing is left pending right after inflate.
        assertTrue(binding.hasPendingBindings().not())
    }
}
