/*
 * Binds the summary layout, three TextView labels and a footer LinearLayout under a LinearLayout
 * root. inflate() creates the view tree, optionally adds it to a parent, and passes the root to
 * bind(). bind() looks up the four children in order and throws, naming the first one missing, so
 * any binding it returns has every view present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SummaryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final TextView discountLabel;

    @NonNull
    public final TextView shippingLabel;

    /**
     * Parameter order is total, discount, shipping, footer, while footerRow is declared first
     * among the fields; positional callers must follow this signature.
     */
    public SummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView totalLabel,
            @NonNull TextView discountLabel, @NonNull TextView shippingLabel,
            @NonNull LinearLayout footerRow) {
        this.rootLayout = rootView;
        this.totalLabel = totalLabel;
        this.discountLabel = discountLabel;
        this.shippingLabel = shippingLabel;
        this.footerRow = footerRow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; when attachToParent is true
        // it must be non-null because addView is called on it.
        View root = inflater.inflate(LayoutIds.summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SummaryBinding bind(@NonNull View rootView) {
        // Each missing child leaves the block with its id set, for the error message below.
        int id;
        // If shipping_label is absent, total_label and discount_label have already been found, id
        // is IdRes.shipping_label at the break, and that name appears in the exception.
        missingId: {
            id = IdRes.total_label;
            TextView totalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }

            id = IdRes.discount_label;
            TextView discountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discountLabel == null) {
                break missingId;
            }

            id = IdRes.shipping_label;
            TextView shippingLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shippingLabel == null) {
                break missingId;
            }

            id = IdRes.footer_row;
            // footer_row is checked last and must be a LinearLayout; a view of another type would
            // throw ClassCastException rather than the missing-view exception.
            LinearLayout footerRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerRow == null) {
                break missingId;
            }

            // All four lookups succeeded, and the root cast requires the layout's top view to be a
            // LinearLayout.
            return new SummaryBinding((LinearLayout) rootView, totalLabel, discountLabel,
                    shippingLabel, footerRow);
        }
        // Runs only after a break and reports the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
