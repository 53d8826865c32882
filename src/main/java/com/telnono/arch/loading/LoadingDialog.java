/*
 * Wraps a platform Dialog whose content is created once from the LoadingView. show and hide check
 * isShowing first, so repeating either call changes nothing.
 */
package com.telnono.arch.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.telnono.arch.loading.impl.LoadingView;

/**
 * A borderless dialog holding the view of a LoadingView. show() opens it, hide() dismisses it;
 * both do nothing when it is already in that state. Back closes it, a touch outside does not.
 */
public class LoadingDialog {

    private final Dialog mDialog;

    public LoadingDialog(Context context, LoadingView loadingView) {
        mDialog = new Dialog(context);
        // Must come before setContentView, because the platform takes window features only before
        // the content is set.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(loadingView.createView(context));
        mDialog.setCanceledOnTouchOutside(false);
        Window window = mDialog.getWindow();
        if (window != null) {
            // The transparent background removes the dialog's frame, so only the loading view
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void hide() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
