/*
 * Holds the colour resource id used for status text.
 */
package resources;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the color resources its readers use.
 */
public final class Colors {
    public static final int statusText = R.color.status_text;
}
