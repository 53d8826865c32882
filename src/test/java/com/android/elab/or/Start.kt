/*
 * Follows each activity the previous one starts until a screen starts nothing for three seconds.
 * It then prints that screen's visible texts and renders its decor view to a PNG. NATIVE graphics
 * mode makes the drawing produce real pixels.
 */
package com.android.elab.or

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): launches the app as Android does, the manifest's Application and then its
 * MAIN/LAUNCHER activity, against the backend stand-in; follows the screens it opens, then prints
 * the visible text of the screen reached and saves a screenshot (target/start-screen.png).
 * Not part of the test run; run it with -Dtest=Start.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start : ScreenTest() {
    @Test
    fun start() {
        var activity: Activity = launch()
        while (true) {
            val intent = waitFor(3) { shadowOf(activity).nextStartedActivity } ?: break
            activity = start(intent)
        }
        // This always times out, so it just keeps the main looper idling for two seconds to let
        // late replies land.
        waitFor(2) { null }
        val view = activity.window.decorView
        println("Screen: " + activity.javaClass.simpleName)
        texts(view).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and a missing target folder makes
        // outputStream throw.
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }
}
