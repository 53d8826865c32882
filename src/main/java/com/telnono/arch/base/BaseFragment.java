/*
 * Gives fragments a data-bound view with a shared toolbar and a loading dialog. onCreateView
 * inflates getLayout(), ties binding updates to the view lifecycle, builds the dialog and finds
 * the toolbar views. It then calls init and returns the root for the fragment framework to attach.
 * The isfinish overloads choose what the back arrow does and pass it as a listener to the one form
 * that edits the views. onDestroy unbinds the binding and drops any broadcast receiver.
 */
package com.telnono.arch.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.Navigation;

import com.telnono.arch.R;
import com.telnono.arch.base.impl.BaseInterface;
import com.telnono.arch.loading.AVLoadingView;
import com.telnono.arch.loading.LoadingDialog;
import com.telnono.arch.loading.impl.LoadingInter;
import com.telnono.arch.loading.impl.LoadingView;

public abstract class BaseFragment<B extends ViewDataBinding> extends OriginalFragment implements BaseInterface, LoadingInter {


    public B mDataBinding;

    private LoadingDialog mLoadingDialog;
    protected View        rootContentView;
    /**
     * 工具栏
     **/
    public Toolbar         toolbar;
    public TextView        titleView;
    private AppCompatImageView titleIcon;
    private AppCompatImageView titleRightIcon;
    public TextView        rightView;
    public TextView        leftView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        // Lets LiveData used in binding expressions update the views while this fragment's view
        // is active.
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        // showLoading and hideLoading use this private dialog; this method does not call
        // OriginalFragment.onCreateView, so the inherited dialog is not set on this path.
        mLoadingDialog = new LoadingDialog(getContext(),LoadingView());
        rootContentView = mDataBinding.getRoot();
        toolbar = rootContentView.findViewById(R.id.view_toolbar_toolbar);
        rightView = rootContentView.findViewById(R.id.view_toolbar_righttv);
        titleView = rootContentView.findViewById(R.id.view_toolbar_title);
        titleIcon = rootContentView.findViewById(R.id.view_toolbar_icon);
        titleRightIcon = rootContentView.findViewById(R.id.view_right_icon);
        leftView = rootContentView.findViewById(R.id.view_toolbar_lefttv);
        // Called after the toolbar fields are set, so init may call setToolbar.
        init(rootContentView);
        return rootContentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding stays null if onCreateView never ran.
        if (mDataBinding != null) {
            mDataBinding.unbind();
        }
        unRegisterReceiver();
    }

    @Override
    public LoadingView LoadingView() {
        return new AVLoadingView();
    }

    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.hide();
    }

    protected void setToolbar(String title, boolean back) {
        setToolbar("", title, "", back);
    }

    protected void setToolbar(String title, boolean back, boolean isfinish) {
        // With isfinish true the back arrow closes the whole host activity instead of popping one
        // destination.
        setToolbar("", title, "", back, R.color.color_toolbar, isfinish);
    }

    protected void setToolbar(String title, String righttext, boolean back, boolean isfinish) {
        setToolbar("", title, righttext, back, R.color.color_toolbar, isfinish);
    }

    protected void setToolbar(String lefttext, String title, String righttext, boolean back, boolean isfinish) {
        setToolbar(lefttext, title, righttext, back, R.color.color_toolbar, isfinish);
    }

    protected void setToolbar(String lefttext, String title, String righttext, boolean back) {
        setToolbar(lefttext, title, righttext, back, R.color.color_toolbar);
    }

    protected void setToolbar(String lefttext, String title, String righttext, boolean back, int toolbarcolor) {
        // isfinish defaults to false, so the arrow pops the navigation stack.
        setToolbar(lefttext, title, righttext, back, toolbarcolor, false);
    }

    protected void setToolbar(String lefttext, String title, String righttext, boolean back, int toolbarcolor, boolean isfinish) {
        setToolbar(lefttext, title, righttext, back, toolbarcolor, v -> {
            if (isfinish) getActivity().finish();
            else {
                // v must be inside a navigation host, since findNavController throws
                // IllegalStateException otherwise; a false result means nothing was left to pop,
                // so the activity finishes.
                if (!Navigation.findNavController(v).popBackStack()) getActivity().finish();
            }
        });
    }

    protected void setToolbar(String lefttext, String title, String righttext, boolean back, int toolbarcolor, View.OnClickListener listener) {
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setNavigationIcon(null);
        toolbar.setBackgroundResource(toolbarcolor);
        titleView.setText(title);
        rightView.setText(righttext);
        leftView.setText(lefttext);
        if (back) {
            // The arrow drawable is fixed here, and no overload in this class picks another one.
            toolbar.setNavigationIcon(R.drawable.back);
            toolbar.setNavigationOnClickListener(listener);
        }

    }

    @Override
    public abstract int getLayout();

    /**
     * Empty by default; subclasses override it to set up their views once the toolbar fields are
     * found.
     */
    @Override
    public void init(View rootView) {

    }

    /**
     * These empty overrides replace OriginalFragment's versions, so fragments built on this class
     * do not show or hide the activity's action bar unless they override them again.
     */
    @Override
    public void showTitleBar(String title) {

    }

    @Override
    public void hideTitleBar() {

    }
}
