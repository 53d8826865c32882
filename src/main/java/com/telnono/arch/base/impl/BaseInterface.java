/*
 * Declares the contract shared by the base screens. It holds no state, so each implementation
 * decides how the layout, title bar, window flags, toasts and broadcasts are carried out.
 */
package com.telnono.arch.base.impl;

import android.content.Intent;
import android.os.IBinder;
import android.view.View;

import com.telnono.arch.loading.impl.LoadingView;

/**
 * What every base activity and fragment offers: its layout and init hook, the loading view, the
 * title bar and window helpers, toasts, and the in-app broadcast channel.
 */
public interface BaseInterface {

    /** The view shown by the loading dialog. */
    LoadingView LoadingView();

    /** Layout resource id of the screen. */
    int getLayout();

    /** Called once the content view exists. */
    void init(View rootContentView);

    void showTitleBar(String title);

    void hideTitleBar();

    void keepScreenOn();

    void setScreenSensor(boolean sensorEnabled);

    void setFullScreen();

    void exitFullScreen();

    void hideBottomUIMenu();

    void showBottomUIMenu();

    void hideKeyboard(IBinder token);

    /** Receives the broadcasts registered with doRegisterReceiver. */
    void onMessage(Intent intent);

    void showToast(String msg);

    void doRegisterReceiver(String... actions);

    void unRegisterReceiver();

    /**
     * Carries at most one extra, a pair of strings; the one-argument form sends only the action.
     */
    void sendMessage(String action, String extrasK, String extrasV);

    void sendMessage(String action);
}
