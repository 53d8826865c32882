package com.telnono.arch.loading.impl;

import android.content.Context;
import android.view.View;

/**
 * Supplies the view that a LoadingDialog shows while something is loading.
 */
public interface LoadingView {

    /** Creates the loading view for the given context. */
    View createView(Context context);
}
