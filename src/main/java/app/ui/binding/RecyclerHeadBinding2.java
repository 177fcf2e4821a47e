/*
 * Gives typed access to a RecyclerView and a NormalHeadView inside a LinearLayout root. inflate
 * creates the tree from LayoutIds.recycler_head and forwards it to bind. bind finds the list first
 * and the header second, returning a binding only when both exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.res4.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.framework.ui.head.NormalHeadView;

public final class RecyclerHeadBinding2 implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final NormalHeadView headView;

    public RecyclerHeadBinding2(LinearLayout rootView, RecyclerView recyclerView,
            NormalHeadView headView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.headView = headView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecyclerHeadBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; the addView below attaches it only on request, which requires a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.recycler_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerHeadBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerHeadBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // Reached only after the list is found. If the header is then missing, id has
                // already moved to ViewIds.recyclerHeadView, so the error names the header rather
                // than the list.
                id = ViewIds.recyclerHeadView;
                NormalHeadView headView = ViewBindings.findChildViewById(rootView, id);
                if (headView != null) {
                    return new RecyclerHeadBinding2((LinearLayout) rootView, recyclerView,
                            headView);
                }
                break missingId;
            }
        }
        // Reached when either lookup fails; the message names the view whose id was set last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
