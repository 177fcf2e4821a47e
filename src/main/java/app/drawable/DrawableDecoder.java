/*
 * Glide decoder that passes an already-built Drawable through unchanged: it accepts every source
 * and only wraps it in a DrawableResource, ignoring width, height and options.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

  @Override
  public boolean handles(Drawable source, Options options) {
    return true;
  }

  @Override
  public Resource<Drawable> decode(Drawable source, int width, int height, Options options) {
    // A null source gives a null resource instead of a wrapper.
    return DrawableResource.wrap(source);
  }
}
