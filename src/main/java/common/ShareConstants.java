/*
 * Exposes the app's launcher icon mipmap id as the default avatar resource.
 */
package common;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the mipmap resources its readers use.
 */
public final class ShareConstants {
    public static final int defaultAvatar = R.mipmap.ic_launcher;
}
