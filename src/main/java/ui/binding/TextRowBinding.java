/*
 * Binds the text_row layout: a LinearLayout root holding three TextViews found under first_text,
 * second_text and third_text. inflate creates the tree and delegates to bind. bind resolves the
 * three ids in that order and builds the binding only if all exist; otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;
import res.LayoutIds;

public final class TextRowBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * All three parameters are TextViews, so swapping two still compiles; bind passes them in
     * first, second, third order.
     */
    public TextRowBinding(LinearLayout root, TextView firstText, TextView secondText,
                          TextView thirdText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static TextRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any inflation parent is used only for layout params; attachment, if requested, already
        // happened through addView.
        return bind(root);
    }

    public static TextRowBinding bind(View rootView) {

        int id;
        missingId: {
            id = IdRes.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = IdRes.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = IdRes.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new TextRowBinding((LinearLayout) rootView, firstText, secondText, thirdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parent: the root is neither attached nor given parent-derived layout params.
     */
    public static TextRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
