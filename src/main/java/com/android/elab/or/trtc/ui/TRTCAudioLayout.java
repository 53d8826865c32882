/*
 * Compound view that inflates its tile layout once through view binding. It keeps the party's id,
 * name and online flag in fields and mirrors the name, online state and volume onto the bound
 * views. The getters read the stored fields, except volume, which is read back from the progress
 * bar itself.
 */
package com.android.elab.or.trtc.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.elab.etouch.databinding.TrtcaudiocallItemUserLayoutBinding;

/**
 * One party's tile on the audio call screen: avatar, name, user type, voice volume bar, and the
 * spinning "linking" indicator shown until the party is online in the call.
 */
public class TRTCAudioLayout extends RelativeLayout {

    private final TrtcaudiocallItemUserLayoutBinding binding;
    private String userId;
    private String userName;
    private boolean online;

    public TRTCAudioLayout(Context context) {
        this(context, null);
    }

    public TRTCAudioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TrtcaudiocallItemUserLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // Every new tile starts offline, so the linking indicator shows until a caller marks the
        // party online.
        setOnline(false);
    }

    /** The IM identifier of the party shown. */
    public String getUserId() {
        return userId;
    }

    /**
     * The id is only stored and is never shown on screen.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        binding.trtcTvName.setText(userName);
    }

    public boolean isOnline() {
        return online;
    }

    /** Online hides the linking indicator; offline shows it. */
    public void setOnline(boolean online) {
        this.online = online;
        binding.trtcIsOnline.setVisibility(online ? GONE : VISIBLE);
    }

    public int getAudioVolumeProgress() {
        // Reads the progress bar directly, so it returns the last value set, clamped by the bar to
        // its range.
        return binding.trtcPbAudio.getProgress();
    }

    /** Voice volume 0-100 on the progress bar. */
    public void setAudioVolumeProgress(int progress) {
        binding.trtcPbAudio.setProgress(progress);
    }

    /** The avatar view. */
    public ImageView getImageView() {
        return binding.trtcImgAvatar;
    }

    /** Shows the user type: 1 is "导管室", any other "专家". */
    public void showUserType(int userType) {
        // For example, type 1 shows 导管室 and types 0 or 2 show 专家. The label is made visible on
        // every call.
        binding.tvUserType.setText(userType == 1 ? "导管室" : "专家");
        binding.tvUserType.setVisibility(VISIBLE);
    }
}
