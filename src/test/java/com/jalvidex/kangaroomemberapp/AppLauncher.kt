/*
 * Renders the app's first real screen to files instead of asserting anything. It starts
 * StubServer, runs MainActivity through Robolectric's create, start and resume, then waits for
 * navigation to leave the splash destination and for three more wall-clock seconds. It draws the
 * window's decor view into a bitmap saved as PNG, and writes the destination's label plus every
 * visible non-blank TextView text to a text file. The server is stopped in a finally block, so a
 * timeout or a failed write still stops it.
 */
package com.jalvidex.kangaroomemberapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import com.jalvidex.kangaroomemberapp.application.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (build/start.sh), not a test: starts the stand-in API server and MainActivity in
 * Robolectric, waits for the screen the splash hands on to, and writes it as target/start/screen.png with its
 * visible texts in target/start/texts.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        val server = StubServer()
        installManifestProviders()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val navController = activity.findNavController(R.id.main_nav_host_fragment)
            // Ends on whichever screen the splash hands over to, so the same run works with or
            // without a stored session.
            waitUntil(30000) { navController.currentDestination?.id != R.id.splashScreenFragment }
            val settle = System.currentTimeMillis() + 3000
            waitUntil { System.currentTimeMillis() > settle }
            val root = activity.window.decorView
            val out = File("target/start").apply { mkdirs() }
            // The bitmap takes the decor view's laid-out size; a zero width or height would make
            // createBitmap throw.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val texts = mutableListOf<String>()
            collectTexts(root, texts)
            File(out, "texts.txt").writeText(
                "screen: ${navController.currentDestination?.label ?: navController.currentDestination}\n" +
                    texts.joinToString("\n") + "\n")
            println("start: wrote ${out.absolutePath}/screen.png and texts.txt")
        } finally {
            server.stop()
        }
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so texts under a
        // hidden parent never reach the list.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
