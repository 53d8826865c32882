/*
 * Base for Robolectric tests that drive the app's real activities against a local backend stub
 * whose URL goes into the "etouch.server" property for the length of each test. Screens are
 * reached one from another: next takes the intent the previous activity started and start builds
 * that activity. Meanwhile waitFor idles the main looper, so replies posted from network threads
 * get handled in between.
 */
package com.android.elab.or

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.elab.etouch.R
import com.android.elab.or.business.login.LoginActivity
import com.android.elab.or.business.main.MainActivity
import com.android.elab.stub.server.BackendStubServer
import com.tencent.trtc.stub.TencentCloud
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Runs the app as Android does (the manifest's Application, then its activities) against the
 * backend stand-in on 127.0.0.1 and the Tencent stand-in, both fresh for each test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
abstract class ScreenTest {
    lateinit var server: BackendStubServer

    @Before
    fun startStandIns() {
        TencentCloud.reset()
        server = BackendStubServer()
        server.start()
        // Set after start(), once url() can report the port the server bound to.
        System.setProperty("etouch.server", server.url())
    }

    @After
    fun stopStandIns() {
        System.clearProperty("etouch.server")
        server.shutdown()
    }

    /** Starts an activity the way the launcher or a previous screen asked for it. */
    fun <T : Activity> start(intent: Intent): T {
        // The intent needs an explicit component, else the !! throws.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        // setup() runs create, start, postCreate, resume and visible, so the views are attached
        // when the activity is returned.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Starts the launcher's (MAIN/LAUNCHER) activity, as tapping the app's icon does. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Signs in from the launcher as 13800000001 (activated, device 1 bound): Main opens. */
    open fun signIn(): MainActivity {
        val login = next<LoginActivity>(launch())
        login.findViewById<TextView>(R.id.stv_account).text = "13800000001"
        login.findViewById<TextView>(R.id.stv_password).text = "123456"
        login.findViewById<View>(R.id.stv_login).performClick()
        return next(login)
    }

    /** The activity [from] started last, or fails. */
    fun <T : Activity> next(from: Activity): T {
        // nextStartedActivity removes the intent it returns, so each call sees a newer start. If
        // nothing is started within 10 seconds, error raises IllegalStateException.
        val intent = waitFor { shadowOf(from).nextStartedActivity } ?: error("nothing started")
        return start(intent)
    }

    /** Runs the main looper until [value] gives non-null (server answers arrive on other threads). */
    fun <T> waitFor(seconds: Int = 10, value: () -> T?): T? {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            // idle() runs the tasks already queued on the main looper, such as callbacks posted by
            // network threads, and the 20 ms sleep lets those threads post more. On timeout the
            // result is null, not an exception.
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * A false condition maps to null, so polling goes on. If it never turns true, check throws
     * "condition not reached".
     */
    fun waitUntil(seconds: Int = 10, condition: () -> Boolean) =
        check(waitFor(seconds) { if (condition()) true else null } == true) { "condition not reached" }

    /** Waits for a toast with [text]. */
    fun waitToast(text: String) = waitUntil { ShadowToast.showedToast(text) }

    /** Texts of the shown TextViews under [view]. */
    fun texts(view: View): List<String> = when {
        // A hidden view drops its whole subtree. Buttons and EditTexts count as TextViews, and
        // blank texts are skipped.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
