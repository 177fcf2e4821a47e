/*
 * A plain FrameLayout with only the two-argument constructor, so it is created by XML inflation or
 * by a caller that supplies attributes.
 */
package com.drameria.yee.common.ui.scrollframe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame behind the VIP page's banner (article_detail's bannerId). Nothing drives a scroll of
 * it yet, so it only holds its children like any FrameLayout.
 */
public class SrcLoopScrollFrameLayout extends FrameLayout {

    public SrcLoopScrollFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
