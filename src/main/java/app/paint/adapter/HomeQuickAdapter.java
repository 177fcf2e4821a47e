/*
 * Shows home items as an endless looping list: getItemCount reports Integer.MAX_VALUE, and each
 * bind maps the adapter position to position modulo the cached item count. Each row shows the
 * item's title, or its description bean's prompt when the title is null, plus its picture loaded
 * through HomeImageHelper. The click handler forwards the row's item to the listener's onItemTap.
 * setItems stores the list and its size without notifying the RecyclerView.
 */
package app.paint.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.paint.bean.HomeItemBean;
import com.module.paint.bean.PaintInputEntity;

import java.util.ArrayList;

import app.image.HomeImageHelper;

import app.res4.LayoutIds;
import app.res4.ResourceIds;

import app.util.ClickUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeQuickAdapter extends RecyclerView.Adapter<HomeQuickAdapter.QuickViewHolder> {
    public OnItemClickListener listener;
    public ArrayList<HomeItemBean> items;
    /**
     * Cached size of items. onBindViewHolder divides by this rather than reading items.size(), so
     * it must change together with items, which only setItems does.
     */
    public int itemCount;

    public HomeQuickAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public QuickViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.homeQuickItem, parent, false);
        return new QuickViewHolder(view);
    }

    // Effectively endless list; positions wrap around the items.
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(QuickViewHolder holder, int position) {
        // With 3 items, position 7 binds index 1. With no items the index is 1, getOrNull yields
        // null, and the row gets no text and a null picture url.
        int index = itemCount > 0 ? position % itemCount : 1;
        holder.setPosition(index);
        ArrayList<HomeItemBean> list = items;
        HomeItemBean item = list != null ? CollectionsKt.getOrNull(list, index) : null;
        String title = item != null ? item.getTitle() : null;
        // The title wins, and the prompt is used only when the title is null; an empty title is
        // kept as is.
        if (title == null) {
            PaintInputEntity desBean = item != null ? item.getDesBean() : null;
            title = desBean != null ? desBean.getPrompt() : null;
        }
        holder.getText().setText(title);
        HomeImageHelper.INSTANCE.loadImage(holder.getImage(), item != null ? item.getPictureUrl() : null, null);
        View itemView = holder.itemView;
        // Captured per bind, so a click reports the item this row showed when it was last bound.
        final HomeItemBean clickBean = item;
        // Adapts the click to ClickUtils' Function1 callback: invoke casts its argument to View,
        // runs onClick and returns Unit.
        final class ItemClickHandler extends Lambda implements Function1 {
            ItemClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                // The listener is read at click time, so one replaced after binding still gets the
                // tap, and a null listener drops it.
                OnItemClickListener l = getListener(HomeQuickAdapter.this);
                if (l != null) {
                    l.onItemTap(clickBean);
                }
            }
        }
        ClickUtils.click(itemView, 0L, new ItemClickHandler(), 1, (Object) null);
    }

    /**
     * Does not notify, so rows already on screen keep their old content until the adapter is
     * notified. A null list sets the count to 0.
     */
    public final void setItems(ArrayList<HomeItemBean> list) {
        items = list;
        itemCount = list != null ? list.size() : 0;
    }

    public static final OnItemClickListener getListener(HomeQuickAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Looks up the image and text views once per holder so binds reuse them.
     */
    public static final class QuickViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView text;
        public int position;

        public QuickViewHolder(View itemView) {
            super(itemView);
            View imageView = itemView.findViewById(ResourceIds.ivQuickImage);
            this.image = (ImageView) imageView;
            View textView = itemView.findViewById(ResourceIds.tvQuickText);
            this.text = (TextView) textView;
        }

        public final void setPosition(int value) {
            this.position = value;
        }

        public final ImageView getImage() {
            return this.image;
        }

        public final TextView getText() {
            return this.text;
        }
    }

}
