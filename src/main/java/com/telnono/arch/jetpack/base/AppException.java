/*
 * Puts request failures and non-success responses into one checked exception; the error code tells
 * them apart.
 */
package com.telnono.arch.jetpack.base;

/**
 * Error handed to the error callback of request/http: either a throwable raised by the request
 * (error code -1) or a response whose code is not a success code.
 */
public class AppException extends Exception {

    private final int errorCode;

    public AppException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        // -1 marks a thrown failure; a null cause leaves both the message and the cause null.
        this.errorCode = -1;
    }

    public AppException(int responseCode, String responseMessage) {
        super(responseMessage);
        this.errorCode = responseCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
