/*
 * Carries the host activity, and the fragment when one was given, into a new PermissionBuilder
 * together with the requested permissions.
 */
package com.telnono.arch.permissions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telnono.arch.permissions.request.PermissionBuilder;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * Host of a permission request, as returned by PermissionX.init; permissions(...) starts the request.
 */
public class PermissionMediator {

    private final FragmentActivity activity;
    /**
     * Null when the request was started for an activity.
     */
    private final Fragment fragment;

    PermissionMediator(FragmentActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** The permissions to request; duplicates are requested once. */
    public PermissionBuilder permissions(String... permissions) {
        // LinkedHashSet drops repeats but keeps the first-seen order: CAMERA, RECORD_AUDIO, CAMERA
        // becomes CAMERA, RECORD_AUDIO.
        return new PermissionBuilder(activity, fragment, new LinkedHashSet<>(Arrays.asList(permissions)));
    }
}
