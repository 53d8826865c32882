package com.telnono.arch.qr;

import android.graphics.Bitmap;

/**
 * Progress of QRView.build(): initiated, generating, then either generated or error.
 */
public interface QRViewListener {

    void onQRInitiated();

    void onQRGenerating();

    void onQRGenerated(Bitmap qrBitmap);

    void onError();
}
