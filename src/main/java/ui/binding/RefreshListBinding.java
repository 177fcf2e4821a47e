/*
 * Binds the refresh_list layout, a LinearLayout root holding a RecyclerView, a SmartRefreshLayout,
 * an EmptyLoginView and a NormalHeadView. Both inflate overloads create the layout, optionally
 * attach it to a parent, and end in bind(). bind() checks the four children in a fixed order and
 * fails with the first missing id. The fields are final, so each binding keeps the same view
 * references for its whole life.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.base.framework.ui.head.NormalHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnonex.ding.mine.ui.order.view.EmptyLoginView;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final EmptyLoginView emptyView;

    @NonNull
    public final NormalHeadView headView;

    /**
     * Stores the references without checks; use bind() to get a binding whose children have been
     * verified to exist.
     */
    public RefreshListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull EmptyLoginView emptyView,
            @NonNull NormalHeadView headView) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.headView = headView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the view is added to the parent once below when
        // attachToParent is true; parent must then be non-null.
        View root = inflater.inflate(LayoutIds.refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        // Each missing child leaves the block with its id set, for the error message below.
        int id;
        // If refresh_layout is missing, for example, recycler_view has already been found, the
        // break leaves id equal to IdRes.refresh_layout, and the message names that resource.
        missingId: {
            id = IdRes.recycler_view;
            // The cast assumes the found view is a RecyclerView; a view of another type would
            // throw ClassCastException instead of the missing-view exception.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = IdRes.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = IdRes.empty_view;
            EmptyLoginView emptyView = (EmptyLoginView) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = IdRes.head_view;
            NormalHeadView headView = (NormalHeadView) ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            // All four lookups succeeded; the root cast requires a LinearLayout as the layout's
            // top view.
            return new RefreshListBinding((LinearLayout) rootView, recyclerView, refreshLayout,
                    emptyView, headView);
        }
        // Reached only through a break, and turns the failing id into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
