/*
 * Lazily created, process-wide video call service that reuses the shared call logic of
 * BaseCallImpl, which reports events through the audio listener interface. Each registered video
 * listener is wrapped in an inner adapter. The adapter forwards most events one to one, replaces
 * some invitation and room arguments with values read from the service, and drops the IM
 * connection events. Because the adapter is an inner class, it reads those values from this single
 * service instance at the moment each event arrives.
 */
package com.android.elab.or.trtc.video;

import android.content.Context;

import com.android.elab.or.trtc.BaseCallImpl;
import com.android.elab.or.trtc.audio.TRTCAudioCallListener;

import java.util.List;
import java.util.Map;

/**
 * The app's video call service (call type 2): one instance per process, the call protocol of
 * {@link BaseCallImpl}, events told to {@link TRTCVideoCallListener}s.
 */
public class TRTCVideoCallImpl extends BaseCallImpl<TRTCVideoCallListener> {

    public static final int CALL_TYPE_VIDEO = 2;

    private static TRTCVideoCallImpl instance;

    private TRTCVideoCallImpl() {
        super(CALL_TYPE_VIDEO);
    }

    /** The service; the in-process cloud needs no context, the parameter keeps the usual form. */
    public static synchronized TRTCVideoCallImpl sharedInstance(Context context) {
        // Synchronized lazy creation, so concurrent first calls still share one instance. The
        // context is never read.
        if (instance == null) {
            instance = new TRTCVideoCallImpl();
        }
        return instance;
    }

    @Override
    protected TRTCAudioCallListener events(TRTCVideoCallListener listener) {
        // Each call returns a fresh wrapper, so every video listener gets its own adapter.
        return new VideoEvents(listener);
    }

    /**
     * Passes the service's events to a video listener. It gets the invitation id with an
     * invitation and its own login (user, room, signature, SDKAppID; the in-process cloud measures
     * no network quality) as room parameters; the IM connection events are not part of its
     * interface.
     */
    private final class VideoEvents implements TRTCAudioCallListener {

        /**
         * The wrapped listener. Every event reaches it with the same arguments unless a method
         * here says otherwise.
         */
        private final TRTCVideoCallListener listener;

        VideoEvents(TRTCVideoCallListener listener) {
            this.listener = listener;
        }

        @Override
        public void onConnected() {
            // TRTCVideoCallListener has no IM connection callbacks.
        }

        @Override
        public void onDisconnected(int code, String msg) {
            // TRTCVideoCallListener has no IM connection callbacks.
        }

        @Override
        public void onWifiNeedAuth(String name) {
            // TRTCVideoCallListener has no IM connection callbacks.
        }

        @Override
        public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType, String custom) {
            // The inviter's custom data is dropped. The last argument is replaced with
            // getInviteId(), read from the service when the event fires.
            listener.onInvited(sponsor, userIdList, isFromGroup, callType, getInviteId());
        }

        @Override
        public void onRoomParamsCreated(String groupId, int roomId, String callId, int callType, int[] devices) {
            // Only roomId is taken from the event; groupId, callId, callType and devices are
            // ignored. For example, an event for room 1234 reaches the listener as (current user
            // id, 1234, current signature, current SDKAppID, empty array).
            listener.onRoomParamsCreated(getUserId(), roomId, getUserSig(), getSdkAppId(), new int[0]);
        }

        @Override
        public void onUserEnter(String userId, int roomId) {
            listener.onUserEnter(userId, roomId);
        }

        @Override
        public void onUserLeave(String userId, int reason) {
            listener.onUserLeave(userId, reason);
        }

        @Override
        public void onReject(String userId) {
            listener.onReject(userId);
        }

        @Override
        public void onNoResp(String userId) {
            listener.onNoResp(userId);
        }

        @Override
        public void onLineBusy(String userId) {
            listener.onLineBusy(userId);
        }

        @Override
        public void onCallingCancel() {
            listener.onCallingCancel();
        }

        @Override
        public void onCallingTimeout() {
            listener.onCallingTimeout();
        }

        @Override
        public void onCallEnd() {
            listener.onCallEnd();
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            listener.onUserAudioAvailable(userId, available);
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
            listener.onUserVoiceVolume(volumeMap);
        }

        @Override
        public void onExitRoom(int reason) {
            listener.onExitRoom(reason);
        }

        @Override
        public void onError(int code, String msg) {
            listener.onError(code, msg);
        }

        @Override
        public void onUserSigExpired() {
            listener.onUserSigExpired();
        }

        @Override
        public void onForceOffline() {
            listener.onForceOffline();
        }
    }
}
