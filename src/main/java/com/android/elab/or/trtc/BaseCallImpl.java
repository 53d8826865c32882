/*
 * One call's state lives in plain fields. The public methods move it forward, and the inner
 * Endpoint, handed to the cloud at login and logout, moves it on cloud events. Every outcome
 * reaches listeners through fire(), which adapts each listener with events() and delivers on the
 * main thread. init() must come first, then login(); call() needs a user who is online. Every
 * ending goes through clearCall(), so the service is idle again before listeners hear why.
 */
package com.android.elab.or.trtc;

import android.os.Handler;
import android.os.Looper;

import com.android.elab.or.trtc.audio.TRTCAudioCallListener;
import com.tencent.trtc.stub.CloudEndpoint;
import com.tencent.trtc.stub.TencentCloud;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * One-to-one call service over the IM signalling and TRTC rooms of {@link TencentCloud}, shared by
 * the audio and the video call. The caller enters a new room and invites the callee, sending the
 * custom data and device ids with the invitation; the callee accepts and enters that room, or
 * rejects; the caller may cancel while nobody answered; an invitation to someone already in a call
 * is refused as line busy; an unanswered one times out. When the other side leaves, or refuses, or
 * does not answer, the call ends. Listeners hear of all this on the main thread through the events
 * of {@link TRTCAudioCallListener}; a subclass turns them into calls on its own listener type.
 *
 * @param <L> the listener type of the subclass
 */
public abstract class BaseCallImpl<L> {

    /** Error codes of the call service (those of the cloud are passed on as they are). */
    public static final int ERR_NOT_INITIALIZED = -1001;
    /**
     * Reported through onError when call() finds a call already pending or running.
     */
    public static final int ERR_IN_CALL = -1002;
    /**
     * Reported by accept() when no invitation is waiting.
     */
    public static final int ERR_NO_INVITATION = -1003;

    /**
     * Caller goes IDLE, CALLING, then IN_CALL once the invitee accepts; callee goes IDLE, INVITED,
     * then IN_CALL on accept(); every ending returns to IDLE.
     */
    private enum State { IDLE, CALLING, INVITED, IN_CALL }

    /**
     * onInvited uses it to drop invitations of the other type; it also travels with each
     * invitation and with onRoomParamsCreated.
     */
    private final int callType;
    /**
     * fire() iterates a snapshot of this list, so a listener may add or remove listeners from
     * inside an event.
     */
    private final List<L> listeners = new CopyOnWriteArrayList<>();
    private final CloudEndpoint endpoint = new Endpoint();
    /**
     * Set only by init(); until then login() answers with ERR_NOT_INITIALIZED.
     */
    private boolean initialized;

    /**
     * Taken again on each login; when it differs, the old call's state is dropped.
     */
    private TencentCloud cloud;
    private String userId;
    private String userSig;
    private int sdkAppId;
    /**
     * Kept while logged out, so enterRoom() applies the last choice to every new room.
     */
    private boolean micMute;

    private State state = State.IDLE;
    /**
     * Event ids are matched against this to tell this call's events from others; it is null when
     * idle.
     */
    private String inviteId;
    private int roomId;
    private boolean inRoom;
    /**
     * Empty when idle; copied on the way in and on the way out, so no caller or listener holds
     * this array.
     */
    private int[] devices = new int[0];
    /**
     * Remote users seen entering the own room; the set drops duplicate enters, and the call ends
     * when it empties while IN_CALL.
     */
    private final Set<String> remoteUsers = new LinkedHashSet<>();

    /**
     * @param callType the call type this service places and answers (1 audio, 2 video)
     */
    protected BaseCallImpl(int callType) {
        this.callType = callType;
    }

    /** How {@code listener} receives the service's events. */
    protected abstract TRTCAudioCallListener events(L listener);

    /** Readies the service; needed once before {@link #login}. */
    public void init() {
        initialized = true;
    }

