/*
 * Lays tabs out side by side at equal widths and gives each one a click handler that knows its own
 * index. A tap calls setCurrentTab, which subclasses override to restyle the tabs, and then the
 * listener.
 */
package com.base.framework.ui.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of tabs of equal width. A tap on a tab selects it and tells the listener, which moves the
 * pages; setCurrentTab only marks the tab.
 */
public class FragmentTabWidget extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private OnTabSelectedListener listener;

    public FragmentTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    protected void addTab(View tab) {
        // The child count before adding is the new tab's 0-based index. This holds only while tabs
        // are added only through addTab and never removed one by one.
        final int position = getChildCount();
        tab.setOnClickListener(v -> {
            setCurrentTab(position);
            if (listener != null) {
                listener.onTabSelected(position);
            }
        });
        // A width of 0 with weight 1 splits the row equally; three tabs each get a third.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public int getTabCount() {
        return getChildCount();
    }

    public void setCurrentTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // A position outside 0 to count−1, such as −1, leaves every tab unselected.
            getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * The listener hears every tap on a tab, the current one included.
     */
    public void setOnTabReselectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }
}
