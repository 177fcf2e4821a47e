/*
 * Wraps Glide for the app's picture loading. A picture can go into an ImageView from an address or
 * a resource, with an optional placeholder, or arrive as a bare bitmap handed to an
 * ImageLoadCallback.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads pictures into views with Glide.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(ImageView imageView, String url) {
        // Glide.with(view) ties the request to the lifecycle of the view's screen.
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Shows the placeholder drawable until the picture is there, and in its place when it fails.
     */
    public static void load(Context context, ImageView imageView, String url, int placeholder) {
        // Using the same id for placeholder and error makes a failed load look the same as a load
        // still waiting.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, int placeholder) {
        // Takes the context from the view itself.
        load(imageView.getContext(), imageView, url, placeholder);
    }

    public static void loadResource(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * Loads the picture as a bitmap for code that draws or shares it, not into a view.
     */
    public static void load(Context context, String url, ImageLoadCallback callback) {
        // CustomTarget lets Glide hand over the decoded bitmap without a view. Since no size is
        // given, the picture loads at its original size.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onFailure();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /**
     * A picture's Base64 text as a data URL, the form the paint request carries a picked picture in;
     * null (nothing read) stays null.
     */
    public static String toDataUrl(String base64) {
        // The type is always given as JPEG, whatever format the encoded bytes are in.
        return base64 == null ? null : "data:image/jpeg;base64," + base64;
    }
}
