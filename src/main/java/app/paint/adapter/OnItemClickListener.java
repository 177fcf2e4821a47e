/*
 * Single callback reporting a tap on a home item.
 */
package app.paint.adapter;

import com.module.paint.bean.HomeItemBean;

public interface OnItemClickListener {
    void onItemTap(HomeItemBean modelBean);
}
