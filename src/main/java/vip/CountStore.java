/*
 * Per-feature usage counters kept in preferences. Each CountType's key is the prefix for a date
 * key, a daily count key and an all-time count key. A daily count is read back only on the day it
 * was stored, and it is compared against the type's free count.
 */
package vip;

import android.text.TextUtils;

import prefs.PrefsStore;

import app.util.DateUtils;

public class CountStore {

    public enum CountType {
        COMIC("count_comic", 1),
        FACE("count_face", 0),
        HAIR("count_hair", 0),
        PAINT("count_paint", 0);

        public String key;
        public int freeCount;

        CountType(String key, int freeCount) {
            this.key = key;
            this.freeCount = freeCount;
        }

        public static String getKey(CountType type) {
            return type.key;
        }

        public int getFreeCount() {
            return freeCount;
        }
    }

    /**
     * Returns true while today's count is below the type's free count. For COMIC (free count 1)
     * with nothing stored today, 1 > 0 gives true; for types with free count 0, any non-negative
     * count gives false.
     */
    public static boolean isLimitReached(CountType type) {
        long countMax = getDailyCount(type);
        return type.getFreeCount() > countMax;
    }

    public static long getDailyCount(CountType type) {
        // For FACE the keys are count_face_date and count_face_count.
        String dateKey = CountType.getKey(type) + "_date";
        String countKey = CountType.getKey(type) + "_count";
        String oldDate = PrefsStore.getString(dateKey, "");
        String newDate = DateUtils.formatToday();
        // the stored count only applies to the day it was saved on
        if (TextUtils.equals(oldDate, newDate)) {
            return PrefsStore.getLong(countKey, 0L);
        } else {
            return 0;
        }
    }

    public static long getTotalCount(CountType type) {
        String allKey = CountType.getKey(type) + "_count_all";
        return PrefsStore.getLong(allKey, 0L);
    }

    public static void incrementTotalCount(CountType type) {
        String allKey = CountType.getKey(type) + "_count_all";
        // Reads the total and writes it back plus one, so the key starts counting from 1 when
        // nothing is stored.
        long countAll = getTotalCount(type);
        PrefsStore.putLong(allKey, countAll + 1L);
    }

}
