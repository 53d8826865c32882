// Stands in for com.tencent.rtmp.ui.TXCloudVideoView of Tencent's TRTC SDK (closed native SDK); only its view type is used.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The surface a remote or local video is drawn on. The in-process stand-in carries no video, so
 * this is a plain container that layouts can hold.
 */
public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
