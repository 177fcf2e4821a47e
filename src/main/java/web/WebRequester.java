/*
 * Downloads a URL on a new background thread and posts the whole body, read as UTF-8, to the
 * caller's Handler. The Handler's own thread receives the message, with the caller's what and the
 * body under the "result" key. Any exception, including an error status, is only logged, so the
 * caller gets no message at all and must not wait for one.
 */
package web;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.util.LogUtils;

/**
 * Fetches a URL off the main thread and hands the answer's body to the handler: a message with
 * the caller's what and the body under "result". A failed request sends nothing.
 */
public final class WebRequester {

    private WebRequester() {
    }

    public static void request(final Handler handler, final String url, final int what) {
        // A new thread is started for each call; nothing limits how many requests run at once.
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // getInputStream throws for an error status, so only successful answers reach the
                // handler; the finally block still disconnects when it throws.
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int n;
                    // read returns -1 at the end of the stream, which ends the loop; the 4096-byte
                    // buffer is copied into out piece by piece, so a body of any length is kept
                    // whole.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    Message message = handler.obtainMessage(what);
                    Bundle data = new Bundle();
                    // The charset in the response headers is not read; every body is decoded as
                    // UTF-8.
                    data.putString("result", new String(out.toByteArray(), StandardCharsets.UTF_8));
                    message.setData(data);
                    handler.sendMessage(message);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                LogUtils.d("request failed: " + e.getMessage());
            }
        }).start();
    }
}
