/*
 * Shared sign-in and navigation helpers for screen tests, plus tests of the remote-help expert
 * list and the meetup records page. SignedInTest signs in, waits for the call SDK to register the
 * user, and reaches pages through the NavHostFragment of MainActivity. rows forces the
 * RecyclerView through measure and layout so that its children exist without a window. HelpTest
 * checks search, refresh, expert details with the top switch and the remark, picking an expert to
 * call, and listing meetups after the server state changes.
 */
package com.android.elab.or

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.elab.etouch.R
import com.android.elab.or.business.audio.AudioCallActivity
import com.android.elab.or.business.main.MainActivity
import com.android.elab.or.trtc.BaseCallImpl
import com.android.elab.or.trtc.audio.TRTCAudioCallImpl
import com.telnono.androidx.widget.textview.SuperTextView
import com.tencent.trtc.stub.TencentCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Signs in from the launcher as a user does and walks the home entries. */
abstract class SignedInTest : ScreenTest() {
    /**
     * Set by signIn; the helpers below throw UninitializedPropertyAccessException when a test uses
     * them before signing in.
     */
    lateinit var main: MainActivity

    /** The call service is one per process: screens of earlier tests, never destroyed, stop listening. */
    @Before
    fun dropOldListeners() {
        // Empties the private listeners list of the shared call instance by reflection, before
        // every test.
        val listeners = BaseCallImpl::class.java.getDeclaredField("listeners").apply { isAccessible = true }
        (listeners.get(TRTCAudioCallImpl.sharedInstance(null)) as MutableList<*>).clear()
    }

    override fun signIn(): MainActivity {
        main = super.signIn()
        // Sign-in counts as finished only when the call SDK reports the expected local user.
        waitUntil { TencentCloud.get().localUser() == "etouch_u1" }
        return main
    }

    /**
     * The home screen's navigation host is the only NavHostFragment among the activity's
     * fragments; first throws if there is none.
     */
    private fun host() = main.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    fun destination() = host().navController.currentDestination?.id

    /**
     * Pending transactions run first, so the result reflects a navigation that was just triggered;
     * the primary navigation fragment is the current destination's page.
     */
    fun page(): Fragment = host().childFragmentManager.run { executePendingTransactions(); primaryNavigationFragment!! }

    /** Taps a home entry and returns the page it opens. */
    fun open(entry: Int): View {
        page().requireView().findViewById<View>(entry).performClick()
        // The page is looked up again after the click, because the tap may have navigated to a new
        // fragment.
        return page().requireView()
    }

    fun rows(list: View): List<View> = waitFor {
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        val spec = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        // Measuring and laying out at a fixed 1280x800 size makes the adapter bind its visible
        // rows without a real window. takeIf yields null while there are no children, and a null
        // result becomes an empty list.
        rv.measure(spec(1280), spec(800)); rv.layout(0, 0, 1280, 800)
        (0 until rv.childCount).map { rv.getChildAt(it) }.takeIf { it.isNotEmpty() }
    } ?: emptyList()

    /**
     * Maps every row to the list that texts gives for it.
     */
    fun rowTexts(list: View) = rows(list).map { texts(it) }

    /** Pulls the list down: the layout shows its spinner and calls its refresh listener. */
    fun pull(list: View) {
        val swipe = list.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
        // Setting isRefreshing shows the spinner but does not call the listener, so the listener
        // is read from the private mListener field and invoked by hand.
        swipe.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}

class HelpTest : SignedInTest() {
    @Test
    fun expertsFromGrantsSearchAndRefresh() {
        signIn()
        val help = open(R.id.rl_remote_help)
        assertEquals(R.id.helpFragment, destination())
        waitUntil { rows(help).size == 3 }
        // Each row yields its name and role texts, in the order the server returns the experts.
        assertEquals(listOf(listOf("王专家", "专家"), listOf("李专家", "专家"), listOf("赵主任", "导管室")), rowTexts(help))
        val search = help.findViewById<EditText>(R.id.et_search)
        search.setText("李")
        // Typing one character narrows the list to the matching expert; clearing the field brings
        // back all three.
        waitUntil { rowTexts(help) == listOf(listOf("李专家", "专家")) }
        search.setText("")
        waitUntil { rows(help).size == 3 }
        // Removing expert 12 from device 1 only shows after a pull, and the pull must also clear
        // the refresh spinner.
        server.state().device(1).experts.remove(12)
        pull(help)
        waitUntil { rows(help).size == 2 && !help.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing }
    }

