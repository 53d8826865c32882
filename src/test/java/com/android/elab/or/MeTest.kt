/*
 * HomeTest signs in and keeps the resulting MainActivity. Its helpers click views, idle the main
 * looper, wait for navigation destinations, and fill the edit dialog. MeTest uses them to walk the
 * Me page: profile and nickname edit, the About page's name, update check and licence refusal, and
 * device info with rename and its recharge pages. Every helper defaults to main, so signIn must
 * run first. Edits are verified both on screen and in the stub backend's user and device records.
 */
package com.android.elab.or

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import com.android.elab.etouch.R
import com.android.elab.or.business.main.MainActivity
import com.telnono.androidx.widget.textview.SuperTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Signs in as 13800000001 from the launcher and walks the home screen's entries. */
abstract class HomeTest : ScreenTest() {
    /**
     * Set only by signIn; using a helper before that throws UninitializedPropertyAccessException.
     */
    lateinit var main: MainActivity

    /**
     * The base sign-in result is stored in main, so the helpers below can default to it.
     */
    override fun signIn() = super.signIn().also { main = it }

    /**
     * nav_host_fragment is the id from the navigation-fragment library's R, not the app's.
     */
    fun nav(activity: Activity = main) = Navigation.findNavController(activity, androidx.navigation.fragment.R.id.nav_host_fragment)
    fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Idling after the click lets work the click posted run before the next step.
     */
    fun tap(id: Int, activity: Activity = main) = activity.findViewById<View>(id).performClick().also { idle() }
    fun at(destination: Int, activity: Activity = main) = waitUntil { nav(activity).currentDestination?.id == destination }
    fun text(id: Int, activity: Activity = main) = activity.findViewById<TextView>(id).text.toString()
    fun screen() = texts(main.window.decorView)

    /** Types [text] into the latest dialog's et_content and confirms. */
    fun confirm(text: String) = ShadowDialog.getLatestDialog().apply {
        // Returns the dialog through apply, so callers can watch whether it closed; an empty entry
        // is refused and leaves the same dialog open for the next confirm.
        findViewById<EditText>(R.id.et_content).setText(text)
        findViewById<View>(R.id.btn_pos).performClick()
        idle()
    }
}

class MeTest : HomeTest() {
    /**
     * Counts the receivers registered on the application whose filter includes TIM_LOGIN_SUCCESS.
     */
    private fun receivers() = shadowOf(main.application).registeredReceivers.count { it.intentFilter.hasAction(MainActivity.TIM_LOGIN_SUCCESS) }

    @Test
    fun meShowsProfileAndEditsNickname() {
        signIn()
        // Baseline taken while the home screen is showing.
        val homeReceivers = receivers()
        tap(R.id.rl_me)
        at(R.id.me)
        assertTrue(screen().containsAll(listOf("我的", "导管室一", "13800000001", "一号导管室")))
        assertTrue(main.findViewById<SuperTextView>(R.id.fragment_me_info).leftIconIV.drawable != null)
        assertFalse(main.findViewById<View>(R.id.fragment_logout).isShown)

        tap(R.id.fragment_nick)
        // An empty nickname is refused with a toast, and the dialog stays as the latest one.
        val dialog = confirm("")
        waitToast("输入内容为空！")
        confirm("新昵称")
        waitUntil { !dialog.isShowing }
        // The backend user record carries the new nickname, not just the screen.
        assertEquals("新昵称", server.state().user("13800000001").nickName)
        assertTrue("新昵称" in screen())

        tap(R.id.fragment_about)
        at(R.id.aboutFragment)
        // Pops About back to Me before opening device info.
        nav().popBackStack()
        idle()
        tap(R.id.fragment_my_device)
        at(R.id.deviceInfoFragment)
        // back home: its view is made again and registers its receiver anew, in place of the old one
        nav().popBackStack(R.id.main_home, false)
        idle()
        assertEquals(homeReceivers, receivers())
    }

    @Test
    fun aboutShowsNameChecksUpdateAndVersion() {
        signIn()
        tap(R.id.rl_me)
        at(R.id.me)
        // While this block holds the server state's monitor, the About page is read before any
        // licence answer, showing the name it starts with.
        synchronized(server.state()) { // holds the licence answer back
            tap(R.id.fragment_about)
            at(R.id.aboutFragment)
            assertEquals("远程协助  1.0", text(R.id.tv_app_name))
        }
        // Baseline count of version requests; the About page or home screen may already have made
        // some.
        val checks = server.calls(VERSION)
        // Toasts are reset, so the wait below matches only the toast from this check.
        ShadowToast.reset()
        tap(R.id.btn_check_update)
        waitToast("没有新版本")
        // The button makes exactly one more version request.
        assertEquals(checks + 1, server.calls(VERSION))
        main.findViewById<View>(R.id.tv_logo).performLongClick()
        waitToast("远程协助,  1")
    }

    @Test
    fun aboutRefusedLicenceExits() {
        signIn()
        // Waits for that dialog first, so the About page's own licence dialog is the latest one
        // afterwards.
        waitUntil { ShadowDialog.getLatestDialog() != null } // home's own licence dialog
        tap(R.id.rl_me)
        at(R.id.me)
        tap(R.id.fragment_about)
        at(R.id.aboutFragment)
        // After the refusal the About page switches to this name and the fallback logo.
        waitUntil { text(R.id.tv_app_name) == "E-Touch 1.0" }
        assertEquals(R.mipmap.logo_xg, shadowOf(main.findViewById<ImageView>(R.id.iv_logo).drawable).createdFromResId)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("产品未授权，请联系厂家！", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.findViewById<View>(R.id.btn_pos).performClick()
        waitToast("即将退出....")
        // The exit is delayed on the main looper, so 2 s of looper time lets Main finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(main.isFinishing)
    }

    @Test
    fun myDeviceShowsAndRenames() {
        signIn()
        tap(R.id.rl_me)
        at(R.id.me)
        tap(R.id.fragment_my_device)
        at(R.id.deviceInfoFragment)
        // Device id, name and remaining flow as seeded for device 1.
        assertTrue(screen().containsAll(listOf("1", "一号导管室", "600")))

        tap(R.id.fragment_device_name)
        val dialog = confirm("")
        waitToast("输入内容为空！")
        confirm("三号台")
        waitUntil { !dialog.isShowing }
        // The rename reaches the backend's device record.
        assertEquals("三号台", server.state().device(1).name)
        assertTrue("三号台" in screen())

        tap(R.id.fragment_device_flow_recharge)
        at(R.id.flowRechargeFragment)
        nav().popBackStack()
        idle()
        tap(R.id.fragment_device_record)
        at(R.id.flowRechargeRecordFragment)
    }

    private companion object {
        /**
         * The request path exactly as served by the stub backend, used to count version checks.
         */
        const val VERSION = "/api/server/console/version/lastest"
    }
}
