/*
 * Gives call-capable activities a shared base that sets up one of two call singletons, video or
 * audio, picked by the subclass's callType(), logs in with the stored account profile, and
 * registers itself as their listener. It can also open an authenticated WebSocket through the
 * Autobahn library, whose events arrive on the same object. The setup order is init() then
 * initTRTC(); onForceOffline() runs it again and onDestroy() unregisters. initWebSocket() must
 * come before unInitWebSocket(). Nearly all callbacks only log, so subclasses override the ones
 * they act on.
 */
package com.android.elab.or.business

import android.view.View

import androidx.databinding.ViewDataBinding

import com.android.elab.or.domain.Server
import com.android.elab.or.persional.ETouchAccountProfileManager
import com.android.elab.or.trtc.TIMActionCallBack
import com.android.elab.or.trtc.audio.TRTCAudioCallImpl
import com.android.elab.or.trtc.audio.TRTCAudioCallListener
import com.android.elab.or.trtc.video.TRTCVideoCallImpl
import com.android.elab.or.trtc.video.TRTCVideoCallListener
import com.telnono.arch.base.BaseActivity
import com.telnono.arch.logger.Logger

import io.crossbar.autobahn.websocket.WebSocketConnection
import io.crossbar.autobahn.websocket.interfaces.IWebSocketConnectionHandler
import io.crossbar.autobahn.websocket.types.ConnectionResponse
import io.crossbar.autobahn.websocket.types.WebSocketOptions

/**
 * <pre>
 * desc   : Activity基类
</pre> *
 */
