/*
 * Binds the R.layout.scroll_list tree, with a ConstraintLayout root, to six final child fields.
 * inflate builds the tree and hands its root to bind. bind finds each child by id, stops with a
 * NullPointerException naming the first id missing, and gives the found views to the constructor.
 * Several ids carry a scroll prefix that the field names drop, so the id to match in the layout is
 * the one in bind, not the field name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.framework.ui.head.NormalHeadView;
import com.drameria.yee.common.ui.scrollrv.ScrollRecyclerView;
import com.drameria.yee.common.ui.text.jump.TextJumpView;
import com.module.paint.ui.view.load.ArrowDownloadButton;
import res.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound from R.id.scrollHeadView, not from an id named headView.
     */
    @NonNull
    public final NormalHeadView headView;
    @NonNull
    public final ImageView imageIcon;
    /**
     * A ScrollRecyclerView, bound from R.id.scrollRecyclerList.
     */
    @NonNull
    public final ScrollRecyclerView recyclerList;
    @NonNull
    public final TextJumpView jumpView;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final ArrowDownloadButton downloadButton;

    public ScrollListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull NormalHeadView headView,
            @NonNull ImageView imageIcon,
            @NonNull ScrollRecyclerView recyclerList,
            @NonNull TextJumpView jumpView,
            @NonNull TextView textLabel,
            @NonNull ArrowDownloadButton downloadButton) {
        this.rootLayout = rootLayout;
        this.headView = headView;
        this.imageIcon = imageIcon;
        this.recyclerList = recyclerList;
        this.jumpView = jumpView;
        this.textLabel = textLabel;
        this.downloadButton = downloadButton;
    }

    @NonNull
    public static ScrollListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater returns the new root because attachToRoot is false; parent only supplies
        // layout parameters to it.
        View root = inflater.inflate(R.layout.scroll_list, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollListBinding bind(@NonNull View root) {
        int viewId;

        // Prefixed ids here and below map to unprefixed fields; only textLabel and downloadButton
        // use ids equal to their field names.
        viewId = R.id.scrollHeadView;
        NormalHeadView headView = ViewBindings.findChildViewById(root, viewId);
        if (headView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.scrollImageIcon;
        ImageView imageIcon = ViewBindings.findChildViewById(root, viewId);
        if (imageIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.scrollRecyclerList;
        ScrollRecyclerView recyclerList = ViewBindings.findChildViewById(root, viewId);
        if (recyclerList == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        // jumpView comes from R.id.scrollJumpView; a missing id reports that prefixed name.
        viewId = R.id.scrollJumpView;
        TextJumpView jumpView = ViewBindings.findChildViewById(root, viewId);
        if (jumpView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.textLabel;
        TextView textLabel = ViewBindings.findChildViewById(root, viewId);
        if (textLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.downloadButton;
        // The generic lookup is cast to ArrowDownloadButton on assignment, so a view of another
        // type under this id raises ClassCastException rather than reaching the null check.
        ArrowDownloadButton downloadButton = ViewBindings.findChildViewById(root, viewId);
        if (downloadButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        // Root is cast to ConstraintLayout, failing with ClassCastException for any other
        // top-level type.
        return new ScrollListBinding((ConstraintLayout) root, headView, imageIcon, recyclerList, jumpView, textLabel, downloadButton);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
