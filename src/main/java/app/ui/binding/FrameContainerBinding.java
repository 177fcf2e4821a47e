/*
 * Wraps a view tree whose root is a LinearLayout and exposes its FrameLayout child as a typed
 * field. inflate builds the tree from LayoutIds.frame_container and passes it to bind, which
 * either constructs the binding or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.res4.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameContainerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout contentLayout;

    public FrameContainerBinding(LinearLayout rootView, FrameLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FrameContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here, and addView attaches the view
        // afterwards. A non-null parent is therefore required whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.frame_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrameContainerBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.contentLayout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            return new FrameContainerBinding((LinearLayout) rootView, contentLayout);
        }
        // Reached only when the FrameLayout lookup returns null, with id still set to
        // ViewIds.contentLayout. getResourceName turns that id into a package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
