/*
 * Gives four theme attribute ids short names; each reads one R.attr entry, so resolving either
 * name against a theme yields the same value.
 */
package app.resources2;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the theme attributes ColorConfig reads.
 */
public final class ThemeAttrs {
    public static final int overlayEnabled = R.attr.elevationOverlayEnabled;
    public static final int overlayColor = R.attr.elevationOverlayColor;
    public static final int overlayAccentColor = R.attr.elevationOverlayAccentColor;
    public static final int targetColor = R.attr.colorSurface;
}
