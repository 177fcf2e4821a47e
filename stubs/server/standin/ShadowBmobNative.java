package standin;

import android.content.Context;

import cn.bmob.v3.helper.BmobNative;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.UUID;

/**
 * Stands in for Bmob's native helper (cn.bmob.v3.helper.BmobNative, libbmob.so), which exists for
 * Android devices only and can't load on the host; robolectric.properties names it for every test.
 * It does the helper's plain work for the SDK: keeps the application id Bmob.initialize hands it
 * and the secret key the cloud answered, answers an accept id, keeps the interval to the cloud's
 * clock, and passes text through encrypt and decrypt (the SDK ciphers its requests itself).
 */
@Implements(value = BmobNative.class, isInAndroidSdk = false)
public class ShadowBmobNative {
    private static final String ACCEPT_ID = UUID.randomUUID().toString().replace("-", "");
    private static String appId;
    private static String key;
    private static String interval;

    @Implementation
    protected static boolean init(Context context, String id) {
        appId = id;
        return true;
    }

    @Implementation
    protected static String getAppId() {
        return appId;
    }

    @Implementation
    protected static void saveKey(String secretKey) {
        key = secretKey;
    }

    @Implementation
    protected static boolean hasKey() {
        return key != null;
    }

    @Implementation
    protected static String getAcceptId() {
        return ACCEPT_ID;
    }

    @Implementation
    protected static void saveInterval(String seconds) {
        interval = seconds;
    }

    @Implementation
    protected static String getInterval() {
        return interval;
    }

    @Implementation
    protected static String encrypt(String key, String text) {
        return text;
    }

    @Implementation
    protected static String decrypt(String key, String text) {
        return text;
    }
}
