/*
 * Binds a CoordinatorLayout-rooted tab screen: an AppBarLayout, a banner panel bound through
 * BannerPanelBinding, a MagicIndicator, a RecyclerView, a SmartRefreshLayout and a
 * PaintEmptyErrorView. inflate builds the tree from LayoutIds.tab_refresh and passes it to bind.
 * bind looks up each view in a fixed order and builds the nested banner binding as soon as its
 * panel is found. It then either returns the full binding or throws, naming the first missing
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.module.paint.ui.view.empty.PaintEmptyErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res4.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TabRefreshBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final AppBarLayout appBar;

    /**
     * A binding object rather than a view; the banner panel's own views are reached through it.
     */
    public final BannerPanelBinding headBinding;

    public final MagicIndicator tabIndicator;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final PaintEmptyErrorView emptyView;

    public TabRefreshBinding(CoordinatorLayout rootView, AppBarLayout appBar,
            BannerPanelBinding headBinding, MagicIndicator tabIndicator,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            PaintEmptyErrorView emptyView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.headBinding = headBinding;
        this.tabIndicator = tabIndicator;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static TabRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and attached by hand only when asked, so parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.tab_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabRefreshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabRefreshBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = ViewIds.bannerPanel;
                // Looked up as a plain View because it is handed to BannerPanelBinding.bind rather
                // than stored directly.
                View bannerPanel = ViewBindings.findChildViewById(rootView, id);
                if (bannerPanel != null) {
                    // Built before the later lookups, so the banner's binding runs even when a
                    // view checked after it turns out to be missing. This call leaves id
                    // unchanged, and the next step sets it afresh.
                    BannerPanelBinding headBinding = BannerPanelBinding.bind(bannerPanel);
                    id = ViewIds.tabIndicator;
                    MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
                    if (tabIndicator != null) {
                        id = ViewIds.tabRecyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = ViewIds.refreshLayout;
                            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                            if (refreshLayout != null) {
                                id = ViewIds.emptyView;
                                PaintEmptyErrorView emptyView = ViewBindings.findChildViewById(rootView, id);
                                if (emptyView != null) {
                                    // The cast requires a CoordinatorLayout root and throws
                                    // ClassCastException for any other type.
                                    return new TabRefreshBinding((CoordinatorLayout) rootView, appBar,
                                            headBinding, tabIndicator, recyclerView, refreshLayout,
                                            emptyView);
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // A failed lookup leaves its id behind; for example, a missing empty view leaves
        // ViewIds.emptyView, whose resource name then appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
