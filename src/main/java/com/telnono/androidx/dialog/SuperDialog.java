/*
 * Builder-driven dialog that does all of its setup in the constructor, which only the builder
 * calls. The constructor inflates the layout, applies the cancel rules and window attributes,
 * fills in the builder's texts and wires their click listeners. Last, it hands the dialog to the
 * view-created listener. A ViewHelper caches view lookups under the inflated root. The dialog
 * never changes the builder's settings, so build() can be called again for another dialog with the
 * same configuration.
 */
package com.telnono.androidx.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialog showing one layout, configured through {@link CommonBuilder}: texts (with optional click
 * listeners) of views in the layout, gravity and vertical offset, size as a ratio of the screen,
 * cancel behaviour and an optional default animation. Click listeners receive the dialog and do not
 * dismiss it; callers call {@link #dismiss()} themselves.
 */
public class SuperDialog extends AppCompatDialog {

    /** Called with the dialog once its layout has been inflated. */
    public interface OnViewCreatedListener {
        void onViewCreated(SuperDialog dialog);
    }

    /** Called with the dialog when a view given to {@link CommonBuilder#setText} is clicked. */
    public interface OnViewClickListener {
        void onClick(SuperDialog dialog);
    }

    /**
     * The root of the given layout, taken as the first child of the content frame.
     */
    private final View rootView;
    private final ViewHelper viewHelper;

    private SuperDialog(CommonBuilder builder) {
        super(builder.context);
        // AppCompat's view factory is normally installed in onCreate (at show); the layout is
        // inflated now, so install it first to get the AppCompat widgets (e.g. AppCompatEditText).
        getDelegate().installViewFactory();
        setContentView(builder.layoutId);
        // setContentView places the layout inside android.R.id.content, so that frame's first
        // child is the layout's own root.
        ViewGroup content = findViewById(android.R.id.content);
        rootView = content.getChildAt(0);
        viewHelper = new ViewHelper(rootView);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        applyWindow(builder);
        // SparseArray keeps its keys sorted, so texts are applied in ascending id order. Every id
        // must name a TextView in the layout: a missing view or a view of another type fails here.
        for (int i = 0; i < builder.texts.size(); i++) {
            final int id = builder.texts.keyAt(i);
            TextView textView = (TextView) viewHelper.getView(id);
            textView.setText(builder.texts.valueAt(i));
            final OnViewClickListener listener = builder.clickListeners.get(id);
            if (listener != null) {
                // The listener receives this dialog rather than the clicked view, and the dialog
                // stays open until the listener dismisses it.
                textView.setOnClickListener(v -> listener.onClick(this));
            }
        }
        // Called last, after the texts and window settings, so the listener can read or override
        // them. The dialog is not yet shown at this point.
        if (builder.viewCreatedListener != null) {
            builder.viewCreatedListener.onViewCreated(this);
        }
    }

    // Runs after setContentView: installing the decor resets a floating window to wrap_content.
    private void applyWindow(CommonBuilder builder) {
        Window window = getWindow();
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.gravity = builder.gravity;
        attrs.y = builder.offsetY;
        // For example, a ratio of 0.8 on a 1080 px wide screen gives 864 px, and the cast
        // truncates any fraction. A ratio of 0 or below leaves the size to wrap the content.
        attrs.width = builder.widthRatio > 0
                ? (int) (metrics.widthPixels * builder.widthRatio) : ViewGroup.LayoutParams.WRAP_CONTENT;
        attrs.height = builder.heightRatio > 0
                ? (int) (metrics.heightPixels * builder.heightRatio) : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (builder.defaultAnim) {
            // Applies only after setDefaultAnim. BOTTOM uses the platform's input-method slide,
            // and anything else uses the platform dialog animation.
            attrs.windowAnimations = builder.showDirection == ShowDirection.BOTTOM
                    ? android.R.style.Animation_InputMethod : android.R.style.Animation_Dialog;
        }
        // setAttributes is what pushes the changed values to the window.
        window.setAttributes(attrs);
    }

    /** The root view of the inflated layout. */
    public View getRootView() {
        return rootView;
    }

    public ViewHelper getViewHelper() {
        return viewHelper;
    }

    /** Looks up views of the dialog's layout by id. */
    public static class ViewHelper {
        private final View rootView;
        /**
         * Lookups are cached by id. A null result is stored too but reads back as a miss, so
         * missing ids are searched again on every call.
         */
        private final SparseArray<View> views = new SparseArray<>();

        ViewHelper(View rootView) {
            this.rootView = rootView;
        }

        /** The view with this id in the dialog's layout (the root itself if it has the id), or null. */
        public View getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = rootView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }

    /** Collects the settings of a {@link SuperDialog}; every setter returns this builder. */
    public static class CommonBuilder {
        private final Context context;
        private int layoutId;
        private OnViewCreatedListener viewCreatedListener;
        /**
         * The defaults are: closable by Back and by touching outside, centred, no offset, no
         * animation, and both ratios 0, which means wrap content.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private int gravity = Gravity.CENTER;
        private int offsetY;
        private boolean defaultAnim;
        private double widthRatio;
        private double heightRatio;
        private ShowDirection showDirection = ShowDirection.CENTER;
        private final SparseArray<CharSequence> texts = new SparseArray<>();
        /**
         * Listeners are keyed by the same ids as the texts. The constructor looks them up only for
         * ids that also have a text.
         */
        private final SparseArray<OnViewClickListener> clickListeners = new SparseArray<>();

        public CommonBuilder(Context context) {
            this.context = context;
        }

        public CommonBuilder setContentView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /** Sets the layout; the listener is called with the dialog right after it is inflated. */
        public CommonBuilder setContentView(int layoutId, OnViewCreatedListener listener) {
            this.layoutId = layoutId;
            this.viewCreatedListener = listener;
            return this;
        }

        /** Whether Back closes the dialog. */
        public CommonBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CommonBuilder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        /** Window gravity, a {@link Gravity} value (default CENTER). */
        public CommonBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Vertical offset of the window in pixels, relative to its gravity. */
        public CommonBuilder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        /** Animates showing and hiding, from the {@link ShowDirection} side. */
        public CommonBuilder setDefaultAnim() {
            // Nothing in the builder turns the animation off again once it is set.
            this.defaultAnim = true;
            return this;
        }

        /** Window width as a fraction of the screen width (otherwise it wraps its content). */
        public CommonBuilder setWidthRatio(double ratio) {
            this.widthRatio = ratio;
            return this;
        }

        /** Window height as a fraction of the screen height (otherwise it wraps its content). */
        public CommonBuilder setHeightRatio(double ratio) {
            this.heightRatio = ratio;
            return this;
        }

        public CommonBuilder setShowDirection(ShowDirection direction) {
            // Read only when setDefaultAnim has been called.
            this.showDirection = direction;
            return this;
        }

        /** Sets the text of the TextView with this id. */
        public CommonBuilder setText(int id, String text) {
            texts.put(id, text);
            // Drops any listener set earlier for this id, so the last setText call for an id
            // decides whether it is clickable.
            clickListeners.remove(id);
            return this;
        }

        /** Sets the text of the TextView with this id and calls the listener when it is clicked. */
        public CommonBuilder setText(int id, String text, OnViewClickListener listener) {
            texts.put(id, text);
            // A null listener is stored but behaves the same as having no listener.
            clickListeners.put(id, listener);
            return this;
        }

        public SuperDialog build() {
            // Each call builds a new dialog from the current settings and sets it up fully,
            // without showing it.
            return new SuperDialog(this);
        }
    }
}
