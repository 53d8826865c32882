/*
 * Exercises components in isolation inside a plain Activity, without the app's screens or the stub
 * server. The components are DeviceSelectView with its SelectAdapter, UserInfosEditDialog,
 * LinkingTextImageView, the grid helper in Utils, BeepAndVibrateHelper, AccountProfileManager, and
 * the request and http extensions on BaseViewModel. Views are created with attribute sets from
 * Robolectric's builder. Anything posted to the main looper, such as RecyclerView layout and
 * request results, only runs when idle is called, so assertions follow an idle step.
 */
package com.android.elab.or

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.os.Looper
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.android.elab.etouch.R
import com.android.elab.or.bean.LoginV2ResultBean
import com.android.elab.or.bean.TimProfileBean
import com.android.elab.or.business.adapter.selectlist.SelectAdapter
import com.android.elab.or.business.adapter.selectlist.SelectTestData
import com.android.elab.or.business.view.DeviceSelectView
import com.android.elab.or.persional.AccountProfileManager
import com.android.elab.or.trtc.ui.Utils
import com.android.elab.or.view.LinkingTextImageView
import com.android.elab.or.view.UserInfosEditDialog
import com.telnono.arch.jetpack.base.AppException
import com.telnono.arch.jetpack.viewmodel.BaseViewModel
import com.telnono.arch.jetpack.viewmodel.http
import com.telnono.arch.jetpack.viewmodel.request
import com.telnono.arch.network.response.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The parts the code offers that no screen uses yet. */
@RunWith(RobolectricTestRunner::class)
class PartsTest {
    /**
     * JUnit makes a new test instance for every method, so every test gets its own freshly set-up
     * Activity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The list's row at adapter position [i], once laid out. */
    private fun RecyclerView.row(i: Int): View { idle(); return findViewHolderForAdapterPosition(i)!!.itemView }

