/*
 * Reads a whole file into memory and turns any failure into null.
 */
package fileio;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Reads files whole.
 */
public final class FileIOUtils {

    private FileIOUtils() {
    }

    /**
     * The file's bytes, or null when it can't be read.
     */
    public static byte[] readFileByBytes(String filePath) {
        try {
            return Files.readAllBytes(new File(filePath).toPath());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
