/*
 * Declares one callback that receives a tapped HomeItemBean.
 */
package app.paint.adapter;

import com.module.paint.bean.HomeItemBean;

public interface HomeItemTapListener {
    void onItemTap(HomeItemBean item);
}
