/*
 * Sends one file per call to the app's server through OkHttp and reports back on the main thread.
 * put builds the URL from the configured host, adds the token header and queues the request
 * asynchronously. Each OkHttp callback wraps its outcome in an Agent, and deliver posts the
 * handler call to the main looper. One OkHttpClient, built from the UploadConfig timeouts, serves
 * every upload an instance makes.
 */
package storage;

import android.os.Handler;
import android.os.Looper;

import net.Agent;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.config.AppConfig;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file to the app's server: POST {host}upload/put?key=KEY with the bytes as body and the
 * upload token as "Authorization: UpToken TOKEN". The server keeps the file under KEY and serves
 * it at {host}upload/KEY (AppConfig.getCdnBaseUrl).
 */
public final class UploadClient {

    /**
     * Called on the main thread when an upload ends: the key, the outcome, and the server's JSON
     * answer (null when there is none).
     */
    public interface CompletionHandler {
        void complete(String key, Agent info, JSONObject response);
    }

    private final OkHttpClient client;
    /**
     * Bound to the main looper, so completion handlers run on the UI thread whichever OkHttp
     * thread finished the call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadClient(UploadConfig config) {
        // responseTimeout sets both the read and the write timeout.
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    /**
     * params are extra query parameters of the upload; null for none.
     */
    public void put(byte[] data, String key, String token, CompletionHandler handler, Map<String, String> params) {
        // HttpUrl.get throws IllegalArgumentException when the host is not a valid http or https
        // URL. The segments go after the host's path, and addQueryParameter percent-encodes the
        // key.
        HttpUrl.Builder url = HttpUrl.get(AppConfig.INSTANCE.getHost()).newBuilder()
                .addPathSegments("upload/put")
                .addQueryParameter("key", key);
        // Extra parameters come after key. A parameter named key adds a second value rather than
        // replacing the first.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                url.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder()
                .url(url.build())
                .header("Authorization", "UpToken " + token)
                .post(RequestBody.create(data, MediaType.parse("application/octet-stream")))
                .build();
        // enqueue returns at once; the call runs on OkHttp's dispatcher threads and one of the two
        // callbacks follows.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network error, timeout or cancellation: status -1 with the exception's message
                // and no JSON.
                deliver(handler, key, new Agent(-1, e.getMessage()), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory and closes it, so the response needs
                // no further closing.
                String text = response.body().string();
                JSONObject json = null;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    // Not JSON: the outcome still tells by its status code.
                }
                // Any 2xx code counts as success and carries no message. Other codes carry the raw
                // body text: for example, a 401 answer passes 401, the server's text, and its JSON
                // if the body parsed.
                deliver(handler, key, new Agent(response.code(), response.isSuccessful() ? null : text), json);
            }
        });
    }

    private void deliver(CompletionHandler handler, String key, Agent info, JSONObject json) {
        // Posting runs every handler call on one thread, in the order the callbacks arrive.
        mainHandler.post(() -> handler.complete(key, info, json));
    }
}
