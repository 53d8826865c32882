/*
 * Builds a QR code image in three steps. zxing encodes the text into a BitMatrix sized SIZE by
 * SIZE pixels, the matrix is copied into an ARGB pixel array and then a Bitmap, and an optional
 * logo is scaled and drawn over the centre. A failed encoding returns null instead of throwing.
 */
package com.telnono.arch.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Renders text as a QR code bitmap with zxing.
 */
public final class QRUtils {

    /** Side of the generated bitmap in pixels. */
    public static final int SIZE = 400;

    private QRUtils() {
    }

    /**
     * Encodes content (UTF-8, error correction H, 1-module margin) into a black-on-white square
     * bitmap of SIZE pixels. A non-null logo is drawn centred over it at a fifth of its width,
     * which error correction H tolerates.
     *
     * @return the bitmap, or null when content is null or empty or cannot be encoded
     */
    public static Bitmap createQRCodeBitmap(String content, Bitmap logo) {
        if (content == null || content.isEmpty()) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException e) {
            return null;
        }
        // The bitmap is sized from the matrix's own dimensions, so the pixel array below and the
        // bitmap always match.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major order: index y*width+x is the layout that setPixels below expects with
                // a stride of width.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            int logoWidth = width / 5;
            // The logo keeps its aspect ratio: a 200x100 logo on a 400px code becomes 80 wide and
            // 40 high. A zero-width logo is drawn square, which keeps the division from dividing
            // by zero.
            int logoHeight = logo.getWidth() == 0 ? logoWidth : logoWidth * logo.getHeight() / logo.getWidth();
            int left = (width - logoWidth) / 2;
            int top = (height - logoHeight) / 2;
            // A null source rect draws the whole logo, scaled into the centred destination rect.
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
        }
        return bitmap;
    }
}
