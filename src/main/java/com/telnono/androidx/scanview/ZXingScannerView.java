/*
 * Shows a live camera preview in a child SurfaceView and runs accepted preview frames through a
 * zxing reader on a single background thread. startCamera opens the camera, creates the decode
 * executor and registers this view for frames. onPreviewFrame lets one frame at a time through
 * busy, and decode either frees busy or posts the result; deliver then passes it to the
 * ResultHandler and unregisters the frame callback. Because startCamera returns early while a
 * camera is held, scanning restarts only after stopCamera and then startCamera.
 */
package com.telnono.androidx.scanview;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Camera preview (android.hardware.Camera) that decodes barcodes in the preview frames with zxing.
 * Frames are decoded one at a time on a background thread; frames arriving meanwhile are skipped.
 * The first code found is handed to the {@link ResultHandler} on the main thread, and decoding then
 * stops until the camera is started again.
 */
public class ZXingScannerView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = "ZXingScannerView";

    /** Receives the decoded code. */
    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private final SurfaceView surfaceView;
    /**
     * Posts found results back to the main thread, so deliver runs there.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Used only on the decode thread.
    private final MultiFormatReader reader = new MultiFormatReader();
    // True while a frame is being decoded, and after a code was found.
    private final AtomicBoolean busy = new AtomicBoolean();
    private ResultHandler resultHandler;
    private Camera camera;
    private ExecutorService decoder;

    public ZXingScannerView(Context context) {
        this(context, null);
    }

    public ZXingScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * Opens the back camera (the first camera if there is none facing back), starts the preview and
     * decoding. Does nothing if the camera is already started.
     */
    public void startCamera() {
        if (camera != null) {
            return;
        }
        // Camera.open() returns null on a device with no back-facing camera; the fallback then
        // opens camera 0.
        camera = Camera.open();
        if (camera == null && Camera.getNumberOfCameras() > 0) {
            camera = Camera.open(0);
        }
        if (camera == null) {
            return;
        }
        // A daemon thread, so a decode in progress never keeps the process alive; a single thread
        // also means queued decodes run one after another on the one reader.
        decoder = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "zxing-decode");
            thread.setDaemon(true);
            return thread;
        });
        // Clears the flag left set by a code found in an earlier session; without this, no frame
        // would ever be decoded again.
        busy.set(false);
        SurfaceHolder holder = surfaceView.getHolder();
        // Without a surface yet, the display is attached in surfaceCreated; frames are delivered either way.
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            setPreviewDisplay(holder);
        }
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    /** Stops the preview and decoding and releases the camera. */
    public void stopCamera() {
        if (camera == null) {
            return;
        }
        // The frame callback is removed before the camera is released, so no frame arrives for a
        // released camera.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
        // Interrupts the decode thread; a decode that still finishes posts a result that deliver
        // drops, because camera is now null.
        decoder.shutdownNow();
        decoder = null;
    }

    private void setPreviewDisplay(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            Log.w(TAG, "preview display not set", e);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // compareAndSet lets a frame through only when no decode is running and no code has been
        // found; all other frames return here.
        if (camera == null || !busy.compareAndSet(false, true)) {
            return;
        }
        // The size is read for each frame, so the layout passed to decode matches the current
        // preview size.
        Camera.Size size = cam.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        // Without a callback buffer the camera hands over a new array per frame, so it can be kept.
        decoder.execute(() -> decode(data, width, height));
    }

    // Decode thread. The frame is NV21: its first width*height bytes are the luminance plane.
    private void decode(byte[] frame, int width, int height) {
        Result result = null;
        try {
            // The whole frame is scanned without cropping: for a 640x480 preview the first 307200
            // bytes are read as luminance.
            PlanarYUVLuminanceSource source =
                    new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // No code in this frame.
        } finally {
            // Runs after every attempt, found or not, so the reader starts each frame without
            // state from the last one.
            reader.reset();
        }
        if (result == null) {
            // Only a failed frame frees the flag; after a success it stays set and later frames
            // are skipped.
            busy.set(false);
            return;
        }
        final Result found = result;
        mainHandler.post(() -> deliver(found));
    }

    private void deliver(Result result) {
        // Dropped when the camera was stopped in the meantime.
        if (camera == null) {
            return;
        }
        // Frames stop arriving from here on; even before this, busy kept them from being decoded.
        camera.setPreviewCallback(null);
        if (resultHandler != null) {
            resultHandler.handleResult(result);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // True only when the camera was started before the surface existed; the preview is
        // restarted so that it draws onto the new surface.
        if (camera != null) {
            camera.stopPreview();
            setPreviewDisplay(holder);
            camera.startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The preview keeps the camera's preview size; nothing to change.
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is released by stopCamera.
    }
}
