/*
 * Holds typed references to the views of one row layout: a LinearLayout root with an ImageView,
 * two LinearLayouts and six TextViews beneath it. Both inflate overloads end in bind, which
 * callers may also use directly on a view inflated elsewhere. bind looks up the nine child IDs in
 * field order and constructs the binding only when all of them are found, so a returned binding
 * never holds a null field. The first missing ID aborts with a NullPointerException naming its
 * resource.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.IdRes;
import resources.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout topRow;

    @NonNull
    public final LinearLayout bottomRow;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView moreText;

    public ImageRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView iconImage,
            @NonNull LinearLayout topRow,
            @NonNull LinearLayout bottomRow,
            @NonNull TextView captionText,
            @NonNull TextView descriptionText,
            @NonNull TextView timeText,
            @NonNull TextView badgeText,
            @NonNull TextView linkText,
            @NonNull TextView moreText
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.captionText = captionText;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
        this.badgeText = badgeText;
        this.linkText = linkText;
        this.moreText = moreText;
    }

    // Root view of the inflated layout.
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached, and the inflater has no container to derive the
        // root's layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is always false here, and parent only lends its layout params. A true
        // attachToParent is honoured below and requires a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.imageRow, parent, false);
        if (attachToParent) {
            // Runs before bind, so if a required view is missing, the new view is already in
            // parent when the exception is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageRowBinding bind(@NonNull View root) {
        // id is reassigned before each lookup and read only on the failure path, so it holds the
        // ID whose lookup returned null; later IDs go unchecked.
        int id = IdRes.iconImage;
        // findChildViewById searches root's descendants and returns null if root is not a
        // ViewGroup. A view with this ID but of another class fails the cast with
        // ClassCastException.
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, id);
        if (iconImage != null) {
            id = IdRes.topRow;
            LinearLayout topRow = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (topRow != null) {
                id = IdRes.bottomRow;
                LinearLayout bottomRow = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (bottomRow != null) {
                    id = IdRes.captionText;
                    TextView captionText = (TextView) ViewBindings.findChildViewById(root, id);
                    if (captionText != null) {
                        id = IdRes.descriptionText;
                        TextView descriptionText = (TextView) ViewBindings.findChildViewById(root, id);
                        if (descriptionText != null) {
                            id = IdRes.timeText;
                            TextView timeText = (TextView) ViewBindings.findChildViewById(root, id);
                            if (timeText != null) {
                                id = IdRes.badgeText;
                                TextView badgeText = (TextView) ViewBindings.findChildViewById(root, id);
                                if (badgeText != null) {
                                    id = IdRes.linkText;
                                    TextView linkText = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (linkText != null) {
                                        id = IdRes.moreText;
                                        TextView moreText = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (moreText != null) {
                                            // Root is cast only after all nine children are found;
                                            // a root that is not a LinearLayout then throws
                                            // ClassCastException.
                                            return new ImageRowBinding(
                                                    (LinearLayout) root,
                                                    iconImage,
                                                    topRow,
                                                    bottomRow,
                                                    captionText,
                                                    descriptionText,
                                                    timeText,
                                                    badgeText,
                                                    linkText,
                                                    moreText
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its package:type/entry name, and throws
        // Resources.NotFoundException if the ID is unknown to root's resources.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
