/*
 * Checks that every data-binding layout of four modules inflates and binds to the class named
 * after it. layoutsOf reads a module's R.layout fields by reflection and keeps those whose
 * layout/<name>_0 tag the module's mapper knows. The test inflates each layout with the app theme,
 * binds it, checks the binding's class name and that the binding sits in the root's tag, and
 * finally compares the per-module counts.
 */
package com.wellelor.lib

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ModuleLayoutsBindTest {

    /**
     * Wrapping the application in the app theme lets layouts that use theme attributes inflate.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), com.wellelor.ai.lawyer.R.style.AppTheme
    )

    /** The layout names that a mapper's root tags name, with their layout ids. */
    private fun layoutsOf(mapper: DataBinderMapper, rClass: Class<*>): Map<String, Int> {
        // R.layout is a nested class, so it is loaded by its binary name R$layout.
        val layouts = Class.forName(rClass.name + "\$layout")
        // getInt(null) reads each static field's value, which is the layout id.
        return layouts.fields.map { it.name to it.getInt(null) }
            .filter { (name, _) -> mapper.getLayoutId("layout/${name}_0") != 0 }.toMap()
    }

    @Test
    fun everyLayoutOfTheModulesInflatesIntoItsOwnBindingClass() {
        val mappers = listOf(
            DataBinderMapperImpl() to com.wellelor.lib.R::class.java,
            com.brirarel.filescan.DataBinderMapperImpl() to com.brirarel.filescan.R::class.java,
            com.brirarel.verify.DataBinderMapperImpl() to com.brirarel.verify.R::class.java,
            com.brirarel.audio.recorder.DataBinderMapperImpl() to com.brirarel.audio.recorder.R::class.java,
        )
        val counts = mappers.map { (mapper, r) ->
            val layouts = layoutsOf(mapper, r)
            layouts.forEach { (name, id) ->
                val root = LayoutInflater.from(context).inflate(id, null)
                val binding = DataBindingUtil.bind<ViewDataBinding>(root)!!
                // For example, activity_main becomes ActivityMain, so the expected class is
                // ActivityMainBindingImpl.
                val camel = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
                assertEquals(name, camel + "BindingImpl", binding.javaClass.simpleName)
                assertSame(name, binding, root.tag)
            }
            layouts.size
        }
        // The counts follow the order of the mappers: lib, filescan, verify, audio recorder.
        assertEquals(listOf(30, 11, 2, 1), counts)
    }
}
