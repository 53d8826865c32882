/*
 * Checks MainActivity after the default sign-in: its permission prompt, the call service logging
 * in, home content, flow-balance colours, the temporary password, licence refusal, the settings
 * shortcut, token refresh, invitations, and the update download. The stub TencentCloud reports
 * which user the call SDK logged in as, and it plays remote peers. The stub backend state is
 * seeded before a screen loads and read after actions. Tests that change backend data relaunch
 * Main so the new values are fetched.
 */
package com.android.elab.or

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.android.elab.etouch.R
import com.android.elab.or.bean.LastRoomStatus
import com.android.elab.or.business.main.MainActivity
import com.android.elab.or.persional.ETouchAccountProfileManager
import com.android.elab.or.trtc.TIMActionCallBack
import com.android.elab.or.trtc.video.TRTCVideoCallImpl
import com.android.elab.or.trtc.video.TRTCVideoCallListener
import com.android.elab.stub.server.BackendState
import com.google.gson.Gson
import com.tencent.trtc.stub.TencentCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import java.lang.reflect.Proxy
import java.time.Duration

/** Main, its home screen, the call service and the update check. */
class MainTest : ScreenTest() {
    /**
     * A getter, so every read fetches the current test application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The call-service user id that the default sign-in is expected to log in as.
     */
    private val me = "etouch_u1"

