package com.telnono.arch.permissions.request;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telnono.arch.permissions.callback.ExplainReasonCallback;
import com.telnono.arch.permissions.callback.ForwardToSettingsCallback;
import com.telnono.arch.permissions.callback.RequestCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One permission request. request() reports already granted permissions straight away; the others
 * are explained first when explainReasonBeforeRequest() was called, then requested through an
 * InvisibleFragment. Permissions denied with a rationale go to onExplainRequestReason (whose dialog
 * can request them again), permanently denied ones to onForwardToSettings; the request ends with
 * the RequestCallback, on the main thread.
 */
public class PermissionBuilder {

    private static final String FRAGMENT_TAG = "com.telnono.arch.permissions.InvisibleFragment";

    private final FragmentActivity activity;
    private final Fragment fragment;
    private final Set<String> permissions;
    private final Set<String> grantedPermissions = new LinkedHashSet<>();
    private final Set<String> deniedPermissions = new LinkedHashSet<>();
    private boolean explainReasonBeforeRequest;
    private ExplainReasonCallback explainReasonCallback;
    private ForwardToSettingsCallback forwardToSettingsCallback;
    private RequestCallback requestCallback;
    private InvisibleFragment invisibleFragment;

    public PermissionBuilder(FragmentActivity activity, Fragment fragment, Set<String> permissions) {
        this.activity = activity;
        this.fragment = fragment;
        this.permissions = permissions;
    }

    /** Explain the reason (onExplainRequestReason) before the first request, not only after a denial. */
    public PermissionBuilder explainReasonBeforeRequest() {
        explainReasonBeforeRequest = true;
        return this;
    }

    public PermissionBuilder onExplainRequestReason(ExplainReasonCallback callback) {
        explainReasonCallback = callback;
        return this;
    }

    public PermissionBuilder onForwardToSettings(ForwardToSettingsCallback callback) {
        forwardToSettingsCallback = callback;
        return this;
    }

    /**
     * Starts the request. When every permission is already granted the callback runs before this
     * returns, with allGranted true.
     */
    public void request(RequestCallback callback) {
        requestCallback = callback;
        for (String permission : permissions) {
            if (isGranted(permission)) {
                grantedPermissions.add(permission);
            } else {
                deniedPermissions.add(permission);
            }
        }
        if (deniedPermissions.isEmpty()) {
            finish();
        } else if (explainReasonBeforeRequest && explainReasonCallback != null) {
            explainReasonCallback.onExplainReason(new ExplainScope(this), new ArrayList<>(deniedPermissions));
        } else {
            requestNow(deniedPermissions);
        }
    }

    void requestNow(Collection<String> toRequest) {
        invisibleFragment().requestNow(this, toRequest.toArray(new String[0]));
    }

    void forwardToSettings() {
        invisibleFragment().openSettings(this);
    }

    void onRequestResult(Map<String, Boolean> result) {
        List<String> rationale = new ArrayList<>();
        List<String> permanent = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            String permission = entry.getKey();
            if (Boolean.TRUE.equals(entry.getValue())) {
                grantedPermissions.add(permission);
                deniedPermissions.remove(permission);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                rationale.add(permission);
            } else {
                permanent.add(permission);
            }
        }
        if (!rationale.isEmpty() && explainReasonCallback != null) {
            explainReasonCallback.onExplainReason(new ExplainScope(this), rationale);
        } else if (!permanent.isEmpty() && forwardToSettingsCallback != null) {
            forwardToSettingsCallback.onForwardToSettings(new ForwardScope(this), permanent);
        } else {
            finish();
        }
    }

    /** Back from the settings page: whatever was granted there counts as granted. */
    void onSettingsResult() {
        for (String permission : new ArrayList<>(deniedPermissions)) {
            if (isGranted(permission)) {
                grantedPermissions.add(permission);
                deniedPermissions.remove(permission);
            }
        }
        finish();
    }

    /**
     * Dialog with message and the labels of the permissions. Without negativeText there is no
     * negative button; the dialog cannot be cancelled, so one of its buttons ends it.
     */
    void showDialog(List<String> shown, String message, String positiveText, String negativeText, Runnable onPositive) {
        StringBuilder text = new StringBuilder(message == null ? "" : message).append('\n');
        PackageManager pm = activity.getPackageManager();
        for (String permission : shown) {
            CharSequence label = permission;
            try {
                PermissionInfo info = pm.getPermissionInfo(permission, 0);
                label = info.loadLabel(pm);
            } catch (PackageManager.NameNotFoundException ignored) {
                // Unknown to the package manager: the raw name is shown.
            }
            text.append('\n').append(label);
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton(positiveText, (d, which) -> onPositive.run());
        if (negativeText != null) {
            dialog.setNegativeButton(negativeText, (d, which) -> finish());
        }
        dialog.show();
    }

    void finish() {
        if (invisibleFragment != null) {
            fragmentManager().beginTransaction().remove(invisibleFragment).commitAllowingStateLoss();
            invisibleFragment = null;
        }
        requestCallback.onResult(deniedPermissions.isEmpty(),
                new ArrayList<>(grantedPermissions), new ArrayList<>(deniedPermissions));
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private FragmentManager fragmentManager() {
        return fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
    }

    /** The host's InvisibleFragment (one restored by the FragmentManager is reused), added on first use. */
    private InvisibleFragment invisibleFragment() {
        if (invisibleFragment == null) {
            FragmentManager fm = fragmentManager();
            Fragment existing = fm.findFragmentByTag(FRAGMENT_TAG);
            if (existing instanceof InvisibleFragment) {
                invisibleFragment = (InvisibleFragment) existing;
            } else {
                invisibleFragment = new InvisibleFragment();
                fm.beginTransaction().add(invisibleFragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
            }
        }
        return invisibleFragment;
    }
}
