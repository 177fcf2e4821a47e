/*
 * Holds typed references to the root LinearLayout of the content_view layout and twenty-one
 * required views beneath it, so callers reach them through fields instead of repeated id lookups.
 * Both inflate overloads create the view tree and hand it to bind. bind resolves every id in a
 * fixed order and passes the results positionally to the constructor. A binding is produced only
 * when every view is found; otherwise bind throws a NullPointerException naming the first id that
 * was missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameria.yee.common.ui.radius.RCImageView;

import res.IdRes;
import res.LayoutIds;

public final class ContentViewBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot; bind casts the view it is given to
     * LinearLayout, so a layout whose root has another type fails with ClassCastException.
     */
    public final LinearLayout root;

    public final LinearLayout actions;

    public final TextView bodyText;

    public final TextView captionText;

    public final RelativeLayout itemFive;

    /**
     * Typed as RCImageView, so the view under IdRes.avatar must be of that type, or the assignment
     * in bind throws ClassCastException.
     */
    public final RCImageView avatar;

    public final LinearLayout body;

    public final LinearLayout infoPanel;

    public final View divider;

    public final ConstraintLayout footer;

    public final TextView footerText;

    public final ConstraintLayout header;

    public final RelativeLayout itemFour;

    public final RelativeLayout itemOne;

    public final RelativeLayout itemSeven;

    public final RelativeLayout itemSix;

    public final RelativeLayout itemThree;

    public final RelativeLayout itemTwo;

    public final LinearLayout row;

    public final LinearLayout section;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Parameters follow bind's lookup order, not field declaration order. Seven RelativeLayout and
     * five TextView parameters share types, so swapping two of them still compiles and silently
     * binds the wrong views.
     */
    public ContentViewBinding(LinearLayout root, View divider, ConstraintLayout header,
                              LinearLayout body, ConstraintLayout footer, RelativeLayout itemOne,
                              RelativeLayout itemTwo, RelativeLayout itemThree, LinearLayout section,
                              RelativeLayout itemFour, RelativeLayout itemFive, LinearLayout row,
                              RelativeLayout itemSix, RelativeLayout itemSeven, RCImageView avatar,
                              LinearLayout actions, LinearLayout infoPanel, TextView titleText,
                              TextView subtitleText, TextView bodyText, TextView captionText,
                              TextView footerText) {
        // No null checks here: bind only calls this after every lookup returned non-null, but a
        // direct caller must ensure that itself.
        this.root = root;
        this.actions = actions;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.itemFive = itemFive;
        this.avatar = avatar;
        this.body = body;
        this.infoPanel = infoPanel;
        this.divider = divider;
        this.footer = footer;
        this.footerText = footerText;
        this.header = header;
        this.itemFour = itemFour;
        this.itemOne = itemOne;
        this.itemSeven = itemSeven;
        this.itemSix = itemSix;
        this.itemThree = itemThree;
        this.itemTwo = itemTwo;
        this.row = row;
        this.section = section;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passing a parent lets the inflater build layout params for the root against it, even when
     * the root is not attached during inflation.
     */
    public static ContentViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's own root rather than the
        // parent, which is what bind needs; attaching is done separately below.
        View root = inflater.inflate(LayoutIds.content_view, parent, false);
        // When attachToParent is true and parent is null, parent.addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required view beneath rootView in turn. The first lookup that returns null
     * leaves the labeled block early, skipping the return, and that lookup's id is reported.
     */
    public static ContentViewBinding bind(View rootView) {

        // Declared outside the block so it still holds the failing id after a break. Each step
        // overwrites it before its lookup: if divider and header are found but body is not, id
        // equals IdRes.body at the throw.
        int id;
        // The labeled block lets every null check jump to one shared error path instead of
        // repeating the throw twenty-one times.
        missingId: {
            id = IdRes.divider;
            // findChildViewById has a generic return type, so each assignment casts; a view of the
            // wrong type under an id throws ClassCastException rather than yielding null.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = IdRes.header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = IdRes.body;
            LinearLayout body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = IdRes.footer;
            ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = IdRes.item_one;
            RelativeLayout itemOne = ViewBindings.findChildViewById(rootView, id);
            if (itemOne == null) {
                break missingId;
            }

            id = IdRes.item_two;
            RelativeLayout itemTwo = ViewBindings.findChildViewById(rootView, id);
            if (itemTwo == null) {
                break missingId;
            }

            id = IdRes.item_three;
            RelativeLayout itemThree = ViewBindings.findChildViewById(rootView, id);
            if (itemThree == null) {
                break missingId;
            }

            id = IdRes.section;
            LinearLayout section = ViewBindings.findChildViewById(rootView, id);
            if (section == null) {
                break missingId;
            }

            id = IdRes.item_four;
            RelativeLayout itemFour = ViewBindings.findChildViewById(rootView, id);
            if (itemFour == null) {
                break missingId;
            }

            id = IdRes.item_five;
            RelativeLayout itemFive = ViewBindings.findChildViewById(rootView, id);
            if (itemFive == null) {
                break missingId;
            }

            id = IdRes.row;
            LinearLayout row = ViewBindings.findChildViewById(rootView, id);
            if (row == null) {
                break missingId;
            }

            id = IdRes.item_six;
            RelativeLayout itemSix = ViewBindings.findChildViewById(rootView, id);
            if (itemSix == null) {
                break missingId;
            }

            id = IdRes.item_seven;
            RelativeLayout itemSeven = ViewBindings.findChildViewById(rootView, id);
            if (itemSeven == null) {
                break missingId;
            }

            id = IdRes.avatar;
            RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = IdRes.actions;
            LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
            if (actions == null) {
                break missingId;
            }

            id = IdRes.info_panel;
            LinearLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
            if (infoPanel == null) {
                break missingId;
            }

            id = IdRes.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = IdRes.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = IdRes.body_text;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = IdRes.caption_text;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = IdRes.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded. Argument order must match the
            // constructor's parameter order exactly, since many arguments share a type.
            return new ContentViewBinding((LinearLayout) rootView, divider, header, body, footer, itemOne, itemTwo, itemThree, section, itemFour, itemFive, row, itemSix, itemSeven, avatar, actions, infoPanel, titleText, subtitleText, bodyText, captionText, footerText);
        }
        // Turns the numeric id into its resource name for a readable message; an id unknown to
        // these resources would make getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers never receive a partial binding; a layout lacking any required view always ends
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload with no parent: the root is not attached and gets no parent-derived layout params.
     */
    public static ContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
