/*
 * Declares one callback that receives a selected HomeItemBean, which may be null.
 */
package app.paint.adapter;

import com.module.paint.bean.HomeItemBean;

public interface HomeItemSelectListener {
    void onItemSelected(HomeItemBean item);
}
