/*
 * Keeps the count in PrefsStore and reads and raises it through the single shared instance.
 */
package launch;

import prefs.PrefsStore;

/**
 * How many times the main screen has been opened since install.
 */
public final class LaunchCounter {

    public static final LaunchCounter instance = new LaunchCounter();

    private static final String KEY_LAUNCH_COUNT = "key_launch_count";

    private LaunchCounter() {
    }

    public long getLaunchCount() {
        return PrefsStore.getLong(KEY_LAUNCH_COUNT, 0L);
    }

    public void recordLaunch() {
        // The first call stores 1, because an absent key reads as 0.
        PrefsStore.putLong(KEY_LAUNCH_COUNT, getLaunchCount() + 1);
    }
}
