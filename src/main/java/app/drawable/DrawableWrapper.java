package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.data.DataRewinder;
import app.data.Initializable;

import app.common.ByteUtils;

import app.graphics.BitmapSourceDrawable;

public abstract class DrawableWrapper<T extends Drawable> implements DataRewinder<T>, Initializable {
  public final T drawable;

  public DrawableWrapper(T drawable) {
    this.drawable = (T) ByteUtils.checkNotNull(drawable);
  }

  @Override
  public final T get() {
    // With a constant state, each caller gets a new drawable, so changing one does not affect the
    // others. Without it, every caller shares this same instance.
    Drawable.ConstantState constantState = drawable.getConstantState();
    if (constantState == null) {
      return drawable;
    } else {
      return (T) constantState.newDrawable();
    }
  }

  @Override
  public void initialize() {
    Bitmap bitmap;
    if (drawable instanceof BitmapDrawable) {
      bitmap = ((BitmapDrawable) drawable).getBitmap();
    } else if (drawable instanceof BitmapSourceDrawable) {
      bitmap = ((BitmapSourceDrawable) drawable).getBitmap();
    } else {
      return;
    }

    // Only bitmap-backed drawables are prepared ahead of their first draw. Other drawables are
    // left alone.
    bitmap.prepareToDraw();
  }
}
