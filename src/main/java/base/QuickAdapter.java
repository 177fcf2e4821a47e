/*
 * Narrows the BRVAH adapter to one item layout and adds setItems as a plainer name for setList.
 */
package base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the app's list adapters: a BRVAH adapter whose items all use one layout.
 */
public abstract class QuickAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public QuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public QuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * The default-argument form of (layoutResId, data): bit 2 of mask leaves data out.
     */
    public QuickAdapter(int layoutResId, List<T> data, int mask, DefaultConstructorMarker marker) {
        // The marker only tells this constructor apart from the others. Mask 2 passes null in
        // place of data, while mask 0 keeps the given list.
        this(layoutResId, (mask & 2) != 0 ? null : data);
    }

    /**
     * Replaces the shown items with the given ones.
     */
    public void setItems(List<T> items) {
        setList(items);
    }
}
