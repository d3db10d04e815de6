package io.upnext.wms

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.upnext.wms.ui.welcome.WelcomeScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the program (the host's part only; README: `mvn -q test -Dtest=StartRun`): the backend
 * stand-in, the wms.backend.url setting, the launcher activity under Robolectric; prints the texts on
 * the screen and saves a PNG of it (target/screenshots), then signs in and does the same for the main
 * screen. Not part of the test run (pom.xml excludes it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    @Test
    fun start() {
        println("backend stand-in: ${TestBackend.server.url}")
        val welcome = Robolectric.buildActivity(WelcomeScreenActivity::class.java).setup().get()
        // The form is awaited so the screenshot shows it, not an earlier state of the screen.
        waitFor { welcome.findViewById<View>(R.id.loginForm).visibility == View.VISIBLE }
        show(welcome, "welcome")
        // The default argument signs in again from a new welcome activity, not from the one shown
        // above.
        val main = AppDriver.startMain()
        show(main, "main")
    }

    private fun show(activity: Activity, name: String) {
        // The looper is settled first so the texts and drawing reflect pending updates.
        AppDriver.idle()
        val root = activity.window.decorView
        println("== $name screen (${activity.javaClass.simpleName}) ==")
        texts(root).forEach { println("  $it") }
        // Before layout the decor view can be 0 wide or high, and a bitmap cannot have a zero
        // side, so 1080×1920 is used instead.
        val bitmap = Bitmap.createBitmap(root.width.takeIf { it > 0 } ?: 1080, root.height.takeIf { it > 0 } ?: 1920, Bitmap.Config.ARGB_8888)
        // White is painted first so areas the views leave transparent come out white in the PNG.
        Canvas(bitmap).also { it.drawColor(Color.WHITE); root.draw(it) }
        // The path is relative, so it resolves against the working directory the tests run in.
        val out = File("target/screenshots/$name.png").apply { parentFile.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $out")
    }

    private fun texts(view: View): List<String> = when {
        // A view that is not visible hides its whole subtree, including visible children.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
