package common;

/**
 * Stands for aapt's R under this name: the string resources its readers use.
 */
public final class R {
    public static final class string {
        public static final int str_vip_detail = com.dravetix.paint.R.string.str_vip_detail;
        public static final int wechat_login_tip = com.dravetix.paint.R.string.wechat_login_tip;
    }
}
