/*
 * Names three layouts: an image row, a panel and a text pair. res.LayoutIds has the same simple
 * name.
 */
package resources;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the layout resources its readers use.
 */
public final class LayoutIds {
    public static final int imageRow = R.layout.image_row;
    public static final int panel = R.layout.panel;
    public static final int textPair = R.layout.text_pair;
}
