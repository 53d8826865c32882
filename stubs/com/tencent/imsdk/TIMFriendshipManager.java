// Stands in for com.tencent.imsdk.TIMFriendshipManager of Tencent's IM SDK (closed native SDK that cannot run on the JVM).
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.trtc.stub.TencentCloud;

import java.util.HashMap;
import java.util.Map;

/**
 * Friends and own profile of the user logged in on this device, kept by {@link TencentCloud} per
 * identifier. Every operation needs a logged-in user; results reach the callbacks on the Android
 * main thread.
 */
public class TIMFriendshipManager {

    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private TIMFriendshipManager() {
    }

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the request's user to the friends of the logged-in user (nothing changes when already a
     * friend) and answers with that friend.
     */
    public void addFriend(TIMFriendRequest request, TIMValueCallBack<TIMFriend> callback) {
        TencentCloud cloud = TencentCloud.get();
        String owner = cloud.localUser();
        if (owner == null) {
            if (callback != null) {
                post(() -> callback.onError(TencentCloud.ERR_NOT_LOGGED_IN, TencentCloud.message(TencentCloud.ERR_NOT_LOGGED_IN)));
            }
            return;
        }
        // The friend is added at once, whatever the target's "Tag_Profile_IM_AllowType" is.
        // Tencent IM instead leaves a pending request when the target requires confirmation.
        cloud.addFriend(owner, request.getIdentifier());
        TIMFriend friend = new TIMFriend(request.getIdentifier(), cloud.friendFields(owner, request.getIdentifier()));
        if (callback != null) {
            post(() -> callback.onSuccess(friend));
        }
    }

    /** The friend with this identifier, or null when not a friend or nobody is logged in. */
    public TIMFriend queryFriend(String identifier) {
        TencentCloud cloud = TencentCloud.get();
        String owner = cloud.localUser();
        if (owner == null) {
            return null;
        }
        Map<String, Object> fields = cloud.friendFields(owner, identifier);
        return fields == null ? null : new TIMFriend(identifier, fields);
    }

    /** Writes friendship fields of a friend ("Tag_SNS_IM_Remark", "Tag_SNS_Custom_&lt;Name&gt;"). */
    public void modifyFriend(String identifier, HashMap<String, Object> values, TIMCallBack callback) {
        TencentCloud cloud = TencentCloud.get();
        String owner = cloud.localUser();
        int code;
        if (owner == null) {
            code = TencentCloud.ERR_NOT_LOGGED_IN;
        } else if (!cloud.modifyFriend(owner, identifier, values)) {
            code = TencentCloud.ERR_NOT_FRIEND;
        } else {
            code = TencentCloud.OK;
        }
        deliver(callback, code);
    }

    /** Writes fields of the logged-in user's own profile (for example "Tag_Profile_IM_AllowType"). */
    public void modifySelfProfile(HashMap<String, Object> values, TIMCallBack callback) {
        TencentCloud cloud = TencentCloud.get();
        String owner = cloud.localUser();
        if (owner == null) {
            deliver(callback, TencentCloud.ERR_NOT_LOGGED_IN);
            return;
        }
        cloud.modifyProfile(owner, values);
        deliver(callback, TencentCloud.OK);
    }

    private static void deliver(TIMCallBack callback, int code) {
        if (code == TencentCloud.OK) {
            post(callback::onSuccess);
        } else {
            post(() -> callback.onError(code, TencentCloud.message(code)));
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
