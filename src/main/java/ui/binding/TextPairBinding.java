/*
 * Binds a small layout whose LinearLayout root contains a body LinearLayout, two TextViews and two
 * TextAutoSmallViews. The inflate overloads inflate the layout, optionally attach it to a parent,
 * and pass the root to bind. bind looks up the five children in field order and throws a
 * NullPointerException naming the first missing ID, so a returned binding never has null fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.framework.ui.text.autosmall.TextAutoSmallView;

import resources.IdRes;
import resources.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextAutoSmallView firstValueText;

    @NonNull
    public final TextAutoSmallView secondValueText;

    public TextPairBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout bodyLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextAutoSmallView firstValueText,
            @NonNull TextAutoSmallView secondValueText
    ) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
    }

    // Root view of the inflated layout.
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object on every call, typed LinearLayout, narrower than the View the
        // interface declares.
        return rootView;
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextPairBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is always false here; a true attachToParent is handled by addView below and
        // requires a non-null parent.
        View root = inflater.inflate(LayoutIds.textPair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View root) {
        int id = IdRes.bodyLayout;
        LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (bodyLayout != null) {
            // The title and subtitle are looked up through pairTitleText and pairSubtitleText,
            // which are different constants from those PanelBinding uses for its fields of the
            // same names.
            id = IdRes.pairTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
            if (titleText != null) {
                id = IdRes.pairSubtitleText;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, id);
                if (subtitleText != null) {
                    id = IdRes.firstValueText;
                    // Cast to TextAutoSmallView, so a view under this ID that is not a
                    // TextAutoSmallView passes the null check but throws ClassCastException.
                    TextAutoSmallView firstValueText = (TextAutoSmallView) ViewBindings.findChildViewById(root, id);
                    if (firstValueText != null) {
                        id = IdRes.secondValueText;
                        TextAutoSmallView secondValueText = (TextAutoSmallView) ViewBindings.findChildViewById(root, id);
                        if (secondValueText != null) {
                            // Root is cast to LinearLayout only here, after all five children were
                            // found.
                            return new TextPairBinding(
                                    (LinearLayout) root,
                                    bodyLayout,
                                    titleText,
                                    subtitleText,
                                    firstValueText,
                                    secondValueText
                            );
                        }
                    }
                }
            }
        }
        // id still holds the constant of the lookup that failed, so the message names that view's
        // resource.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
