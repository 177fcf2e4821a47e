/*
 * Binds a ConstraintLayout-rooted view tree to six typed children: a content layout, a
 * TextJumpView, title and subtitle texts, a PaintCommonButtonView and an action text. inflate
 * builds the tree from LayoutIds.jump_button and passes it to bind. bind fetches each child in a
 * fixed order and either returns a binding holding all of them or throws, naming the first one it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drameria.yee.common.ui.text.jump.TextJumpView;
import com.module.paint.ui.view.btn.PaintCommonButtonView;

import app.res4.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JumpButtonBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    public final TextJumpView jumpView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final PaintCommonButtonView actionButton;

    public final TextView actionText;

    public JumpButtonBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
            TextJumpView jumpView, TextView titleText, TextView subtitleText,
            PaintCommonButtonView actionButton, TextView actionText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.jumpView = jumpView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.actionText = actionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static JumpButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. When attachToParent is true, the view is added
        // by hand below, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.jump_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static JumpButtonBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root's layout params from the resource
        // are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    public static JumpButtonBinding bind(View rootView) {
        int id;
        missingId: {
            // Each step sets id before its lookup, so when a lookup returns null, that view's id
            // is what stays behind for the error message. For example, a missing title text leaves
            // id equal to ViewIds.jumpTitleText.
            id = ViewIds.jumpContentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = ViewIds.jumpView;
                TextJumpView jumpView = ViewBindings.findChildViewById(rootView, id);
                if (jumpView != null) {
                    id = ViewIds.jumpTitleText;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = ViewIds.jumpSubtitleText;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = ViewIds.actionButton;
                            PaintCommonButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
                            if (actionButton != null) {
                                id = ViewIds.jumpActionText;
                                TextView actionText = ViewBindings.findChildViewById(rootView, id);
                                if (actionText != null) {
                                    // The cast assumes the root itself is a ConstraintLayout; any
                                    // other root type throws ClassCastException here.
                                    return new JumpButtonBinding((ConstraintLayout) rootView,
                                            contentLayout, jumpView, titleText, subtitleText, actionButton,
                                            actionText);
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // getResourceName gives the package:type/entry name of the id that failed, and the
        // NullPointerException carries it after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
