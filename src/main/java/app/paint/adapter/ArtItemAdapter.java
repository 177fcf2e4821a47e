/*
 * Shows a grid of art options with a name, a preview image and a check mark on one selected row,
 * and reports selections to an ArtItemSelectListener. The selection is held only in
 * selectedPosition, which each row compares with its own adapter position when bound, so every
 * change to it is followed by notifyDataSetChanged. Taps go through handleItemClick, while
 * selectByName picks a row by name via findPositionByName.
 */
package app.paint.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.paint.bean.PaintConfigArtItem;

import app.image.HomeImageHelper;
import app.res4.LayoutIds;
import app.res4.ResourceIds;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Art 类型 Adapter：显示名称、预览图并标记选中状态。
 * 原理：使用 RecyclerView + 委托回调通知外部，避免页面与适配器耦合。
 */
public final class ArtItemAdapter extends BaseQuickAdapter<PaintConfigArtItem, BaseViewHolder> {
    /**
     * Data index of the marked row. A value that matches no row leaves every mark hidden.
     */
    public int selectedPosition;
    public ArtItemSelectListener selectListener;

    /**
     * 构造器。
     * @param selectedPosition 初始选中项位置。
     * @param listener 选中事件回调（可空）。
     */
    public ArtItemAdapter(int selectedPosition, ArtItemSelectListener listener) {
        super(LayoutIds.itemGrid, null);
        this.selectedPosition = selectedPosition;
        this.selectListener = listener;
    }

    /**
     * 根据名称选中对应项，并触发回调。
     * 原理：遍历数据找到 name 匹配项并切换选中，同时通知外部。
     */
    public final void selectByName(String name) {
        if (name == null) return;
        Integer position = findPositionByName(name);
        if (position == null) return;
        PaintConfigArtItem item = (PaintConfigArtItem) CollectionsKt.getOrNull(getData(), position.intValue());
        if (item == null) return;
        // The index is stored before the refresh so that rebound rows see the new selection. The
        // listener fires last, and only when a match and an item at that index both exist.
        this.selectedPosition = position.intValue();
        notifyDataSetChanged();
        if (this.selectListener != null) {
            this.selectListener.onSelected(item);
        }
    }

    public final void bindArtItem(BaseViewHolder holder, PaintConfigArtItem item) {
        // 目的：设置名称并加载预览图；根据选中位置切换选中标记的可见性。
        holder.setText(ResourceIds.tvName, item.getName());
        ImageView image = (ImageView) holder.getView(ResourceIds.ivImage);
        HomeImageHelper.INSTANCE.loadImage(image, item.getImage(), item.getImageName());
        ImageView selected = (ImageView) holder.getView(ResourceIds.ivSelected);
        // 0 is View.VISIBLE and 8 is View.GONE, so only the row whose adapter position equals
        // selectedPosition shows its mark.
        selected.setVisibility(this.selectedPosition == holder.getAdapterPosition() ? 0 : 8);
        ArtItemAdapter adapter = this;
        holder.itemView.setOnClickListener(v -> handleItemClick(adapter, holder, item, v));
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PaintConfigArtItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        this.bindArtItem(holder, item);
    }

    public final Integer findPositionByName(String name) {
        int idx = 0;
        for (PaintConfigArtItem item : getData()) {
            String itemName = item.getName();
            // A row matches when the searched name contains the item's name, compared
            // case-sensitively, and the first such row wins. Searching "Oil painting" over items
            // "Oil" and "Oil painting" returns 0.
            if (itemName != null && kotlin.text.StringsKt.contains(name, itemName, false)) {
                return idx;
            }
            idx++;
        }
        return null;
    }

    public static final void handleItemClick(ArtItemAdapter adapter, BaseViewHolder holder, PaintConfigArtItem item, View clickedView) {
        // Unlike selectByName, this path calls the listener before the redraw.
        adapter.selectedPosition = holder.getAdapterPosition();
        ArtItemSelectListener listener = adapter.selectListener;
        if (listener != null) {
            listener.onSelected(item);
        }
        adapter.notifyDataSetChanged();
    }
}
