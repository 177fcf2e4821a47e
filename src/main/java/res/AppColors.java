/*
 * Exposes the app's primary color id as the constant PRIMARY.
 */
package res;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the color resources its readers use.
 */
public final class AppColors {
    public static final int PRIMARY = R.color.app_primary;
}
