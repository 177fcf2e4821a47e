/*
 * Binds the transfer layout's ConstraintLayout root, a label text, a PXferView and a value text to
 * final fields. inflate creates the layout and calls bind, which finds the three children in
 * order. bind returns a binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res4.AppResources;
import com.module.paint.ui.view.xfer.PXferView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransferBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final TextView textLabel;

    public final PXferView xferView;

    public final TextView textValue;

    /**
     * Stores the views as passed; bind supplies only non-null ones.
     */
    public TransferBinding(ConstraintLayout rootLayout, TextView textLabel, PXferView xferView, TextView textValue) {
        this.rootLayout = rootLayout;
        this.textLabel = textLabel;
        this.xferView = xferView;
        this.textValue = textValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * The inflater gets parent for layout params but does not attach. addView runs only when
     * attachToParent is true, and then parent must be non-null.
     */
    public static TransferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, if textLabel is found but xferView is not, id stays ResourceIds.xferView and
     * textValue is never looked up.
     */
    public static TransferBinding bind(View rootView) {
        int id = AppResources.ResourceIds.textLabel;
        TextView textLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textLabel != null) {
            id = AppResources.ResourceIds.xferView;
            PXferView xferView = (PXferView) ViewBindings.findChildViewById(rootView, id);
            if (xferView != null) {
                id = AppResources.ResourceIds.textValue;
                TextView textValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textValue != null) {
                    // The root cast happens last, after all three lookups succeed.
                    return new TransferBinding((ConstraintLayout) rootView, textLabel, xferView, textValue);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Produces a detached root without parent-derived layout params.
     */
    public static TransferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
