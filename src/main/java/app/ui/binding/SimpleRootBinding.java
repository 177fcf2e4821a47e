/*
 * Wraps a layout whose only bound view is its ConstraintLayout root; inflate builds that layout
 * and bind only checks and casts the root, with no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res4.LayoutIds;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class SimpleRootBinding implements ViewBinding {
    public final ConstraintLayout root;

    public SimpleRootBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SimpleRootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleRootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.simpleRoot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimpleRootBinding bind(View rootView) {
        // A null rootView throws NullPointerException with message rootView; a root of another
        // class throws ClassCastException instead.
        return new SimpleRootBinding((ConstraintLayout) Objects.requireNonNull(rootView, "rootView"));
    }
}
