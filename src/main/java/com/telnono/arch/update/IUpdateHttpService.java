package com.telnono.arch.update;

import java.io.File;
import java.util.Map;

/** The network side of the update component: the version request and the apk download. Callbacks arrive on the main thread. */
public interface IUpdateHttpService {
    void asyncGet(String url, Map<String, Object> params, Callback callback);
    void asyncPost(String url, Map<String, Object> params, Callback callback);
    /** Downloads url into the file path/fileName. */
    void download(String url, String path, String fileName, DownloadCallback callback);
    void cancelDownload(String url);

    interface Callback {
        void onSuccess(String result);
        void onError(Throwable error);
    }

    interface DownloadCallback {
        void onStart();
        /** total is -1 when the server gives no length. */
        void onProgress(long current, long total);
        void onSuccess(File file);
        void onError(Throwable error);
    }
}
