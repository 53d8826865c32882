// Stands in for the listener side of Tencent's IM + TRTC SDKs (connection, signalling and room
// callbacks of closed native SDKs), flattened into one interface for the in-process TencentCloud.
package com.tencent.trtc.stub;

import java.util.Map;

/**
 * One device's connection to {@link TencentCloud}: what the cloud tells a logged-in identifier.
 * Every call arrives on the Android main thread, in the order the cloud sent them.
 */
public interface CloudEndpoint {

    /** Logged in. */
    void onConnected();

    /** The connection dropped; the identifier is logged out. */
    void onDisconnected(int code, String desc);

    /** Logged out by the cloud (another login took the account). */
    void onForceOffline();

    /** The login's user signature expired; the identifier is logged out. */
    void onUserSigExpired();

    /** {@code inviter} invites {@code invitee} (this endpoint's identifier) into room {@code roomId}. */
    void onInvited(String inviteId, String inviter, String invitee, int callType, int roomId, String data);

    void onInviteeAccepted(String inviteId, String invitee);

    /** The invitee refused; {@code lineBusy} when it refused because it is in another call. */
    void onInviteeRejected(String inviteId, String invitee, boolean lineBusy);

    void onInvitationCancelled(String inviteId, String inviter);

    /** Nobody answered in time; sent to both inviter and invitee. */
    void onInvitationTimeout(String inviteId, String inviter, String invitee);

    /** This endpoint's identifier is now in the room. */
    void onEnterRoom(int roomId);

    /** Another user is in the room (also sent, one by one, for those already there on entering). */
    void onRemoteUserEnter(int roomId, String userId);

    /** Another user left the room; reason 0 = left by itself. */
    void onRemoteUserLeave(int roomId, String userId, int reason);

    /** Another user's microphone went on (true) or off (false). */
    void onRemoteAudioAvailable(int roomId, String userId, boolean available);

    /** Voice volume (0-100) of every user in the room, muted ones as 0. */
    void onVoiceVolumes(int roomId, Map<String, Integer> volumes);
}
