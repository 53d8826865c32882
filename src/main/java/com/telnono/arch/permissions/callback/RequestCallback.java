package com.telnono.arch.permissions.callback;

import java.util.List;

/**
 * Final result of a permission request.
 */
public interface RequestCallback {

    void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
}
