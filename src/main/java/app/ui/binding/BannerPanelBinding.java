package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res4.ResourceIds;
import com.drameria.yee.common.ui.banner.MBanner;
import com.module.paint.ui.view.btn.PaintCommonButtonView;
import wyv.wvdddyd_2;
import wyv.wvvvmvm_2;

/**
 * Binds a banner panel whose root is a ConstraintLayout; bind casts the given view to that type.
 */
public final class BannerPanelBinding implements wvdddyd_2 {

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

    /**
     * Finds the three children in order. id keeps the last one tried, so the thrown exception
     * names the first missing child.
     */
    public static BannerPanelBinding bind(View view) {
        int id;
        id = ResourceIds.bannerView;
        MBanner bannerView = (MBanner)wvvvmvm_2.wvdddyd(view, id);
        if (bannerView != null) {
            id = ResourceIds.actionButton;
            PaintCommonButtonView actionButton = (PaintCommonButtonView)wvvvmvm_2.wvdddyd(view, id);
            if (actionButton != null) {
                id = ResourceIds.hintText;
                TextView hintText = (TextView)wvvvmvm_2.wvdddyd(view, id);
                if (hintText != null) {
                    return new BannerPanelBinding((ConstraintLayout) view, bannerView, actionButton, hintText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the root passed to bind.
     */
    @Override
    public ConstraintLayout wvvvmvm() {
        return rootLayout;
    }
}