abstract class ELabBaseActivity<B : ViewDataBinding> : BaseActivity<B>(),
        TRTCVideoCallListener, TIMActionCallBack, TRTCAudioCallListener, IWebSocketConnectionHandler {


    private val TAG = "ELabBaseActivity"

    /**
     * Assigned only in initWebSocket(); calling unInitWebSocket() first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var connection: WebSocketConnection

    /**
     * Compared in initTRTC() against TRTCVideoCallImpl.CALL_TYPE_VIDEO and then
     * TRTCAudioCallImpl.CALL_TYPE_AUDIO; any other value sets up neither call stack.
     */
    abstract fun callType(): Int

    // type 2: video call, type 1: audio call
    fun initTRTC() {
        if (callType() == TRTCVideoCallImpl.CALL_TYPE_VIDEO) {
            TRTCVideoCallImpl.sharedInstance(this).init()
            // The video path unwraps sdkAppId with !!, so a missing profile or app id throws
            // NullPointerException here, while a null identifier or signature is passed on as is.
            TRTCVideoCallImpl.sharedInstance(this).login(
                    ETouchAccountProfileManager.getInstance().timProfile?.sdkAppId!!.toInt(),
                    ETouchAccountProfileManager.getInstance().userInfo?.timIdentifier,
                    ETouchAccountProfileManager.getInstance().timProfile?.userSign,
                    this)
            TRTCVideoCallImpl.sharedInstance(this).addListener(this)
        } else if (callType() == TRTCAudioCallImpl.CALL_TYPE_AUDIO) {
            TRTCAudioCallImpl.sharedInstance(this).init()
            // Unlike the video path, a null sdkAppId skips login without error, yet the listener
            // below is still added.
            ETouchAccountProfileManager.getInstance().timProfile?.sdkAppId?.let {
                TRTCAudioCallImpl.sharedInstance(this).login(it.toInt(),
                        ETouchAccountProfileManager.getInstance().userInfo?.timIdentifier,
                        ETouchAccountProfileManager.getInstance().timProfile?.userSign,
                        this)
            }
            TRTCAudioCallImpl.sharedInstance(this).addListener(this)
        }
    }

    fun initWebSocket() {
        connection = WebSocketConnection()
        val options = WebSocketOptions()
        // Automatic pings use an interval of 1 and a reply timeout of 10, so an idle link is
        // checked even when no messages flow.
        options.autoPingInterval = 1
        options.autoPingTimeout = 10
        val header: MutableMap<String?, String?> = LinkedHashMap()
        // Builds "<tokenType> <accessToken>": tokenType "Bearer" and token "abc" give "Bearer
        // abc"; if loginBean is null, Kotlin's nullable string concatenation yields "null null".
        header["Authorization"] = ETouchAccountProfileManager.getInstance().loginBean?.tokenType + " " + ETouchAccountProfileManager.getInstance().loginBean?.accessToken
        // The null argument is the subprotocol list; passing this activity as the handler routes
        // onConnect, onOpen, onMessage, onClose and the ping/pong callbacks below to it.
        connection.connect(Server.url("wss://api.example/ws"), null, this, options, header)
    }

    fun unInitWebSocket() {
        // 1000 is the WebSocket normal-closure code; the result is reported through onClose.
        connection.sendClose(1000)
    }

    /**
     * A subclass that overrides init without calling super skips call setup entirely.
     */
    override fun init(root: View?) {
        initTRTC()
    }

    /**
     * Unregisters from both call singletons regardless of callType(), so it does not depend on
     * which one initTRTC() set up.
     */
    override fun onDestroy() {
        super.onDestroy()
        TRTCAudioCallImpl.sharedInstance(this).removeListener(this)
        TRTCVideoCallImpl.sharedInstance(this).removeListener(this)
    }

    override fun onSuccess() {
        Logger.i("onSuccess tim login success")
    }

    override fun onError(code: Int, msg: String?) {
        Logger.i("onError, code=${code}, msg=${msg}")
        // Login failure is the only callback shown to the user, with message and code in a toast.
        showToast("TIM Login Failure, ${msg},${code}")
    }

    override fun onConnected() {
        Logger.i("onConnected")
    }

    override fun onWifiNeedAuth(msg: String?) {
        Logger.i("onWifiNeedAuth,${msg}")
    }

    override fun onDisconnected(code: Int, errMsg: String?) {
        Logger.i("onDisconnected, code=$code, msg=$errMsg")
    }

    override fun onInvited(sponsor: String?, userIdList: MutableList<String>?, isFromGroup: Boolean, callType: Int, custom: String?) {
        Logger.i("onInvited,sponsor=$sponsor,isFromGroup=$isFromGroup,callType=$callType,custom=${custom}")
    }

    override fun onGroupCallInviteeListUpdate(userIdList: MutableList<String>?) {
        Logger.i("onGroupCallInviteeListUpdate")
    }

    override fun onUserEnter(userId: String?, roomId: Int) {
        Logger.i("onUserEnter, userId=$userId,roomId=$roomId")
    }

    override fun onUserLeave(userId: String?, reason: Int) {
        Logger.i("onUserLeave, userId=$userId, reason=$reason")
    }

    override fun onReject(userId: String?) {
        Logger.i("onReject, userId=$userId")
    }

    override fun onNoResp(userId: String?) {
        Logger.i("onNoResp, userId=$userId")
    }

    override fun onLineBusy(userId: String?) {
        Logger.i("onLineBusy,  userId=$userId")
    }

    override fun onCallingCancel() {
        Logger.i("onCallingCancel")
    }

    override fun onCallingTimeout() {
        Logger.i("onCallingTimeout")
    }

    override fun onCallEnd() {
        Logger.i("onCallEnd")
    }

    override fun onUserVideoAvailable(userId: String?, isVideoAvailable: Boolean) {
        Logger.i("onUserVideoAvailable, userId=$userId, isVideoAvailable=${isVideoAvailable}")
    }

    override fun onUserAudioAvailable(userId: String?, available: Boolean) {
        Logger.i("onUserAudioAvailable, userId=$userId, available=${available}")
    }

    override fun onUserVoiceVolume(volumeMap: MutableMap<String, Int>?) {
    }

    override fun onConnectionLost() {
        Logger.i("onConnectionLost")
    }

    override fun onTryToReconnect() {
        Logger.i("onTryToReconnect")
    }

    override fun onConnectionRecovery() {
        Logger.i("onConnectionRecovery")
    }

    override fun onSingleUpdate(userId: String?, networkQualities: IntArray?) {
        Logger.i("onSingleUpdate")
    }

    override fun onSpecialScreening() {
        Logger.i("onSpecialScreening")
    }

    override fun onExitRoom(reason: Int) {
        Logger.i("onExitRoom, reason:${reason}")
    }

    override fun onForceOffline() {
        Logger.i("onForceOffline")
        // Removes the video listener before initTRTC() adds it again, so it is not registered
        // twice; initTRTC() then logs in again with the current profile.
        TRTCVideoCallImpl.sharedInstance(this).removeListener(this)
        initTRTC()
    }

    override fun onUserSigExpired() {
        Logger.i("onUserSigExpired")
    }

    override fun onTimMessageSended(action: Int) {
        Logger.i("onTimMessageSended=$action")
    }

    override fun onTimMessageFailed(action: Int, code: Int, desc: String) {
        Logger.i("onTimMessageFailed=$action")
    }

    override fun onRoomParamsCreated(curGroupId: String?, mCurRoomID: Int, mCurCallID: String?, curCallType: Int, devices: IntArray) {
        Logger.i("onRoomParamsCreated: curGroupId=${curGroupId},mCurRoomID=${mCurRoomID},mCurCallID=${mCurCallID},curCallType=${curCallType}")
    }

    override fun onConnect(response: ConnectionResponse?) {
        Logger.i("WebSocket onConnect: $response")
    }

    override fun onOpen() {
        Logger.i("WebSocket onOpen")
    }

    override fun onClose(code: Int, reason: String?) {
        Logger.i("WebSocket onClose, code:$code, reason: $reason")
    }

    /**
     * Text frames are only logged; subclasses override this to act on them.
     */
    override fun onMessage(payload: String?) {
        Logger.i("WebSocket onMessage， $payload")
    }

    /**
     * Interpolating a ByteArray prints its reference, not its contents.
     */
    override fun onMessage(payload: ByteArray?, isBinary: Boolean) {
        Logger.i("WebSocket onMessage, $payload, $isBinary")
    }

    override fun onPing() {
        Logger.i("WebSocket onPing")
    }

    override fun onPing(payload: ByteArray?) {
        Logger.i("WebSocket onPing, $payload")
    }

    override fun onPong() {
        Logger.i("WebSocket onPong")
    }

    override fun onPong(payload: ByteArray?) {
        Logger.i("WebSocket onPong, $payload")
    }

    /**
     * Only logs; unInitWebSocket() uses the connection assigned in initWebSocket(), not this
     * argument.
     */
    override fun setConnection(connection: WebSocketConnection?) {
        Logger.i("WebSocket setConnection, $connection")
    }

}
