/*
 * Writes error and message records to one size-limited text file through static, synchronized
 * methods. configure sets the directory, file name and prefix; until the name and the prefix are
 * both non-empty, writeLines drops every record without error. logThrowable turns a stack trace
 * into one entry and logMessage takes its string unchanged, and each passes a one-element list to
 * writeLines, which joins the entries behind the prefix and writes the result.
 */
package app.log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import common.util.StringUtils;

public final class Logger {
    public static String prefix = "";
    public static String logDir = "";
    public static String fileName = "";

    public static synchronized void configure(String aDir, String aName, String aPrefix) {
        logDir = aDir;
        fileName = aName;
        prefix = aPrefix;
    }

    public Logger() {
    }

    public static synchronized void logThrowable(Throwable throwable) {
        List<String> lines = new ArrayList<>();
        String message = "";
        // A null throwable still writes a record, with an empty entry after the prefix.
        if (throwable != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            message = sw.toString();
        }

        lines.add(message);
        writeLines(lines);
    }

    public static synchronized void logMessage(String message) {
        List<String> lines = new ArrayList<>();
        lines.add(message);
        writeLines(lines);
    }

    public static synchronized void writeLines(List<String> lines) {
        if (!StringUtils.isEmpty(fileName) && !StringUtils.isEmpty(prefix)) {
            StringBuffer sb = new StringBuffer();
            sb.append(prefix);
            Iterator iterator = lines.iterator();

            while (iterator.hasNext()) {
                String line = (String) iterator.next();
                // Example: prefix P and entries a and b give the record "P, a, b" followed by a
                // newline.
                sb.append(", " + line);
            }

            sb.append("\n");

            // Every exception in creating or writing the file is swallowed, so these methods never
            // throw to their callers.
            try {
                File dir = new File(logDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                File file = new File(logDir, fileName);
                if (!file.exists()) {
                    file.createNewFile();
                }

                long length = file.length();
                FileWriter fw = null;
                // Append while the file stays within 50 KB, otherwise start it over
                if ((long) sb.length() + length <= 50L * 1024L) {
                    // Example: a 50,000-byte file and a 1,300-character record give 51,300, which
                    // is over 51,200, so the file is rewritten and holds only the new record; the
                    // record's length is counted in chars, not encoded bytes.
                    fw = new FileWriter(file, true);
                } else {
                    fw = new FileWriter(file);
                }

                fw.write(sb.toString());
                fw.flush();
                fw.close();
            } catch (Exception e) {
            }

        }
    }
}