    @Test
    fun deviceSelectViewReturnsTickedChildren() {
        // An empty attribute set, so the view takes its defaults.
        val view = DeviceSelectView(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(view)
        var chosen: List<Int>? = null
        // The delivered list is copied, so chosen keeps the contents it had at the moment of
        // delivery.
        view.setSelect { chosen = ArrayList(it) }
        view.refresh(SelectTestData.testData())
        val list = view.findViewById<RecyclerView>(R.id.rv_device_list)
        list.row(0).performClick()   // expands the first group: its devices 101..103 follow it
        // Row 1 is device 101, ticked once, and it stays ticked to the end.
        list.row(1).performClick()
        list.row(3).performClick()
        list.row(3).performClick()   // ticked again: unticked
        // Device 102 is ticked; 103 was ticked and unticked again, so only 101 and 102 are
        // delivered.
        list.row(2).performClick()
        view.findViewById<View>(R.id.tv_ok).performClick()
        assertEquals(listOf(101, 102), chosen)
        // Confirming hides the whole view.
        assertEquals(View.GONE, view.visibility)

        view.refresh(SelectTestData.testData())   // a new list: nothing ticked in it yet
        view.findViewById<View>(R.id.tv_ok).performClick()
        assertEquals(emptyList<Int>(), chosen)

        view.refresh(emptyList())
        // An empty list shows the empty-state include.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.include_empty).visibility)
    }

    @Test
    fun selectListLongPressAndFilter() {
        val view = DeviceSelectView(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(view)
        view.refresh(SelectTestData.testData())
        val list = view.findViewById<RecyclerView>(R.id.rv_device_list)
        list.row(0).performClick()
        // a long press, released, ticks the row without also running its click
        val child = list.row(1)
        // DOWN at time 0, then 1 s of main-looper time, lets the long press fire before the UP at
        // 1000 ms arrives.
        child.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        child.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // Checked after both events, so the long press ticked the row once and the release did not
        // tick it again.
        assertTrue(list.row(1).findViewById<CheckBox>(R.id.checkbox_item_child).isChecked)

        // filtered while the first group is open: it goes with its devices; a tap on its old row
        // before the list is laid out again is ignored; the row now showing group 2 is closed
        val old = list.row(0)
        (list.adapter as SelectAdapter).filter("导管室 2")
        // old was laid out before the filter ran, so this tap hits a stale row.
        old.performClick()
        idle()
        // With the first group and its devices filtered out, only group 2 is left.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(0f, list.row(0).findViewById<View>(R.id.imageView_item_icon_group).rotation)
    }

    @Test
    fun userInfosEditDialogHandsOnTextOrAllowType() {
        val results = mutableListOf<String>()
        // The positive handler records the content it is given, and its boolean return value
        // decides whether the tap is accepted; here only non-empty text is.
        val edit = UserInfosEditDialog(activity).builder().setTitle("备注")
            .setEditType(UserInfosEditDialog.UserEditType.EDIT)
            .setPositiveButton { _, content -> results += content; content.isNotEmpty() }
        edit.show()
        edit.btn_pos.performClick()                      // empty: refused, stays open
        // The text field is reached through the root view of the dialog's layout.
        edit.getlLayout_alert_ll().rootView.findViewById<AppCompatEditText>(R.id.et_content).setText("王")
        edit.btn_pos.performClick()

        // With the radio type at position 2, the handler receives an allow-type string instead of
        // typed text.
        val radio = UserInfosEditDialog(activity).builder()
            .setEditType(UserInfosEditDialog.UserEditType.RADIOBOX).setEditTypePosition(2)
            .setPositiveButton { _, content -> results += content; false }
        radio.show()
        assertEquals(View.VISIBLE, radio.getlLayout_alert_ll().rootView.findViewById<RadioGroup>(R.id.radio_type).visibility)
        radio.btn_pos.performClick()
        // Order shows the empty try, then the accepted text, then the radio result.
        assertEquals(listOf("", "王", "AllowType_Type_NeedConfirm"), results)
    }

    @Test
    fun linkingTextImageViewTakesItsAttributes() {
        // Sets name, icon size in px and name colour through attributes rather than setters.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.name, "导管室")
            .addAttribute(R.attr.iconSize, "20px").addAttribute(R.attr.nameColor, "#ff0000").build()
        val view = LinkingTextImageView(activity, attrs)
        val name = view.findViewById<TextView>(R.id.tv_name)
        assertEquals("导管室", name.text.toString())
        // 0xffff0000 is opaque red; toInt is needed because the literal is a Long in Kotlin.
        assertEquals(0xffff0000.toInt(), name.currentTextColor)
        // Given in px, so the icon width is 20 with no density scaling.
        assertEquals(20, view.findViewById<View>(R.id.iv_icon).layoutParams.width)
        assertTrue(view.findViewById<View>(R.id.iv_icon).animation.repeatCount > 0)
        view.setExtra("在线")
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tv_extra).visibility)
        view.dismissExtra()
        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_extra).visibility)
    }

    @Test
    fun gridOfFourTilesTwoByTwo() {
        // The gap in px, derived from 10 dp by the helper under test.
        val gap = Utils.dip2px(activity, 10f)
        // The asserted widths mean each tile is half the width left after two gaps: with a 10 px
        // gap, (820 − 20) / 2 = 400.
        val tiles = Utils.initGrid4Param(activity, 800 + 2 * gap, 600 + 2 * gap)
        assertEquals(listOf(400, 400, 400, 400), tiles.map { it.width })
        // Tile 1 is pinned to the parent's right edge.
        assertEquals(RelativeLayout.TRUE, tiles[1].rules[RelativeLayout.ALIGN_PARENT_RIGHT])
        // Tile 2 starts one gap plus tile 0's height plus 5 px down, as the second row.
        assertEquals(gap + tiles[0].height + 5, tiles[2].topMargin)
    }

    @Test
    fun beepAndVibrationStartAndStop() {
        val app = RuntimeEnvironment.getApplication()
        // The raw ring resource as a DataSource, the key Robolectric's media player uses to look
        // up media info.
        val ring = DataSource.toDataSource(app.resources.openRawResourceFd(R.raw.ring))
        // Registers a 400 ms duration with no preparation delay, so the shadow player can use this
        // source.
        ShadowMediaPlayer.addMediaInfo(ring, ShadowMediaPlayer.MediaInfo(400, 0))
        var player: MediaPlayer? = null
        // Captures the player the helper creates, since the helper does not expose it.
        ShadowMediaPlayer.setCreateListener { p, _ -> player = p }
        val helper = BeepAndVibrateHelper(app)
        val vibrator = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)

        // Both flags true start the sound and the vibration together.
        helper.playBeepSoundAndVibrate(true, true)
        assertTrue(player!!.isPlaying)
        assertTrue(vibrator.isVibrating)

        helper.playBeep(false, R.raw.ring)
        helper.playVibrator(false)
        // Turning the beep off brings the player to END, the state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertFalse(vibrator.isVibrating)
    }

    @Test
    fun accountProfileValuesComeBack() {
        val profile = AccountProfileManager.getInstance()
        // Only the first value is checked later, as the access token.
        profile.setLoginInfo(LoginV2ResultBean.SecretBean("a", "r", "Bearer"))
        profile.setTimProfile(TimProfileBean("1400000001", "sig"))
        assertEquals("a", profile.getLoginInfo()!!.accessToken)
        assertEquals("sig", profile.getTimProfile()!!.userSign)
        // Saved device ids come back in the same order.
        profile.saveIVUSDeviceIds(listOf(3, 4))
        assertEquals(listOf(3, 4), profile.getIVUSDeviceIds())
        profile.updateAvatar("x.png")                   // no profile stored: stays none
        assertEquals(null, profile.getAuthType())
        profile.logout()
        // Logout clears the stored TIM profile.
        assertEquals(null, profile.getTimProfile())
    }

    /**
     * ok decides isSuccess; the data, code 7 and message are fixed so the error path can be
     * recognised.
     */
    private fun response(ok: Boolean) = object : BaseResponse<String>() {
        override fun isSuccess() = ok
        override fun getResponseData() = "data"
        override fun getResponseCode() = 7
        override fun getResponseMessage() = "refused"
    }

    @Test
    fun requestAndHttpReachSuccessAndError() {
        val vm = BaseViewModel()
        val seen = mutableListOf<String>()
        val error = { e: AppException -> seen += "error ${e.errorCode} ${e.message}" }
        // Success passes the response's data to the success lambda.
        vm.request({ response(true) }, { seen += "request $it" }, error)
        // http on a failed response calls the error lambda with an AppException carrying code 7
        // and the message refused.
        vm.http({ response(false) }, { seen += "http $it" }, error)
        // A thrown exception reaches the error lambda wrapped in an AppException, with the
        // original as its cause.
        vm.request<String>({ throw IllegalStateException("down") }, { seen += "never" }, { seen += "thrown ${it.cause?.message}" })
        // Results are delivered through the main looper, so nothing reaches seen before this idle.
        idle()
        assertEquals(listOf("request data", "error 7 refused", "thrown down"), seen)
    }
}
