package app.drawable;

import android.graphics.drawable.Drawable;

import app.data.DataRewinder;

import app.decode.DecodeOptions;
import app.decode.ResourceDecoder;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

  @Override
  public boolean handles(Drawable source, DecodeOptions options) {
    // Accepts every source, whatever the options.
    return true;
  }

  @Override
  public DataRewinder<Drawable> decode(Drawable source, int width, int height, DecodeOptions options) {
    // The requested width and height are ignored. The source is wrapped as it is, and null yields
    // null.
    return DrawableResource.wrap(source);
  }
}
