/*
 * Immutable holder of one message string, set once by the constructor.
 */
package com.telnono.arch.jetpack.base;

/**
 * Payload of BaseViewModel.showDialog: the message to show while a request runs.
 */
public class DialogRespBean {

    private final String msg;

    public DialogRespBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
