/*
 * Immutable, serializable value holding one call party's identity and display data. Every field is
 * set once in the constructor and only read afterwards.
 */
package com.android.elab.or.trtc;

import java.io.Serializable;

/**
 * One party of a call: IM identifier, server user id, display name, avatar URL and user type
 * (1 = catheter lab, otherwise expert). Passed to the call screen inside {@link IntentParams}.
 */
public class UserModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String timIdentifier;
    private final int userId;
    private final String userName;
    private final String userAvatar;
    private final int userType;

    /**
     * The nickName argument becomes the value of getUserName and avatar becomes getUserAvatar.
     * Nothing is checked, so null strings pass through unchanged.
     */
    public UserModel(String timIdentifier, int userId, String nickName, String avatar, int userType) {
        this.timIdentifier = timIdentifier;
        this.userId = userId;
        this.userName = nickName;
        this.userAvatar = avatar;
        this.userType = userType;
    }

    public String getTimIdentifier() {
        return timIdentifier;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getUserType() {
        return userType;
    }
}
