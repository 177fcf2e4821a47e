package buttonres;

/**
 * Stands for aapt's R under this name: the color resources its readers use.
 */
public final class R {
    public static final class color {
        public static final int okButtonBackground = com.dravetix.paint.R.color.dialog_ok_button;
    }
}
