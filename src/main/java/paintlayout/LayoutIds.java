/*
 * Exposes the order list row's layout id as orderItem.
 */
package paintlayout;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the layout resources its readers use.
 */
public final class LayoutIds {
    public static final int orderItem = R.layout.order_item;
}
