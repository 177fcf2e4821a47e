/*
 * While intercepting is true, touch events are neither intercepted nor consumed, so this view does
 * not scroll by touch and leaves gestures to other views.
 */
package com.drameria.yee.common.ui.scrollview;

import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class MNestedScrollVIew extends NestedScrollView {
    public boolean intercepting;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (intercepting) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (intercepting) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setIntercept(boolean intercept) {
        this.intercepting = intercept;
    }

    protected MNestedScrollVIew() {
        super(null, null);
    }
}
