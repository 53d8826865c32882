/*
 * Plain ViewModel base whose only addition is a shared request callback type.
 */
package com.android.elab.or.vm;

import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models. Results reach the screens through {@link ResultAction}.
 */
public class BaseViewModel extends ViewModel {

    /**
     * Callback of one request; a screen overrides the outcomes it handles. Declared in Java so
     * overrides may take the result as nullable or not.
     */
    public static class ResultAction<T> {
        /**
         * Both outcomes are empty by default, so a screen ignores an outcome simply by not
         * overriding it.
         */
        public void onSuccess(T result) {
        }

        public void onFailure(String error) {
        }
    }
}
