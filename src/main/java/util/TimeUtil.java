/*
 * Static helpers for millisecond timing: the current wall-clock time, the span between two dates,
 * and the sum of two durations.
 */
package util;

import java.util.Date;

/**
 * Millisecond time sums for the timing records.
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /** Milliseconds from start to end (negative when end is earlier). */
    public static long between(Date start, Date end) {
        // For example, a start at 1000 ms and an end at 1500 ms give 500. A null date throws
        // NullPointerException.
        return end.getTime() - start.getTime();
    }

    /** The whole cost: the time spent before the interval plus the interval's own length. */
    public static long cost(long spent, long total) {
        // Plain long addition, so 200 spent plus 300 gives 500.
        return spent + total;
    }
}
