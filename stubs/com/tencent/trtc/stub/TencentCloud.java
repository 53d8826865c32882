// Stands in for Tencent's cloud services behind the IM and TRTC SDKs (account login, friendship
// storage, call signalling, TRTC rooms) and for the other devices taking part in calls.
package com.tencent.trtc.stub;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * An in-process IM + TRTC cloud. It keeps accounts (login state, user signatures, friends, own
 * profile), invitations between identifiers (accept, reject, line busy, cancel, timeout after
 * {@link #setInviteTimeoutSeconds(int)} seconds, 30 by default) and rooms (who is in, microphone
 * state, voice volume). Devices take part through a {@link CloudEndpoint}: the app's call service
 * logs in with one, and {@link #peer(String)} gives tests and runs a {@link Peer} that plays another
 * device. Events reach endpoints on the Android main thread.
 */
public final class TencentCloud {

    public static final int OK = 0;
    /** Error codes of this stand-in. */
    public static final int ERR_INVALID_USER_ID = 6017;
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_USER_SIG_EMPTY = 70002;
    public static final int ERR_USER_SIG_EXPIRED = 70001;
    public static final int ERR_NOT_FRIEND = 30001;
    public static final int ERR_INVALID_INVITATION = 8010;

    public static final int DEFAULT_INVITE_TIMEOUT_SECONDS = 30;

    /** Numbering shared by every instance, so ids of a cloud dropped by {@link #reset()} never come back. */
    private static final AtomicInteger INVITE_SEQ = new AtomicInteger();
    private static final AtomicInteger ROOM_SEQ = new AtomicInteger(10000);

    private static TencentCloud instance;

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Invitation> invitations = new LinkedHashMap<>();
    private final Map<Integer, Set<String>> rooms = new HashMap<>();
    private final Map<String, Peer> peers = new HashMap<>();
    private String localUser;
    private int inviteTimeoutSeconds = DEFAULT_INVITE_TIMEOUT_SECONDS;
    private volatile boolean closed;

    private TencentCloud() {
    }

    public static synchronized TencentCloud get() {
        if (instance == null) {
            instance = new TencentCloud();
        }
        return instance;
    }

    /** Drops all state (accounts, friends, calls, rooms, peers); events still queued for the old cloud are not delivered. */
    public static synchronized void reset() {
        if (instance != null) {
            instance.closed = true;
        }
        instance = new TencentCloud();
    }

    /** The device playing {@code identifier} on the current cloud, logged in on first use. */
    public static Peer peer(String identifier) {
        return get().peerOf(identifier);
    }

    public static String message(int code) {
        switch (code) {
            case OK: return "ok";
            case ERR_INVALID_USER_ID: return "identifier is empty";
            case ERR_NOT_LOGGED_IN: return "not logged in";
            case ERR_USER_SIG_EMPTY: return "userSig is empty";
            case ERR_USER_SIG_EXPIRED: return "userSig expired";
            case ERR_NOT_FRIEND: return "not a friend";
            case ERR_INVALID_INVITATION: return "no such pending invitation";
            default: return "error " + code;
        }
    }

    public synchronized void setInviteTimeoutSeconds(int seconds) {
        inviteTimeoutSeconds = seconds;
    }

    // ---- accounts and login -------------------------------------------------------------------

    /**
     * Logs {@code userId} in on this device through {@code endpoint}; the endpoint then receives
     * the account's events. Logging in again with an endpoint already logged in changes nothing.
     *
     * @return {@link #OK} or an error code (empty identifier or signature, expired signature)
     */
    public synchronized int login(int sdkAppId, String userId, String userSig, CloudEndpoint endpoint) {
        if (userId == null || userId.isEmpty()) {
            return ERR_INVALID_USER_ID;
        }
        if (userSig == null || userSig.isEmpty()) {
            return ERR_USER_SIG_EMPTY;
        }
        Account account = account(userId);
        if (account.expiredSigs.contains(userSig)) {
            return ERR_USER_SIG_EXPIRED;
        }
        account.userSig = userSig;
        localUser = userId;
        if (!account.endpoints.contains(endpoint)) {
            account.endpoints.add(endpoint);
            post(endpoint::onConnected);
        }
        return OK;
    }

    /** Ends {@code endpoint}'s login of {@code userId}. */
    public synchronized void logout(String userId, CloudEndpoint endpoint) {
        Account account = accounts.get(userId);
        if (account != null) {
            account.endpoints.remove(endpoint);
        }
    }

    public synchronized boolean isOnline(String userId) {
        Account account = accounts.get(userId);
        return account != null && !account.endpoints.isEmpty();
    }

    /** The identifier last logged in through {@link #login}, or null when it is no longer logged in. */
    public synchronized String localUser() {
        return localUser != null && isOnline(localUser) ? localUser : null;
    }

    /** Marks the signature {@code userId} logged in with as expired: it is logged out and told so. */
    public synchronized void expireUserSig(String userId) {
        Account account = account(userId);
        if (account.userSig != null) {
            account.expiredSigs.add(account.userSig);
        }
        dropEndpoints(account, CloudEndpoint::onUserSigExpired);
    }

    /** Logs {@code userId} out everywhere, each endpoint being told it was forced offline. */
    public synchronized void kickOffline(String userId) {
        dropEndpoints(account(userId), CloudEndpoint::onForceOffline);
    }

    /** Cuts {@code userId}'s connection: it is logged out, each endpoint getting onDisconnected. */
    public synchronized void disconnect(String userId, int code, String desc) {
        dropEndpoints(account(userId), e -> e.onDisconnected(code, desc));
    }

    private void dropEndpoints(Account account, Consumer<CloudEndpoint> event) {
        List<CloudEndpoint> dropped = new ArrayList<>(account.endpoints);
        account.endpoints.clear();
        post(() -> dropped.forEach(event));
    }

    // ---- friendship ---------------------------------------------------------------------------

    /** Makes {@code friendId} a friend of {@code owner}; an existing friend keeps its fields. */
    public synchronized void addFriend(String owner, String friendId) {
        account(owner).friends.putIfAbsent(friendId, new HashMap<>());
    }

    /** A copy of the fields {@code owner} keeps for {@code friendId}, or null when not a friend. */
    public synchronized Map<String, Object> friendFields(String owner, String friendId) {
        Map<String, Object> fields = account(owner).friends.get(friendId);
        return fields == null ? null : new HashMap<>(fields);
    }

    /** Writes friendship fields; false when {@code friendId} is not a friend of {@code owner}. */
    public synchronized boolean modifyFriend(String owner, String friendId, Map<String, Object> values) {
        Map<String, Object> fields = account(owner).friends.get(friendId);
        if (fields == null) {
            return false;
        }
        fields.putAll(values);
        return true;
    }

    public synchronized void modifyProfile(String owner, Map<String, Object> values) {
        account(owner).profile.putAll(values);
    }

    /** A copy of {@code owner}'s own profile fields. */
    public synchronized Map<String, Object> profile(String owner) {
        return new HashMap<>(account(owner).profile);
    }

    // ---- signalling ---------------------------------------------------------------------------

    /**
     * Invites {@code invitee} into {@code roomId}. A busy invitee (in a room or in another pending
     * invitation) refuses at once with line busy; an invitee not logged in gets nothing and the
     * invitation times out.
     *
     * @return the invitation id, or null when {@code inviter} is not logged in
     */
    public synchronized String invite(String inviter, String invitee, int callType, int roomId, String data) {
        if (!isOnline(inviter)) {
            return null;
        }
        Invitation invitation = new Invitation("invite-" + INVITE_SEQ.incrementAndGet(),
                inviter, invitee, callType, roomId, data);
        if (isBusy(invitee)) {
            invitations.put(invitation.id, invitation);
            invitation.pending = false;
            postTo(inviter, e -> e.onInviteeRejected(invitation.id, invitee, true));
            return invitation.id;
        }
        invitations.put(invitation.id, invitation);
        postTo(invitee, e -> e.onInvited(invitation.id, inviter, invitee, callType, roomId, data));
        new Handler(Looper.getMainLooper()).postDelayed(() -> timeout(invitation), inviteTimeoutSeconds * 1000L);
        return invitation.id;
    }

    public synchronized int accept(String invitee, String inviteId) {
        return close(inviteId, invitee, false, e -> e.onInviteeAccepted(inviteId, invitee));
    }

    /** The invitee refuses; {@code lineBusy} tells the inviter it is in another call. */
    public synchronized int reject(String invitee, String inviteId, boolean lineBusy) {
        return close(inviteId, invitee, false, e -> e.onInviteeRejected(inviteId, invitee, lineBusy));
    }

    public synchronized int cancel(String inviter, String inviteId) {
        return close(inviteId, inviter, true, e -> e.onInvitationCancelled(inviteId, inviter));
    }

    /** Ends the pending invitation that {@code userId} (its inviter, or its invitee) answers, and tells the other party. */
    private int close(String inviteId, String userId, boolean asInviter, Consumer<CloudEndpoint> event) {
        Invitation invitation = pendingFor(inviteId, userId, asInviter);
        if (invitation == null) {
            return ERR_INVALID_INVITATION;
        }
        if (!isOnline(userId)) {
            return ERR_NOT_LOGGED_IN;
        }
        invitation.pending = false;
        postTo(asInviter ? invitation.invitee : invitation.inviter, event);
        return OK;
    }

    private synchronized void timeout(Invitation invitation) {
        if (closed || !invitation.pending) {
            return;
        }
        invitation.pending = false;
        postTo(invitation.inviter, e -> e.onInvitationTimeout(invitation.id, invitation.inviter, invitation.invitee));
        postTo(invitation.invitee, e -> e.onInvitationTimeout(invitation.id, invitation.inviter, invitation.invitee));
    }

    private Invitation pendingFor(String inviteId, String userId, boolean asInviter) {
        Invitation invitation = invitations.get(inviteId);
        if (invitation == null || !invitation.pending) {
            return null;
        }
        return (asInviter ? invitation.inviter : invitation.invitee).equals(userId) ? invitation : null;
    }

    /** The latest invitation still waiting for {@code invitee}'s answer, or null. */
    private Invitation pendingTo(String invitee) {
        Invitation latest = null;
        for (Invitation invitation : invitations.values()) {
            if (invitation.pending && invitation.invitee.equals(invitee)) {
                latest = invitation;
            }
        }
        return latest;
    }

    private boolean isBusy(String userId) {
        if (account(userId).room != null) {
            return true;
        }
        for (Invitation invitation : invitations.values()) {
            if (invitation.pending && (invitation.inviter.equals(userId) || invitation.invitee.equals(userId))) {
                return true;
            }
        }
        return false;
    }

    // ---- rooms --------------------------------------------------------------------------------

    /** A room id no room uses yet. */
    public synchronized int newRoomId() {
        int roomId;
        do {
            roomId = ROOM_SEQ.incrementAndGet();
        } while (rooms.containsKey(roomId));
        return roomId;
    }

    /**
     * Puts {@code userId} in {@code roomId} (leaving the room it was in). It is told it entered and
     * who is already there (with their microphones that are on); those are told it entered.
     */
    public synchronized void enterRoom(String userId, int roomId) {
        Account account = account(userId);
        if (account.room != null && account.room == roomId) {
            return;
        }
        if (account.room != null) {
            leaveRoom(userId, account.room);
        }
        Set<String> members = rooms.computeIfAbsent(roomId, id -> new LinkedHashSet<>());
        List<String> present = new ArrayList<>(members);
        members.add(userId);
        account.room = roomId;
        postTo(userId, e -> e.onEnterRoom(roomId));
        for (String other : present) {
            boolean otherAudio = !account(other).micMuted;
            postTo(userId, e -> e.onRemoteUserEnter(roomId, other));
            if (otherAudio) {
                postTo(userId, e -> e.onRemoteAudioAvailable(roomId, other, true));
            }
            postTo(other, e -> e.onRemoteUserEnter(roomId, userId));
            if (!account.micMuted) {
                postTo(other, e -> e.onRemoteAudioAvailable(roomId, userId, true));
            }
        }
    }

    /** Takes {@code userId} out of {@code roomId}; the others are told it left (reason 0). */
    public synchronized void leaveRoom(String userId, int roomId) {
        Account account = account(userId);
        if (account.room == null || account.room != roomId) {
            return;
        }
        account.room = null;
        Set<String> members = rooms.get(roomId);
        members.remove(userId);
        if (members.isEmpty()) {
            rooms.remove(roomId);
        }
        for (String other : members) {
            postTo(other, e -> e.onRemoteUserLeave(roomId, userId, 0));
        }
    }

    /** The users in {@code roomId}, in order of entering. */
    public synchronized List<String> roomMembers(int roomId) {
        Set<String> members = rooms.get(roomId);
        return members == null ? Collections.emptyList() : new ArrayList<>(members);
    }

    /** The room {@code userId} is in, or 0. */
    public synchronized int roomOf(String userId) {
        Integer room = account(userId).room;
        return room == null ? 0 : room;
    }

    /** Turns {@code userId}'s microphone off or on; the others in its room are told. */
    public synchronized void setMicMute(String userId, boolean muted) {
        Account account = account(userId);
        if (account.micMuted == muted) {
            return;
        }
        account.micMuted = muted;
        if (account.room != null) {
            int roomId = account.room;
            for (String other : rooms.get(roomId)) {
                if (!other.equals(userId)) {
                    postTo(other, e -> e.onRemoteAudioAvailable(roomId, userId, !muted));
                }
            }
        }
    }

    /** Sets how loud {@code userId} speaks (0-100); everyone in its room gets the room's volumes. */
    public synchronized void setVoiceVolume(String userId, int volume) {
        // Volumes go out once, only when a member's volume is set, unlike TRTC, which reports them
        // periodically at the interval given to enableAudioVolumeEvaluation.
        Account account = account(userId);
        account.volume = volume;
        if (account.room != null) {
            int roomId = account.room;
            Map<String, Integer> volumes = new LinkedHashMap<>();
            for (String member : rooms.get(roomId)) {
                Account memberAccount = account(member);
                volumes.put(member, memberAccount.micMuted ? 0 : memberAccount.volume);
            }
            for (String member : rooms.get(roomId)) {
                postTo(member, e -> e.onVoiceVolumes(roomId, new HashMap<>(volumes)));
            }
        }
    }

    // ---- delivery -----------------------------------------------------------------------------

    private Account account(String userId) {
        return accounts.computeIfAbsent(userId, id -> new Account());
    }

    private void postTo(String userId, Consumer<CloudEndpoint> event) {
        List<CloudEndpoint> targets = new ArrayList<>(account(userId).endpoints);
        if (!targets.isEmpty()) {
            post(() -> targets.forEach(event));
        }
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!closed) {
                runnable.run();
            }
        });
    }

    private synchronized Peer peerOf(String identifier) {
        Peer peer = peers.computeIfAbsent(identifier, Peer::new);
        Account account = account(identifier);
        if (!account.endpoints.contains(peer)) {
            account.endpoints.add(peer);
            post(peer::onConnected);
        }
        return peer;
    }

    private static final class Account {
        final List<CloudEndpoint> endpoints = new ArrayList<>();
        final Set<String> expiredSigs = new HashSet<>();
        final Map<String, Map<String, Object>> friends = new LinkedHashMap<>();
        final Map<String, Object> profile = new HashMap<>();
        String userSig;
        Integer room;
        boolean micMuted;
        int volume;
    }

    private static final class Invitation {
        final String id;
        final String inviter;
        final String invitee;
        final int callType;
        final int roomId;
        final String data;
        boolean pending = true;

        Invitation(String id, String inviter, String invitee, int callType, int roomId, String data) {
            this.id = id;
            this.inviter = inviter;
            this.invitee = invitee;
            this.callType = callType;
            this.roomId = roomId;
            this.data = data;
        }
    }

    /**
     * Another device, logged in as one identifier, driven by a test or a run. It acts like a call
     * service: {@link #invite} enters a new room and invites, {@link #accept} answers and enters the
     * invitation's room, and when everyone else has left its room (or its invitation is refused or
     * unanswered) it leaves too. What it was told is kept in {@link #getEvents()}: "connected",
     * "disconnected:&lt;code&gt;", "forceOffline", "userSigExpired", "invited:&lt;inviter&gt;",
     * "accepted:&lt;invitee&gt;", "rejected:&lt;invitee&gt;", "lineBusy:&lt;invitee&gt;",
     * "cancelled:&lt;inviter&gt;", "timeout", "enterRoom:&lt;roomId&gt;", "userEnter:&lt;id&gt;",
     * "userLeave:&lt;id&gt;", "audioAvailable:&lt;id&gt;:&lt;true|false&gt;", "volumes:&lt;map&gt;", "callEnd".
     * Events arrive on the main thread (idle the main looper before reading them); the state getters
     * read the cloud directly.
     */
    public final class Peer implements CloudEndpoint {

        public static final int CALL_TYPE_AUDIO = 1;

        private final String identifier;
        private final List<String> events = Collections.synchronizedList(new ArrayList<>());
        private String outgoingInviteId;

        private Peer(String identifier) {
            this.identifier = identifier;
        }

        public String getIdentifier() {
            return identifier;
        }

        /** Enters a new room and invites {@code toUserId} to an audio call there. */
        public String invite(String toUserId) {
            return invite(toUserId, CALL_TYPE_AUDIO, "");
        }

        /** Enters a new room and invites {@code toUserId} there with this call type and data. */
        public String invite(String toUserId, int callType, String data) {
            synchronized (TencentCloud.this) {
                if (!isOnline(identifier)) {
                    throw new IllegalStateException(identifier + " is not logged in");
                }
                int roomId = newRoomId();
                TencentCloud.this.enterRoom(identifier, roomId);
                outgoingInviteId = TencentCloud.this.invite(identifier, toUserId, callType, roomId, data);
                return outgoingInviteId;
            }
        }

        /** Accepts the latest invitation waiting for this identifier and enters its room. */
        public void accept() {
            synchronized (TencentCloud.this) {
                Invitation invitation = waiting();
                check(TencentCloud.this.accept(identifier, invitation.id));
                TencentCloud.this.enterRoom(identifier, invitation.roomId);
            }
        }

        /** Refuses the latest invitation waiting for this identifier. */
        public void reject() {
            synchronized (TencentCloud.this) {
                check(TencentCloud.this.reject(identifier, waiting().id, false));
            }
        }

        /** Refuses the latest invitation waiting for this identifier as being in another call. */
        public void lineBusy() {
            synchronized (TencentCloud.this) {
                check(TencentCloud.this.reject(identifier, waiting().id, true));
            }
        }

        /** Cancels its own invitation still waiting for an answer, and leaves its room. */
        public void hangup() {
            synchronized (TencentCloud.this) {
                if (outgoingInviteId != null && pendingFor(outgoingInviteId, identifier, true) != null) {
                    cancel(identifier, outgoingInviteId);
                }
                outgoingInviteId = null;
                leaveRoom();
            }
        }

        /** Enters the room of its latest invitation, sent or received. */
        public void enterRoom() {
            synchronized (TencentCloud.this) {
                Invitation latest = null;
                for (Invitation invitation : invitations.values()) {
                    if (invitation.inviter.equals(identifier) || invitation.invitee.equals(identifier)) {
                        latest = invitation;
                    }
                }
                if (latest == null) {
                    throw new IllegalStateException(identifier + " has no invitation whose room to enter");
                }
                TencentCloud.this.enterRoom(identifier, latest.roomId);
            }
        }

        public void leaveRoom() {
            synchronized (TencentCloud.this) {
                int roomId = roomOf(identifier);
                if (roomId != 0) {
                    TencentCloud.this.leaveRoom(identifier, roomId);
                }
            }
        }

        public void setVolume(int volume) {
            setVoiceVolume(identifier, volume);
        }

        public void setMicMute(boolean muted) {
            TencentCloud.this.setMicMute(identifier, muted);
        }

        /** Who invites this identifier now (latest invitation still waiting), or null. */
        public String getInviter() {
            synchronized (TencentCloud.this) {
                Invitation invitation = pendingTo(identifier);
                return invitation == null ? null : invitation.inviter;
            }
        }

        /** The data of the latest invitation still waiting for this identifier, or null. */
        public String getInvitationData() {
            synchronized (TencentCloud.this) {
                Invitation invitation = pendingTo(identifier);
                return invitation == null ? null : invitation.data;
            }
        }

        public boolean isInRoom() {
            return roomOf(identifier) != 0;
        }

        /** The room it is in, or 0. */
        public int getRoomId() {
            return roomOf(identifier);
        }

        /** Everyone in its room, itself included; empty when not in a room. */
        public List<String> getRoomMembers() {
            int roomId = roomOf(identifier);
            return roomId == 0 ? Collections.emptyList() : roomMembers(roomId);
        }

        public List<String> getEvents() {
            synchronized (events) {
                return new ArrayList<>(events);
            }
        }

        private void check(int code) {
            if (code != OK) {
                throw new IllegalStateException(identifier + ": " + message(code));
            }
        }

        private Invitation waiting() {
            Invitation invitation = pendingTo(identifier);
            if (invitation == null) {
                throw new IllegalStateException("no invitation is waiting for " + identifier);
            }
            return invitation;
        }

        @Override
        public void onConnected() {
            events.add("connected");
        }

        @Override
        public void onDisconnected(int code, String desc) {
            events.add("disconnected:" + code);
        }

        @Override
        public void onForceOffline() {
            events.add("forceOffline");
        }

        @Override
        public void onUserSigExpired() {
            events.add("userSigExpired");
        }

        @Override
        public void onInvited(String inviteId, String inviter, String invitee, int callType, int roomId, String data) {
            events.add("invited:" + inviter);
        }

        @Override
        public void onInviteeAccepted(String inviteId, String invitee) {
            events.add("accepted:" + invitee);
        }

        @Override
        public void onInviteeRejected(String inviteId, String invitee, boolean lineBusy) {
            events.add((lineBusy ? "lineBusy:" : "rejected:") + invitee);
            endOwnInvitation(inviteId);
        }

        @Override
        public void onInvitationCancelled(String inviteId, String inviter) {
            events.add("cancelled:" + inviter);
        }

        @Override
        public void onInvitationTimeout(String inviteId, String inviter, String invitee) {
            events.add("timeout");
            endOwnInvitation(inviteId);
        }

        @Override
        public void onEnterRoom(int roomId) {
            events.add("enterRoom:" + roomId);
        }

        @Override
        public void onRemoteUserEnter(int roomId, String userId) {
            events.add("userEnter:" + userId);
        }

        @Override
        public void onRemoteUserLeave(int roomId, String userId, int reason) {
            events.add("userLeave:" + userId);
            synchronized (TencentCloud.this) {
                boolean waitingForAnswer = outgoingInviteId != null
                        && pendingFor(outgoingInviteId, identifier, true) != null;
                if (roomOf(identifier) == roomId && roomMembers(roomId).size() == 1 && !waitingForAnswer) {
                    TencentCloud.this.leaveRoom(identifier, roomId);
                    events.add("callEnd");
                }
            }
        }

        @Override
        public void onRemoteAudioAvailable(int roomId, String userId, boolean available) {
            events.add("audioAvailable:" + userId + ":" + available);
        }

        @Override
        public void onVoiceVolumes(int roomId, Map<String, Integer> volumes) {
            events.add("volumes:" + volumes);
        }

        /** Its own invitation was refused or went unanswered: the call is over, it leaves the room. */
        private void endOwnInvitation(String inviteId) {
            synchronized (TencentCloud.this) {
                if (!inviteId.equals(outgoingInviteId)) {
                    return;
                }
                outgoingInviteId = null;
                Invitation invitation = invitations.get(inviteId);
                if (roomOf(identifier) == invitation.roomId) {
                    TencentCloud.this.leaveRoom(identifier, invitation.roomId);
                    events.add("callEnd");
                }
            }
        }
    }
}
