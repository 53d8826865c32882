/*
 * Both tests launch the manifest's launcher activity and inspect the intent it starts through its
 * Robolectric shadow.
 */
package com.android.elab.or

import com.android.elab.etouch.R
import com.android.elab.or.business.login.LoginActivity
import com.android.elab.or.business.main.MainActivity
import com.android.elab.or.persional.ETouchAccountProfileManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The launcher's activity routes a fresh install to Login, a bound device to Main. */
class StartTest : ScreenTest() {
    @Test
    fun freshInstallLandsOnLogin() {
        val welcome = launch()
        val login = next<LoginActivity>(welcome)
        // The launcher finishes itself once it has handed over to Login.
        assertTrue(welcome.isFinishing)
        assertTrue(texts(login.window.decorView).isNotEmpty())
        assertTrue(login.findViewById<android.view.View>(R.id.stv_login).isShown)
    }

    @Test
    fun boundDeviceOpensMain() {
        // Bound before launch(), so the launcher already sees device "1" when it starts.
        ETouchAccountProfileManager.getInstance().bind("1")
        val welcome = launch()
        // Only the started class name is checked, and Main itself is never built.
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }
}
