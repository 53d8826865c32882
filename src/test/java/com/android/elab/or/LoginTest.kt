/*
 * Drives the sign-in screen through Robolectric and checks where each outcome leads. signIn
 * launches a fresh LoginActivity, fills account and password, and clicks login. opened then pops
 * the next intent that screen started and yields its class name. The binding tests chain these
 * steps: toScan grants the camera and signs in with the not-activated account to obtain the Scan
 * intent. showQr then pushes a synthetic camera frame holding a QR code through the scanner view's
 * camera, and the base class's server state is read afterwards to see whether the device was
 * bound.
 */
package com.android.elab.or

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.android.elab.etouch.R
import com.android.elab.or.business.login.LoginActivity
import com.android.elab.or.business.login.ScanActivity
import com.android.elab.or.business.main.MainActivity
import com.android.elab.or.vm.BaseViewModel
import com.android.elab.or.vm.ETouchViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.telnono.androidx.dialog.SuperDialog
import com.telnono.androidx.scanview.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Sign in, its two help dialogs, and binding the device by its QR code. */
class LoginTest : ScreenTest() {
    /**
     * The declared return type fixes next's type argument, so this fails unless the launched flow
     * yields a LoginActivity.
     */
    private fun loginScreen(): LoginActivity = next(launch())

