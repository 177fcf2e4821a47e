/*
 * Downloads a URL to a file asynchronously with OkHttp and reports progress, completion or failure
 * through a listener. download checks the URL, enqueues a request, and on a successful response
 * streams the body in 2048-byte chunks into dirPath/fileName, creating the directory if needed.
 * All listener calls come from OkHttp's callback thread, not the caller's thread. A lazily created
 * shared instance holds one OkHttpClient.
 */
package app.download;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadClient {

    public DownloadClient() {}

    public static DownloadClient instance;

    /**
     * Creates the instance on the first call and returns the stored one on later calls.
     */
    public static DownloadClient getInstance() {
        if (null == instance) {
            instance = new DownloadClient();
        }

        return instance;
    }

    public final OkHttpClient client;

    {
        // Runs for every DownloadClient, including ones made through the public constructor, so
        // each has its own default client.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        client = clientBuilder.build();
    }

    public void download(String url, String dirPath, String fileName, DownloadListener listener) {
        // A null or empty URL, or one not starting with "http", returns without calling the
        // listener; "https" passes because it starts with "http".
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }

        Request request = new Request.Builder()
                .url(url)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures before any response arrives, such as connection errors, end here.
                listener.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // For a non-2xx status, the body is closed to release the connection and the code
                // is reported, for example "HTTP 404".
                if (!response.isSuccessful()) {
                    response.body().close();
                    listener.onError(new IOException("HTTP " + response.code()));
                    return;
                }

                byte[] buffer = new byte[2048];
                File fp = new File(dirPath);

                if (!fp.exists()) {
                    // The mkdirs result is not checked; if the directory still can't be used, the
                    // FileOutputStream constructor throws and the catch below reports it.
                    fp.mkdirs();
                }

                File file = new File(fp, fileName);

                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                long total = 0;
                long len;

                try {
                    inputStream = response.body().byteStream();
                    len = response.body().contentLength();
                    outputStream = new FileOutputStream(file);

                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, read);
                        total += read;
                        // Progress is the written share of contentLength as a whole percent, for
                        // example 1024 of 4096 bytes gives 25.
                        listener.onProgress((int) ((total * 1.0f / len) * 100.0f));
                    }

                    outputStream.flush();
                    // Only reached after the whole body is written and flushed.
                    listener.onDownloaded(file);
                } catch (Exception e) {
                    listener.onError(e);
                } finally {
                    // Both streams are closed whether copying succeeded or failed, and errors
                    // while closing are ignored.
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }

                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });
    }


    public interface DownloadListener {
        void onProgress(int progress);

        void onDownloaded(File file);

        void onError(Exception e);
    }
}
