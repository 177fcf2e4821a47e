package collect;

/**
 * Receives one collected log for sending (LogCleaner hands it the previous day's log as JSON).
 */
public interface LogCollector {

    /**
     * @return true when the log was delivered; on false LogCleaner keeps that log file.
     */
    boolean logCollect(String data);
}
