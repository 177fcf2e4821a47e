/*
 * Holds a static onItemClick whose body is empty, so calls have no effect.
 */
package app.paint.adapter;

import com.module.paint.bean.HomeItemBean;

public final class HomeItemHelper {

    public static void onItemClick(OnItemActionListener host, HomeItemBean item) {
    }
}
