/*
 * Checks the generated binding for the login choice layout in two ways: inflating through the
 * binding class, and binding a view that LayoutInflater inflated on its own. Both ways must give
 * fields that are the layout's own views. The binding must also be stored as the root's tag, so
 * DataBindingUtil finds the same object again.
 */
package com.brirarel.verify.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.brirarel.verify.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityStartLoginChooseBindingTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), com.wellelor.ai.lawyer.R.style.AppTheme
    )

    @Test
    fun inflatedThroughTheMappersItHoldsTheLayoutsViews() {
        val binding = ActivityStartLoginChooseBinding.inflate(LayoutInflater.from(context))

        // The root view has an id of its own, so it also appears as the contentLayout field and is
        // the same object as root.
        assertSame(binding.contentLayout, binding.root)
        assertEquals(R.id.one_login_textView, binding.oneLoginTextView.id)
        // The button text comes from the layout resources, so it shows the strings resolved under
        // the theme.
        assertEquals("本机号码一键登录", binding.oneLoginTextView.text.toString())
        assertEquals(R.id.wechat_login_agreement_checkBox, binding.wechatLoginAgreementCheckBox.id)
        assertEquals(R.id.phone_imageView, binding.phoneImageView.id)
        // The root's layout tag gives way to the binding, which DataBindingUtil finds again.
        assertSame(binding, DataBindingUtil.getBinding<ActivityStartLoginChooseBinding>(binding.root))
        assertTrue(binding.root.tag is ActivityStartLoginChooseBinding)
    }

    @Test
    fun aViewInflatedWithoutTheBindingIsBoundByItsTag() {
        // Inflated without the binding, the root keeps its layout tag, and bind reads that tag to
        // choose the generated class.
        val root = LayoutInflater.from(context).inflate(R.layout.activity_start_login_choose, null)

        val binding = DataBindingUtil.bind<ActivityStartLoginChooseBinding>(root)!!

        // bind returns the generated Impl subclass, not the abstract binding type.
        assertTrue(binding is ActivityStartLoginChooseBindingImpl)
        assertSame(root.findViewById(R.id.code_login_textView), binding.codeLoginTextView)
    }
}
