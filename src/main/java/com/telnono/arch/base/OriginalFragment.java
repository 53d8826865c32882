/*
 * Fragment counterpart of OriginalActivity built on LazyFragment, implementing the same
 * BaseInterface helpers by acting on the host activity's window, action bar and context.
 * onCreateView builds the loading dialog before handing view creation to the superclass, and
 * onDestroy unregisters any receiver. Messaging follows the same pattern: doRegisterReceiver
 * forwards matching in-app broadcasts to onMessage, and sendMessage sends broadcasts limited to
 * this app's package. The window, bar, toast and broadcast helpers need the fragment to be
 * attached.
 */
package com.telnono.arch.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.telnono.arch.base.impl.BaseInterface;
import com.telnono.arch.loading.AVLoadingView;
import com.telnono.arch.loading.LoadingDialog;
import com.telnono.arch.loading.impl.LoadingView;

public abstract class OriginalFragment extends LazyFragment implements BaseInterface {

    private BaseMessageReceiver mBaseMessageReceiver;
    protected LoadingDialog mLoadingDialog;

    private void initLoading() {
        // requireContext throws when the fragment is not attached; onCreateView runs while it is
        // attached.
        mLoadingDialog = new LoadingDialog(requireContext(),LoadingView());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initLoading();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy runs before the fragment detaches, so unRegisterReceiver can still reach the
        // context it needs.
        unRegisterReceiver();
    }

    @Override
    public LoadingView LoadingView() {
        return new AVLoadingView();
    }

    @Override
    public void showTitleBar(String title) {
        // The host must be an AppCompatActivity or the cast throws ClassCastException; the title
        // is set on the activity, not on the fragment.
        if (((AppCompatActivity) requireActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) requireActivity()).getSupportActionBar().show();
        }
        ((AppCompatActivity) requireActivity()).setTitle(title);
    }

    @Override
    public void hideTitleBar() {
        if (((AppCompatActivity) requireActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) requireActivity()).getSupportActionBar().hide();
        }
    }

    /**
     * 屏幕常亮
     */
    @Override
    public void keepScreenOn() {
        // The flag is set on the activity's window, so it stays in effect after this fragment goes
        // until something clears it.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void setFullScreen() {
        // getActivity() returns null when the fragment is detached, so these window helpers need
        // an attached fragment.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setAttributes(params);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void exitFullScreen() {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Clears only the fullscreen bit, keeping the other window flags, then drops the
        // FLAG_LAYOUT_NO_LIMITS that setFullScreen added.
        params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setAttributes(params);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * 隐藏虚拟按键
     */
    @Override
    public void hideBottomUIMenu() {
        // Same API split as the activity: 12 to 18 hide the navigation bar until the next touch,
        // 19 and later keep it hidden with IMMERSIVE_STICKY, and 11 and below do nothing.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public void showBottomUIMenu() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * 隐藏软键盘
     */
    @Override
    public void hideKeyboard(IBinder token) {
        if (token != null) {
            // Skipped for a null token; HIDE_NOT_ALWAYS does not close a keyboard opened with
            // SHOW_FORCED.
            InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 接收消息
     */
    @Override
    public void onMessage(Intent intent) {

    }

    @Override
    public void setScreenSensor(boolean sensorEnabled) {
        // FULL_SENSOR allows all four rotations; LOCKED pins the host activity to its current
        // rotation.
        if (sensorEnabled) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        }
    }

    /**
     * 显示Toast消息
     */
    @Override
    public void showToast(final String msg) {
        // requireActivity is called again inside the posted task, so the fragment must still be
        // attached when that task runs.
        requireActivity().runOnUiThread(() -> Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show());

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
        // With no actions the filter matches nothing.
        for (String action : actions) {
            filter.addAction(action);
        }
        // Registered on the host context; unRegisterReceiver uses requireContext() as well, so it
        // reaches the same context while the fragment is attached.
        ContextCompat.registerReceiver(requireContext(), mBaseMessageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 消息接收
     */
    private class BaseMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Delivered on the main thread, since no handler was passed.
            onMessage(intent);
        }
    }


    @Override
    public void unRegisterReceiver() {
        if (mBaseMessageReceiver != null) {
            requireContext().unregisterReceiver(mBaseMessageReceiver);
            // Nulling the field makes repeat calls harmless and allows registering again.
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
        // setPackage sends the broadcast only to receivers in this app.
        intent.setPackage(requireContext().getPackageName());
        // A null key leaves the intent without extras.
        if (extrasK != null) intent.putExtra(extrasK, extrasV);
        requireContext().sendBroadcast(intent);
    }

    /**
     * 发送消息
     *
     * @param action 行为
     */
    @Override
    public void sendMessage(String action) {
        // Sends the bare action with no extras.
        sendMessage(action, null, null);
    }


}
