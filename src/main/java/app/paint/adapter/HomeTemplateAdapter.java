/*
 * Shows home items as a selectable text list. The row at selectedPosition is highlighted, and its
 * item is reported to the listener each time that row is bound. Lists are filtered against the
 * paint record from PaintCountStore: setItems drops items whose picture id appears in the record,
 * falling back to the full list when none remain. removeLockedItems reapplies that filter and
 * resets the selection. A row tap or selectRandom moves the selection and rebinds every row via
 * notifyDataSetChanged, which fires onItemSelected for the new row.
 */
package app.paint.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.paint.bean.HomeItemBean;
import com.module.paint.bean.PaintInputEntity;

import java.util.ArrayList;
import java.util.Random;

import app.res4.ColorRes;
import app.res4.LayoutIds;
import app.res4.ResourceIds;

import app.settings.PaintCountStore;

import kotlin.text.StringsKt;

import app.util.ClickUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeTemplateAdapter extends RecyclerView.Adapter<HomeTemplateAdapter.TemplateViewHolder> {
    public HomeItemSelectListener listener;
    public ArrayList<HomeItemBean> items;
    /**
     * Index into items that is not clamped to the list size. Past the end, no row is highlighted
     * and getSelectedItem returns null. Only removeLockedItems resets it to 0.
     */
    public int selectedPosition;

    public HomeTemplateAdapter(HomeItemSelectListener listener) {
        this.listener = listener;
        // Starts empty and non-null, because getItemCount and both filters read it without null
        // checks.
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(TemplateViewHolder holder, int position) {
        HomeItemBean item = CollectionsKt.getOrNull(items, position);
        // The listener fires from binding, so it runs again whenever the selected row is rebound,
        // for example on each notifyDataSetChanged or when the row scrolls back into view.
        if (position == selectedPosition) {
            holder.getText().setBackgroundResource(ColorRes.itemSelectedBackground);
            HomeItemSelectListener l = listener;
            if (l != null) {
                l.onItemSelected(item);
            }
        } else {
            holder.getText().setBackgroundResource(ColorRes.itemNormalBackground);
        }
        PaintInputEntity desBean = item != null ? item.getDesBean() : null;
        String prompt = desBean != null ? desBean.getPrompt() : null;
        // Reverse of HomeQuickAdapter: the prompt comes first, and the title is used only when the
        // prompt is null.
        if (prompt == null) {
            prompt = item != null ? item.getTitle() : null;
        }
        holder.getText().setText(prompt);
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
                // Stores the position captured at bind time. The full rebind then moves the
                // highlight and fires onItemSelected for that row.
                setSelectedPosition(HomeTemplateAdapter.this, position);
                HomeTemplateAdapter.this.notifyDataSetChanged();
            }
        }
        ClickUtils.click(holder.getText(), 0L, new ItemClickHandler(), 1, (Object) null);
    }

    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.homeTemplateItem, parent, false);
        return new TemplateViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Drops items whose picture id the stored paint record contains, per StringsKt.contains. Neither
     * resets the selection nor notifies.
     */
    public final void setItems(ArrayList<HomeItemBean> list) {
        PaintCountStore instance = PaintCountStore.instance;
        // The record is read once per call. The contains test is a plain substring match, so an
        // item with picture id 12 is dropped when the record contains 112.
        String record = instance.getPaintRecord(true);
        items.clear();
        if (list != null) {
            for (HomeItemBean item : list) {
                if (StringsKt.contains(record, String.valueOf(item.getPictureId()), false)) {
                    continue;
                }
                items.add(item);
            }
        }
        // Fall back to the full list when every item was filtered out.
        if (items.isEmpty() && (list == null || list.isEmpty() ? false : true)) {
            // Example: if all three incoming items appear in the record, all three are restored.
            items.addAll(list);
        }
    }

    /**
     * Builds a new list from the current items rather than clearing in place, resets the selection
     * to 0 and notifies. It has no fallback, so it can leave the list empty.
     */
    public final void removeLockedItems() {
        selectedPosition = 0;
        ArrayList<HomeItemBean> updated = new ArrayList<>();
        PaintCountStore instance = PaintCountStore.instance;
        String record = instance.getPaintRecord(true);
        for (HomeItemBean item : items) {
            if (StringsKt.contains(record, String.valueOf(item.getPictureId()), false)) {
                continue;
            }
            updated.add(item);
        }
        items = updated;
        notifyDataSetChanged();
    }

    public final void selectRandom() {
        int count = getItemCount();
        if (count <= 0) return;
        Random random = new Random();
        // Draws up to three times to move away from the current row, so the same row can still
        // come back. With one item the draw is always 0.
        int randomIndex = random.nextInt(count);
        if (randomIndex == selectedPosition) {
            randomIndex = random.nextInt(count);
        }
        if (randomIndex == selectedPosition) {
            randomIndex = random.nextInt(count);
        }
        selectedPosition = randomIndex;
        notifyDataSetChanged();
    }

    /**
     * Returns null when the list is empty or selectedPosition lies past its end.
     */
    public final HomeItemBean getSelectedItem() {
        return CollectionsKt.getOrNull(items, selectedPosition);
    }

    /**
     * Static setter used by the row click handler.
     */
    public static final void setSelectedPosition(HomeTemplateAdapter adapter, int position) {
        adapter.selectedPosition = position;
    }

    public static final class TemplateViewHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public TemplateViewHolder(View itemView) {
            super(itemView);
            View textView = itemView.findViewById(ResourceIds.tvItemFreeText);
            this.text = (TextView) textView;
        }

        public final TextView getText() {
            return this.text;
        }
    }

}
