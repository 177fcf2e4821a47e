/*
 * Routes a share request to a Umeng platform. For WeChat or QQ targets it first checks that the
 * app is installed, and stops with a short toast if it is not. It then announces the target in a
 * long toast and shares either an image through ShareUtils.shareImage or a link through
 * ShareUtils.shareWebPage, as params.useLocalImage decides.
 */
package mmmy;

import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util.ToastUtils;

public class ShareDispatcher {

  public static void share(ShareParams params, SharePlatform platform) {
    // Stays null for SAVE_IMG and SEND_CIRCLE, which skip the install checks and toasts and reach
    // ShareUtils with a null platform.
    SHARE_MEDIA shareMedia = null;
    if (platform == SharePlatform.WX || platform == SharePlatform.WX_ZONE
    || platform == SharePlatform.WX_EMOJI) {
       if (!AppInstallChecker.isWxInstalled(params.activity) ) {
        ToastUtils.showShort("未安装微信");
        return;
      }else {
         // WX_EMOJI maps to WEIXIN just as WX does; only WX_ZONE goes to the circle.
         shareMedia = (platform == SharePlatform.WX_ZONE ? SHARE_MEDIA.WEIXIN_CIRCLE
             : SHARE_MEDIA.WEIXIN);
       }
    } else if (platform == SharePlatform.QQ || platform == SharePlatform.QQ_ZONE) {
      if (!AppInstallChecker.isQQInstalled(params.activity)) {
        ToastUtils.showShort("未安装QQ");
        return;
      }else {
        shareMedia = (platform == SharePlatform.QQ_ZONE ? SHARE_MEDIA.QZONE : SHARE_MEDIA.QQ);
      }
    }
    // WX_EMOJI gets no announcement toast.
    if (platform == SharePlatform.WX) {
      ToastUtils.showLong("准备分享到微信...");
    } else if (platform == SharePlatform.WX_ZONE) {
      ToastUtils.showLong("准备分享到朋友圈...");
    } else if (platform == SharePlatform.QQ) {
      ToastUtils.showLong("准备分享到QQ...");
    } else if (platform == SharePlatform.QQ_ZONE) {
      ToastUtils.showLong("准备分享到QQ空间...");
    }

    if (params.useLocalImage) {
      ShareUtils.shareImage(params.activity, params.imagePath,
          params.imageUrl, params.thumbResId,
          shareMedia);
    } else {
      ShareUtils.shareWebPage(
          params.activity, params.title, params.description,
          params.targetUrl, params.thumbResId, shareMedia);
    }
  }
}
