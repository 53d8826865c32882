/*
 * Single-method hook that receives an ExplainScope and the permissions whose reason needs
 * explaining.
 */
package com.telnono.arch.permissions.callback;

import com.telnono.arch.permissions.request.ExplainScope;

import java.util.List;

/**
 * Called with the permissions whose reason should be explained; the callback normally calls
 * scope.showRequestReasonDialog.
 */
public interface ExplainReasonCallback {

    void onExplainReason(ExplainScope scope, List<String> deniedList);
}
