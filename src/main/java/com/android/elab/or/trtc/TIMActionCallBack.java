/*
 * Two-way result callback for a call-service action: success, or a code with a message.
 */
package com.android.elab.or.trtc;

/**
 * Outcome of a call-service action such as login, delivered on the main thread.
 */
public interface TIMActionCallBack {

    void onSuccess();

    void onError(int code, String msg);
}
