package app.network;

import cache.CacheMap;

import converter.ConverterFactory;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lazy.LazyFactory;
import lazy.LazyValue;

import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import rest.ResponseAdapter;
import rest.ServiceFactory;

import runtime.NullChecks;

public final class HttpClientHolder {
    public static final HttpClientHolder INSTANCE = new HttpClientHolder();
    public static final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();
    public static final LazyValue client$delegate = LazyFactory.create(OkHttpClientFactory.INSTANCE);
    /**
     * Soft references let cached factories be reclaimed under memory pressure. A cleared entry is
     * rebuilt on the next lookup.
     */
    public static final CacheMap<String, SoftReference<ServiceFactory>> retrofitCache = new CacheMap<>();
    public static final List<Interceptor> interceptors = new ArrayList<>();

    public static final HashMap getCookieStore() {
        return cookieStore;
    }

    public static final List getInterceptors() {
        return interceptors;
    }

    public final OkHttpClient getClient() {
        LazyValue delegate = client$delegate;
        return (OkHttpClient) delegate.getValue();
    }

    /**
     * Interceptors are copied into the client only when OkHttpClientFactory.invoke builds it. One
     * added after that is not part of an already built client.
     */
    public final void addInterceptor(Interceptor interceptor) {
        NullChecks.checkParameter(interceptor, "interceptor");
        interceptors.add(interceptor);
    }

    public final ServiceFactory getRetrofit(String domain, ResponseAdapter.Factory converterFactory) {
        NullChecks.checkParameter(domain, "domain");
        String cacheKey = this.buildCacheKey(domain, converterFactory);
        SoftReference clientRef = retrofitCache.get(cacheKey);
        // Null means either no entry or a reclaimed one, and both lead to a rebuild.
        ServiceFactory cached = clientRef != null ? (ServiceFactory) clientRef.get() : null;
        if (cached != null) {
            return cached;
        } else {
            ServiceFactory.Builder builder = (new ServiceFactory.Builder()).baseUrl(domain).addConverterFactory(ConverterFactory.create());
            if (converterFactory != null) {
                builder.addAdapterFactory(converterFactory);
            }

            ServiceFactory client = builder.client(this.getClient()).build();
            CacheMap map = HttpClientHolder.retrofitCache;
            map.put(cacheKey, new SoftReference(client));
            return client;
        }
    }

    public final String buildCacheKey(String domain, ResponseAdapter.Factory converterFactory) {
        return domain + (converterFactory != null ? converterFactory.getClass().getCanonicalName() : null);
    }
}
