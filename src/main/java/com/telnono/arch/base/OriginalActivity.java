/*
 * Base for app activities, implementing the BaseInterface helpers for the window, system bars,
 * keyboard, toasts and in-app broadcasts. onCreate registers the activity with AppManager and
 * builds a loading dialog from LoadingView(). onDestroy removes the activity from AppManager and
 * unregisters any receiver. Messaging works in pairs: doRegisterReceiver listens for the given
 * actions and forwards each matching broadcast to onMessage, while sendMessage broadcasts an
 * action limited to this app's package.
 */
package com.telnono.arch.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.telnono.arch.base.impl.BaseInterface;
import com.telnono.arch.loading.AVLoadingView;
import com.telnono.arch.loading.LoadingDialog;
import com.telnono.arch.loading.impl.LoadingView;

public abstract class OriginalActivity extends AppCompatActivity implements BaseInterface {

    private BaseMessageReceiver mBaseMessageReceiver;
    /**
     * Built in onCreate from LoadingView(), so a subclass that overrides LoadingView changes what
     * the dialog shows.
     */
    protected LoadingDialog mLoadingDialog;

    private void initLoading() {
        mLoadingDialog = new LoadingDialog(this,LoadingView());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 只 Activity 使用
        AppManager.getInstance().addActivity(this);
        initLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 只 Activity 使用
        AppManager.getInstance().finishActivity(this);
        unRegisterReceiver();

    }

    @Override
    public LoadingView LoadingView() {
        return new AVLoadingView();
    }

    @Override
    public abstract int getLayout();

    @Override
    public abstract void init(View rootContentView);

    @Override
    public void showTitleBar(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        setTitle(title);
    }

    @Override
    public void hideTitleBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    /**
     * 屏幕常亮
     */
    @Override
    public void keepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void setScreenSensor(boolean sensorEnabled) {
    }

    @Override
    public void setFullScreen() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Only the fullscreen bit is added; the other window flags keep their values.
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(params);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen decorations;
        // exitFullScreen clears it again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void exitFullScreen() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // And-ing with the inverted flag clears only the fullscreen bit and keeps every other bit.
        params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(params);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * 隐藏虚拟按键
     */
    @Override
    public void hideBottomUIMenu() {
        // On API 12 to 18 only the navigation bar is hidden, and it returns on the next touch;
        // from 19 on IMMERSIVE_STICKY keeps it hidden and shows it only briefly after a swipe. API
        // 11 and below are left unchanged.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public void showBottomUIMenu() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * 隐藏软键盘
     */
    @Override
    public void hideKeyboard(IBinder token) {
        // A null token is ignored; HIDE_NOT_ALWAYS leaves open a keyboard that was shown with
        // SHOW_FORCED.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 接收消息
     */
    @Override
    public void onMessage(Intent intent) {

    }

    /**
     * 显示Toast消息
     */
    @Override
    public void showToast(final String msg) {
        // Posting through runOnUiThread lets callers on any thread show a toast; on the UI thread
        // it runs at once.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(OriginalActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 注册一个消息
     * 调用示例 : doRegisterReceiver("ACTION_NAME_1", "ACTION_NAME_2");
     *
     * @param actions action数组
     */
    @Override
    public void doRegisterReceiver(String... actions) {
        // Only the latest receiver is kept: the one from an earlier call is unregistered first.
        unRegisterReceiver();
        mBaseMessageReceiver = new BaseMessageReceiver();
        IntentFilter filter = new IntentFilter();
        // With no actions the filter matches nothing, so the receiver never fires.
        for (String action : actions) {
            filter.addAction(action);
        }
        // RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps; sendMessage targets this
        // package, so its broadcasts can still arrive.
        ContextCompat.registerReceiver(this, mBaseMessageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 消息接收
     */
    private class BaseMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on the main thread, because no handler was given when registering.
            onMessage(intent);
        }
    }


    @Override
    public void unRegisterReceiver() {
        if (mBaseMessageReceiver != null) {
            unregisterReceiver(mBaseMessageReceiver);
            // Clearing the field makes repeat calls do nothing and lets doRegisterReceiver
            // register again.
            mBaseMessageReceiver = null;
        }
    }

    /**
     * 发送消息
     *
     * @param action 行为
     * @param extrasK 键
     * @param extrasV 值
     */
    @Override
    public void sendMessage(String action, String extrasK, String extrasV) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setPackage(getPackageName());
        // A null key sends no extra, while a non-null key may carry a null value.
        if (extrasK != null) intent.putExtra(extrasK, extrasV);
        sendBroadcast(intent);
    }

    /**
     * 发送消息
     *
     * @param action 行为
     */
    @Override
    public void sendMessage(String action) {
        sendMessage(action, null, null);
    }
}
