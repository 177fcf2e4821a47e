/*
 * Banner variant that never intercepts touch events, so touches are dispatched to its child views
 * instead of being taken by the banner.
 */
package com.drameria.yee.common.ui.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.youth.banner.Banner;

public class MBanner extends Banner {

  public MBanner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    return false;
  }
}
