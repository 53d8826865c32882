/*
 * Static factories that wrap the host of a permission request in a PermissionMediator; no state is
 * kept between calls.
 */
package com.telnono.arch.permissions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Entry point of the runtime-permission requests:
 * init(host).permissions(...)[.explainReasonBeforeRequest()][.onExplainRequestReason(...)]
 * [.onForwardToSettings(...)].request(callback).
 */
public final class PermissionX {

    private PermissionX() {
    }

    /** Requests made for an activity. */
    public static PermissionMediator init(FragmentActivity activity) {
        return new PermissionMediator(activity, null);
    }

    /** Requests made for a fragment (its host activity shows the dialogs). */
    public static PermissionMediator init(Fragment fragment) {
        // requireActivity throws IllegalStateException for a fragment that is not attached, so
        // init must run after attachment.
        return new PermissionMediator(fragment.requireActivity(), fragment);
    }
}
