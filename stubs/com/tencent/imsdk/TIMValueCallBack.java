// Stands in for com.tencent.imsdk.TIMValueCallBack of Tencent's IM SDK (closed native SDK that cannot run on the JVM).
package com.tencent.imsdk;

/**
 * Result of an IM operation that returns a value. The stand-in delivers it on the Android main thread.
 */
public interface TIMValueCallBack<T> {

    void onError(int code, String desc);

    void onSuccess(T value);
}
