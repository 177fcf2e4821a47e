// Stand-in for flowlayout's TagAdapter (com.zhy.view.flowlayout, not served here): the tags of a
// TagFlowLayout, the view for each, and which of them start selected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Unlike the library's TagAdapter, there are no onSelected or unSelected callbacks and no
 * notifyDataChanged.
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private final HashSet<Integer> preChecked = new HashSet<>();

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** The positions that start selected when the adapter is set on a TagFlowLayout. */
    public void setSelectedList(Set<Integer> set) {
        preChecked.clear();
        if (set != null) {
            preChecked.addAll(set);
        }
    }

    HashSet<Integer> getPreCheckedList() {
        return preChecked;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
