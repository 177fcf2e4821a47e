/*
 * Parses and formats numbers with fallbacks instead of exceptions. Whole values are printed
 * without a trailing ".0".
 */
package app.util;

import android.text.TextUtils;

import java.util.Locale;

public class NumberUtils {

    /**
     * A null, empty or unparsable value returns the default, e.g. "12a" gives the default.
     */
    public static int parseInt(String value, int defaultIntValue) {
        int tempValue = defaultIntValue;
        if (!TextUtils.isEmpty(value)) {
            try {
                tempValue = Integer.parseInt(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tempValue;
    }

    /**
     * Returns -1 on any failure, including null input. A parsed "-1" returns the same -1.
     */
    public static long parseLong(String value) {
        long t = -1;
        try {
            t = Long.valueOf(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Rounds to two decimals by formatting, e.g. 3.14159 becomes "3.14" and then 3.14f.
     */
    public static float roundToFloat(double code) {
        // Locale.US keeps '.' as decimal separator so Float.valueOf can parse it
        return Float.valueOf(String.format(Locale.US, "%.2f", code));
    }

    public static String doubleToString(double code) {
        // 5.0 prints as "5" and 5.25 as "5.25". A value beyond int range fails the cast check and
        // keeps its decimal form.
        if (code == (int) code) {
            return String.valueOf((int) code);
        }
        return String.valueOf(code);
    }

    /**
     * A null value returns def; otherwise the value is printed as in doubleToString.
     */
    public static String doubleOrDefault(Double code, String def) {
        String lc = def;
        if (code != null) {
            double cc = code.doubleValue();
            if (cc == (int) cc) {
                lc = String.valueOf((int) cc);
            } else {
                lc = String.valueOf(cc);
            }
        }
        return lc;
    }

    public static String floatToString(float code) {
        if (code == (int) code) {
            return String.valueOf((int) code);
        }
        return String.valueOf(code);
    }
}
