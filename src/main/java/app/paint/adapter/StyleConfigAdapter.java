/*
 * Shows a grid of style options with a name, a preview and a check mark on the selected row, and
 * reports choices to a StyleItemListener. Rows are matched by each item's integer model.
 * selectByModel finds the first row with that model, stores it in selectedPosition, redraws and
 * then notifies the listener, while a tap goes through handleItemClick.
 */
package app.paint.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.paint.bean.PaintConfigStyleItem;

import app.res4.LayoutIds;
import app.res4.ResourceIds;
import app.image.HomeImageHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 绘画Style配置 Adapter：显示名称、预览图并标记选中状态。
 * 原理：使用 RecyclerView + 委托回调通知外部，避免页面与适配器耦合。
 */
public final class StyleConfigAdapter extends BaseQuickAdapter<PaintConfigStyleItem, BaseViewHolder> {
    /**
     * Data index of the marked row. The initial value comes from the constructor.
     */
    public int selectedPosition;
    public StyleItemListener selectListener;

    public StyleConfigAdapter(int selectedPosition, StyleItemListener listener) {
        super(LayoutIds.itemGrid, null);
        this.selectedPosition = selectedPosition;
        this.selectListener = listener;
    }

    /**
     * 按模板ID 选中对应项（null 时不做处理）。
     * 原理：在数据源中查找对应索引，更新选中并刷新列表，同时通知外部。
     */
    public final void selectByModel(Integer model) {
        // A null model is ignored, as is a model that no row carries.
        if (model == null) return;

        model.intValue();
        Integer position = findPositionByModel(model);
        if (position == null) {
            return;
        }
        PaintConfigStyleItem item = (PaintConfigStyleItem) CollectionsKt.getOrNull(getData(), position.intValue());
        if (item == null) {
            return;
        }
        this.selectedPosition = position.intValue();
        notifyDataSetChanged();
        if (this.selectListener != null) {
            this.selectListener.onStyleSelected(item);
        }
    }

    /**
     * Only the row whose adapter position equals selectedPosition shows the mark (0 is VISIBLE, 8
     * is GONE). Each bind replaces the row's click listener.
     */
    public final void bindStyleItem(BaseViewHolder holder, PaintConfigStyleItem item) {
        holder.setText(ResourceIds.tvName, item.getName());
        ImageView image = (ImageView) holder.getView(ResourceIds.ivImage);
        HomeImageHelper.INSTANCE.loadImage(image, item.getImage(), item.getImageName());
        ImageView selected = (ImageView) holder.getView(ResourceIds.ivSelected);
        selected.setVisibility(this.selectedPosition == holder.getAdapterPosition() ? 0 : 8);
        StyleConfigAdapter adapter = this;
        holder.itemView.setOnClickListener(v -> handleItemClick(adapter, holder, item, v));
    }


    public static final void handleItemClick(final StyleConfigAdapter self, BaseViewHolder holder, final PaintConfigStyleItem item, View clickedView) {
        // A tap calls the listener before notifyDataSetChanged, the reverse of the order in
        // selectByModel.
        self.selectedPosition = holder.getAdapterPosition();
        StyleItemListener listener = self.selectListener;
        if (listener != null) {
            listener.onStyleSelected(item);
        }
        self.notifyDataSetChanged();
    }

    public final Integer findPositionByModel(int model) {
        int idx = 0;
        for (PaintConfigStyleItem item : getData()) {
            Integer itemModel = item.getModel();
            // Exact match on a non-null model, and the first row wins. With models [5, null, 8],
            // model 8 gives index 2; rows without a model are never matched.
            if (itemModel != null && itemModel.intValue() == model) {
                return idx;
            }
            idx++;
        }
        return null;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PaintConfigStyleItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        this.bindStyleItem(holder, item);
    }
}
