/*
 * Returns the first n characters of a string, or the whole string when n exceeds its length; a
 * negative n throws IllegalArgumentException. take("paint", 3) gives "pai", take("paint", 9) gives
 * "paint".
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public class StringTakeKt {
    public static final String take(String str, int n) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        boolean valid = n >= 0;
        if (!valid) {
            throw new IllegalArgumentException(("Requested character count " + n + " is less than zero.").toString());
        }
        int end = RangesKt.coerceAtMost(n, str.length());
        String substring = str.substring(0, end);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return substring;
    }
}
