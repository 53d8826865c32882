package com.telnono.arch.permissions.callback;

import com.telnono.arch.permissions.request.ForwardScope;

import java.util.List;

/**
 * Called with the permanently denied permissions; the callback normally calls
 * scope.showForwardToSettingsDialog.
 */
public interface ForwardToSettingsCallback {

    void onForwardToSettings(ForwardScope scope, List<String> deniedList);
}
