/*
 * Shows one banner page. bind stores the page position, fills the subtitle and loads the image.
 * The attach and detach callbacks compare that position with the shared current position in
 * BannerPageState. A page that is current when attached gets a one-shot zoom of its image, and a
 * page that is not current when detached has its scale reset.
 */
package com.module.paint.ui.view.banner;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.framework.base.BaseView;

import app.res4.LayoutIds;
import app.res4.ResourceIds;

import image.ImageLoader;

import banner.BannerPageState;

/**
 * 轮播图View
 *
 */
public final class MBannerView extends BaseView {
    /**
     * Page index set by bind and compared with BannerPageState in both window callbacks; until
     * bind runs it stays 0.
     */
    public int position;
    public ImageView imageView;
    public TextView titleView;
    public TextView subtitleView;
    /**
     * Replaced on each startScaleAnimation call, so only the latest set can be ended by resetView.
     */
    public AnimatorSet animatorSet;

    public MBannerView(Context context) {
        super(context);
    }

    /**
     * Sets both scale axes back to 1, clears view animations and ends the stored set; any
     * exception is printed and swallowed instead of reaching the caller.
     */
    public final void resetView(View v) {
        try {
            if (v != null) {
                v.setScaleX(1);
            }
            if (v != null) {
                v.setScaleY(1);
            }
            if (v != null) {
                v.clearAnimation();
            }
            if (animatorSet != null) {
                animatorSet.end();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.view_banner;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the page that is current at attach time starts zooming; other pages are left
        // unscaled.
        if (position == BannerPageState.INSTANCE.getCurrentPosition()) {
            startScaleAnimation(imageView);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The current page keeps its scale when detached; every other page is reset.
        if (position != BannerPageState.INSTANCE.getCurrentPosition()) {
            resetView(imageView);
        }
    }

    @Override
    public void initView() {
        imageView = findViewById(ResourceIds.iv_banner_image);
        titleView = findViewById(ResourceIds.tv_banner_title);
        subtitleView = findViewById(ResourceIds.tv_banner_subtitle);
    }

    public final void bind(int position, String title, String subTitle, String imgUrl) {
        this.position = position;

        // The title view is always cleared. The subtitle view shows title first, then subTitle,
        // then empty text, so an empty title with subTitle "A" shows "A".
        if (titleView != null) {
            titleView.setText("");
        }
        if (!TextUtils.isEmpty(title)) {
            if (subtitleView != null) {
                subtitleView.setText(title);
            }
        } else if (!TextUtils.isEmpty(subTitle)) {
            if (subtitleView != null) {
                subtitleView.setText(subTitle);
            }
        } else {
            if (subtitleView != null) {
                subtitleView.setText("");
            }
        }

        ImageLoader.load(imageView, imgUrl);
    }

    public final void startScaleAnimation(View view) {
        if (view != null) {
            // Scales both axes together from 1 to 1.1 over 3000 ms at constant speed; no repeat is
            // set, so it runs once and keeps the enlarged scale.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f);
            animatorSet = new AnimatorSet();
            animatorSet.play(scaleX).with(scaleY);
            animatorSet.setDuration(3000);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.start();
        }
    }
}
