package dialogres;

/**
 * Stands for aapt's R under this name: the drawable, mipmap, string resources its readers use.
 */
public final class R {
    public static final class drawable {
        public static final int dialogButtonBackground = com.dravetix.paint.R.drawable.dialog_cancel_background;
        public static final int dialogSmallBackground = com.dravetix.paint.R.drawable.dialog_small_background;
    }

    public static final class mipmap {
        public static final int dialogBigBackground = com.dravetix.paint.R.mipmap.dialog_big_background;
    }

    public static final class string {
        public static final int cancelAccountContent = com.dravetix.paint.R.string.cancel_account_content;
    }
}
