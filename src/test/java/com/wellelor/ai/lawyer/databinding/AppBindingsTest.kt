/*
 * Checks the generated data-binding layer against real inflation. Included layouts must resolve to
 * their own binding objects and views. A view inflated without binding can be bound afterwards
 * through the app's mapper. Every layout the mapper knows must inflate into the class named after
 * it.
 */
package com.wellelor.ai.lawyer.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.wellelor.ai.lawyer.DataBinderMapperImpl
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.guide.CreatingProgressView
import com.wellelor.lib.databinding.TitleTopWhiteBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppBindingsTest {

    /**
     * Inflating through a wrapper with AppTheme lets the layouts' themed attributes resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun theConversationScreenHoldsItsIncludedTitleAndHomeBindings() {
        val binding = ActivityQuestionConversationBinding.inflate(inflater)

        // The drawer is the layout's root. The included title and content bindings must be the
        // views found by their include ids.
        assertSame(binding.homeDrawerLayout, binding.root)
        assertTrue(binding.titleLayout is TitleTopWhiteBinding)
        assertSame(binding.titleLayout.root, binding.root.findViewById(R.id.title_layout))
        assertSame(binding.contentLayout.root, binding.root.findViewById(R.id.content_layout))
        val home = binding.contentLayout
        assertSame(home.audioInputButton, home.root.findViewById(R.id.audio_input_button))
        // messageRefresh must directly wrap the message list.
        assertSame(home.messageRefresh, home.messageRecyclerView.parent)
        // The binding can be reached again from its root view.
        assertSame(binding, DataBindingUtil.getBinding<ActivityQuestionConversationBinding>(binding.root))
    }

    @Test
    fun aLayoutInflatedAloneIsBoundThroughTheAppMapper() {
        val root = inflater.inflate(R.layout.activity_plan_creating, null)

        // bind on an already inflated view goes through the mapper, which must yield the generated
        // Impl class.
        val binding = DataBindingUtil.bind<ActivityPlanCreatingBinding>(root)!!

        assertTrue(binding is ActivityPlanCreatingBindingImpl)
        assertTrue(binding.progressView is CreatingProgressView)
        assertEquals("分析你的情况", binding.progress1CheckBox.text.toString())
    }

    @Test
    fun everyLayoutOfTheAppInflatesIntoItsOwnBindingClass() {
        val mapper = DataBinderMapperImpl()
        // The mapper answers 0 for a tag it does not know, so only layouts that data binding
        // processed are kept.
        val layouts = R.layout::class.java.fields.map { it.name to it.getInt(null) }
            .filter { (name, _) -> mapper.getLayoutId("layout/${name}_0") != 0 }
        layouts.forEach { (name, id) ->
            val binding = DataBindingUtil.bind<ViewDataBinding>(inflater.inflate(id, null))!!
            // Example: activity_plan_creating becomes ActivityPlanCreating, so
            // ActivityPlanCreatingBindingImpl is expected.
            val camel = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals(name, camel + "BindingImpl", binding.javaClass.simpleName)
        }
        // Pins the number of bound layouts; adding or removing one changes this count.
        assertEquals(183, layouts.size)
    }
}
