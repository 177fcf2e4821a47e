/*
 * Parses text into Long or Integer values in a radix from 2 to 36, returning null rather than
 * throwing when the text is empty, is only a sign, holds a character that is not a digit of that
 * radix, or overflows. Both radix parsers take an optional leading '+' or '-', accumulate digits
 * as a negative number so the minimum value fits, and check overflow in two stages; parseLong and
 * parseInt are their decimal forms.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public class StringNumbersKt {
    public static final Long parseLongRadix(String str, int radix) {
        int start = 0;
        Intrinsics.checkNotNullParameter(str, "<this>");
        CharsKt.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        // Stays 1 only for a leading '-'; the limit is -MAX_VALUE for positive results and
        // MIN_VALUE for negative ones, since the negated result must still fit.
        int negative = 1;
        long limit = -9223372036854775807L;
        // Only a first character below '0' is checked as a sign, so '+' and '-' are accepted there
        // and any other such character yields null.
        if (Intrinsics.compare(str.charAt(0), 48) < 0) {
            if (length == 1) {
                return null;
            }
            char firstChar = str.charAt(0);
            if (firstChar != '-') {
                if (firstChar != '+') {
                    return null;
                }
                negative = 0;
                start = 1;
            } else {
                limit = Long.MIN_VALUE;
                start = 1;
            }
        } else {
            negative = 0;
        }
        long result = 0;
        // Digits are accumulated as a negative value; the initial bound is Long.MIN_VALUE / 36
        long limitBeforeMul = -256204778801521550L;
        for (int index = start; index < length; index++) {
            int digit = CharsKt.digitOf(str.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            // The loose bound suits every radix; once the result passes it, the exact limit /
            // radix is computed, and passing that, or passing the bound again after it was
            // recomputed, means the multiply would overflow.
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -256204778801521550L) {
                    return null;
                }
                limitBeforeMul = limit / radix;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            long product = result * radix;
            long digitValue = digit;
            // Rejects a product that subtracting the digit would push past the limit.
            if (product < limit + digitValue) {
                return null;
            }
            result = product - digitValue;
        }
        return negative != 0 ? Long.valueOf(result) : Long.valueOf(-result);
    }

    public static final Integer parseIntRadix(String str, int radix) {
        int start = 0;
        Intrinsics.checkNotNullParameter(str, "<this>");
        CharsKt.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int negative = 1;
        int limit = -2147483647;
        if (Intrinsics.compare(str.charAt(0), 48) < 0) {
            if (length == 1) {
                return null;
            }
            char firstChar = str.charAt(0);
            if (firstChar != '-') {
                if (firstChar != '+') {
                    return null;
                }
                negative = 0;
                start = 1;
            } else {
                limit = Integer.MIN_VALUE;
                start = 1;
            }
        } else {
            negative = 0;
        }
        int result = 0;
        // Digits are accumulated as a negative value; the initial bound is Integer.MIN_VALUE / 36
        int limitBeforeMul = -59652323;
        for (int index = start; index < length; index++) {
            int digit = CharsKt.digitOf(str.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / radix;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int product = result * radix;
            // For "2147483648" nine digits leave -214748364, the product is -2147483640 and limit
            // + 8 is -2147483639, so null is returned; with a leading '-' the limit is MIN_VALUE
            // and -2147483648 comes back.
            if (product < limit + digit) {
                return null;
            }
            result = product - digit;
        }
        return negative != 0 ? Integer.valueOf(result) : Integer.valueOf(-result);
    }

    public static final Long parseLong(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return parseLongRadix(str, 10);
    }

    public static final Integer parseInt(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return parseIntRadix(str, 10);
    }
}
