/*
 * Callbacks for a home item: a tap and a detail request.
 */
package app.paint.adapter;

import com.module.paint.bean.HomeItemBean;

public interface OnItemActionListener {
    void onItemClick(HomeItemBean modelBean);

    void onItemDetail(HomeItemBean modelBean);
}
