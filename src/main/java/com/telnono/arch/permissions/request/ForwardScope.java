package com.telnono.arch.permissions.request;

import java.util.List;

/**
 * Given to ForwardToSettingsCallback to send the user to the app's settings page.
 */
public class ForwardScope {

    private final PermissionBuilder builder;

    ForwardScope(PermissionBuilder builder) {
        this.builder = builder;
    }

    /**
     * Shows a dialog with message and the permissions; positive opens the app's settings page,
     * and on return the request ends with whatever is granted by then.
     */
    public void showForwardToSettingsDialog(List<String> permissions, String message, String positiveText) {
        builder.showDialog(permissions, message, positiveText, null, builder::forwardToSettings);
    }
}