    /**
     * lastOrNull takes the newest shown dialog that contains the view; the `!!` fails the test if
     * waitFor yields none.
     */
    private fun dialog(id: Int): Dialog = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(id) != null } }!!

    @Test
    fun mainAsksPermissionsAndLogsTheCallServiceIn() {
        // The dialog carrying android's message view is an AlertDialog; clicking its positive
        // button is what leads to the permission request below.
        val main = signIn()
        (dialog(android.R.id.message) as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // lastRequestedPermission holds only the latest requestPermissions call, and RECORD_AUDIO
        // must be among the permissions it asked for.
        waitUntil { shadowOf(main).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.RECORD_AUDIO) == true }
        // The version label becomes selected once the call service is set up; a failed setup
        // unselects it, as expiredUserSigRefreshesTheToken shows.
        waitUntil { main.findViewById<View>(R.id.tv_version).isSelected }
        assertEquals(me, TencentCloud.get().localUser())
        waitToast("没有新版本")
    }

    @Test
    fun homeShowsUserAndDeviceAndClosesTheLastRoom() {
        // Seeds a meetup on the backend and keeps its id to build the last-room record.
        val meetupId = server.state().createMeetup(server.state().user(1), 1, 1, 11, 4242)["meetupId"]
        // The record is stored as if left behind by an earlier call; its mTimeCount of 90 is what
        // the backend must receive as totalTime.
        ETouchAccountProfileManager.getInstance().lastRoomStatus = Gson().fromJson(
            """{"mTimeCount":90,"callType":2,"lastRoomStatus":{"meetupId":$meetupId}}""", LastRoomStatus::class.java)
        val main = signIn()
        // Main clears the stored record once it has reported that room.
        waitUntil { ETouchAccountProfileManager.getInstance().lastRoomStatus == null }
        val meetup = server.state().meetups()[0]
        // Pairing state and time checks both in one assertion.
        assertEquals(BackendState.MEETUP_ENDED_ABNORMAL to 90, meetup.state to meetup.totalTime)
        assertTrue(texts(main.window.decorView).containsAll(listOf("导管室一 13800000001", "100 200 301", "V1.0 协助服务")))
    }

    @Test
    fun flowBalanceBands() {
        signIn()
        val normal = R.color.flow_normal
        val yellow = R.color.flow_yellow
        // Bands traced from the table: balances of 0 and below show red, 1 to 119 show yellow, and
        // 120 or more show the normal colour; the tip is shown below 120.
        for ((balance, colour, tip) in listOf(Triple(-1, R.color.flow_red, true), Triple(0, R.color.flow_red, true),
                Triple(1, yellow, true), Triple(119, yellow, true), Triple(120, normal, false))) {
            // The balance is changed before a new Main is launched, so each iteration reads the
            // fresh value.
            server.state().device(1).balance = balance
            val main = next<MainActivity>(launch())
            val left = main.findViewById<TextView>(R.id.tv_flow_left)
            waitUntil { left.text == "剩余流量：$balance 分钟" }
            // The balance is passed as the assertion message, so a failure names the band.
            assertEquals("$balance", main.getColor(colour), left.currentTextColor)
            assertEquals("$balance", tip, main.findViewById<View>(R.id.tv_flow_tips).isShown)
        }
    }

    @Test
    fun temporaryPasswordIsMaskedRenewedAndRefused() {
        val main = signIn()
        val password = main.findViewById<TextView>(R.id.et_touch_just_password)
        val eye = main.findViewById<View>(R.id.iv_eye)
        // The field starts masked, and each tap on the eye flips the masking.
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        eye.performClick()
        assertFalse(password.transformationMethod is PasswordTransformationMethod)
        eye.performClick()
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        main.findViewById<View>(R.id.iv_edit).performClick()
        // The field must now hold the password the backend stores for device 1, and it must differ
        // from 482915.
        waitUntil { password.text.toString() == server.state().device(1).password && password.text.toString() != "482915" }
        // From here the backend refuses the change, so the second edit ends in the device error
        // toast.
        server.state().refuseTemporaryPassword(1, true)
        main.findViewById<View>(R.id.iv_edit).performClick()
        waitToast("设备拒绝修改临时密码,D01004")
    }

    @Test
    fun refusedLicenceShowsFallbackLogosAndExits() {
        val main = signIn()
        // The licence dialog is found by its positive button.
        val auth = dialog(R.id.btn_pos)
        assertFalse(shadowOf(auth).isCancelable)
        assertEquals("\u4EA7\u54C1\u672A\u6388\u6743，\u8BF7\u8054\u7CFB\u5382\u5BB6！", auth.findViewById<TextView>(R.id.tv_content).text)
        // When the licence is refused, the logos come from the app's bundled resources.
        assertEquals(R.drawable.logo_main, shadowOf(main.findViewById<View>(R.id.iv_elab_logo).background).createdFromResId)
        assertEquals(R.mipmap.logo_xg, shadowOf(main.findViewById<View>(R.id.iv_main_little_logo).background).createdFromResId)
        auth.findViewById<View>(R.id.btn_pos).performClick()
        waitToast("\u5373\u5C06\u9000\u51FA....")
        // Right after the click the process is still alive, so the exit waits on the main looper.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))
        // Advancing the main looper by 2 s runs the delayed exit: the process is killed and Main
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(ShadowProcess.wasKilled(Process.myPid()) && main.isFinishing)
    }

    @Test
    fun titleOpensSettingsAndVersionSetsTheCallServiceUpAgain() {
        val main = signIn()
        // A long press on the title opens the system Settings screen.
        main.findViewById<View>(R.id.tv_title).performLongClick()
        assertEquals(Settings.ACTION_SETTINGS, waitFor { shadowOf(main).nextStartedActivity }!!.action)
        waitUntil { TencentCloud.get().localUser() == me }
        // The stub drops the call-service session, so the version click below has to log in again.
        TencentCloud.get().disconnect(me, 1, "lost")
        main.findViewById<View>(R.id.tv_version).performClick()
        waitUntil { TencentCloud.get().localUser() == me }
    }

    @Test
    fun expiredUserSigRefreshesTheToken() {
        val main = signIn()
        waitUntil { TencentCloud.get().localUser() == me }
        val old = ETouchAccountProfileManager.getInstance().loginBean!!.accessToken
        // The stub now reports the TIM signature as expired; the app answers by refreshing its
        // access token.
        TencentCloud.get().expireUserSig(me)
        waitUntil { ETouchAccountProfileManager.getInstance().loginBean!!.accessToken != old }
        // Exactly one refresh request reached the backend.
        assertEquals(1, server.calls("/api/server/e-touch/user/login/refresh-token"))
        // The stub backend is told to accept the new token, so later requests made with it are not
        // refused.
        server.state().authorize("Bearer " + ETouchAccountProfileManager.getInstance().loginBean!!.accessToken)
        // the TIM signature stays expired: setting the service up again fails and unselects the version
        val version = main.findViewById<View>(R.id.tv_version)
        version.performClick()
        waitToast("TIM Login Failure, userSig expired,70001")
        assertFalse(version.isSelected)
    }

    @Test
    fun unansweredInvitationHidesThePanel() {
        val main = signIn()
        waitUntil { TencentCloud.get().localUser() == me }
        // A stub peer invites this user; the help panel shows the peer's name.
        TencentCloud.peer("expert_11").invite(me)
        val panel = main.findViewById<View>(R.id.include_remote_help)
        waitUntil { panel.isShown }
        assertEquals("王专家", panel.findViewById<TextView>(R.id.tv_name).text)
        // Moving past the stub's invite timeout, plus 1 s, leaves the invitation unanswered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(TencentCloud.DEFAULT_INVITE_TIMEOUT_SECONDS + 1L))
        waitUntil { !panel.isShown }
    }

    @Test
    fun newerVersionDownloadsAndInstalls() {
        signIn()
        // Publishes version code 2; Main is relaunched next so its update check sees it.
        server.state().setVersion(BackendState.Version().apply { code = 2; name = "2.0"; content = "新功能"; fileName = "e-2.0.apk"; fileSize = 300000 })
        next<MainActivity>(launch())
        // The update dialog's button id comes from the arch library's R, not the app's.
        val update = dialog(com.telnono.arch.R.id.btn_update)
        assertTrue(texts(update.window!!.decorView).contains("是否升级到V2.0版本？"))
        update.findViewById<View>(com.telnono.arch.R.id.btn_update).performClick()
        // takeIf skips started intents that are not ACTION_VIEW; nextStartedActivity has already
        // removed those from the queue.
        val install = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }!!
        assertEquals("application/vnd.android.package-archive", install.type)
        // The install URI is served through the app's FileProvider authority.
        assertEquals("com.android.elab.etouch.fileprovider", install.data!!.authority)
    }

    @Test
    fun videoCallServiceLogsInAndReports() {
        val events = mutableListOf<String>()
        // A dynamic proxy implements the listener. equals and hashCode are answered so addListener
        // and removeListener can match it; every other callback answers null and logs its name
        // with its first argument, such as onInvited:expert_11.
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TRTCVideoCallListener::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args[0]
                "hashCode" -> 0
                else -> null.also { events += method.name + ":" + args?.firstOrNull() }
            }
        } as TRTCVideoCallListener
        var loggedIn = false
        val video = TRTCVideoCallImpl.sharedInstance(app)
        // init runs before login on the shared instance.
        video.init()
        // Logs in with the sdkAppId and user signature the stub backend issues for this user; only
        // success sets the flag.
        video.login(server.state().sdkAppId(), me, server.state().userSign(me), object : TIMActionCallBack {
            override fun onSuccess() { loggedIn = true }
            override fun onError(code: Int, msg: String?) {}
        })
        video.addListener(listener)
        waitUntil { loggedIn }
        // A video-type invite from the peer, which the listener must see as onInvited.
        TencentCloud.peer("expert_11").invite(me, TRTCVideoCallImpl.CALL_TYPE_VIDEO, "")
        waitUntil { "onInvited:expert_11" in events }
        video.accept()
        // Accepting brings the peer into the room, which is reported as onUserEnter.
        waitUntil { "onUserEnter:expert_11" in events }
        video.hangup()
        video.removeListener(listener)
    }
}
