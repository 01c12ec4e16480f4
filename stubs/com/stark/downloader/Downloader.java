// Stand-in for the maker's downloader: copies a url's bytes into a local file on a background
// thread and reports to the caller on the main thread.
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public final class Downloader {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private static final AtomicInteger sNextId = new AtomicInteger(1);

    private Downloader() {
    }

    public static Task newTask(Context context) {
        return new Task(context);
    }

    /** All calls come on the main thread: onStart first, then onProgress, then onComplete or onFail. */
    public interface ICallback {
        void onStart(int taskId);

        /** total is -1 and progress -1 when the size is unknown; otherwise progress is 0..100. */
        void onProgress(long current, long total, int progress);

        void onFail(FailCause cause);

        void onComplete(@NonNull Uri path);
    }

    public static final class Task {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private String url;
        private boolean saveToPublic;
        private String fileName;
        /** Size of the source, set by open(); -1 when unknown. */
        private long total = -1;

        private Task(Context context) {
            Context app = context.getApplicationContext();
            this.context = app != null ? app : context;
        }

        public Task url(String url) {
            this.url = url;
            return this;
        }

        /** true: the public Pictures folder; false: the app's own Pictures folder. */
        public Task saveToPublic(boolean saveToPublic) {
            this.saveToPublic = saveToPublic;
            return this;
        }

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            int id = sNextId.getAndIncrement();
            main.post(() -> callback.onStart(id));
            new Thread(() -> run(id, callback), "downloader-" + id).start();
        }

        private void run(int id, ICallback callback) {
            File file = null;
            try (InputStream in = open()) {
                file = target(id);
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[32 * 1024];
                    long current = 0;
                    int last = -2;
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        current += n;
                        int progress = total > 0 ? (int) Math.min(100, current * 100 / total) : -1;
                        // A known size is reported once per percent, an unknown one per chunk.
                        if (progress != last || progress < 0) {
                            long done = current;
                            long size = total;
                            main.post(() -> callback.onProgress(done, size, progress));
                            last = progress;
                        }
                    }
                }
                Uri uri = Uri.fromFile(file);
                main.post(() -> callback.onComplete(uri));
            } catch (Exception e) {
                if (file != null) {
                    file.delete();
                }
                FailCause cause = new FailCause(e.getClass().getSimpleName() + ": " + e.getMessage(), e);
                main.post(() -> callback.onFail(cause));
            }
        }

        private InputStream open() throws IOException {
            if (url == null || url.isEmpty()) {
                throw new IOException("no url");
            }
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (url.startsWith(ASSET_PREFIX)) {
                InputStream in = context.getAssets().open(url.substring(ASSET_PREFIX.length()));
                total = in.available(); // an asset stream reports its remaining length
                return in;
            } else if (scheme == null || scheme.equals("file")) {
                File source = new File(scheme == null ? url : uri.getPath());
                total = source.length();
                return new FileInputStream(source);
            } else if (scheme.equals("content") || scheme.equals("android.resource")) {
                InputStream in = context.getContentResolver().openInputStream(uri);
                if (in == null) {
                    throw new FileNotFoundException(url);
                }
                return in;
            } else if (scheme.equals("http") || scheme.equals("https")) {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                int code = conn.getResponseCode();
                if (code / 100 != 2) {
                    conn.disconnect();
                    throw new IOException("HTTP " + code);
                }
                total = conn.getContentLengthLong();
                return conn.getInputStream();
            }
            throw new IOException("unsupported url: " + url);
        }

        private File target(int id) throws IOException {
            File dir = saveToPublic
                    ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            String name = fileName == null || fileName.isEmpty() ? "download_" + id : fileName;
            return new File(dir, name);
        }
    }
}
