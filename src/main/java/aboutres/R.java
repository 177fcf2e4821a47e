package aboutres;

/**
 * Stands for aapt's R under this name: the string resources its readers use.
 */
public final class R {
    public static final class string {
        public static final int copyrightSuffix = com.dravetix.paint.R.string.copyright_suffix;
    }
}
