/*
 * Supplies the lazy initializer for HttpClientHolder's client, building an OkHttpClient from
 * AppConfig: outside debug builds the system proxy is bypassed, the cookie jar is attached only
 * when cookies are enabled, and fixed timeouts apply.
 */
package app.network;

import app.livedata.DecryptInterceptor;

import app.config.AppConfig;

import kotlin.jvm.functions.Function0;

import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Lambda;

public final class OkHttpClientFactory extends Lambda<OkHttpClient>
        implements Function0<OkHttpClient> {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    public OkHttpClientFactory() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    @Override
    public final OkHttpClient invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        AppConfig config = AppConfig.INSTANCE;
        if (!config.isDebug()) {
            builder.proxy(Proxy.NO_PROXY);
        }
        if (config.isCookieEnabled()) {
            builder.cookieJar(new CookieStoreJar());
        }
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(10L, unit)
                .readTimeout(15L, unit)
                .writeTimeout(15L, unit)
                .retryOnConnectionFailure(true);
        // Interceptors registered through HttpClientHolder run first, in insertion order, then
        // DecryptInterceptor; the debug body logger goes last, so it logs requests as the earlier
        // interceptors leave them and logs responses before those interceptors see them.
        Iterator iterator = HttpClientHolder.getInterceptors().iterator();
        Object interceptor;
        while (iterator.hasNext()) {
            interceptor = iterator.next();
            Interceptor it = (Interceptor) interceptor;
            builder.addInterceptor(it);
        }
        builder.addInterceptor(new DecryptInterceptor());

        if (AppConfig.INSTANCE.isDebug()) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.level(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        return builder.build();
    }
}
