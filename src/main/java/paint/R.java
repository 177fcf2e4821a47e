package paint;

/**
 * Stands for aapt's R under this name: the drawable resources its readers use.
 */
public final class R {
    public static final class drawable {
        public static final int ic_agree_checked = com.dravetix.paint.R.drawable.ic_agree_checked;
        public static final int ic_agree_unchecked = com.dravetix.paint.R.drawable.ic_agree_unchecked;
    }
}
