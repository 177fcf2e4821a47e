/*
 * Base for Glide resources that hold one non-null drawable. get hands out a fresh copy whenever
 * the drawable has constant state, so callers don't share per-instance state such as bounds or
 * alpha. initialize prepares the bitmap behind bitmap and GIF drawables for drawing.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Initializable;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class DrawableWrapper<T extends Drawable> implements Resource<T>, Initializable {
  public final T drawable;

  public DrawableWrapper(T drawable) {
    // A null drawable fails here with the exception from checkNotNull.
    this.drawable = (T) Preconditions.checkNotNull(drawable);
  }

  @Override
  public final T get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    if (constantState == null) {
      // Without constant state no copy can be made, so the single held instance is returned.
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
    } else if (drawable instanceof GifDrawable) {
      bitmap = ((GifDrawable) drawable).getFirstFrame();
    } else {
      // Other drawable types have no bitmap to prepare.
      return;
    }

    bitmap.prepareToDraw();
  }
}
