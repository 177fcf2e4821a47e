/*
 * Builds Umeng share actions and starts them on the given platform. shareImage picks a bitmap
 * source in order: a local file path, then a remote URL loaded through ImageLoader, then a
 * drawable resource. Each source that yields a bitmap ends in shareBitmapImpl, which rescales it
 * and sends it as an emoji or a plain image. shareWebPage wraps a link with a title, a description
 * and a resource thumbnail. Every share casts the context to Activity, so callers must pass one.
 */
package mmmy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMEmoji;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import image.ImageLoadCallback;
import image.ImageLoadNotifier;
import image.ImageLoader;
import app.util.LogUtils;

public class ShareUtils {

  /**
   * Returns whatever BitmapFactory decodes, which is null when the resource is not a decodable
   * image.
   */
  public static Bitmap loadBitmapRes(Context context, int resId) {
    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
    return bitmap;
  }

  public static void shareWebPage(Context context, String title,
      String description, String targetUrl, int thumbResId, SHARE_MEDIA shareMedia) {
    // A null or empty link shares nothing and reports nothing.
    if (!TextUtils.isEmpty(targetUrl)) {
      UMWeb web = new UMWeb(targetUrl);
      web.setTitle(title);
      // The thumbnail comes from the drawable resource id, not from any downloaded image.
      web.setThumb(new UMImage(context, thumbResId));
      web.setDescription(description);
      new ShareAction((Activity) context)
          .withMedia(web)
          .setPlatform(shareMedia)
          .setCallback(null)
          .share();
    }
  }

  public static void shareBitmap(Context context, Bitmap bitmap, boolean isEmojiShare, SHARE_MEDIA shareMedia) {
    shareBitmapImpl(context,  bitmap, isEmojiShare, shareMedia);
  }

  public static void shareBitmapImpl(Context context, Bitmap bitmap, boolean isEmojiShare, SHARE_MEDIA shareMedia) {
    // A null bitmap, such as one from a failed file decode, is ignored without any share.
    if (bitmap != null) {

      int originW = bitmap.getWidth();
      int originH = bitmap.getHeight();
      float ratio = (float) originH / originW;

      // scale to 720px wide and build a 100px wide thumbnail, keeping the aspect ratio
      Bitmap finalBitmap;
      int finalW = 720;
      // Example: a 1080x1920 source gives a ratio of 1.777..., so the shared bitmap is 720x1280,
      // and the thumbnail, scaled from that copy, is 100x177 after truncation.
      int finalH = (int) (finalW * ratio);
      finalBitmap = Bitmap.createScaledBitmap(bitmap, finalW, finalH, true);

      UMImage thumb;
      int thumbH = (int) (ratio * 100);
      Bitmap thumbBitmap = Bitmap.createScaledBitmap(finalBitmap, 100, thumbH, true);
      // Emoji shares go out with no callback; plain image shares get a listener that only logs
      // each stage.
      if (isEmojiShare) {
        UMEmoji emoji = new UMEmoji(context, finalBitmap);
        thumb = new UMImage(context, thumbBitmap);
        emoji.setThumb(thumb);
        new ShareAction((Activity) context)
            .withMedia(emoji)
            .setPlatform(shareMedia)
            .setCallback(null)
            .share();
      } else {
        UMImage image = new UMImage(context, finalBitmap);
        thumb = new UMImage(context, thumbBitmap);
        image.setThumb(thumb);
        new ShareAction((Activity) context)
            .withMedia(image)
            .setPlatform(shareMedia)
            .setCallback(new UMShareListener() {
              @Override
              public void onStart(SHARE_MEDIA share_media) {
                LogUtils.d(">>onStart");
              }

              @Override
              public void onResult(SHARE_MEDIA share_media) {
                LogUtils.d(">>onResult");
              }

              @Override
              public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                LogUtils.d(">>onError");

              }

              @Override
              public void onCancel(SHARE_MEDIA share_media) {
                LogUtils.d(">>onCancel");

              }
            })
            .share();
      }
    }
  }

  public static void shareImage(Context context, String imagePath, String imageUrl, int thumbResId,
      SHARE_MEDIA shareMedia) {
    if (!TextUtils.isEmpty(imagePath)) {
      // The suffix test is case-sensitive: photo.gif takes the emoji route, while photo.GIF takes
      // the plain image route.
      boolean isGif = imagePath.endsWith("gif");
      Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
      if (isGif) {
        shareBitmapImpl(context, bitmap, true, shareMedia);
      } else {
        shareBitmapImpl(context, bitmap, false, shareMedia);
      }
    } else if (!TextUtils.isEmpty(imageUrl)) {
      // The load is asynchronous, so the share happens later in onSuccess. On failure nothing is
      // shared, and this callback is handed to ImageLoadNotifier.
      ImageLoader.load(context, imageUrl, new ImageLoadCallback() {
        @Override public void onFailure() {
          ImageLoadNotifier.notifyFailure(this);
        }

        @Override public void onSuccess(Bitmap bitmap) {
          shareBitmap(context, bitmap, false, shareMedia);
        }
      });
    } else if(thumbResId != -1){
      shareBitmapImpl(context,loadBitmapRes(context, thumbResId) ,
          false, shareMedia);
    }
  }




}
