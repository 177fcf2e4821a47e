/*
 * Names the title and description strings of the empty states for login and for VIP.
 */
package res;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the string resources its readers use.
 */
public final class StringIds {
    public static final int LOGIN_DESC = R.string.empty_login_desc;
    public static final int LOGIN_TITLE = R.string.empty_login_title;
    public static final int VIP_DESC = R.string.empty_vip_desc;
    public static final int VIP_TITLE = R.string.empty_vip_title;
}
