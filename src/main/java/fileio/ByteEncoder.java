/*
 * Wraps android.util.Base64 so that callers get an encoder that accepts null.
 */
package fileio;

import android.util.Base64;

/**
 * Base64 text of bytes, on one line.
 */
public final class ByteEncoder {

    private ByteEncoder() {
    }

    /**
     * Null (e.g. a file that could not be read) gives null.
     */
    public static String encode(byte[] bytes) {
        // NO_WRAP leaves out the line breaks that the default flag would add every 76 characters.
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
