package app.picker;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.wwwyyy;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import transform.RoundedCornersTransformation;
import transform.CropTransformation;
import res.DrawableRes;

/**
 * Image loading used by the picker's gallery, previews and album list.
 */
public class GlideImageEngine implements ImageEngine {

    public GlideImageEngine() {
    }

    public static GlideImageEngine getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The nested holder class delays creating the shared instance until getInstance is first
     * called. The public constructor still allows other instances.
     */
    public static final class SingletonHolder {
        public static final GlideImageEngine instance = new GlideImageEngine();
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        // Each load is skipped when ActivityCompatHelper rejects the context. pauseRequests and
        // resumeRequests do not make this check.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            ((wwwyyy) com.bumptech.glide.wvvvmvm_2.ddyvdmwvd(context).wdd(url).wm(width, height)).vmy(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            com.bumptech.glide.wvvvmvm_2.ddyvdmwvd(context).wdd(url).vmy(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid thumbnails use a fixed size of 200 by 200 with DrawableRes.placeholder.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            ((wwwyyy)
                    ((wwwyyy)
                            ((wwwyyy)
                                    com.bumptech.glide.wvvvmvm_2.ddyvdmwvd(context)
                                            .wdd(url)
                                            .wm(200, 200))
                                    .dvdwmmyw()
                    ).myywd(DrawableRes.placeholder))
                    .vmy(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Album covers use a fixed size of 180 by 180. CropTransformation is applied before
        // RoundedCornersTransformation(8), and DrawableRes.placeholder is set.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            ((wwwyyy) ((wwwyyy) ((wwwyyy) ((wwwyyy)
                    com.bumptech.glide.wvvvmvm_2.ddyvdmwvd(context)
                            .mwymwd()
                            .wyvywwvvw(url)
                            .wm(180, 180))
                    .mmd(0.5f))
                    .dmdwwmwdy(new CropTransformation(), new RoundedCornersTransformation(8)))
                    .myywd(DrawableRes.placeholder))
                    .vmy(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void pauseRequests(Context context) {
        com.bumptech.glide.wvvvmvm_2.ddyvdmwvd(context).mvmdyyd();
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void resumeRequests(Context context) {
        com.bumptech.glide.wvvvmvm_2.ddyvdmwvd(context).wmmyvw();
    }
}
