/*
 * Holds one layout resource id, the empty or error view.
 */
package res;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the layout resources its readers use.
 */
public final class Layouts {
    public static final int emptyErrorView = R.layout.empty_error_view;
}
