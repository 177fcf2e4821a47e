package app.text;

import app.runtime.Intrinsics;

import app.ranges.RangeUtils;

public class StringTakeKt extends TextBase {
    /**
     * Returns the first n characters. An n beyond the length yields the whole string, e.g.
     * take("abc", 5) is "abc", and a negative n throws IllegalArgumentException.
     */
    public static final String take(String str, int n) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        boolean valid = n >= 0;
        if (!valid) {
            throw new IllegalArgumentException(("Requested character count " + n + " is less than zero.").toString());
        }
        int end = RangeUtils.coerceAtMost(n, str.length());
        String substring = str.substring(0, end);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return substring;
    }
}
