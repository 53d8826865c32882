/*
 * Robolectric tests of audio calls between the signed-in user and an expert peer taken from
 * TencentCloud: outgoing calls that are answered, rejected or unanswered, incoming calls handled
 * on the home panel, a failed meetup join, and calls to chosen devices. Each test signs in through
 * SignedInTest, acts on real views, and then waits on the peer's recorded events, the ringback
 * player or the server's meetup state. Static state that lives for the whole process is reset
 * around each test.
 */
package com.android.elab.or

import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.elab.etouch.R
import com.android.elab.or.business.audio.AudioCallActivity
import com.android.elab.or.persional.ETouchAccountProfileManager
import com.android.elab.or.trtc.UserModel
import com.telnono.arch.utils.DoubleUtils
import com.telnono.arch.utils.SoundUtils
import com.tencent.trtc.stub.TencentCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowView
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Calls between the app and the expert's device, played through the Tencent stand-in. */
class CallTest : SignedInTest() {
    /**
     * Created the first time a test refers to it.
     */
    private val expert by lazy { TencentCloud.peer("expert_11") }

    /**
     * The host's media player gets to know the ringback, and view animations run as Android runs
     * them, when drawn (the call tiles' "linking" icon turns without end). The clock starts again
     * each test, so taps of earlier tests are forgotten, not taken for double taps.
     */
    @Before
    fun mediaAndAnimations() {
        // Every data source gets an empty MediaInfo, so any raw sound the app preloads can be
        // prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowView.setUseRealViewAnimations(true)
        // Clearing sClicked makes the next isFastDoubleClick accept the tap, whatever
        // sLastClickTime still holds.
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "sClicked", false)
    }

    @After
    fun shadowAnimations() = ShadowView.setUseRealViewAnimations(false)

    private fun ringing(): Boolean {
        // Reads SoundUtils' private player map by reflection. The ringback counts as ringing only
        // while its player reports isPlaying; a missing key gives false.
        val players = SoundUtils::class.java.getDeclaredField("mPlayers").apply { isAccessible = true }
        return ((players.get(SoundUtils.getInstance()) as Map<*, *>)["ringback"] as MediaPlayer?)?.isPlaying == true
    }

    /**
     * Advances the paused main looper one second at a time, running every task that falls due in
     * each second.
     */
    private fun tick(seconds: Int) = repeat(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    /** Picks the first expert (王专家) on the help page and starts the call screen. */
    private fun callExpert(): AudioCallActivity {
        signIn()
        val help = open(R.id.rl_remote_help)
        // The expert list loads asynchronously, so the test waits for all three rows before
        // picking one.
        waitUntil { rows(help).size == 3 }
        rows(help)[0].performClick()
        expert.identifier // the expert's device is online
        help.findViewById<View>(R.id.view_toolbar_righttv).performClick()
        // The toolbar button starts the call screen from main; next returns that activity.
        val call = next<AudioCallActivity>(main)
        // Returns only once the peer has received an invitation from the signed-in user.
        waitUntil { expert.inviter == "etouch_u1" }
        return call
    }

    @Test
    fun callAnsweredThenEndedFromBack() {
        val call = callExpert()
        // The invitation data carries the list of devices; a call from the help page invites
        // device 1 only.
        assertEquals("""{"custom":"","devices":[1]}""", expert.invitationData)
        assertTrue(ringing())
        expert.accept()
        val flow = call.findViewById<View>(R.id.include_flow_layout)
        // Waits for both the in-call layout and an open server web socket, so the assertions below
        // see the state after answering.
        waitUntil { flow.isShown && server.webSockets().any { it.isOpen } }
        assertFalse(ringing())
        val socket = server.webSockets().single()
        assertEquals("Bearer", socket.authorization.substringBefore(' '))
        val meetup = server.state().meetups().single()
        // The meetup records device 1, callee 11 and the room that the peer joined.
        assertEquals(listOf(1, 11, expert.roomId), listOf(meetup.deviceId, meetup.calleeId, meetup.roomId))
        // both parties' names stand whole inside their tiles on the screen
        for ((tile, name) in listOf(R.id.tctc_audio_me to "导管室一", R.id.tctc_audio_other to "王专家")) {
            val label = call.findViewById<View>(tile).findViewById<TextView>(R.id.trtc_tv_name)
            val seen = Rect()
            // getGlobalVisibleRect must succeed and report the label's full height, so a name
            // clipped by its tile fails.
            assertTrue(name, label.text == name && label.getGlobalVisibleRect(seen) && seen.height() == label.height)
        }
        tick(2)
        // After two one-second ticks the call timer shows two seconds in its "mm : ss" form.
        assertEquals("00 : 02", call.findViewById<TextView>(R.id.tv_time).text)
        assertNotNull(ETouchAccountProfileManager.getInstance().lastRoomStatus)
        // Tapping mute switches the label to the microphone-on text, and the peer then records its
        // audio as available.
        call.findViewById<View>(R.id.ll_mute).performClick()
        assertEquals("麦克风已开", call.findViewById<TextView>(R.id.tv_mute).text)
        waitUntil { "audioAvailable:etouch_u1:true" in expert.events }
        call.onBackPressed()
        // Back asks for confirmation; btn_pos on the latest dialog confirms the hang-up.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_pos).performClick()
        waitUntil { call.isFinishing && !socket.isOpen }
        // 1000 is the WebSocket normal closure code; the meetup must also have an end time.
        assertEquals(1000, socket.closeCode)
        assertNotNull(server.state().meetups().single().endTime)
        assertTrue("callEnd" in expert.events)
    }

    @Test
    fun callRejectedByExpert() {
        val call = callExpert()
        // A rejection by the peer must show the rejection toast and finish the call screen.
        expert.reject()
        waitToast("王专家已拒绝，远程协助结束")
        assertTrue(call.isFinishing)
    }

    @Test
    fun callNotAnswered() {
        // With a one-second invitation timeout, two ticks let the invitation expire, and the app
        // reports no answer.
        TencentCloud.get().setInviteTimeoutSeconds(1)
        val call = callExpert()
        tick(2)
        waitToast("王专家无应答，远程协助结束")
        assertTrue(call.isFinishing)
    }

    @Test
    fun incomingCallPanel() {
        signIn()
        val panel = main.findViewById<View>(R.id.include_remote_help)
        // Each round invites the user again and waits for the panel, then ends the call a
        // different way: the hang-up button, Back, the caller hanging up, and finally accepting.
        expert.invite("etouch_u1")
        waitUntil { panel.isShown }
        assertEquals("王专家", panel.findViewById<TextView>(R.id.tv_name).text)
        assertTrue(ringing())
        panel.findViewById<View>(R.id.img_hangup).performClick()
        // Hanging up hides the panel and stops the ringback at once; the peer records the
        // rejection afterwards.
        assertFalse(panel.isShown || ringing())
        waitUntil { "rejected:etouch_u1" in expert.events }
        expert.invite("etouch_u1")
        waitUntil { panel.isShown }
        main.onBackPressed()
        // Back on the home screen also rejects, so the peer's rejection count reaches two.
        waitUntil { !panel.isShown && expert.events.count { it == "rejected:etouch_u1" } == 2 }
        expert.invite("etouch_u1")
        waitUntil { panel.isShown }
        expert.hangup()
        waitUntil { !panel.isShown }
        expert.invite("etouch_u1")
        waitUntil { panel.isShown }
        // the expert's app has opened the meetup of its room
        server.state().createMeetup(server.state().user(11), 11, 1, 1, expert.roomId)
        panel.findViewById<View>(R.id.img_accept).performClick()
        val call = next<AudioCallActivity>(main)
        // Accepting from the panel opens the call screen in the being-called mode, not the calling
        // mode.
        assertEquals(AudioCallActivity.TYPE_BEING_CALLED, call.intent.getIntExtra(AudioCallActivity.PARAM_TYPE, 0))
        waitUntil { expert.roomMembers.contains("etouch_u1") && call.findViewById<View>(R.id.include_flow_layout).isShown }
        // The server marks the meetup answered once the user has joined the room.
        waitUntil { server.state().meetups().single().isAnswer }
    }

    @Test
    fun calleeStaysWhenJoiningTheMeetupFails() {
        signIn()
        expert.invite("etouch_u1")
        waitUntil { main.findViewById<View>(R.id.include_remote_help).isShown }
        // With the server down, joining the meetup fails after the call screen has opened.
        server.shutdown()
        val crashes = mutableListOf<Throwable>()
        // Exceptions that would reach the default handler are collected instead, so the test can
        // assert that there were none.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e } // where Android ends the app
        try {
            main.findViewById<View>(R.id.img_accept).performClick()
            val call = next<AudioCallActivity>(main)
            // Waits for either a crash or the connection failure toast, so the test ends whichever
            // comes first.
            waitUntil { crashes.isNotEmpty() || ShadowToast.getTextOfLatestToast()?.startsWith("Failed to connect") == true }
            assertEquals(emptyList<Throwable>(), crashes)
            // The call screen must stay open after the failure.
            assertFalse(call.isFinishing)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    @Test
    fun callWithIdsInvitesThoseDevices() {
        signIn()
        // startCallWithIds invites exactly the given devices, which the peer sees as [2,3] in the
        // invitation data.
        AudioCallActivity.startCallWithIds(main, UserModel("expert_11", 11, "王专家", "", 2), intArrayOf(2, 3))
        next<AudioCallActivity>(main)
        waitUntil { expert.invitationData == """{"custom":"","devices":[2,3]}""" }
    }
}