    /**
     * Returns the screen itself through also, so callers can inspect the intents it started or
     * pass it to opened; each call launches a new screen, so calls never share a started-activity
     * queue.
     */
    private fun signIn(account: String, password: String = "123456") = loginScreen().also {
        it.findViewById<EditText>(R.id.stv_account).setText(account)
        it.findViewById<EditText>(R.id.stv_password).setText(password)
        it.findViewById<View>(R.id.stv_login).performClick()
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so two calls on the same
     * activity see two different starts; a null intent or component gives null.
     */
    private fun opened(from: Activity): String? = waitFor { shadowOf(from).nextStartedActivity }?.component?.className

    @Test
    fun signInOpensMainWhenBoundAndScanWhenNotActivated() {
        // The two accounts take different routes after the same password: 13800000003 is sent to
        // Scan and 13800000001 to Main.
        assertEquals(ScanActivity::class.java.name, opened(signIn("13800000003")))
        assertEquals(MainActivity::class.java.name, opened(signIn("13800000001")))
    }

    @Test
    fun emptyAccountAndWrongPasswordAreToasted() {
        signIn("")
        waitToast("请输入正确的账号!")
        val login = signIn("13800000001", "654321")
        waitToast("用户密码错误,A0210")
        // A null here proves the failed sign-in left the user on the Login screen.
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }

    @Test
    fun failedRequestsReachTheScreensCallbacks() {
        // The provider is scoped to the activity's ViewModelStore, so this is the same
        // ETouchViewModel instance the screen itself uses.
        val vm = ViewModelProvider(loginScreen())[ETouchViewModel::class.java]
        val failures = mutableListOf<String>()
        // Local generic factory: each call makes a ResultAction whose only override records the
        // failure message, with T inferred from the ViewModel method it is passed to.
        fun <T> failure() = object : BaseViewModel.ResultAction<T>() {
            override fun onFailure(error: String) { failures += error }
        }
        vm.getUserInfo(failure())          // no sign-in stored yet
        // Comparing the whole list also proves getUserInfo reported exactly one failure.
        waitUntil { failures == listOf("登录已过期，请重新登录,A0232") }
        vm.login("13800000001", "654321", failure())
        // last() is used because the list already holds the expired-session failure from
        // getUserInfo.
        waitUntil { failures.last() == "用户密码错误,A0210" }
    }

    @Test
    fun forgotPasswordAndNoAccountDialogsCloseWithEitherButton() {
        val login = loginScreen()
        // Each link is paired with the title its dialog must show, and each dialog is tried with
        // both buttons, so the link is clicked again for every button: four dialogs in all.
        for ((link, title) in listOf(R.id.find_password to "忘记密码", R.id.tv_no_account to "创建账号")) {
            for (button in listOf(R.id.btn_neg, R.id.btn_pos)) {
                login.findViewById<View>(link).performClick()
                val dialog = ShadowDialog.getLatestDialog() as SuperDialog
                assertTrue(dialog.isShowing)
                assertEquals(R.id.ll_background, dialog.rootView.id)
                // Order matters: title, the contact string resource, then the two button labels.
                assertEquals(listOf(title, login.getString(R.string.string_contact_office), "取消", "确定"), texts(dialog.rootView))
                dialog.viewHelper.getView(button).performClick()
                assertFalse(dialog.isShowing)
            }
        }
    }

    /** Signs in with the not-activated account, camera allowed: the Login screen and the Scan screen it opens. */
    private fun toScan(): Pair<LoginActivity, Intent> {
        // The permission is granted before signing in, so the Scan screen can open the camera when
        // it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val login = signIn("13800000003")
        // The `!!` fails the test when no screen was started; the intent is kept so tests can
        // build ScanActivity themselves.
        return login to waitFor { shadowOf(login).nextStartedActivity }!!
    }

    /** Shows the camera a 640x480 NV21 preview frame holding a QR code of [text]. */
    private fun showQr(scan: ScanActivity, text: String) {
        // The camera is a private field of the scanner view, so reflection reads it; its shadow is
        // what lets the test feed a preview frame.
        val camera = ReflectionHelpers.getField<Camera>(scan.findViewById<ZXingScannerView>(R.id.scannerView), "camera")
        val qr = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        // 640 × 720 bytes is an NV21 frame of 640 × 480: a 307200-byte Y plane plus 153600 bytes
        // of chroma. The 400 × 400 code sits at x 120..519 and y 40..439. For example, i = 40 ×
        // 640 + 120 = 25720 reads qr[0, 0]. Dark modules become luminance 0; every other byte,
        // including all chroma, is -1 (0xFF).
        val frame = ByteArray(640 * 720) { i -> if (i < 640 * 480 && (i % 640 - 120) in 0 until 400 &&
            i / 640 - 40 in 0 until 400 && qr[i % 640 - 120, i / 640 - 40]) 0 else -1 }
        // The shadow hands the frame to the preview callback the scanner registered, just as a
        // real preview frame would arrive.
        shadowOf(camera).invokePreviewCallback(frame)
    }

    @Test
    fun scanningASeededDeviceBindsItAndOpensMain() {
        val (login, intent) = toScan()
        // left for the home screen and back: the camera is on again
        val scan = Robolectric.buildActivity(ScanActivity::class.java, intent).setup().pause().stop().restart().start().resume().get()
        // Valid JSON naming device 2, which the stub backend has seeded.
        showQr(scan, """{"deviceId":2}""")
        waitToast("绑定成功!")
        assertEquals(MainActivity::class.java.name, opened(scan))
        // A successful bind finishes both the Scan screen and the Login screen behind it.
        assertTrue(scan.isFinishing && login.isFinishing)
        // The server now records device 2 as belonging to user 3.
        assertEquals(3, server.state().device(2).userId)
    }

    @Test
    fun unreadableOrRefusedCodeDoesNotBind() {
        val intent = toScan().second
        // Plain text rather than JSON, so parsing fails before any bind request is made.
        showQr(start(intent), "device 2")
        waitToast("解析错误！")
        // A second Scan screen from the same intent, so the refused bind starts from a clean
        // screen.
        val scan = start<ScanActivity>(intent)
        // Valid JSON, but device 99 is refused by the backend.
        showQr(scan, """{"deviceId":99}""")
        waitToast("绑定失败，")
        assertFalse(scan.isFinishing)
        // User 3 still has no device after both attempts.
        assertEquals(null, server.state().deviceOf(3))
    }
}
