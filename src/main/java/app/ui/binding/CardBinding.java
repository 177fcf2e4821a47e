/*
 * Holds typed references to the card layout's root and nine children, so callers can use final
 * fields instead of repeated lookups. Either inflate overload creates the layout from
 * AppResources.LayoutIds.card and passes its root to bind. bind can also be called on a view
 * inflated elsewhere. It resolves each child by resource id and stops with an exception at the
 * first one it cannot find, so a binding returned by bind has no null field. Every field is set
 * once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res4.AppResources;
import com.drameria.yee.common.ui.radius.RCImageView;
import com.module.paint.ui.view.btn.PaintCommonButtonView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardBinding implements ViewBinding {
    /**
     * The inflated root itself. bind casts the view it receives to ConstraintLayout, so a root of
     * any other class throws ClassCastException.
     */
    public final ConstraintLayout rootLayout;

    public final ImageView ivBackground;

    public final RCImageView ivRounded;

    public final LinearLayout layoutInfo;

    /**
     * Filled from ResourceIds.ivIconStatus, not from an id that matches the field name.
     */
    public final ImageView ivStatus;

    public final TextView textName;

    public final PaintCommonButtonView btnFollow;

    public final TextView textDesc;

    public final TextView textTag;

    public final TextView textExtra;

    public CardBinding(ConstraintLayout rootLayout, ImageView ivBackground, RCImageView ivRounded,
                       LinearLayout layoutInfo, ImageView ivStatus, TextView textName,
                       PaintCommonButtonView btnFollow, TextView textDesc, TextView textTag,
                       TextView textExtra) {
        this.rootLayout = rootLayout;
        this.ivBackground = ivBackground;
        this.ivRounded = ivRounded;
        this.layoutInfo = layoutInfo;
        this.ivStatus = ivStatus;
        this.textName = textName;
        this.btnFollow = btnFollow;
        this.textDesc = textDesc;
        this.textTag = textTag;
        this.textExtra = textExtra;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passing parent lets the root take layout params from it. Passing false makes LayoutInflater
     * return the new root rather than the parent, and addView then attaches it by hand. parent
     * must be non-null when attachToParent is true.
     */
    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each found view is cast to its field type. A child with the right id but another class
     * throws ClassCastException rather than the missing-view error.
     */
    public static CardBinding bind(View rootView) {
        // id is overwritten before every lookup, so when the nested checks fall through it still
        // holds the id of the first view that was not found.
        int id = AppResources.ResourceIds.ivBackground;
        ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBackground != null) {
            id = AppResources.ResourceIds.ivRounded;
            RCImageView ivRounded = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRounded != null) {
                id = AppResources.ResourceIds.layoutInfo;
                LinearLayout layoutInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutInfo != null) {
                    id = AppResources.ResourceIds.ivIconStatus;
                    ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivStatus != null) {
                        id = AppResources.ResourceIds.textName;
                        TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textName != null) {
                            id = AppResources.ResourceIds.btnFollow;
                            PaintCommonButtonView btnFollow = (PaintCommonButtonView) ViewBindings.findChildViewById(rootView, id);
                            if (btnFollow != null) {
                                id = AppResources.ResourceIds.textDesc;
                                TextView textDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textDesc != null) {
                                    id = AppResources.ResourceIds.textTag;
                                    TextView textTag = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textTag != null) {
                                        id = AppResources.ResourceIds.textExtra;
                                        TextView textExtra = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textExtra != null) {
                                            return new CardBinding((ConstraintLayout) rootView,
                                                    ivBackground, ivRounded, layoutInfo, ivStatus, textName,
                                                    btnFollow, textDesc, textTag, textExtra);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if ivBackground and ivRounded resolve but layoutInfo does not, id still equals
        // ResourceIds.layoutInfo here, and the message carries that resource's full name.
        // getResourceName itself throws Resources.NotFoundException for an id these resources do
        // not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the root's layout params from the XML are not applied, and nothing is
     * attached.
     */
    public static CardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
