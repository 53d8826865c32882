/*
 * Lazily created, process-wide audio call service that hands its listeners to the shared call
 * logic unchanged.
 */
package com.android.elab.or.trtc.audio;

import android.content.Context;

import com.android.elab.or.trtc.BaseCallImpl;

/**
 * The app's audio call service (call type 1): one instance per process, events straight to
 * {@link TRTCAudioCallListener}s.
 */
public class TRTCAudioCallImpl extends BaseCallImpl<TRTCAudioCallListener> {

    public static final int CALL_TYPE_AUDIO = 1;

    private static TRTCAudioCallImpl instance;

    private TRTCAudioCallImpl() {
        super(CALL_TYPE_AUDIO);
    }

    /** The service; the in-process cloud needs no context, the parameter keeps the usual form. */
    public static synchronized TRTCAudioCallImpl sharedInstance(Context context) {
        // The method is synchronized, so concurrent first calls still create one instance. The
        // context argument is never read.
        if (instance == null) {
            instance = new TRTCAudioCallImpl();
        }
        return instance;
    }

    @Override
    protected TRTCAudioCallListener events(TRTCAudioCallListener listener) {
        // No adapting is needed, because the audio listener already is the event interface this
        // method must return.
        return listener;
    }
}
