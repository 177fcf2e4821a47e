/*
 * Binds the R.layout.item_record tree, a LinearLayout root holding an RCImageView and eight text
 * views, to final fields. inflate builds the tree and hands its root to bind. bind resolves every
 * child by id in field order, throws a NullPointerException naming the first id not found, and
 * passes the views to the constructor in that same order. The binding keeps no other state and its
 * fields cannot be reassigned, so each inflated tree needs its own instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drameria.yee.common.ui.radius.RCImageView;
import res.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecordBinding implements ViewBinding {
    /**
     * Root of the tree: the view handed to bind, cast rather than looked up by id.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RCImageView imageCover;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView actionText;

    /**
     * Eight of the nine child parameters are TextView, so a call that swaps two of them, such as
     * priceText and countText, compiles and silently binds the wrong views.
     */
    public ItemRecordBinding(@NonNull LinearLayout rootLayout,
            @NonNull RCImageView imageCover,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView priceText,
            @NonNull TextView countText,
            @NonNull TextView dateText,
            @NonNull TextView statusText,
            @NonNull TextView tagText,
            @NonNull TextView actionText) {
        this.rootLayout = rootLayout;
        this.imageCover = imageCover;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.tagText = tagText;
        this.actionText = actionText;
    }

    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the item root itself; a non-null parent only
        // contributes layout parameters at this point.
        View root = inflater.inflate(R.layout.item_record, parent, false);
        // A true attachToParent with a null parent is not allowed here, because addView is called
        // on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree; without a parent the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordBinding bind(@NonNull View root) {
        int viewId;

        // viewId is set before each lookup and read only in the failure message, so the resource
        // name reported is always that of the view that was missing.
        viewId = R.id.imageCover;
        RCImageView imageCover = ViewBindings.findChildViewById(root, viewId);
        if (imageCover == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(root, viewId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.subtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(root, viewId);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.priceText;
        TextView priceText = ViewBindings.findChildViewById(root, viewId);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.countText;
        TextView countText = ViewBindings.findChildViewById(root, viewId);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.dateText;
        TextView dateText = ViewBindings.findChildViewById(root, viewId);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.statusText;
        TextView statusText = ViewBindings.findChildViewById(root, viewId);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.tagText;
        TextView tagText = ViewBindings.findChildViewById(root, viewId);
        if (tagText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        // This is the last required child; once past its check, all nine lookups have succeeded.
        viewId = R.id.actionText;
        TextView actionText = ViewBindings.findChildViewById(root, viewId);
        if (actionText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        // Casting root to LinearLayout throws ClassCastException if the layout's top view is
        // another type, even though every child was found.
        return new ItemRecordBinding((LinearLayout) root, imageCover, titleText, subtitleText, priceText, countText, dateText, statusText, tagText, actionText);
    }

    /**
     * Returns LinearLayout instead of the View declared by ViewBinding, so callers can use layout
     * methods without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
