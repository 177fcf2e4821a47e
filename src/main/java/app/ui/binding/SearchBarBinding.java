/*
 * Gives final references to the nine required children of the R.layout.search_bar tree and to its
 * ConstraintLayout root, among them two text inputs and a nested ConstraintLayout. inflate builds
 * the tree and hands its root to bind. bind resolves each child by id in field order, stops with a
 * NullPointerException naming the first id not found, and builds the binding from the results.
 * headView is the one field whose id differs from its name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.framework.ui.head.NormalHeadView;
import res.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText editFirst;
    @NonNull
    public final EditText editSecond;
    /**
     * A ConstraintLayout found beneath the root by id, so it is a different view from rootLayout.
     */
    @NonNull
    public final ConstraintLayout layoutSearch;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconMiddle;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final LinearLayout layoutExtra;
    @NonNull
    public final TextView textTip;
    /**
     * Bound from R.id.searchHeadView rather than an id matching the field name.
     */
    @NonNull
    public final NormalHeadView headView;

    /**
     * The three ImageView and two EditText parameters sit next to each other, so swapped arguments
     * of the same type compile and bind the wrong views.
     */
    public SearchBarBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull EditText editFirst,
            @NonNull EditText editSecond,
            @NonNull ConstraintLayout layoutSearch,
            @NonNull ImageView iconLeft,
            @NonNull ImageView iconMiddle,
            @NonNull ImageView iconRight,
            @NonNull LinearLayout layoutExtra,
            @NonNull TextView textTip,
            @NonNull NormalHeadView headView) {
        this.rootLayout = rootLayout;
        this.editFirst = editFirst;
        this.editSecond = editSecond;
        this.layoutSearch = layoutSearch;
        this.iconLeft = iconLeft;
        this.iconMiddle = iconMiddle;
        this.iconRight = iconRight;
        this.layoutExtra = layoutExtra;
        this.textTip = textTip;
        this.headView = headView;
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attaching during inflation makes the inflater return the search bar root, with
        // parent used only for layout parameters.
        View root = inflater.inflate(R.layout.search_bar, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on
        // parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and so no container layout parameters on the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View root) {
        int viewId;

        // viewId is overwritten before each lookup so that a failure message always names the id
        // just searched for.
        viewId = R.id.editFirst;
        EditText editFirst = ViewBindings.findChildViewById(root, viewId);
        if (editFirst == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.editSecond;
        EditText editSecond = ViewBindings.findChildViewById(root, viewId);
        if (editSecond == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.layoutSearch;
        // The lookup's generic result is cast to ConstraintLayout on assignment; a view of another
        // type under this id throws ClassCastException instead of the NullPointerException below.
        ConstraintLayout layoutSearch = ViewBindings.findChildViewById(root, viewId);
        if (layoutSearch == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.iconLeft;
        ImageView iconLeft = ViewBindings.findChildViewById(root, viewId);
        if (iconLeft == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.iconMiddle;
        ImageView iconMiddle = ViewBindings.findChildViewById(root, viewId);
        if (iconMiddle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.iconRight;
        ImageView iconRight = ViewBindings.findChildViewById(root, viewId);
        if (iconRight == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.layoutExtra;
        LinearLayout layoutExtra = ViewBindings.findChildViewById(root, viewId);
        if (layoutExtra == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.textTip;
        TextView textTip = ViewBindings.findChildViewById(root, viewId);
        if (textTip == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        // The header is looked up last and under R.id.searchHeadView; renaming that id in the
        // layout without changing it here makes every bind fail.
        viewId = R.id.searchHeadView;
        NormalHeadView headView = ViewBindings.findChildViewById(root, viewId);
        if (headView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        // Casting root to ConstraintLayout fails with ClassCastException if the layout's top view
        // is another type.
        return new SearchBarBinding((ConstraintLayout) root, editFirst, editSecond, layoutSearch, iconLeft, iconMiddle, iconRight, layoutExtra, textTip, headView);
    }

    /**
     * Narrows the View return declared by ViewBinding to ConstraintLayout, so no cast is needed by
     * callers.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
