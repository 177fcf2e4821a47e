/*
 * Exposes the tab's normal color id as normalColor for its readers.
 */
package commonres;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the color resources its readers use.
 */
public final class ColorRes {
    public static final int normalColor = R.color.tab_normal;
}
