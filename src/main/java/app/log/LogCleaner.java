/*
 * Sends one finished day's log file to a LogCollector and deletes older log files from one
 * directory. start2 starts a thread whose CleanupTask calls runCleanup, which calls the
 * synchronized cleanOldLogs. That method sorts the file names, passes over the file named for
 * today, reads the newest remaining file and wraps its text with buildErrorJson before handing it
 * to the collector. Files that sort before it are deleted, and the sent file too when the
 * collector accepts it.
 */
package app.log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import util.LogReader;
import collect.LogCollector;

public final class LogCleaner {
    public File logDir = null;
    public LogCollector collector = null;

    public LogCleaner(String aPath, LogCollector aCollector) {
        logDir = new File(aPath);
        collector = aCollector;
    }

    /**
     * Each call starts a new thread, and overlapping passes wait for each other because
     * cleanOldLogs locks this instance.
     */
    public final void start2() {
        Thread thread = new Thread(new CleanupTask(this));
        thread.start();
    }

    public static void runCleanup(LogCleaner aCleaner) throws JSONException {
        aCleaner.cleanOldLogs();
    }

    // Sends the newest log that is not today's and deletes the older ones;
    // if sending fails, that log is kept.
    public final synchronized void cleanOldLogs() throws JSONException {
        if (logDir != null && logDir.exists() && logDir.isDirectory()) {
            String[] filenames = logDir.list();
            if (filenames.length != 0) {
                List arrFilenames = new ArrayList();
                for (String name : filenames) {
                    arrFilenames.add(name);
                }

                // The sort is by characters, so names in the yyyyMMdd.log form put the newest day
                // last.
                Collections.sort(arrFilenames);
                String filename = (String) arrFilenames.get(arrFilenames.size() - 1);
                int size = arrFilenames.size();

                Calendar calendar = Calendar.getInstance();
                Date today = calendar.getTime();
                // Today's name uses the current date in the default time zone, as year, month and
                // day digits followed by .log.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                String todayDate = sdf.format(today);
                String todayFilename = todayDate + ".log";

                // Example: files A, B and today's file give n = 3, so filename becomes B and size
                // drops to 2; if today's file is the only one, nothing is sent or deleted.
                if (filename.equals(todayFilename)) {
                    if (arrFilenames.size() < 2) {
                        return;
                    }

                    filename = (String) arrFilenames.get(arrFilenames.size() - 2);
                    --size;
                }

                // The whole file text becomes the value of the JSON error field.
                String data = LogReader.readFile(logDir.getAbsolutePath(), filename);
                data = buildErrorJson(data);
                // A false result shrinks the delete range by one so that the file just read, at
                // index size - 1, survives; in the example a failure leaves size 1 and only A is
                // deleted.
                if (!collector.logCollect(data)) {
                    --size;
                }

                // The results of delete are not checked, so a file that cannot be removed simply
                // stays in the directory.
                for (int i = 0; i < size; ++i) {
                    String file = (String) arrFilenames.get(i);
                    File f = new File(logDir, file);
                    f.delete();
                }
            }
        }
    }

    /**
     * Puts msg under "error" beside a fixed "type" entry; if a put throws, an empty string is
     * returned in place of JSON.
     */
    public static String buildErrorJson(String msg) {
        JSONObject json = new JSONObject();

        try {
            json.put("type", "id");
            json.put("error", msg);
        } catch (Exception e) {
            return "";
        }

        return json.toString();
    }
}
