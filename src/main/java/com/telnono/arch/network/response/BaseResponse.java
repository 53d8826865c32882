/*
 * Abstract envelope that lets generic request code check for success and unwrap the data without
 * knowing the field names of a backend.
 */
package com.telnono.arch.network.response;

/**
 * Envelope of a server response as request/http read it: whether it succeeded, its payload, and
 * its code and message. Each backend's response class maps its own fields onto these.
 */
public abstract class BaseResponse<T> {

    public abstract boolean isSuccess();

    public abstract T getResponseData();

    public abstract int getResponseCode();

    public abstract String getResponseMessage();
}
