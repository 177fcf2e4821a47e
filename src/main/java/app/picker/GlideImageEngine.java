/*
 * Adapts the picture selector's ImageEngine hooks to Glide, so the gallery loads previews, grid
 * thumbnails and album covers through Glide requests bound to the given Context. Each load method
 * first calls ActivityCompatHelper.assertValidRequest and does nothing if it rejects the context,
 * while pause and resume go straight to Glide. Callers reach a shared instance through
 * getInstance.
 */
package app.picker;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import res.DrawableRes;

public class GlideImageEngine implements ImageEngine {

    public GlideImageEngine() {
    }

    /**
     * Returns the holder's instance, which is created when SingletonHolder is first initialized,
     * on the first call here.
     */
    public static GlideImageEngine getInstance() {
        return SingletonHolder.instance;
    }

    public static final class SingletonHolder {
        public static final GlideImageEngine instance = new GlideImageEngine();
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        // Decodes at exactly width by height pixels instead of the ImageView's measured size.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(url).override(width, height)).into(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            com.bumptech.glide.Glide.with(context).load(url).into(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Thumbnails are requested at 200 by 200 and center-cropped, with the placeholder shown
        // until the load finishes.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            ((RequestBuilder)
                    ((RequestBuilder)
                            ((RequestBuilder)
                                    com.bumptech.glide.Glide.with(context)
                                            .load(url)
                                            .override(200, 200))
                                    .centerCrop()
                    ).placeholder(DrawableRes.placeholder))
                    .into(imageView);
        }
    }

    /**
     * sizeMultiplier(0.5f) halves the 180 by 180 override, so Glide decodes about 90 by 90 pixels
     * before the crop and the 8 pixel corner rounding run.
     */
    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Album covers use a fixed size of 180 by 180. CenterCrop is applied before
        // RoundedCorners(8), and DrawableRes.placeholder is set.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder)
                    com.bumptech.glide.Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .override(180, 180))
                    .sizeMultiplier(0.5f))
                    .transform(new CenterCrop(), new RoundedCorners(8)))
                    .placeholder(DrawableRes.placeholder))
                    .into(imageView);
        }
    }

    /**
     * Pauses and resumes the Glide requests tied to this context, without the validity check the
     * load methods use.
     */
    @Override // com.luck.picture.lib.engine.ImageEngine
    public void pauseRequests(Context context) {
        com.bumptech.glide.Glide.with(context).pauseRequests();
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void resumeRequests(Context context) {
        com.bumptech.glide.Glide.with(context).resumeRequests();
    }
}