    /**
     * Logs {@code userId} in to the cloud with its signature; a different user logged in before is
     * hung up and logged out. The result reaches {@code callback} on the main thread.
     */
    public void login(int sdkAppId, String userId, String userSig, TIMActionCallBack callback) {
        if (!initialized) {
            post(() -> callback.onError(ERR_NOT_INITIALIZED, "init() must come before login()"));
            return;
        }
        // There are three cases. A new cloud drops the old call without telling it. The same cloud
        // with another user hangs up and logs that user out first. The same user simply logs in
        // again.
        TencentCloud current = TencentCloud.get();
        if (current != cloud) {
            // A fresh cloud knows nothing of the previous one's call.
            clearCall();
            cloud = current;
            this.userId = null;
        } else if (this.userId != null && !this.userId.equals(userId)) {
            hangup();
            cloud.logout(this.userId, endpoint);
            this.userId = null;
        }
        // A failed login leaves userSig and sdkAppId as they were; after a cloud or user switch
        // userId is already null, so call() reports not logged in.
        int code = cloud.login(sdkAppId, userId, userSig, endpoint);
        if (code != TencentCloud.OK) {
            post(() -> callback.onError(code, TencentCloud.message(code)));
            return;
        }
        this.userId = userId;
        this.userSig = userSig;
        this.sdkAppId = sdkAppId;
        post(callback::onSuccess);
    }

