/*
 * Holds typed references to a list screen's four child views, a RecyclerView, a
 * SmartRefreshLayout, an EmptyLoginView and a header view, under a LinearLayout root. The inflate
 * overloads inflate the layout and pass its root to bind, which checks all four children in order
 * and throws naming the first missing one before building the object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.res4.LayoutIds;
import app.res4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.framework.ui.head.NormalHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnonex.ding.mine.ui.order.view.EmptyLoginView;

public final class RefreshListBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final EmptyLoginView emptyLoginView;
    /**
     * Filled by bind from ResourceIds.refreshHeadView, not from an id named headView, so the field
     * name does not say which resource it comes from.
     */
    public final NormalHeadView headView;

    public RefreshListBinding2(LinearLayout root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, EmptyLoginView emptyLoginView, NormalHeadView headView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyLoginView = emptyLoginView;
        this.headView = headView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static RefreshListBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the new root, not parent, is returned; when attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(LayoutIds.refreshList2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Looks up every required child view; throws naming the first one that is missing.
    public static RefreshListBinding2 bind(View rootView) {
        int id;
        id = ResourceIds.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = ResourceIds.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                id = ResourceIds.emptyLoginView;
                EmptyLoginView emptyLoginView = ViewBindings.findChildViewById(rootView, id);
                if (emptyLoginView != null) {
                    // This id differs from the field name, so a missing header is reported under
                    // the refreshHeadView resource name.
                    id = ResourceIds.refreshHeadView;
                    NormalHeadView headView = ViewBindings.findChildViewById(rootView, id);
                    if (headView != null) {
                        // Requires the layout's top element to be a LinearLayout, otherwise the
                        // cast throws ClassCastException.
                        return new RefreshListBinding2((LinearLayout) rootView, recyclerView, refreshLayout, emptyLoginView, headView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
