/*
 * Builds a new spinner each time it is asked, styled through the large progress-bar theme
 * attribute and spinning without a set progress.
 */
package com.telnono.arch.loading;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.telnono.arch.loading.impl.LoadingView;

/**
 * Default loading view: a large indeterminate spinner.
 */
public class AVLoadingView implements LoadingView {

    @Override
    public View createView(Context context) {
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        return progressBar;
    }
}
