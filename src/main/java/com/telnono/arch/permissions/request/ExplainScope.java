package com.telnono.arch.permissions.request;

import java.util.List;

/**
 * Given to ExplainReasonCallback to show why permissions are needed.
 */
public class ExplainScope {

    private final PermissionBuilder builder;

    ExplainScope(PermissionBuilder builder) {
        this.builder = builder;
    }

    /**
     * Shows a dialog with message and the permissions; positive requests the permissions (again),
     * negative ends the request with them denied.
     */
    public void showRequestReasonDialog(List<String> permissions, String message, String positiveText,
                                        String negativeText) {
        builder.showDialog(permissions, message, positiveText, negativeText, () -> builder.requestNow(permissions));
    }
}
