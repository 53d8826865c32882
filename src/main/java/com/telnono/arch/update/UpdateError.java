package com.telnono.arch.update;

/** Why a version check or update failed: a code (2004 = no newer version) and a message. */
public class UpdateError extends Exception {
    /** Check: request failed, not on Wi-Fi (isWifiOnly), no newer version, answer unreadable. */
    public static final int CHECK_NET_REQUEST = 2000, CHECK_NO_WIFI = 2001, CHECK_NO_NEW_VERSION = 2004, CHECK_PARSE = 2006;
    /** No live activity to show the update dialog on. */
    public static final int PROMPT_NO_ACTIVITY = 3000;
    /** Download failed, downloaded file's MD5 differs, install could not start. */
    public static final int DOWNLOAD_FAILED = 4000, DOWNLOAD_MD5 = 4001, INSTALL_FAILED = 5000;

    private final int code;

    public UpdateError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The message, followed by the cause's message when there is a cause. */
    public String getDetailMsg() {
        Throwable cause = getCause();
        return cause == null ? getMessage() : getMessage() + ": " + cause.getMessage();
    }
}
