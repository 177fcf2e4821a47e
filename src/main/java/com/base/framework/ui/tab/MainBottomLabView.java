/*
 * Keeps a copy of the TabItem list that runs parallel to the children, so the tab at index i takes
 * its icons and colours from item i. setCurrentTab is overridden, so both taps and calls from code
 * repaint every tab.
 */
package com.base.framework.ui.tab;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravetix.paint.R;

import java.util.ArrayList;
import java.util.List;

import tabs.TabItem;

/**
 * The main screen's bottom tab bar: one tab per TabItem, icon over title, in the item's selected
 * icon and colour while chosen.
 */
public class MainBottomLabView extends FragmentTabWidget {
    /**
     * Index-aligned with the child views; setTabs rebuilds both together.
     */
    private final List<TabItem> tabs = new ArrayList<>();

    public MainBottomLabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.framework_tab_background);
    }

    public void setTabs(List<TabItem> items) {
        removeAllViews();
        tabs.clear();
        // Copies the items, so later changes to the caller's list do not shift the styles.
        tabs.addAll(items);
        for (TabItem item : items) {
            // Inflated without attaching; addTab then adds the tab with its weighted layout
            // parameters and click handler.
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.framework_tab_item, this, false);
            ((TextView) tab.findViewById(R.id.framework_tab_title)).setText(item.getTitle());
            addTab(tab);
        }
        // Paints every tab in its unselected icon and colour, since a freshly inflated tab has
        // neither set.
        setCurrentTab(-1);
    }

    /**
     * The position of the tab with this title, or -1.
     */
    public int indexOf(String title) {
        for (int i = 0; i < tabs.size(); i++) {
            // TextUtils.equals treats two nulls as equal, so indexOf(null) finds the first tab
            // with no title.
            if (TextUtils.equals(tabs.get(i).getTitle(), title)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void setCurrentTab(int position) {
        super.setCurrentTab(position);
        // Bounded by both sizes in case the children and the list ever differ in length.
        for (int i = 0; i < tabs.size() && i < getChildCount(); i++) {
            TabItem item = tabs.get(i);
            boolean selected = i == position;
            View tab = getChildAt(i);
            ((ImageView) tab.findViewById(R.id.framework_tab_icon))
                    .setImageResource(selected ? item.getSelectedIcon() : item.getIcon());
            ((TextView) tab.findViewById(R.id.framework_tab_title)).setTextColor(
                    ContextCompat.getColor(getContext(), selected ? item.getSelectedColor() : item.getColor()));
        }
    }
}
