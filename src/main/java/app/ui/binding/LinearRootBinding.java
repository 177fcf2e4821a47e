/*
 * Binds a LinearLayout root whose content view is the root itself, so bind sets rootView and
 * contentLayout to the same object. A null view fails with a NullPointerException mentioning
 * rootView, and a non-LinearLayout view fails with ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LinearRootBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public LinearRootBinding(LinearLayout rootView, LinearLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LinearRootBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new LinearRootBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }
}
