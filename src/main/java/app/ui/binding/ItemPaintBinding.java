/*
 * Gives typed, final references to the seven required children of the R.layout.item_paint tree and
 * to its ConstraintLayout root. inflate creates the tree and hands its root to bind. bind looks up
 * every child by id and stops with a NullPointerException naming the first id it cannot find. It
 * then casts the root to ConstraintLayout, so a layout whose top view is another type fails with a
 * ClassCastException only after all children were found. The constructor only stores the
 * references it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.drameria.yee.common.ui.text.jump.TextJumpView;
import com.module.paint.ui.view.btn.PaintCommonButtonView;
import res.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaintBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast, not a child looked up by id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final ImageView imageOverlay;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final PaintCommonButtonView buttonView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextJumpView jumpView;
    @NonNull
    public final TextView tipText;

    public ItemPaintBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView imageIcon,
            @NonNull ImageView imageOverlay,
            @NonNull LottieAnimationView animationView,
            @NonNull PaintCommonButtonView buttonView,
            @NonNull TextView labelText,
            @NonNull TextJumpView jumpView,
            @NonNull TextView tipText) {
        this.rootLayout = rootLayout;
        this.imageIcon = imageIcon;
        this.imageOverlay = imageOverlay;
        this.animationView = animationView;
        this.buttonView = buttonView;
        this.labelText = labelText;
        this.jumpView = jumpView;
        this.tipText = tipText;
    }

    @NonNull
    public static ItemPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the new root; parent, when given, only
        // supplies its layout parameters here.
        View root = inflater.inflate(R.layout.item_paint, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaintBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is left detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaintBinding bind(@NonNull View root) {
        int viewId;

        // Each lookup goes through ViewBindings.findChildViewById on the views beneath root. Each
        // result is checked at once, so no later lookup runs after a failure, and viewId always
        // holds the id named in the message.
        viewId = R.id.imageIcon;
        ImageView imageIcon = ViewBindings.findChildViewById(root, viewId);
        if (imageIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.imageOverlay;
        ImageView imageOverlay = ViewBindings.findChildViewById(root, viewId);
        if (imageOverlay == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.animationView;
        LottieAnimationView animationView = ViewBindings.findChildViewById(root, viewId);
        if (animationView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        // The generic lookup result is cast to PaintCommonButtonView on assignment. If the layout
        // puts this id on a different view type, a ClassCastException is thrown here instead of
        // the null check below.
        viewId = R.id.buttonView;
        PaintCommonButtonView buttonView = ViewBindings.findChildViewById(root, viewId);
        if (buttonView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.labelText;
        TextView labelText = ViewBindings.findChildViewById(root, viewId);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.jumpView;
        TextJumpView jumpView = ViewBindings.findChildViewById(root, viewId);
        if (jumpView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.tipText;
        TextView tipText = ViewBindings.findChildViewById(root, viewId);
        if (tipText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        // Arguments must follow the constructor's parameter order. Several share the type
        // ImageView or TextView, so swapping two of them would still compile.
        return new ItemPaintBinding((ConstraintLayout) root, imageIcon, imageOverlay, animationView, buttonView, labelText, jumpView, tipText);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
