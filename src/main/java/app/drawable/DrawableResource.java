/*
 * Glide resource for an arbitrary drawable; wrap turns a null drawable into a null resource
 * instead of a holder.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

public final class DrawableResource extends DrawableWrapper<Drawable> {
  public DrawableResource(Drawable drawable) {
    super(drawable);
  }

  public static Resource<Drawable> wrap(Drawable drawable) {
    if (drawable != null) {
      return new DrawableResource(drawable);
    } else {
      return null;
    }
  }

  @Override
  public Class<Drawable> getResourceClass() {
    // Reports the drawable's runtime subclass, not Drawable itself.
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public int getSize() {
    // Four bytes per intrinsic pixel with a floor of 1: 10x20 gives 800, -1x-1 gives 4, -1x10
    // gives 1.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() {}
}
