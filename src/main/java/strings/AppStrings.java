package strings;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the string resources its readers use.
 */
public final class AppStrings {
    public static final int companyLabel = R.string.copyright_suffix;
}
