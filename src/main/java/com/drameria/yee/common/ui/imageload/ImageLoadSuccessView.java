/*
 * Image view that tells an optional listener each time a non-null drawable is set.
 */
package com.drameria.yee.common.ui.imageload;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageLoadSuccessView extends AppCompatImageView {

  public OnDrawnListener listener;

  public interface OnDrawnListener {

    void onImageDrawn();
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);

    // Runs after super has applied the drawable. Clearing the image to null, or having no
    // listener, skips the callback.
    if (drawable != null && listener != null) {
      listener.onImageDrawn();
    }
  }

  public void setListener(OnDrawnListener listener) {
    this.listener = listener;
  }

  protected ImageLoadSuccessView() {
    super(null);
  }
}
