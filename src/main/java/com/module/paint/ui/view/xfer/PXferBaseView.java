/*
 * Image view base that records its laid-out size and splits the width into partCount equal strips,
 * then notifies the subclass through onSizeReady. This runs on every layout pass with nonzero
 * height, so onSizeReady can fire many times.
 */
package com.module.paint.ui.view.xfer;

import android.content.Context;
import android.util.AttributeSet;

import com.drameria.yee.common.ui.radius.RCImageView;

import app.util.ScreenUtils;

public abstract class PXferBaseView extends RCImageView {

    public int cornerRadius;
    public int partCount = 18;

    public int viewWidth = 0;
    public int viewHeight;

    public int partWidth = 0;

    public PXferBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 10dp converted to pixels for the current screen density.
        this.cornerRadius = ScreenUtils.dp2px(10);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //高度为0时尚未完成布局
        if (getHeight() != 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            // Integer division drops the remainder: a width of 1000 with 18 parts gives 55,
            // leaving 10 px uncovered.
            partWidth = viewWidth / partCount;
            onSizeReady();
        }
    }


    /**
     * view大小获取到之后调用
     */
    public abstract void onSizeReady();
}
