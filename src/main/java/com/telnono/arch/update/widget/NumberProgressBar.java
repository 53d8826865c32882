/*
 * Draws a one-line progress indicator with its percentage inside: onMeasure sizes the view to the
 * taller of the text line and the bar, and onDraw splits the padded width into a reached segment,
 * the label and an unreached segment. setProgress and setMax clamp what they store and call
 * invalidate, so the next draw uses the new values. max stays at least 1, so the divisions in
 * onDraw never divide by zero.
 */
package com.telnono.arch.update.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A thin horizontal progress bar with the percentage written inside it: the reached part, then
 * "NN%", then the part still to go.
 */
public class NumberProgressBar extends View {
    private static final int REACHED_COLOR = 0xFF1E88E5;
    private static final int UNREACHED_COLOR = 0xFFCCCCCC;

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bar thickness (2dp) and the space on each side of the label (3dp), converted to pixels once
     * in the constructor for the current display.
     */
    private final float barHeight;
    private final float textGap;
    private int max = 100;
    private int progress;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        textGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        reachedPaint.setColor(REACHED_COLOR);
        unreachedPaint.setColor(UNREACHED_COLOR);
        textPaint.setColor(REACHED_COLOR);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public int getProgress() {
        return progress;
    }

    /** Sets the progress, kept within 0..max. */
    public void setProgress(int progress) {
        // With max 100, an input of -5 is stored as 0 and 150 as 100.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    /** Sets the value that means 100 %; values below 1 are ignored. */
    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            // Lowering max below the current progress pulls progress down with it: progress 80
            // followed by setMax(50) leaves progress at 50.
            this.progress = Math.min(progress, max);
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textHeight = textPaint.descent() - textPaint.ascent();
        // Height is the text line height (descent minus ascent) or the bar height, whichever is
        // larger, rounded up, plus vertical padding; width starts from the suggested minimum and
        // takes what the parent's spec allows.
        int height = (int) Math.ceil(Math.max(textHeight, barHeight)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer percentage, truncated: progress 1 of max 3 gives "33%".
        String text = progress * 100 / max + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The bar length is what remains after the label and one gap on each side, never negative;
        // the reached part scales it by progress/max, so 50 of 100 on a 200px bar ends 100px after
        // left.
        float barLength = Math.max(0, right - left - textWidth - 2 * textGap);
        float reachedEnd = left + barLength * progress / max;
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
        }
        // At zero progress there is no reached segment, so the label starts at the left edge with
        // no gap before it.
        float textStart = reachedEnd + (progress > 0 ? textGap : 0);
        // Shifting the baseline by half of ascent plus descent centres the glyphs vertically on
        // centerY.
        canvas.drawText(text, textStart, centerY - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textGap;
        // At full progress the label and its trailing gap end exactly at right, so the unreached
        // segment is skipped.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint);
        }
    }
}
