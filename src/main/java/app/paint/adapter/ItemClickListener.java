/*
 * Callback through which the home adapter hands a tapped card's bean out.
 */
package app.paint.adapter;

import com.module.paint.bean.HomeItemBean;

/**
 * 列表项点击事件
 * 目的：将点击行为外部化，避免适配器耦合页面导航。
 * 原理：由页面传入监听实现。
 */
public interface ItemClickListener {
    void onItemClick(HomeItemBean homeItemBean);
}
