/*
 * Implements the update component's HTTP calls with one shared OkHttp client. Version requests and
 * downloads each run a blocking call on a new thread, and every outcome, progress included, is
 * posted to the main looper. Downloads are tracked by URL in a concurrent map from before their
 * thread starts until it ends, so cancelDownload can reach a running call.
 */
package com.android.elab.or.update;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.telnono.arch.update.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The update component's network over OkHttp: the version request (POST of the params as JSON when
 * isPostJson, else as a form; GET with a query) and the apk download to a file with progress.
 * Every callback is posted to the main thread.
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Only the connect timeout differs from OkHttp's defaults, and this one client serves every
     * request.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).build();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Call> downloads = new ConcurrentHashMap<>();
    private final boolean isPostJson;

    public OKHttpUpdateHttpService(boolean isPostJson) {
        this.isPostJson = isPostJson;
    }

    @Override
    public void asyncGet(String url, Map<String, Object> params, Callback callback) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Values become text through String.valueOf, so a null value is sent as the word null.
            builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        enqueue(new Request.Builder().url(builder.build()).build(), callback);
    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, Callback callback) {
        RequestBody body;
        if (isPostJson) {
            // The whole params map becomes a single JSON object; for example, a map holding
            // versionCode 12 is sent as {"versionCode":12}.
            body = RequestBody.create(new Gson().toJson(params), JSON);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            body = form.build();
        }
        enqueue(new Request.Builder().url(url).post(body).build(), callback);
    }

    private void enqueue(Request request, Callback callback) {
        // Runs the blocking call on a new thread. Try-with-resources closes the response once its
        // body has been read.
        new Thread(() -> {
            try (Response r = checked(client.newCall(request).execute())) {
                // The body is read fully on the worker thread, so the main thread only receives
                // the finished string.
                String text = r.body().string();
                main.post(() -> callback.onSuccess(text));
            } catch (IOException e) {
                main.post(() -> callback.onError(e));
            }
        }, "update-check").start();
    }

    /**
     * Non-2xx answers are closed here because the caller's try-with-resources never receives them.
     * They become IOExceptions such as HTTP 404 and take the error path.
     */
    private static Response checked(Response r) throws IOException {
        if (!r.isSuccessful()) {
            r.close();
            throw new IOException("HTTP " + r.code());
        }
        return r;
    }

    @Override
    public void download(String url, String path, String fileName, DownloadCallback callback) {
        Call download = client.newCall(new Request.Builder().url(url).build());
        // Registered before the thread starts, so a cancelDownload right after this call already
        // finds it.
        downloads.put(url, download);
        // onStart is queued now, ahead of any progress or result the worker posts later.
        main.post(callback::onStart);
        new Thread(() -> {
            File file = new File(path, fileName);
            try (Response r = checked(download.execute())) {
                File dir = file.getParentFile();
                // Creates missing parent directories. If that fails, the error takes the same path
                // as a network failure.
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                long total = r.body().contentLength();
                // With a known length, progress is posted about every 1%; for example, 5,000,000
                // bytes gives a step of 50,000. Below 100 bytes the step is 1. With an unknown
                // length of -1, progress is posted every 64 KiB.
                long step = total > 0 ? Math.max(total / 100, 1) : 64 * 1024;
                long done = 0;
                long posted = 0;
                try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        // The done == total test makes sure the final 100% is posted even when the
                        // last read falls short of a full step.
                        if (done - posted >= step || done == total) {
                            posted = done;
                            // Copied into a final local so the posted lambda sees this value and
                            // not later increments.
                            long current = done;
                            main.post(() -> callback.onProgress(current, total));
                        }
                    }
                }
                main.post(() -> callback.onSuccess(file));
            } catch (IOException e) {
                // Any failure, a cancelled call included, deletes the partial file before the
                // error is reported.
                file.delete();
                main.post(() -> callback.onError(e));
            } finally {
                // Removes only this call's entry, so a newer download of the same URL registered
                // in the meantime stays cancellable.
                downloads.remove(url, download);
            }
        }, "update-download").start();
    }

    @Override
    public void cancelDownload(String url) {
        // Because the entry is removed first, a second cancel for the same URL does nothing. The
        // worker then fails with an IOException and reports onError.
        Call download = downloads.remove(url);
        if (download != null) {
            download.cancel();
        }
    }
}