    @Test
    fun noGrantsShowsEmptyLayout() {
        signIn()
        server.state().device(1).experts.clear()
        val help = open(R.id.rl_remote_help)
        // With no experts the list shows a single empty-state row.
        waitUntil { rows(help).singleOrNull()?.id == R.id.empty }
    }

    @Test
    fun avatarOpensDetailsWithTopAndRemark() {
        signIn()
        val help = open(R.id.rl_remote_help)
        waitUntil { rows(help).size == 3 }
        rows(help)[0].findViewById<View>(R.id.iv_head).performClick()
        assertEquals(R.id.userInfoFragment, destination())
        val info = page().requireView()
        // The details load asynchronously, so the test waits for the phone number to appear.
        waitUntil { info.findViewById<SuperTextView>(R.id.fragment_user_phone).rightString == "13900000011" }
        // Checking the top switch stars the expert. Confirming an empty remark shows an error,
        // while a typed remark is saved and shown on the page.
        info.findViewById<SuperTextView>(R.id.fragment_top).switch.isChecked = true
        waitToast("置顶成功")
        info.findViewById<View>(R.id.fragment_user_remark).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_pos).performClick()
        waitToast("输入内容为空！")
        dialog.findViewById<EditText>(R.id.et_content).setText("老王")
        dialog.findViewById<View>(R.id.btn_pos).performClick()
        waitToast("修改备注成功")
        assertEquals("老王", info.findViewById<SuperTextView>(R.id.fragment_user_remark).rightString)
        // back on the list the starred expert comes first with its remark
        main.onBackPressed()
        waitUntil { rowTexts(page().requireView()).firstOrNull() == listOf("老王", "专家") }
    }

    @Test
    fun pickExpertStartsCall() {
        signIn()
        val help = open(R.id.rl_remote_help)
        waitUntil { rows(help).size == 3 }
        val right = help.findViewById<View>(R.id.view_toolbar_righttv)
        right.performClick()
        // Without a selection the toolbar button only shows a hint and starts nothing.
        waitToast("请先选择协助人！")
        rows(help)[1].performClick()
        assertTrue(rows(help)[1].findViewById<android.widget.CheckBox>(R.id.cb_check).isChecked)
        rows(help)[0].performClick()
        // Only one row can be selected: picking row 0 unchecks row 1.
        assertFalse(rows(help)[1].findViewById<android.widget.CheckBox>(R.id.cb_check).isChecked)
        right.performClick()
        // The call screen is started as an activity, so its intent is read from the shadow, and
        // the navigation is back at the home destination.
        val call = shadowOf(main).nextStartedActivity
        assertEquals(AudioCallActivity::class.java.name, call.component!!.className)
        assertEquals(AudioCallActivity.TYPE_CALL, call.getIntExtra(AudioCallActivity.PARAM_TYPE, 0))
        assertEquals(R.id.main_home, destination())
    }

    @Test
    fun recordsListMeetups() {
        signIn()
        val records = open(R.id.rl_remote_help_record)
        assertEquals(R.id.remoteRecordFragment, destination())
        // A user with no meetups sees a single empty row and no column header.
        waitUntil { rows(records).singleOrNull()?.id == R.id.empty }
        val header = records.findViewById<View>(R.id.include_item_title)
        assertFalse(header.isShown)
        val state = server.state()
        val me = state.user("13800000001")
        // One meetup is dissolved with 65, the value that shows up as the last text of its row,
        // and one is left open; the open meetup is listed first.
        state.dissolveMeetup(state.createMeetup(me, 1, 1, 11, 7)["meetupId"] as Int, 65, false)
        state.createMeetup(me, 1, 1, 12, 8)
        pull(records)
        waitUntil { rows(records).size == 2 }
        assertTrue(header.isShown)
        val open = rowTexts(records)[0]
        // The first four texts of a row are the caller's phone and device name, then the callee's
        // phone and name; an open meetup shows a dash and 0 at the end.
        assertEquals(listOf("13800000001", "导管室一", "13900000012", "李专家"), open.take(4))
        assertEquals(listOf("—", "0"), open.drop(5))
        assertEquals("65", rowTexts(records)[1].last())
    }
}
