/*
 * Runs one LogCleaner cleanup pass as a thread task and sends any exception to Logger instead of
 * letting it escape.
 */
package app.log;

public final class CleanupTask implements Runnable {
    public final LogCleaner cleaner;

    public CleanupTask(LogCleaner aCleaner) {
        cleaner = aCleaner;
    }

    @Override
    public final void run() {
        try {
            LogCleaner.runCleanup(cleaner);
        } catch (Exception e) {
            Logger.logThrowable(e);
        }
    }
}
