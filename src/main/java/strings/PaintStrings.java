/*
 * Holds the string id of the VIP tip text.
 */
package strings;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the string resources its readers use.
 */
public final class PaintStrings {
    public static final int vipTip = R.string.vip_tip;
}
