/*
 * Runs on Robolectric with native graphics, so drawing the window produces real pixels for the
 * screenshot. Each activity is built and set up from the intent its predecessor started, and the
 * clock is then advanced so that network answers and timers land before the next started intent is
 * read. The loop ends when a screen starts nothing more. Texts are gathered depth-first from
 * visible views only, and each dialog is printed and drawn after the screen beneath it.
 */
package com.wellelor.ai.lawyer.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wellelor.lib.TestBackend
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command, not a test (surefire runs it only when named: -Dtest=StartProgram).
 * Robolectric creates the manifest's application, AIApplication; this starts the stand-in server and
 * the launcher, WelcomeActivity, follows the screens that open until the program waits for the user,
 * prints the texts of the screen it reached and of a dialog over it, and saves a screenshot to the
 * file that the system property start.screenshot names (target/start-screen.png by default).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper and its clock for [seconds], while the server answers. */
    private fun settle(seconds: Int = 3) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /**
     * Collects texts depth-first. A hidden view hides its whole subtree, an empty TextView falls
     * back to its hint, and blank results are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString().ifEmpty { view.hint?.toString().orEmpty() }).filter { it.isNotBlank() }
        else -> emptyList()
    }

    @Test
    fun start() {
        println("stand-in server: ${TestBackend.start()}")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, WelcomeActivity::class.java)
        var screen: Activity = Robolectric.buildActivity(WelcomeActivity::class.java, launcher).setup().get()
        settle()
        while (true) {
            // nextStartedActivity consumes the intent, so each started screen is built only once.
            // Null means the program is now waiting for the user.
            val next = shadowOf(app).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            // The freshly built screen becomes the one that is printed and drawn, unless it starts
            // another.
            screen = Robolectric.buildActivity(cls, next).setup().get()
            settle()
        }
        // Only dialogs that are still showing are printed and drawn.
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }
        println("screen: ${screen.javaClass.name}")
        texts(screen.window.decorView).forEach { println("  $it") }
        dialogs.forEach { dialog ->
            println("dialog: ${dialog.javaClass.name}")
            texts(dialog.window!!.decorView).forEach { println("  $it") }
        }

        val decor = screen.window.decorView
        // The bitmap takes the size of the last screen's laid-out decor view.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        dialogs.forEach { dialog ->
            canvas.drawColor(Color.argb(128, 0, 0, 0))
            val view = dialog.window!!.decorView
            // save and restore keep one dialog's translation from carrying over into the next.
            canvas.save()
            canvas.translate((decor.width - view.width) / 2f, (decor.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        // A relative path resolves against the working directory, and the parent folder is created
        // in case it is missing.
        val file = File(System.getProperty("start.screenshot") ?: "target/start-screen.png").absoluteFile
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }
}
