/*
 * Binds a detail panel whose root is a LinearLayout to sixteen child views: a cover image, three
 * ConstraintLayout sections and twelve text fields. Only bind is offered, so the caller inflates
 * the layout elsewhere and passes its root in. bind resolves every child by id, fills the public
 * final fields through the constructor, and getRoot returns the same root. The fields are set
 * once, so callers read views straight from the binding instead of searching the hierarchy again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is required: bind refuses to build an instance unless all sixteen lookups succeed,
 * so no field is null after bind returns.
 */
public final class DetailPanelBinding implements ViewBinding {

    /**
     * The same view that was passed to bind, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout rootLayout;

    public final ImageView coverImage;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView nameText;
    public final TextView descriptionText;
    public final TextView actionText;
    public final TextView timeText;
    public final TextView labelText;

    /**
     * Public so the binding can be built directly, but unlike bind it checks nothing; arguments
     * are stored as given, in field order.
     */
    public DetailPanelBinding(LinearLayout rootLayout, ImageView coverImage, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView titleText, TextView subtitleText, TextView priceText, TextView originalPriceText, TextView countText, TextView dateText, TextView statusText, TextView nameText, TextView descriptionText, TextView actionText, TextView timeText, TextView labelText) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.timeText = timeText;
        this.labelText = labelText;
    }

    /**
     * Searches the given root's descendants for each id in turn, with one null check per child, so
     * the first missing view ends the chain. The root itself must be a LinearLayout; otherwise the
     * cast in the final constructor call throws ClassCastException, and only after all lookups
     * have succeeded.
     */
    public static DetailPanelBinding bind(View view) {
        // Holds the id most recently searched; because it is overwritten just before each lookup,
        // it identifies the failing child when control falls through to the throw.
        int id;
        id = ResourceIds.coverImage;
        // Each cast assumes the layout declares that id with the matching view type; a view of
        // another type under the id fails here with ClassCastException rather than with the
        // missing-view exception below.
        ImageView coverImage = (ImageView)ViewBindings.findChildViewById(view, id);
        if (coverImage != null) {
            id = ResourceIds.headerLayout;
            ConstraintLayout headerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (headerLayout != null) {
                id = ResourceIds.contentLayout;
                ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                if (contentLayout != null) {
                    id = ResourceIds.footerLayout;
                    ConstraintLayout footerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                    if (footerLayout != null) {
                        id = ResourceIds.titleText;
                        TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                            id = ResourceIds.subtitleText;
                            TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, id);
                            if (subtitleText != null) {
                                id = ResourceIds.priceText;
                                TextView priceText = (TextView)ViewBindings.findChildViewById(view, id);
                                if (priceText != null) {
                                    id = ResourceIds.originalPriceText;
                                    TextView originalPriceText = (TextView)ViewBindings.findChildViewById(view, id);
                                    // Lookup order mirrors the constructor's parameter order, so
                                    // adding a child means inserting its step here, adding a
                                    // nesting level, and adding a matching argument to the
                                    // constructor call.
                                    if (originalPriceText != null) {
                                        id = ResourceIds.countText;
                                        TextView countText = (TextView)ViewBindings.findChildViewById(view, id);
                                        if (countText != null) {
                                            id = ResourceIds.dateText;
                                            TextView dateText = (TextView)ViewBindings.findChildViewById(view, id);
                                            if (dateText != null) {
                                                id = ResourceIds.statusText;
                                                TextView statusText = (TextView)ViewBindings.findChildViewById(view, id);
                                                if (statusText != null) {
                                                    id = ResourceIds.nameText;
                                                    TextView nameText = (TextView)ViewBindings.findChildViewById(view, id);
                                                    if (nameText != null) {
                                                        id = ResourceIds.descriptionText;
                                                        TextView descriptionText = (TextView)ViewBindings.findChildViewById(view, id);
                                                        if (descriptionText != null) {
                                                            id = ResourceIds.actionText;
                                                            TextView actionText = (TextView)ViewBindings.findChildViewById(view, id);
                                                            if (actionText != null) {
                                                                id = ResourceIds.timeText;
                                                                TextView timeText = (TextView)ViewBindings.findChildViewById(view, id);
                                                                if (timeText != null) {
                                                                    id = ResourceIds.labelText;
                                                                    TextView labelText = (TextView)ViewBindings.findChildViewById(view, id);
                                                                    if (labelText != null) {
                                                                        // Reached only when all sixteen lookups returned
                                                                        // non-null.
                                                                        return new DetailPanelBinding((LinearLayout) view, coverImage, headerLayout, contentLayout, footerLayout, titleText, subtitleText, priceText, originalPriceText, countText, dateText, statusText, nameText, descriptionText, actionText, timeText, labelText);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/entry name for the message; for
        // example, if every view through dateText exists but statusText is missing, id still holds
        // ResourceIds.statusText and the five lookups after it never run.
        String resourceName = view.getResources().getResourceName(id);
        // An exception is raised instead of returning null, so callers of bind get either a
        // complete binding or an exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
