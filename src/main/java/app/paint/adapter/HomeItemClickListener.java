/*
 * Declares one callback that receives a clicked HomeItemBean.
 */
package app.paint.adapter;

import com.module.paint.bean.HomeItemBean;

public interface HomeItemClickListener {
    void onItemClick(HomeItemBean item);
}
