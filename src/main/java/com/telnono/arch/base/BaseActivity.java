/*
 * Gives activities a data-bound layout with a shared toolbar and a loading dialog. onCreate hides
 * the support action bar, inflates the subclass layout from getLayout() and looks up the toolbar
 * views by id. It then builds the dialog from LoadingView() and only after that calls init with
 * the root view, so init may already call setToolbar. Each setToolbar overload fills in defaults
 * and passes down until the six-argument form applies text, colour and the optional back arrow.
 */
package com.telnono.arch.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.Navigation;

import com.telnono.arch.R;
import com.telnono.arch.loading.LoadingDialog;
import com.telnono.arch.loading.impl.LoadingInter;

public abstract class BaseActivity<B extends ViewDataBinding> extends OriginalActivity implements LoadingInter {


    protected B mDataBinding;

    protected View rootContentView;

    /**
     * showLoading and hideLoading use this private dialog, which is separate from the protected
     * mLoadingDialog declared in OriginalActivity.
     */
    private LoadingDialog mLoadingDialog;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 只 Activity 使用
        AppManager.getInstance().addActivity(this);

        // Runs before setContentView and hides the theme's action bar if there is one, so the
        // title is shown by the layout's own Toolbar.
        hideTitleBar();
        mDataBinding = DataBindingUtil.setContentView(this, getLayout());
        rootContentView = mDataBinding.getRoot();
        // findViewById returns null when the layout has no view with that id, and setToolbar then
        // fails on the null field, so layouts that use setToolbar must contain these views.
        toolbar = rootContentView.findViewById(R.id.view_toolbar_toolbar);
        rightView = rootContentView.findViewById(R.id.view_toolbar_righttv);
        titleView = rootContentView.findViewById(R.id.view_toolbar_title);
        titleIcon = rootContentView.findViewById(R.id.view_toolbar_icon);
        titleRightIcon = rootContentView.findViewById(R.id.view_right_icon);
        leftView = rootContentView.findViewById(R.id.view_toolbar_lefttv);
        mLoadingDialog = new LoadingDialog(this,LoadingView());
        init(mDataBinding.getRoot());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 只 Activity 使用
        AppManager.getInstance().finishActivity(this);
        unRegisterReceiver();

    }

    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.hide();
    }

    protected void setToolbar(String title, int toolbarcolor) {
        // back is false here, so no arrow is shown and the drawable argument is never applied.
        setToolbar("", title, "", false, toolbarcolor, R.drawable.back);
    }

    protected void setToolbar(String title) {
        setToolbar("", title, "", false, R.color.color_toolbar, R.drawable.back);
    }

    protected void setToolbar(String title, boolean back) {
        // Example: setToolbar("Home", true) becomes ("", "Home", "", true), then gains
        // R.color.color_toolbar and finally R.drawable.back.
        setToolbar("", title, "", back);
    }

    protected void setToolbar(String lefttext, String title, String righttext, boolean back) {
        setToolbar(lefttext, title, righttext, back, R.color.color_toolbar);
    }

    protected void setToolbar(String lefttext, String title, String righttext, boolean back, int toolbarcolor) {
        setToolbar(lefttext, title, righttext, back, toolbarcolor, R.drawable.back);
    }

    protected void setToolbar(String lefttext, String title, String righttext, boolean back, int toolbarcolor, int resid) {
        toolbar.setVisibility(View.VISIBLE);
        // Clearing the icon first means a later call with back false removes an arrow left by an
        // earlier call.
        toolbar.setNavigationIcon(null);
        toolbar.setBackgroundResource(toolbarcolor);
        titleView.setText(title);
        rightView.setText(righttext);
        leftView.setText(lefttext);
        if (back) {
            toolbar.setNavigationIcon(resid);
            toolbar.setNavigationOnClickListener(v -> {
                // popBackStack returns false when nothing is left to pop, and the activity then
                // closes instead, as it does when the view is not inside a navigation host.
                try {
                    if (!Navigation.findNavController(v).popBackStack()) finish();
                } catch (IllegalStateException e) {
                    finish();
                }
            });
        }

    }
}
