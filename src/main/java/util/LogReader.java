/*
 * Reads a whole file into a string, buffering it in memory, and turns any read failure into an
 * empty result.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a log file written by app.log.Logger.
 */
public final class LogReader {

    /**
     * The whole text of the file name in dir, or "" when it cannot be read.
     */
    public static String readFile(String dir, String name) {
        try (InputStream in = new FileInputStream(new File(dir, name))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // Copies in chunks of up to 4096 bytes until read returns -1 at end of file. For
            // example, a 10,000-byte file typically takes reads of 4096, 4096 and 1808 bytes.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            // Decoding all the bytes at once keeps a character split across chunks intact. Invalid
            // UTF-8 becomes replacement characters.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing file lands here too, since FileNotFoundException is an IOException.
            return "";
        }
    }
}
