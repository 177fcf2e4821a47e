package standin;

import android.content.Context;

import cn.bmob.v3.helper.BmobNative;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Bmob's native helper (libbmob.so) can't load on the host. It keeps the application id that
 * Bmob.initialize hands it; the other natives return defaults (no key), so Bmob's requests fail
 * and are only logged, as with no network.
 */
@Implements(value = BmobNative.class, isInAndroidSdk = false)
public class ShadowBmobNative {
    private static String appId;

    @Implementation
    protected static boolean init(Context context, String id) {
        appId = id;
        return true;
    }

    @Implementation
    protected static String getAppId() {
        return appId;
    }
}
