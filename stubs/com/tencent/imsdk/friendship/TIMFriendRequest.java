// Stands in for com.tencent.imsdk.friendship.TIMFriendRequest of Tencent's IM SDK (closed native SDK).
package com.tencent.imsdk.friendship;

/**
 * A request to add one user, named by IM identifier, to the logged-in user's friends.
 */
public class TIMFriendRequest {

    private final String identifier;

    public TIMFriendRequest(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
