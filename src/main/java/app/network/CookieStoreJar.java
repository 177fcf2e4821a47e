package app.network;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import runtime.NullChecks;

/**
 * Cookies are held in memory per host. Each response replaces that host's whole list.
 */
public final class CookieStoreJar implements CookieJar {
    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        NullChecks.checkParameter(url, "url");
        List list = (List) HttpClientHolder.getCookieStore().get(url.host());
        // An unknown host gets a fresh empty list, never null.
        return list != null ? list : new ArrayList<>();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
        NullChecks.checkParameter(url, "url");
        NullChecks.checkParameter(list, "cookies");
        HttpClientHolder.getCookieStore().put(url.host(), list);
    }
}
