/*
 * Formats epoch milliseconds and parses date strings with SimpleDateFormat, using patterns from
 * DatePattern or supplied by the caller. Each call builds a new formatter in the default locale
 * and time zone.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static long daysToMillis(long days) {
        // Computed in long arithmetic, so 2 days gives 172,800,000 without int overflow.
        return days * 24 * 60 * 60 * 1000;
    }

    public static String formatFullTime(long time) {
        // 0 is treated as no time and gives an empty string instead of the epoch date.
        if (time == 0) {
            return "";
        }
        return format2(DatePattern.SS.pattern, time);
    }

    public static String formatNow(DatePattern datePattern) {
        SimpleDateFormat format = new SimpleDateFormat(DatePattern.getPatternOf(datePattern));
        return format.format(new Date());
    }

    public static String formatToday() {
        return formatNow(DatePattern.DD);
    }

    public static String formatTime(DatePattern datePattern, long time) {
        SimpleDateFormat format = new SimpleDateFormat(DatePattern.getPatternOf(datePattern));
        return format.format(new Date(time));
    }

    public static String format2(String pattern, long time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * Returns 0 when the text does not match the pattern, so callers cannot tell a failed parse
     * from the epoch itself.
     */
    public static long parseTime(String pattern, String time) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return date.getTime();
    }

    public static long parseTime(DatePattern datePattern, String time) {
        return parseTime(datePattern.pattern, time);
    }

    /**
     * NORMAL goes to the minute, DD is the date only and SS goes to the second.
     */
    public enum DatePattern {
        NORMAL("yyyy-MM-dd HH:mm"),
        DD("yyyy-MM-dd"),
        SS("yyyy-MM-dd HH:mm:ss");
        public String pattern;

        DatePattern(String pattern) {
            this.pattern = pattern;
        }

        public static String getPatternOf(DatePattern datePattern) {
            return datePattern.pattern;
        }

        public String getPattern() {
            return pattern;
        }
    }
}
