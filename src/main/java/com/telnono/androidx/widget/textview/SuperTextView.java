/*
 * Builds a horizontal row of four child views in code (icon, left text, right text, switch) and
 * fills them from the styled attributes of the XML tag. Only the icon, the right text and the
 * switch are kept as fields; the left text has no accessor here. Callers work with the rest
 * through the getters and setters.
 */
package com.telnono.androidx.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A settings-style row: left icon, left text, right text and an optional switch, in one line.
 * XML attributes (res-auto): sLeftText, sRightText (strings), sLeftIcon (drawable reference),
 * sSwitch (boolean, shows the switch). The row itself takes clicks.
 */
public class SuperTextView extends LinearLayout {

    private final ImageView leftIcon;
    private final TextView rightText;
    private final SwitchCompat switchView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        // Sizes go through dp, so 48 dp is 96 px on a screen of density 2.
        setMinimumHeight(dp(48));
        // The default side padding applies only when neither side was set, for example in the XML
        // tag; padding set on just one side is kept as it is.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(dp(16), getPaddingTop(), dp(16), getPaddingBottom());
        }

        // Always visible (an empty icon takes no room) so an image can be loaded into it later.
        leftIcon = new ImageView(context);
        // With adjustViewBounds the icon keeps its aspect ratio while capped at 48 dp on each
        // side.
        leftIcon.setAdjustViewBounds(true);
        leftIcon.setMaxWidth(dp(48));
        leftIcon.setMaxHeight(dp(48));
        addView(leftIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView leftText = new TextView(context);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Width 0 with weight 1 gives the left text all the remaining width, pushing the right
        // text and the switch to the end of the row.
        LayoutParams leftParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        leftParams.setMarginStart(dp(8));
        addView(leftText, leftParams);

        rightText = new TextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightText.setTextColor(Color.GRAY);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        switchView = new SwitchCompat(context);
        LayoutParams switchParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        switchParams.setMarginStart(dp(8));
        addView(switchView, switchParams);

        TypedArray a = context.obtainStyledAttributes(attrs, com.telnono.androidx.R.styleable.SuperTextView);
        // An unset string attribute yields null, which a TextView shows as empty text; an unset
        // icon likewise leaves the image empty.
        leftText.setText(a.getString(com.telnono.androidx.R.styleable.SuperTextView_sLeftText));
        rightText.setText(a.getString(com.telnono.androidx.R.styleable.SuperTextView_sRightText));
        leftIcon.setImageDrawable(a.getDrawable(com.telnono.androidx.R.styleable.SuperTextView_sLeftIcon));
        switchView.setVisibility(a.getBoolean(com.telnono.androidx.R.styleable.SuperTextView_sSwitch, false)
                ? View.VISIBLE : View.GONE);
        // Recycled only after the last read; the TypedArray must not be used after this.
        a.recycle();
    }

    private int dp(float value) {
        // The cast truncates: 8 dp at density 1.5 gives 12 px, and 5 dp at density 1.5 gives 7 px
        // (7.5 cut down).
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public ImageView getLeftIconIV() {
        return leftIcon;
    }

    public String getRightString() {
        return rightText.getText().toString();
    }

    public void setRightString(String text) {
        rightText.setText(text);
    }

    /** The switch (shown when sSwitch is true). */
    public SwitchCompat getSwitch() {
        return switchView;
    }

    public void setSwitchIsChecked(boolean checked) {
        switchView.setChecked(checked);
    }
}
