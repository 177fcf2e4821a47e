/*
 * Exposes a SmartRefreshLayout, a RecyclerView and a PaintEmptyErrorView from a
 * RelativeLayout-rooted tree. inflate builds the tree from LayoutIds.refresh_list and hands it to
 * bind. bind checks the refresh layout, the list and the empty view in that order. It stops at the
 * first one missing by throwing with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.module.paint.ui.view.empty.PaintEmptyErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res4.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final PaintEmptyErrorView emptyView;

    public RefreshListBinding(RelativeLayout rootView, SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView, PaintEmptyErrorView emptyView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the tree is bound the same way whether or not it is attached
        // afterwards. Attaching needs a non-null parent.
        View root = inflater.inflate(LayoutIds.refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshListBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.listRefreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in a fixed order. For example, a tree with the refresh layout but no
            // list leaves id at ViewIds.listRecyclerView, and the exception names the list.
            if (refreshLayout != null) {
                id = ViewIds.listRecyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = ViewIds.listEmptyView;
                    PaintEmptyErrorView emptyView = ViewBindings.findChildViewById(rootView, id);
                    if (emptyView != null) {
                        // The root is cast to RelativeLayout, so a root of another type throws
                        // ClassCastException even after all three lookups succeed.
                        return new RefreshListBinding((RelativeLayout) rootView, refreshLayout,
                                recyclerView, emptyView);
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
