package com.telnono.arch.qr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.telnono.arch.utils.QRUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A view showing the QR code of a text. setData sets the text, build() generates the code with
 * QRUtils on the calling thread and reports each step to the listeners; the code is drawn as the
 * largest centred square that fits the view.
 */
public class QRView extends View {

    private final List<QRViewListener> mListeners = new ArrayList<>();
    private final Rect mDst = new Rect();
    private String mData;
    private Bitmap mBitmap;

    public QRView(Context context) {
        super(context);
    }

    public QRView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QRView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(String data) {
        mData = data;
    }

    public void addListener(QRViewListener listener) {
        mListeners.add(listener);
    }

    /**
     * Generates the code for the current data. On failure (no data, or data that cannot be
     * encoded) the previous code is cleared and onError is reported.
     */
    public void build() {
        for (QRViewListener l : new ArrayList<>(mListeners)) l.onQRInitiated();
        for (QRViewListener l : new ArrayList<>(mListeners)) l.onQRGenerating();
        mBitmap = QRUtils.createQRCodeBitmap(mData, null);
        invalidate();
        if (mBitmap == null) {
            for (QRViewListener l : new ArrayList<>(mListeners)) l.onError();
        } else {
            for (QRViewListener l : new ArrayList<>(mListeners)) l.onQRGenerated(mBitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) return;
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        int side = Math.min(w, h);
        if (side <= 0) return;
        int left = getPaddingLeft() + (w - side) / 2;
        int top = getPaddingTop() + (h - side) / 2;
        mDst.set(left, top, left + side, top + side);
        canvas.drawBitmap(mBitmap, null, mDst, null);
    }
}
