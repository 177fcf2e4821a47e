/*
 * Wraps one shared Gson instance with default settings. The plain variants let Gson's exceptions
 * propagate. The Safe variants catch them, print the stack trace and return null.
 */
package app.util;

import android.text.TextUtils;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonUtils {

    public static Gson json = new GsonBuilder().create();

    /**
     * A null object gives an empty string rather than Gson's "null".
     */
    public static String toJson(Object obj) {
        if (obj == null) {
            return "";
        }
        return json.toJson(obj);
    }

    /**
     * A null object gives an empty string; a serialization failure gives null.
     */
    public static String toJsonSafe(Object obj) {
        if (obj == null) {
            return "";
        }
        String str = null;
        try {
            str = json.toJson(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static <T> T fromJson(String json_, Class<T> tClass) {
        return json.fromJson(json_, tClass);
    }

    /**
     * A null or empty input returns null without parsing; malformed JSON also gives null.
     */
    public static <T> T fromJsonSafe(String json_, Class<T> tClass) {
        if (TextUtils.isEmpty(json_)) {
            return null;
        }
        T t = null;
        try {
            t = json.fromJson(json_, tClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * This overload takes a Type, for generic targets such as lists whose element type a Class
     * cannot carry.
     */
    public static <T> T fromJsonSafe(String json_, Type tClass) {
        if (TextUtils.isEmpty(json_)) {
            return null;
        }
        T t = null;
        try {
            t = json.fromJson(json_, tClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

}
