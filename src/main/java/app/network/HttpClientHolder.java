/*
 * Holds process-wide networking state: a per-host cookie map, an interceptor list, one lazily
 * built OkHttpClient and a cache of Retrofit instances. getRetrofit keys its cache by domain plus
 * call adapter factory class, and every instance it builds shares the one client. Interceptors
 * must be added before the client is first requested, because OkHttpClientFactory reads the list
 * only when the lazy value is built.
 */
package app.network;

import retrofit2.converter.gson.GsonConverterFactory;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class HttpClientHolder {
    public static final HttpClientHolder INSTANCE = new HttpClientHolder();
    /** get and put, the calls CookieStoreJar makes from OkHttp's threads, are synchronized. */
    public static final HashMap<String, List<Cookie>> cookieStore = new HashMap<String, List<Cookie>>() {
        @Override
        public synchronized List<Cookie> get(Object key) {
            return super.get(key);
        }

        @Override
        public synchronized List<Cookie> put(String key, List<Cookie> value) {
            return super.put(key, value);
        }
    };
    /**
     * Built on the first getValue by OkHttpClientFactory.invoke; LazyKt.lazy defaults to
     * synchronized initialization, so the client is created once.
     */
    public static final Lazy client$delegate = LazyKt.lazy(OkHttpClientFactory.INSTANCE);
    /**
     * Values are soft references, so a Retrofit the collector has cleared is rebuilt and cached
     * again on the next request.
     */
    public static final HashMap<String, SoftReference<Retrofit>> retrofitCache = new HashMap<>();
    public static final List<Interceptor> interceptors = new ArrayList<>();

    public static final HashMap getCookieStore() {
        return cookieStore;
    }

    public static final List getInterceptors() {
        return interceptors;
    }

    public final OkHttpClient getClient() {
        Lazy delegate = client$delegate;
        return (OkHttpClient) delegate.getValue();
    }

    public final void addInterceptor(Interceptor interceptor) {
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        interceptors.add(interceptor);
    }

    public final Retrofit getRetrofit(String domain, CallAdapter.Factory converterFactory) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        String cacheKey = this.buildCacheKey(domain, converterFactory);
        SoftReference clientRef = retrofitCache.get(cacheKey);
        Retrofit cached = clientRef != null ? (Retrofit) clientRef.get() : null;
        if (cached != null) {
            return cached;
        } else {
            Retrofit.Builder builder = (new Retrofit.Builder()).baseUrl(domain).addConverterFactory(GsonConverterFactory.create());
            if (converterFactory != null) {
                builder.addCallAdapterFactory(converterFactory);
            }

            Retrofit client = builder.client(this.getClient()).build();
            HashMap map = HttpClientHolder.retrofitCache;
            map.put(cacheKey, new SoftReference(client));
            return client;
        }
    }

    public final String buildCacheKey(String domain, CallAdapter.Factory converterFactory) {
        // A null factory appends the text "null", so domain "api" gives "apinull", which still
        // differs from any key with a factory; two factories of the same class share one entry.
        return domain + (converterFactory != null ? converterFactory.getClass().getCanonicalName() : null);
    }
}
