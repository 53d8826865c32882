package com.telnono.arch.permissions.request;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

/**
 * View-less fragment through which PermissionBuilder launches the system permission request and
 * the app's settings page and receives their results.
 */
public class InvisibleFragment extends Fragment {

    private PermissionBuilder builder;

    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                // Null after the fragment was restored without its request.
                if (builder != null) builder.onRequestResult(result);
            });

    private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (builder != null) builder.onSettingsResult();
            });

    void requestNow(PermissionBuilder builder, String[] permissions) {
        this.builder = builder;
        permissionLauncher.launch(permissions);
    }

    void openSettings(PermissionBuilder builder) {
        this.builder = builder;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireContext().getPackageName(), null));
        settingsLauncher.launch(intent);
    }
}
