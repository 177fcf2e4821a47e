/*
 * Shows style items as an endless looping list: getItemCount reports Integer.MAX_VALUE, and each
 * bind maps the position to position modulo the cached item count. Each row shows the item's name,
 * or empty text when the name is missing, and an image loaded by HomeImageHelper from the item's
 * image and image name. setItems stores the list and its size without notifying, and no click
 * handling is attached.
 */
package app.paint.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.paint.bean.PaintConfigStyleItem;

import java.util.ArrayList;

import app.image.HomeImageHelper;

import app.res4.LayoutIds;
import app.res4.ResourceIds;

import kotlin.collections.CollectionsKt;

public final class StyleListAdapter extends RecyclerView.Adapter<StyleListAdapter.StyleViewHolder> {
    public ArrayList<PaintConfigStyleItem> items;
    /**
     * Must equal items.size(), and only setItems keeps the two in step.
     */
    public int itemCount;

    @Override
    public StyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.vipStyleItem, parent, false);
        return new StyleViewHolder(view);
    }

    // Effectively endless list; positions wrap around the items.
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(StyleViewHolder holder, int position) {
        // With 4 items, position 10 binds index 2. With no items the index is 1, getOrNull yields
        // null, and the row shows empty text.
        int index = itemCount > 0 ? position % itemCount : 1;
        ArrayList<PaintConfigStyleItem> list = items;
        PaintConfigStyleItem item = list != null ? CollectionsKt.getOrNull(list, index) : null;
        String name = item != null ? item.getName() : null;
        // Unlike HomeQuickAdapter, a null name becomes an empty string here.
        holder.getName().setText(name != null ? name : "");
        HomeImageHelper.INSTANCE.loadImage(holder.getImage(), item != null ? item.getImage() : null, item != null ? item.getImageName() : null);
    }

    /**
     * Rows already shown keep their old content until the adapter is notified.
     */
    public final void setItems(ArrayList<PaintConfigStyleItem> list) {
        items = list;
        itemCount = list != null ? list.size() : 0;
    }

    public static final class StyleViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;

        public StyleViewHolder(View itemView) {
            super(itemView);
            View imageView = itemView.findViewById(ResourceIds.ivItemVipStyle);
            this.image = (ImageView) imageView;
            View nameView = itemView.findViewById(ResourceIds.tvItemVipStyle);
            this.name = (TextView) nameView;
        }

        public final ImageView getImage() {
            return this.image;
        }

        public final TextView getName() {
            return this.name;
        }
    }

}
