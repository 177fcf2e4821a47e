/*
 * Bridges OkHttp's cookie callbacks to the shared map in HttpClientHolder, keyed by host: each
 * response's cookies replace that host's stored list, and a request to a host with nothing stored
 * gets an empty list.
 */
package app.network;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import kotlin.jvm.internal.Intrinsics;

public final class CookieStoreJar implements CookieJar {
    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        List list = (List) HttpClientHolder.getCookieStore().get(url.host());
        return list != null ? list : new ArrayList<>();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(list, "cookies");
        HttpClientHolder.getCookieStore().put(url.host(), list);
    }
}
