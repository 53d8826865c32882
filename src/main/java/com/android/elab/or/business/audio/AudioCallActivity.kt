/*
 * Runs one audio call screen, either as caller or callee, on top of the shared TRTC audio call
 * instance and a view model that creates, joins and destroys the server room. Launch extras are
 * read in init to place or accept the call, and SDK callbacks then move the screen through
 * ringing, connected and ended states. When the other user enters, isInRoom is set and a
 * self-reposting Handler clock starts, which for outgoing calls also saves a LastRoomStatus each
 * second. Every end path goes through hangup or exit, and exit finishes the activity, after a
 * destroyRoom request for a connected outgoing call.
 */
package com.android.elab.or.business.audio

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import com.android.elab.etouch.R
import com.android.elab.etouch.databinding.ActivityAudioCallBinding
import com.android.elab.or.bean.LastRoomStatus
import com.android.elab.or.bean.RoomStatusBean
import com.android.elab.or.business.pay.PayActivity
import com.android.elab.or.persional.ETouchAccountProfileManager
import com.android.elab.or.trtc.IntentParams
import com.android.elab.or.trtc.UserModel
import com.android.elab.or.trtc.audio.TRTCAudioCallImpl
import com.android.elab.or.vm.BaseViewModel
import com.android.elab.or.vm.ETouchViewModel
import com.bumptech.glide.Glide
import com.telnono.androidx.dialog.ShowDirection
import com.telnono.androidx.dialog.SuperDialog
import com.telnono.arch.utils.DoubleUtils
import com.telnono.arch.utils.SizeUtils
import com.telnono.arch.utils.SoundUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AudioCallActivity : Hilt_AudioCallActivity<ActivityAudioCallBinding>() {
    /**
     * Set from the launch Intent; TYPE_CALL selects the caller branches and TYPE_BEING_CALLED the
     * callee branches of initIntent, onUserEnter and exit.
     */
    private var mCallType = 0
    /**
     * Becomes true only when the other user's identifier enters the room; it gates the mute toggle
     * and decides whether exit destroys the server room.
     */
    private var isInRoom = false

    private lateinit var otherUserModel: UserModel
    /**
     * Filled only by the createRoom callback on the caller side; it stays null for callees, and
     * while it is null, ticks save no LastRoomStatus and exit skips destroyRoom.
     */
    private var roomStatusBean: RoomStatusBean? = null
    private lateinit var meUserModel: UserModel

    private val viewModel by viewModels<ETouchViewModel>()

    private var mTimeCount = 0
    /**
     * What code the clock messages carry; the handler ignores messages with any other what value.
     */
    private var FLAG = 10002

    /**
     * Each FLAG message adds one second, redraws the label and posts the next FLAG one second
     * later, so the clock keeps itself going until stopTimeCount clears the queue.
     */
    private val mTimeHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == FLAG) {
                mTimeCount += 1
                mDataBinding.tvTime.text = getShowTime(mTimeCount)
                showTimeCount()
                // For a caller holding a room bean, the elapsed seconds are written to the profile
                // manager on every tick.
                roomStatusBean?.let {
                    if (mCallType == TYPE_CALL) {
                        ETouchAccountProfileManager.instance.lastRoomStatus =
                            LastRoomStatus(mTimeCount, mCallType, it)
                    }
                }
            }
        }
    }

    /**
     * Nothing is updated when no device is bound, so the flow panel keeps its layout defaults.
     */
    private fun updateDeviceInfo() {
        val bindDeviceBean = ETouchAccountProfileManager.instance.bindDeviceBean
        bindDeviceBean?.let {
            mDataBinding.includeFlowLayout.tvTouchDeviceName.text = bindDeviceBean.name
            changeFlowStatus(it.balance)
        }
    }

    /**
     * Example: a balance of 50 falls in 1..119, so the text and icon turn yellow and the tip is
     * shown.
     */
    private fun changeFlowStatus(flow: Int) {
        mDataBinding.includeFlowLayout.tvFlowLeft.text =
            String.format(resources.getString(R.string.tv_touch_left_flow), flow)
        var drawable = resources.getDrawable(R.drawable.icon_flow_normal)
        mDataBinding.includeFlowLayout.tvFlowLeft.setTextColor(resources.getColor(R.color.flow_normal))
        // Balance bands: above 119 shows normal with no tip, 1..119 shows yellow with a tip, and
        // 0 or below shows red with a tip.
        if (flow > 119) {
            mDataBinding.includeFlowLayout.tvFlowLeft.setTextColor(resources.getColor(R.color.flow_normal))
            drawable = resources.getDrawable(R.drawable.icon_flow_normal)
            mDataBinding.includeFlowLayout.tvFlowTips.visibility = View.GONE
        } else if (flow in 1..119) {
            mDataBinding.includeFlowLayout.tvFlowLeft.setTextColor(resources.getColor(R.color.flow_yellow))
            drawable = resources.getDrawable(R.drawable.icon_flow_yellow)
            mDataBinding.includeFlowLayout.tvFlowTips.visibility = View.VISIBLE
            mDataBinding.includeFlowLayout.tvFlowTips.setTextColor(resources.getColor(R.color.flow_yellow))
        } else if (flow <= 0) {
            mDataBinding.includeFlowLayout.tvFlowLeft.setTextColor(resources.getColor(R.color.flow_red))
            drawable = resources.getDrawable(R.drawable.icon_flow_red)
            mDataBinding.includeFlowLayout.tvFlowTips.visibility = View.VISIBLE
            mDataBinding.includeFlowLayout.tvFlowTips.setTextColor(resources.getColor(R.color.flow_red))
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so its minimum size is
        // applied first.
        drawable?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
        mDataBinding.includeFlowLayout.tvFlowLeft.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Order matters: initIntent sets meUserModel and otherUserModel, which initInfo then reads.
     */
    override fun init(root: View?) {
        super.init(root)
        setFullScreen()
        keepScreenOn()
        initIntent()
        initInfo()
        initListener()
        updateDeviceInfo()
    }

    /**
     * The microphone starts muted; both flags are pushed to the views in initListener.
     */
    private var isMuteMic = true
    private var isHandsFree = true

    private fun showTimeCount() {
        // Starts one tick a second from now; the handler then keeps posting further ticks.
        mTimeHandler.sendEmptyMessageDelayed(FLAG, 1000L)
    }

    private fun stopTimeCount() {
        // A null token removes every pending message, which ends the self-reposting clock chain.
        mTimeHandler.removeCallbacksAndMessages(null)
    }

    private fun initIntent() {
        // With no type extra the call is treated as outgoing, which is how startCallWithIds
        // launches.
        mCallType = this.intent.getIntExtra(PARAM_TYPE, TYPE_CALL)
        val intentParams: IntentParams =
            this.intent.getSerializableExtra(AudioCallActivity.PARAM_OTHER_INVITING_USER) as IntentParams
        // Only the first user model in the params is used as the other party.
        otherUserModel = intentParams.mUserModels[0]
        if (mCallType == TYPE_BEING_CALLED) {
            // A callee accepts at once and marks the other side online, since the caller is
            // already in the call.
            TRTCAudioCallImpl.sharedInstance(this).accept()
            mDataBinding.tctcAudioOther.isOnline = true
        } else {
            val bindDeviceBean = ETouchAccountProfileManager.instance.bindDeviceBean
            // With no bound device no call is placed and no ringback plays; otherwise the ids
            // extra, or else the single bound device id, goes with the call.
            if (bindDeviceBean != null) {
                TRTCAudioCallImpl.sharedInstance(this).call(otherUserModel.getTimIdentifier(),
                    intent.getIntArrayExtra(PARAM_IDS) ?: intArrayOf(bindDeviceBean.deviceId), "")
                SoundUtils.getInstance().play("ringback", true) //播放回铃
            }
        }
        val userInfo = ETouchAccountProfileManager.instance.userInfo
        // meUserModel is set only here; if userInfo is null it stays uninitialized and initInfo's
        // first read of it throws.
        if (userInfo != null) {
            meUserModel = UserModel(
                userInfo.timIdentifier,
                userInfo.userId,
                userInfo.nickName,
                userInfo.avatar,
                userInfo.userType
            )
        }
    }

    private fun initListener() {
        // The mute icon is selected when the mic is on, so its state is the inverse of isMuteMic.
        mDataBinding.imgMute.isSelected = !isMuteMic
        mDataBinding.imgHandsfree.isSelected = isHandsFree
        mDataBinding.llHangup.setOnClickListener { hangup() }
        mDataBinding.tvMute.text = if (isMuteMic) "麦克风已关" else "麦克风已开"
        TRTCAudioCallImpl.sharedInstance(this).setMicMute(isMuteMic)
        mDataBinding.llMute.setOnClickListener {
            // Taps are ignored until the other user has entered the room.
            if (!isInRoom) {
                return@setOnClickListener
            }
            isMuteMic = !isMuteMic
            TRTCAudioCallImpl.sharedInstance(this).setMicMute(isMuteMic)
            mDataBinding.tvMute.text = if (isMuteMic) "麦克风已关" else "麦克风已开"
            mDataBinding.imgMute.isSelected = !isMuteMic
        }
        mDataBinding.tvHandsfree.text = if (isHandsFree) "扬声器已开" else "扬声器已关"
        mDataBinding.llHandsfree.setOnClickListener {
            if (!isInRoom) {
                return@setOnClickListener
            }
        }
        mDataBinding.includeFlowLayout.btnPay.setOnClickListener {
            PayActivity.start(this)
        }
    }

    private fun hangup() {
        // The SDK is told to hang up before the screen runs its own exit steps.
        TRTCAudioCallImpl.sharedInstance(this).hangup()
        exit()
    }

    private fun initInfo() {
        // The flow panel stays hidden until onUserEnter shows it for the other user.
        mDataBinding.includeFlowLayout.tvName.visibility = View.GONE
        mDataBinding.tctcAudioMe.userId = meUserModel.timIdentifier
        Glide.with(this)
            .load(meUserModel.userAvatar)
            .centerCrop()
            .placeholder(R.drawable.logo_elab)
            .fitCenter()
            .into(mDataBinding.tctcAudioMe.getImageView())
        mDataBinding.tctcAudioMe.userName = meUserModel.userName
        mDataBinding.tctcAudioMe.isOnline = true
        mDataBinding.tctcAudioOther.userId = otherUserModel.timIdentifier
        Glide.with(this)
            .load(otherUserModel.userAvatar)
            .centerCrop()
            .placeholder(R.drawable.logo_elab)
            .fitCenter()
            .into(mDataBinding.tctcAudioOther.getImageView())
        mDataBinding.tctcAudioOther.userName = otherUserModel.userName
        // The other side shows offline until it enters, unless initIntent's callee branch already
        // set it online.
        mDataBinding.tctcAudioOther.isOnline = false
        mDataBinding.tctcAudioOther.showUserType(otherUserModel.userType)

        mDataBinding.includeFlowLayout.tvTouchDeviceName.setTextColor(resources.getColor(R.color.color_white))
        mDataBinding.includeFlowLayout.root.visibility = View.GONE
    }

    /**
     * Only a connected caller with a room bean destroys the room; on success it also closes the
     * web socket and clears the saved room status, on failure it just finishes, and every other
     * case finishes right away.
     */
    private fun exit() {
        stopTimeCount()
        if (mCallType == TYPE_CALL) {
            if (isInRoom && roomStatusBean != null) {
                roomStatusBean?.let {
                    viewModel.destroyRoom(it.meetupId, object : BaseViewModel.ResultAction<Void>() {
                        override fun onSuccess(result: Void?) {
                            super.onSuccess(result)
                            unInitWebSocket()
                            ETouchAccountProfileManager.instance.clearLastRoomStatus()
                            finish()
                        }

                        override fun onFailure(error: String?) {
                            super.onFailure(error)
                            finish()
                        }
                    })
                }
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    private fun getShowTime(count: Int): String {
        // Minutes are not wrapped into hours; 125 seconds shows "02 : 05" and 3700 shows "61 :
        // 40".
        return String.format("%02d : %02d", count / 60, count % 60)
    }

    override fun getLayout(): Int {
        return R.layout.activity_audio_call
    }

    override fun callType(): Int {
        return TRTCAudioCallImpl.CALL_TYPE_AUDIO
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ringback and the clock on every exit path, including reject or timeout before the
        // other side answered.
        SoundUtils.getInstance().stop("ringback")
        stopTimeCount()
    }

    private fun showTips() {
        SuperDialog.CommonBuilder(this)
            .setContentView(R.layout.dialog_view_force)
            .setCancelable(true)
            .setCanceledOnTouchOutside(false)
            .setGravity(Gravity.CENTER)
            .setOffsetY(SizeUtils.dp2px(100F))
            .setDefaultAnim()
            .setWidthRatio(0.3)
            .setShowDirection(ShowDirection.BOTTOM)
            .setText(R.id.tv_title, "您是否确认结束远程协助?")
            .setText(R.id.btn_pos, "确定") {
                hangup()
            }.setText(R.id.btn_neg, "取消") { dialog ->
                dialog.dismiss()
            }.build().show()
    }

    /**
     * Back does not leave directly; it asks for confirmation, and only the positive button hangs
     * up.
     */
    override fun onBackPressed() {
        showTips()
    }

    override fun onUserEnter(userId: String?, roomId: Int) {
        super.onUserEnter(userId, roomId)
        // Users are told apart by TIM identifier: the other side entering starts the connected
        // state, while our own entry sets up the server room.
        if (userId == otherUserModel.timIdentifier) {
            mDataBinding.tctcAudioOther.isOnline = true
            mDataBinding.tctcAudioOther.showUserType(otherUserModel.getUserType())
            isInRoom = true
            showTimeCount()
            SoundUtils.getInstance().stop("ringback")
            mDataBinding.includeFlowLayout.root.visibility = View.VISIBLE
            // Only the caller opens the web socket, and its exit path is the one that closes it.
            if (mCallType == TYPE_CALL) {
                initWebSocket()
            }
        } else if (userId == meUserModel.timIdentifier) {
            // A callee joins the existing room; a caller creates it and keeps the returned bean
            // for the clock and exit.
            if (mCallType == TYPE_BEING_CALLED) {
                viewModel.joinRoom(roomId)
            } else {
                viewModel.createRoom(roomId, otherUserModel.userId, object : BaseViewModel.ResultAction<RoomStatusBean>() {
                    override fun onSuccess(result: RoomStatusBean?) {
                        super.onSuccess(result)
                        roomStatusBean = result
                    }
                })
            }
        }
    }

    override fun onUserLeave(userId: String?, reason: Int) {
        super.onUserLeave(userId, reason)
        // Only the online marker changes; the clock and isInRoom are left as they are.
        if (userId == otherUserModel.timIdentifier) {
            mDataBinding.tctcAudioOther.isOnline = false
        }
    }

    override fun onReject(userId: String?) {
        super.onReject(userId)
        showToast("${otherUserModel.userName}已拒绝，远程协助结束")
        // exit is called without an SDK hangup; ringback is then stopped by onDestroy.
        exit()
    }

    /**
     * This callback and onLineBusy only show a toast; the call screen stays open.
     */
    override fun onNoResp(userId: String?) {
        super.onNoResp(userId)
        showToast("对方无响应！")
    }

    override fun onLineBusy(userId: String?) {
        super.onLineBusy(userId)
        showToast("对方忙线中...")
    }

    override fun onCallingCancel() {
        super.onCallingCancel()
        hangup()
    }

    override fun onCallingTimeout() {
        super.onCallingTimeout()
        showToast("${otherUserModel.userName}无应答，远程协助结束")
        hangup()
    }

    override fun onCallEnd() {
        super.onCallEnd()
        // The toast appears only if the call had connected; hangup follows either way.
        if (isInRoom) {
            showToast("对方已结束此次远程协助！")
        }
        hangup()
    }

    override fun onUserVoiceVolume(volumeMap: MutableMap<String, Int>?) {
        super.onUserVoiceVolume(volumeMap)
        if (volumeMap == null) {
            return
        }
        for ((key, value) in volumeMap) {
            // The local key is compared with the current profile's identifier; keys matching
            // neither party are ignored.
            if (key == ETouchAccountProfileManager.instance.userInfo?.timIdentifier) {
                mDataBinding.tctcAudioMe.audioVolumeProgress = value
            } else if (key == otherUserModel.timIdentifier) {
                mDataBinding.tctcAudioOther.audioVolumeProgress = value
            }
        }
    }

    companion object {
        const val PARAM_TYPE = "type"
        const val PARAM_OTHER_INVITING_USER = "other_inviting_user_model"
        const val PARAM_IDS = "ids"
        const val TYPE_CALL = 2
        const val TYPE_BEING_CALLED = 1
        const val FRIEND = "friend"

        @JvmStatic
        fun startCall(context: Context, otherInvitingUserModel: UserModel) {
            val starter = Intent(context, AudioCallActivity::class.java)
            starter.putExtra(PARAM_OTHER_INVITING_USER, IntentParams(otherInvitingUserModel))
            starter.putExtra(PARAM_TYPE, TYPE_CALL)
            context.startActivity(starter)
        }

        @JvmStatic
        fun startCallWithIds(context: Context, otherInvitingUserModel: UserModel, ids: IntArray) {
            // A fast repeated tap returns without launching; no type extra is set, so initIntent
            // defaults to TYPE_CALL and uses the given device ids.
            if (DoubleUtils.isFastDoubleClick()) return
            val starter = Intent(context, AudioCallActivity::class.java)
            starter.putExtra(PARAM_OTHER_INVITING_USER, IntentParams(otherInvitingUserModel))
            starter.putExtra(PARAM_IDS, ids)
            context.startActivity(starter)
        }

        @JvmStatic
        fun startBeingCall(context: Context, otherInvitingUserModel: UserModel) {
            // Launches the callee variant, whose initIntent accepts the pending invitation.
            if (DoubleUtils.isFastDoubleClick()) return
            val starter = Intent(context, AudioCallActivity::class.java)
            starter.putExtra(PARAM_OTHER_INVITING_USER, IntentParams(otherInvitingUserModel))
            starter.putExtra(PARAM_TYPE, TYPE_BEING_CALLED)
            context.startActivity(starter)
        }
    }
}
