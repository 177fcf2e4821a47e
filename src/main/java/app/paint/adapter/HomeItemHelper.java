package app.paint.adapter;

import com.module.paint.bean.HomeItemBean;

public final class HomeItemHelper {

    public static void dispatchItemClick(HomeItemHost host, HomeItemBean item) {
    }
}
