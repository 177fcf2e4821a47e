/*
 * Mutable holder for a share request: the activity, the link text and target, the image sources,
 * and a set of flags; ShareDispatcher reads its content fields directly.
 */
package mmmy;

import android.app.Activity;

public class ShareParams {

  public Activity activity;
  public String title;
  public String description;
  public String targetUrl;
  public String imageUrl;
  public int thumbResId;

  public boolean useLocalImage;//使用本地图片;
  public String imagePath;


  public boolean autoSave; //自动保存
  public boolean showToast; //toast 起来
  public boolean silent = false;//无动画
  public boolean cancelable = false; //点击外部是否可以关闭


  /**
   * silent and cancelable are not constructor arguments, so they keep their false defaults unless
   * set afterwards.
   */
  public ShareParams(Activity activity, String title, String description,
      String targetUrl, String imageUrl, int thumbResId, boolean useLocalImage, String imagePath,
      boolean autoSave, boolean showToast) {

    this.activity = activity;
    this.targetUrl = targetUrl;
    this.title = title;
    this.description = description;
    this.imageUrl = imageUrl;
    this.thumbResId = thumbResId;
    this.useLocalImage = useLocalImage;
    this.imagePath = imagePath;
    this.autoSave = autoSave;
    this.showToast = showToast;
  }

  /**
   * Returns this so the call can be chained onto the constructor.
   */
  public ShareParams setSilent(boolean silent) {
    this.silent = silent;
    return this;
  }
}
