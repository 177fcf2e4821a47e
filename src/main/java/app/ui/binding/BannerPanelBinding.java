/*
 * Wraps an inflated banner panel whose root is a ConstraintLayout and keeps direct references to
 * its banner, action button and hint text views. The static bind looks up each child by id in a
 * fixed order. It either returns a fully populated binding or throws, naming the first id it could
 * not find, and getRoot hands back the same root for attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res4.ResourceIds;
import com.drameria.yee.common.ui.banner.MBanner;
import com.module.paint.ui.view.btn.PaintCommonButtonView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerPanelBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final MBanner bannerView;
    public final PaintCommonButtonView actionButton;
    public final TextView hintText;

    public BannerPanelBinding(ConstraintLayout rootLayout, MBanner bannerView, PaintCommonButtonView actionButton, TextView hintText) {
        this.rootLayout = rootLayout;
        this.bannerView = bannerView;
        this.actionButton = actionButton;
        this.hintText = hintText;
    }

    public static BannerPanelBinding bind(View view) {
        // Reassigned just before each lookup so that on failure it still holds the missing id: if
        // bannerView is found but actionButton is absent, hintText is never searched and the
        // message names actionButton.
        int id;
        id = ResourceIds.bannerView;
        MBanner bannerView = (MBanner)ViewBindings.findChildViewById(view, id);
        if (bannerView != null) {
            id = ResourceIds.actionButton;
            PaintCommonButtonView actionButton = (PaintCommonButtonView)ViewBindings.findChildViewById(view, id);
            if (actionButton != null) {
                id = ResourceIds.hintText;
                TextView hintText = (TextView)ViewBindings.findChildViewById(view, id);
                if (hintText != null) {
                    return new BannerPanelBinding((ConstraintLayout) view, bannerView, actionButton, hintText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
