/*
 * Creates Retrofit service proxies for the host given by hostConfig, each backed by
 * HttpClientHolder's shared client and a LiveDataCallAdapterFactory, and builds JSON request
 * bodies.
 */
package app.network;

import app.livedata.LiveDataCallAdapterFactory;

import app.config.AppConfig;

import domain.HostDomain;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;

public final class RestClient {
    public static final RestClient INSTANCE = new RestClient();
    public static HostDomain hostConfig;

    static {
        HostDomain.initialize(2);
        // Both hosts resolve to the configured application host.
        hostConfig = new HostDomain() {
            @Override
            public String alternateHost() {
                return AppConfig.INSTANCE.getHost();
            }

            @Override
            public String baseHost() {
                return AppConfig.INSTANCE.getHost();
            }
        };
    }

    public static <T> T createService(Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        HttpClientHolder httpClientHolder = HttpClientHolder.INSTANCE;
        String host = hostConfig.host();
        Intrinsics.checkNotNullExpressionValue(host, "domain.host()");
        // A new factory is passed on each call, but the cache key uses only its class name, so
        // repeat calls for the same host reuse the cached Retrofit.
        return httpClientHolder.getRetrofit(host, new LiveDataCallAdapterFactory()).create(clazz);
    }

    public static RequestBody jsonBody(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // The media type carries an explicit UTF-8 charset, which OkHttp uses to encode content.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
    }
}
