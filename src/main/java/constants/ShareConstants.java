/*
 * Exposes the launcher icon's mipmap id under the name defaultType.
 */
package constants;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the mipmap resources its readers use.
 */
public final class ShareConstants {
    public static final int defaultType = R.mipmap.ic_launcher;
}
