/*
 * Binds the itemJump layout's ConstraintLayout root and its seven children to final fields. The
 * inflate overloads build the layout and pass its root to bind. bind checks the children one after
 * another and either returns a complete binding or throws with the name of the first missing id.
 * Each call yields a new object over the given views, and instances share no state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res4.AppResources;
import com.drameria.yee.common.ui.text.jump.TextJumpView;
import com.module.paint.ui.view.btn.PaintCommonButtonView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemJumpBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Looked up by ResourceIds.itemIcon.
     */
    public final ImageView ivIcon;

    public final LinearLayout layoutRow;

    public final TextJumpView jumpView;

    /**
     * Looked up by ResourceIds.itemBtnAction.
     */
    public final PaintCommonButtonView btnAction;

    public final TextView textPrimary;

    public final TextView textSecondary;

    /**
     * Typed as plain View, so bind assigns it without a cast and accepts a view of any class with
     * this id.
     */
    public final View dividerView;

    public ItemJumpBinding(ConstraintLayout rootLayout, ImageView ivIcon, LinearLayout layoutRow, TextJumpView jumpView, PaintCommonButtonView btnAction, TextView textPrimary, TextView textSecondary, View dividerView) {
        this.rootLayout = rootLayout;
        this.ivIcon = ivIcon;
        this.layoutRow = layoutRow;
        this.jumpView = jumpView;
        this.btnAction = btnAction;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.dividerView = dividerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * parent is only used for layout params during inflation. The root is added to it afterwards
     * only when attachToParent is true, and that case needs a non-null parent.
     */
    public static ItemJumpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.itemJump, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in this order: icon, row, jump view, action button, primary text, secondary
     * text, then divider. If several are absent, the error reports the earliest in that order.
     */
    public static ItemJumpBinding bind(View rootView) {
        int id = AppResources.ResourceIds.itemIcon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivIcon != null) {
            id = AppResources.ResourceIds.layoutRow;
            LinearLayout layoutRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRow != null) {
                id = AppResources.ResourceIds.jumpView;
                TextJumpView jumpView = (TextJumpView) ViewBindings.findChildViewById(rootView, id);
                if (jumpView != null) {
                    id = AppResources.ResourceIds.itemBtnAction;
                    PaintCommonButtonView btnAction = (PaintCommonButtonView) ViewBindings.findChildViewById(rootView, id);
                    if (btnAction != null) {
                        id = AppResources.ResourceIds.textPrimary;
                        TextView textPrimary = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textPrimary != null) {
                            id = AppResources.ResourceIds.textSecondary;
                            TextView textSecondary = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textSecondary != null) {
                                id = AppResources.ResourceIds.dividerView;
                                View dividerView = ViewBindings.findChildViewById(rootView, id);
                                if (dividerView != null) {
                                    // The root is cast to ConstraintLayout only after all children
                                    // are found, so a wrong root type shows up as
                                    // ClassCastException, not as a missing view.
                                    return new ItemJumpBinding((ConstraintLayout) rootView, ivIcon,
                                            layoutRow, jumpView, btnAction, textPrimary, textSecondary,
                                            dividerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. For example, a layout lacking only the
        // divider arrives here with id equal to ResourceIds.dividerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Builds a detached root with no parent; the caller must add getRoot to a container.
     */
    public static ItemJumpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
