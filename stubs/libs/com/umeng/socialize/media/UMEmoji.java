// Stand-in for Umeng share's UMEmoji (com.umeng.socialize.media, not served here): an animated image
// shared as a sticker.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMEmoji extends BaseMediaObject {
    private final UMImage image;

    public UMEmoji(Context context, Bitmap bitmap) {
        this.image = new UMImage(context, bitmap);
    }
}