    /** Adds a listener (once; adding it again changes nothing). */
    public void addListener(L listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(L listener) {
        listeners.remove(listener);
    }

    /**
     * Calls {@code userId}: enters a new room and invites the user there; {@code deviceIds} and
     * {@code custom} travel with the invitation.
     */
    public void call(String userId, int[] deviceIds, String custom) {
        // this.userId is the caller and must be online; the parameter userId is the callee.
        if (this.userId == null || !cloud.isOnline(this.userId)) {
            fire(l -> l.onError(TencentCloud.ERR_NOT_LOGGED_IN, TencentCloud.message(TencentCloud.ERR_NOT_LOGGED_IN)));
            return;
        }
        if (state != State.IDLE) {
            fire(l -> l.onError(ERR_IN_CALL, "already in a call"));
            return;
        }
        // The room is entered before the invitation is sent, so the caller has already asked to
        // enter when the callee can accept.
        state = State.CALLING;
        // Copied so that later changes to the caller's array do not reach the call.
        devices = deviceIds.clone();
        roomId = cloud.newRoomId();
        enterRoom();
        // The returned id is what cancel, rejection and timeout events are matched against.
        inviteId = cloud.invite(this.userId, userId, callType, roomId, encodeData(custom, deviceIds));
    }

    /** Answers the invitation received last: enters its room. */
    public void accept() {
        if (state != State.INVITED) {
            fire(l -> l.onError(ERR_NO_INVITATION, "no invitation to accept"));
            return;
        }
        // If the cloud refuses the accept, the call is cleared without entering the room, so a new
        // invitation can be taken.
        int code = cloud.accept(userId, inviteId);
        if (code != TencentCloud.OK) {
            clearCall();
            fire(l -> l.onError(code, TencentCloud.message(code)));
            return;
        }
        // IN_CALL is set before entering, so a later remote leave ends the call.
        state = State.IN_CALL;
        enterRoom();
    }

    /** Refuses the invitation received last, if it is still waiting. */
    public void reject() {
        // This sends a refusal with lineBusy false; outside INVITED it does nothing, and no event
        // fires in either case.
        if (state == State.INVITED) {
            cloud.reject(userId, inviteId, false);
            clearCall();
        }
    }

    /**
     * Ends this side of the call: cancels an unanswered own invitation, refuses an unanswered one
     * received, leaves the room.
     */
    public void hangup() {
        // Only onExitRoom fires here, and only if the room was entered; a callee still INVITED was
        // never in it, so it hears nothing.
        if (state == State.CALLING) {
            cloud.cancel(userId, inviteId);
        } else if (state == State.INVITED) {
            cloud.reject(userId, inviteId, false);
        }
        if (leaveRoomAndClear()) {
            fire(l -> l.onExitRoom(0));
        }
    }

    /** Turns the microphone off (true) or on; the other side hears of it while in the room. */
    public void setMicMute(boolean isMute) {
        micMute = isMute;
        // With nobody logged in the setting is only stored; enterRoom() applies it later.
        if (userId != null) {
            cloud.setMicMute(userId, isMute);
        }
    }

    /** The user logged in, or null. */
    protected String getUserId() {
        return userId;
    }

    protected String getUserSig() {
        return userSig;
    }

    protected int getSdkAppId() {
        return sdkAppId;
    }

    /** The id of the invitation of the current call, or null. */
    protected String getInviteId() {
        return inviteId;
    }

    private void enterRoom() {
        // Mute is applied first, so the room starts with the stored setting.
        cloud.setMicMute(userId, micMute);
        // inRoom is set before asking to enter, so an onEnterRoom arriving during that request
        // already passes isOwnRoom().
        inRoom = true;
        cloud.enterRoom(userId, roomId);
    }

    /** Leaves the room if in it and clears the call; true when it was in the room. */
    private boolean leaveRoomAndClear() {
        // Read before clearCall() resets it; the result tells the caller whether onExitRoom is
        // due.
        boolean wasInRoom = inRoom;
        if (inRoom) {
            cloud.leaveRoom(userId, roomId);
        }
        clearCall();
        return wasInRoom;
    }

    /**
     * The call ended from the other side: leaves the room and clears the call first, then tells
     * the listeners why ({@code reason} fires those events), that the room was left and that the
     * call ended.
     */
    private void endCall(Runnable reason) {
        // Clearing before the events means listeners already see an idle service; for example,
        // call() from inside onCallEnd is not refused with ERR_IN_CALL.
        boolean wasInRoom = leaveRoomAndClear();
        reason.run();
        if (wasInRoom) {
            fire(l -> l.onExitRoom(0));
        }
        fire(TRTCAudioCallListener::onCallEnd);
    }

    /**
     * Login data, mic mute and listeners survive this reset.
     */
    private void clearCall() {
        state = State.IDLE;
        inviteId = null;
        roomId = 0;
        inRoom = false;
        devices = new int[0];
        remoteUsers.clear();
    }

    /**
     * A matching id is not enough: a callee holds the invited room id before accepting, and only
     * inRoom marks the room as entered.
     */
    private boolean isOwnRoom(int roomId) {
        return inRoom && roomId == this.roomId;
    }

    /** Runs an event for every listener, at once on the main thread, else posted to it. */
    private void fire(Consumer<TRTCAudioCallListener> event) {
        // Off the main thread the whole event is posted there and checked again; lambdas passed in
        // therefore capture values instead of reading fields later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            for (L listener : listeners) {
                event.accept(events(listener));
            }
        } else {
            post(() -> fire(event));
        }
    }

    private static void post(Runnable runnable) {
        // Posts go to the main looper's queue and run in the order they were posted.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static String encodeData(String custom, int[] deviceIds) {
        try {
            JSONArray ids = new JSONArray();
            for (int id : deviceIds) {
                ids.put(id);
            }
            // Example: custom "note" and devices {3, 5} give {"custom":"note","devices":[3,5]},
            // which onInvited parses back.
            return new JSONObject().put("custom", custom).put("devices", ids).toString();
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked and call() declares nothing.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Receives the cloud's events for the logged-in user (on the main thread) and moves the call
     * on; events of another invitation or room than the current call's are not this call's.
     */
    private final class Endpoint implements CloudEndpoint {

        /**
         * Connection events pass straight to listeners and leave the call as it is.
         */
        @Override
        public void onConnected() {
            fire(TRTCAudioCallListener::onConnected);
        }

        @Override
        public void onDisconnected(int code, String desc) {
            fire(l -> l.onDisconnected(code, desc));
        }

        @Override
        public void onForceOffline() {
            fire(TRTCAudioCallListener::onForceOffline);
        }

        @Override
        public void onUserSigExpired() {
            fire(TRTCAudioCallListener::onUserSigExpired);
        }

        @Override
        public void onInvited(String id, String inviter, String invitee, int type, int room, String data) {
            // An invitation of the other call type, or for another user, is dropped without an
            // answer.
            if (type != callType || !invitee.equals(userId)) {
                return;
            }
            // A busy service refuses with lineBusy true, which the calling side reports as
            // onLineBusy; the current call is untouched.
            if (state != State.IDLE) {
                cloud.reject(userId, id, true);
                return;
            }
            String custom = data;
            int[] ids = new int[0];
            // The caller's service sends {"custom":..., "devices":[...]}; other data is custom as it is.
            try {
                JSONObject json = new JSONObject(data);
                custom = json.optString("custom", "");
                JSONArray array = json.optJSONArray("devices");
                if (array != null) {
                    // Example: {"custom":"a","devices":[1,2]} gives custom "a" and ids {1, 2};
                    // without "custom" the text is "", and without "devices" there are no ids.
                    ids = new int[array.length()];
                    for (int i = 0; i < ids.length; i++) {
                        ids[i] = array.getInt(i);
                    }
                }
            } catch (JSONException notJson) {
                // A non-number among the devices also lands here; the ids go empty, but custom
                // keeps the value already parsed.
                ids = new int[0];
            }
            // No room is entered yet; accept() enters the room stored here.
            state = State.INVITED;
            inviteId = id;
            roomId = room;
            devices = ids;
            // A final copy is needed because custom is reassigned above and the lambda needs an
            // effectively final value.
            String customData = custom;
            fire(l -> l.onInvited(inviter, Collections.singletonList(invitee), false, type, customData));
        }

        @Override
        public void onInviteeAccepted(String id, String invitee) {
            // This only marks the call as running; the callee's arrival is reported by
            // onRemoteUserEnter.
            if (state == State.CALLING && id.equals(inviteId)) {
                state = State.IN_CALL;
            }
        }

        @Override
        public void onInviteeRejected(String id, String invitee, boolean lineBusy) {
            // Listeners then hear onLineBusy or onReject, then onExitRoom(0), then onCallEnd, in
            // that order.
            if (state != State.CALLING || !id.equals(inviteId)) {
                return;
            }
            if (lineBusy) {
                endCall(() -> fire(l -> l.onLineBusy(invitee)));
            } else {
                endCall(() -> fire(l -> l.onReject(invitee)));
            }
        }

        @Override
        public void onInvitationCancelled(String id, String inviter) {
            // The callee never entered the room, so only onCallingCancel fires, with no onExitRoom
            // or onCallEnd.
            if (state == State.INVITED && id.equals(inviteId)) {
                clearCall();
                fire(TRTCAudioCallListener::onCallingCancel);
            }
        }

        @Override
        public void onInvitationTimeout(String id, String inviter, String invitee) {
            // With no current invitation the ids never match. A callee's timeout just clears; a
            // caller's timeout ends the call with onNoResp and onCallingTimeout, before onExitRoom
            // and onCallEnd.
            if (!id.equals(inviteId)) {
                return;
            }
            if (state == State.INVITED) {
                clearCall();
                fire(TRTCAudioCallListener::onCallingTimeout);
            } else if (state == State.CALLING) {
                endCall(() -> {
                    fire(l -> l.onNoResp(invitee));
                    fire(TRTCAudioCallListener::onCallingTimeout);
                });
            }
        }

        @Override
        public void onEnterRoom(int room) {
            if (!isOwnRoom(room)) {
                return;
            }
            // Taken now because fire() may run the lambdas later, after the call has been cleared.
            String callId = inviteId;
            int[] callDevices = devices.clone();
            String me = userId;
            fire(l -> l.onRoomParamsCreated(null, room, callId, callType, callDevices));
            fire(l -> l.onUserEnter(me, room));
        }

        @Override
        public void onRemoteUserEnter(int room, String user) {
            // add() returns false for a user already present, so a repeated enter fires nothing.
            if (isOwnRoom(room) && remoteUsers.add(user)) {
                fire(l -> l.onUserEnter(user, room));
            }
        }

        @Override
        public void onRemoteUserLeave(int room, String user, int reason) {
            if (!isOwnRoom(room) || !remoteUsers.remove(user)) {
                return;
            }
            // Only a running call ends when the last remote user leaves; while still CALLING, the
            // leave is just reported.
            if (state == State.IN_CALL && remoteUsers.isEmpty()) {
                endCall(() -> fire(l -> l.onUserLeave(user, reason)));
            } else {
                fire(l -> l.onUserLeave(user, reason));
            }
        }

        @Override
        public void onRemoteAudioAvailable(int room, String user, boolean available) {
            if (isOwnRoom(room)) {
                fire(l -> l.onUserAudioAvailable(user, available));
            }
        }

        @Override
        public void onVoiceVolumes(int room, Map<String, Integer> volumes) {
            if (isOwnRoom(room)) {
                // Listeners get their own copy of the map.
                fire(l -> l.onUserVoiceVolume(new HashMap<>(volumes)));
            }
        }
    }
}
