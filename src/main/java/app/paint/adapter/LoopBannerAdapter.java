/*
 * Renders an endlessly scrolling banner from a list of HomeItemBean. getItemCount reports
 * Integer.MAX_VALUE, and onBindViewHolder folds each logical position onto the data with a modulo.
 * It stores the resulting index in the holder so that onViewAttachedToWindow can report the same
 * bean to the HomeItemTapListener. Placeholder colours cycle by logical position through
 * viewTypeFor.
 */
package app.paint.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.paint.bean.HomeItemBean;
import com.module.paint.bean.PaintInputEntity;

import java.util.ArrayList;

import app.image.HomeImageHelper;
import app.res4.ColorRes;
import app.res4.LayoutIds;
import app.res4.ResourceIds;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 轮播图 Adapter
 *
 * 目的：基于 HomeItemBean 列表，使用 RecyclerView 渲染“无限循环”的轮播条目。
 * 原理：对外 getItemCount 返回 Integer.MAX_VALUE，使滑动可以在逻辑上循环；对内通过取模映射到真实数据。
 */
public final class LoopBannerAdapter extends RecyclerView.Adapter<LoopBannerAdapter.BannerViewHolder> {

    public ArrayList<HomeItemBean> items;
    /**
     * Cached size of items, kept in step only by setItems. It is 0 when the list is null.
     */
    public int itemCount;
    public HomeItemTapListener listener;

    public LoopBannerAdapter(HomeItemTapListener listener){
        super();
        this.listener = listener;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 目的：创建轮播项的 ViewHolder。
        // 原理：通过 LayoutInflater 动态加载布局文件，适用于任意 ViewGroup 父容器。
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemBanner, parent, false);
        return new BannerViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // 目的：对外返回极大数量，实现“无限循环”滑动体验。
        // 原理：通过取模将真实索引映射到 [0, itemCount) 区间。
        return Integer.MAX_VALUE;
    }

    /**
     * Does not notify observers, so rows that are already bound keep showing old data until they
     * are rebound.
     */
    public final void setItems(ArrayList<HomeItemBean> it) {
        this.items = it;
        this.itemCount = it != null ? it.size() : 0;
    }

    /**
     * Default-argument constructor: when bit 0 of i is set, the listener is replaced by null.
     */
    public LoopBannerAdapter(HomeItemTapListener listener, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : listener);
    }

    /**
     * Cycles through three placeholders by logical position, not by data index. Position 7 gives 7
     * % 3 = 1, which selects the second type.
     */
    public final int viewTypeFor(int position) {
        // 目的：按逻辑位置轮流选择轮播图占位资源。
        int t = position % 3;
        if (t == 0) {
            return ColorRes.LOOP_TYPE_ONE;
        }
        return t != 1 ? ColorRes.LOOP_TYPE_THREE : ColorRes.LOOP_TYPE_TWO;
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int i) {
        // With 4 items, position 10 maps to index 2. With no items the index falls back to 1,
        // where getOrNull finds nothing, so the title and the image URL are null.
        Intrinsics.checkNotNullParameter(holder, "holder");

        // 目的：将外部的逻辑位置映射到真实数据索引。
        // 原理：若数据有效（itemCount>0）使用取模跨界循环；否则使用索引 1。
        int index = itemCount > 0 ? (i % itemCount) : 1;
        // 目的：保存映射后的真实数据索引，用于在 View Attached 回调中取数据。
        holder.setBoundPosition(index);

        // 目的：根据映射后的真实位置取数据。
        HomeItemBean bean = items != null ? (HomeItemBean) CollectionsKt.getOrNull(items, index) : null;

        // 目的：设置标题文本。优先使用 title，其次 desBean.prompt。
        String title = bean != null ? bean.getTitle() : null;
        // Only a null title falls back to the prompt. An empty title is kept as it is.
        if (title == null && bean != null) {
            PaintInputEntity desBean = bean.getDesBean();
            title = desBean != null ? desBean.getPrompt() : null;
        }
        holder.getStyleText().setText(title);

        // 目的：加载背景图，并按逻辑位置传入占位资源。
        HomeImageHelper.INSTANCE.loadImage(
                holder.getImage(),
                bean != null ? bean.getPictureUrl() : null,
                null,
                viewTypeFor(i)
        );
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BannerViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        // 目的：条目已附加到 Window 时通知外部。
        // 原理：使用 ViewHolder 绑定时记录的真实数据索引获取 bean。
        if (this.listener != null) {
            ArrayList<HomeItemBean> localItems = this.items;
            // Uses the index saved at bind time. If the list has since shrunk below that index,
            // getOrNull yields null and the listener is called with null.
            HomeItemBean bean = localItems != null ? (HomeItemBean) CollectionsKt.getOrNull(localItems, holder.getBoundPosition()) : null;
            // Fires on every attach, so scrolling back to a banner reports it again.
            listener.onItemTap(bean);
        }
    }

    /**
     * Looks up the image and title views once, at construction. The position field holds the
     * mapped data index, not the adapter position.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView styleText;

        // 目的：保存 ViewHolder 绑定时映射后的真实数据索引。
        public int position;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View argItem = itemView.findViewById(ResourceIds.ivItemIngImage);
            Intrinsics.checkNotNullExpressionValue(argItem, "itemView.findViewById(R.id.ivItemIngImage)");
            this.image = (ImageView) argItem;
            View argItem2 = itemView.findViewById(ResourceIds.tvItemIngStyle);
            Intrinsics.checkNotNullExpressionValue(argItem2, "itemView.findViewById(R.id.tvItemIngStyle)");
            this.styleText = (TextView) argItem2;
        }
        public final TextView getStyleText() {
            return this.styleText;
        }

        public final ImageView getImage() {
            return this.image;
        }
        public final int getBoundPosition() {
            return this.position;
        }

        public final void setBoundPosition(int v) {
            this.position = v;
        }
    }
}
