/*
 * Overlay view for empty, error and loading states. initView binds the icon and the two texts,
 * sends clicks to onViewClicked and starts hidden. showLoading fills in the loading state, stores
 * the listener and makes the view visible; a later click then calls that listener.
 */
package com.drameria.yee.common.ui.empty;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.framework.base.BaseView;

import res.DrawableRes;
import res.Layouts;
import res.ViewIds;

public class EmptyErrorView extends BaseView {

  public ImageView icon;
  public TextView messageText;
  public TextView subText;

  public boolean autoLoad;

  public View.OnClickListener clickListener;

  @Override
  public int getLayoutId() {
    return Layouts.emptyErrorView;
  }

  @Override
  public void initView() {
    icon = (ImageView) findViewById(ViewIds.icon);
    messageText = (TextView) findViewById(ViewIds.message);
    subText = (TextView) findViewById(ViewIds.subText);
    setOnClickListener(v -> onViewClicked(v));
    hide();
  }

  /**
   * Only an AnimationDrawable icon is started; a static image is left as it is.
   */
  public final void startAnimation() {
    Drawable drawable = icon.getDrawable();
    if (drawable instanceof AnimationDrawable) {
      AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
      animationDrawable.start();
    }
  }

  public void showLoading(View.OnClickListener listener) {
    messageText.setText("正在加载中...");
    subText.setVisibility(GONE);
    icon.setImageResource(DrawableRes.loading);
    clickListener = listener;
    startAnimation();

    setVisibility(VISIBLE);
  }

  public void hide() {
    setVisibility(GONE);
  }

  private void onViewClicked(View view) {
    if (clickListener != null) {
      // With autoLoad set, the view switches back to the loading state before calling the
      // listener. When no listener is stored, clicks do nothing.
      if (autoLoad) {
        showLoading(clickListener);
      }
      clickListener.onClick(view);
    }
  }

  protected EmptyErrorView() {
    super(null);
  }
}
