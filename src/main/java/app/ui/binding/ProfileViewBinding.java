/*
 * Gives typed access to the profile layout: a ConstraintLayout root, cover and badge images, two
 * nested ConstraintLayouts, an icon, an action button, four texts and a NormalHeadView. inflate
 * builds the layout from AppResources.LayoutIds.profile and hands the root to bind. bind resolves
 * the eleven children by id and constructs the binding only when all are present. Otherwise it
 * throws a NullPointerException whose message names the first missing resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res4.AppResources;
import com.base.framework.ui.head.NormalHeadView;
import com.module.paint.ui.view.btn.PaintCommonButtonView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileViewBinding implements ViewBinding {
    /**
     * bind casts the supplied root to ConstraintLayout, so the layout's top element must be that
     * class.
     */
    public final ConstraintLayout rootLayout;

    public final ImageView ivCover;

    public final ImageView ivBadge;

    /**
     * One of two nested ConstraintLayouts; each is found by its own id and cast like any other
     * child.
     */
    public final ConstraintLayout layoutTop;

    public final ConstraintLayout layoutBottom;

    /**
     * Filled from ResourceIds.ivIconStatus, not from an id named after the field.
     */
    public final ImageView ivIcon;

    public final PaintCommonButtonView btnAction;

    public final TextView textTitle;

    public final TextView textSubtitle;

    public final TextView textCount;

    public final TextView textTime;

    public final NormalHeadView headView;

    /**
     * Arguments are positional and several share a type: three ImageViews, three ConstraintLayouts
     * and four TextViews. Swapping two of the same type still compiles but puts the wrong view in
     * a field.
     */
    public ProfileViewBinding(ConstraintLayout rootLayout, ImageView ivCover, ImageView ivBadge,
                              ConstraintLayout layoutTop, ConstraintLayout layoutBottom,
                              ImageView ivIcon, PaintCommonButtonView btnAction, TextView textTitle,
                              TextView textSubtitle, TextView textCount, TextView textTime,
                              NormalHeadView headView) {
        this.rootLayout = rootLayout;
        this.ivCover = ivCover;
        this.ivBadge = ivBadge;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.ivIcon = ivIcon;
        this.btnAction = btnAction;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textCount = textCount;
        this.textTime = textTime;
        this.headView = headView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes parent for layout params but false for attaching, so the inflater returns the new
     * root. addView then attaches it only if requested, which needs a non-null parent.
     */
    public static ProfileViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order. The first null result from ViewBindings.findChildViewById
     * ends the chain, and later views are not looked up.
     */
    public static ProfileViewBinding bind(View rootView) {
        // id is reassigned before each lookup and is left untouched after a failure, so it always
        // names the view that stopped the chain.
        int id = AppResources.ResourceIds.ivCover;
        ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivCover != null) {
            id = AppResources.ResourceIds.ivBadge;
            ImageView ivBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBadge != null) {
                id = AppResources.ResourceIds.layoutTop;
                ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutTop != null) {
                    id = AppResources.ResourceIds.layoutBottom;
                    ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (layoutBottom != null) {
                        id = AppResources.ResourceIds.ivIconStatus;
                        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivIcon != null) {
                            id = AppResources.ResourceIds.btnAction;
                            // A child found under ResourceIds.btnAction that is not a
                            // PaintCommonButtonView throws ClassCastException here instead of
                            // reaching the missing-view message.
                            PaintCommonButtonView btnAction = (PaintCommonButtonView) ViewBindings.findChildViewById(rootView, id);
                            if (btnAction != null) {
                                id = AppResources.ResourceIds.textTitle;
                                TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textTitle != null) {
                                    id = AppResources.ResourceIds.textSubtitle;
                                    TextView textSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textSubtitle != null) {
                                        id = AppResources.ResourceIds.textCount;
                                        TextView textCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textCount != null) {
                                            id = AppResources.ResourceIds.textTime;
                                            TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textTime != null) {
                                                id = AppResources.ResourceIds.headView;
                                                NormalHeadView headView = (NormalHeadView) ViewBindings.findChildViewById(rootView, id);
                                                if (headView != null) {
                                                    // All eleven children are non-null by this point;
                                                    // only the root cast can still fail.
                                                    return new ProfileViewBinding((ConstraintLayout) rootView,
                                                            ivCover, ivBadge, layoutTop, layoutBottom,
                                                            ivIcon, btnAction, textTitle, textSubtitle, textCount, textTime,
                                                            headView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view through textCount is found but textTime is absent, id equals
        // ResourceIds.textTime, and headView is never searched. getResourceName throws
        // Resources.NotFoundException when the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parent means the root's XML layout params are ignored and the view stays detached.
     */
    public static ProfileViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
