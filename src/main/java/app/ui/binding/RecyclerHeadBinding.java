/*
 * Binds the R.layout.recycler_head tree, a LinearLayout root with a RecyclerView and a
 * NormalHeadView, to two final fields. inflate builds the tree and passes its root to bind. bind
 * looks up both children by id and throws a NullPointerException naming the first one missing
 * before it casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.base.framework.ui.head.NormalHeadView;
import res.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerHeadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final NormalHeadView headView;

    public RecyclerHeadBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView recyclerList,
            @NonNull NormalHeadView headView) {
        this.rootLayout = rootLayout;
        this.recyclerList = recyclerList;
        this.headView = headView;
    }

    @NonNull
    public static RecyclerHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the new root is returned; parent only lends its layout
        // parameters.
        View root = inflater.inflate(R.layout.recycler_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerHeadBinding bind(@NonNull View root) {
        int viewId;

        // The list is looked up before the head view, so when both ids are missing the message
        // names recyclerList.
        viewId = R.id.recyclerList;
        RecyclerView recyclerList = ViewBindings.findChildViewById(root, viewId);
        if (recyclerList == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.headView;
        NormalHeadView headView = ViewBindings.findChildViewById(root, viewId);
        if (headView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        // Throws ClassCastException here if root is not a LinearLayout.
        return new RecyclerHeadBinding((LinearLayout) root, recyclerList, headView);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
