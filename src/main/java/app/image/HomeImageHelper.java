/*
 * Loads pictures for home items and rewrites their picture URLs. loadImage prefers a drawable
 * named by localName and otherwise loads thumbUrl through ImageLoader, with rounded corners when
 * radiusDp is given. buildImageUrl replaces the text between the last "_" and the last "." of an
 * item's picture URL with the first candidate from the item's other URLs that appears neither in
 * the image host nor in the current URL, and records that candidate through AppSettings.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.module.paint.bean.HomeItemBean;
import com.module.paint.bean.HomeItemOther;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.settings.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import appcontext.AppContextHolder;

import image.ImageLoader;

public final class HomeImageHelper {

    public static final HomeImageHelper INSTANCE = new HomeImageHelper();

    public final void loadImage(ImageView iv, String thumbUrl, String localName) {
        // Passing no radius selects the plain, unrounded load.
        loadImage(iv, thumbUrl, localName, null);
    }

    /**
     * 有本地图片名时加载 drawable，否则加载网络地址
     */
    public final void loadImage(ImageView iv, String thumbUrl, String localName, Integer radiusDp) {
        Intrinsics.checkNotNullParameter(iv, "iv");
        if (localName != null && localName.length() > 0) {
            Context context = iv.getContext();
            // The drawable is looked up by name within the package of the view's context.
            int res = AppContextHolder.getContext().getResources().getIdentifier(localName, "drawable", context.getPackageName());
            iv.setImageResource(res);
            return;
        }
        // When localName is empty and thumbUrl is null, the view is left as it was.
        if (thumbUrl != null) {
            if (radiusDp != null) {
                ImageLoader.load(iv.getContext(), iv, thumbUrl, radiusDp);
            } else {
                ImageLoader.load(iv, thumbUrl);
            }
        }
    }

    /**
     * 用 other 中第一个未使用过的地址替换图片地址中 "_" 与 "." 之间的部分
     */
    @Nullable
    public String buildImageUrl(@NotNull HomeItemBean item) {
        Intrinsics.checkNotNullParameter(item, "item");

        String picUrl = item.getPictureUrl();
        if (picUrl != null) {
            int len = picUrl.length();
            // Both searches scan backward from the end and return -1 when the character is
            // missing; because the test is > 0, a match at index 0 is also treated as missing.
            int start = StringsKt.lastIndexOf(picUrl, "_", StringsKt.getLastIndex(picUrl), false);
            int end = StringsKt.lastIndexOf(picUrl, ".", StringsKt.getLastIndex(picUrl), false);
            // Example: for "a/pic_01.png", start is 5 and end is 8, so the head is "a/pic" and the
            // tail is ".png"; the candidate "07" gives "a/pic_07.png".
            if (start > 0 && end > 0) {
                String imgPre = AppSettings.INSTANCE.getImageHost();
                HomeItemOther other = item.getOther();
                if (other != null) {
                    Iterable<String> list = other.getUrls();
                    if (list != null) {
                        for (String imgEndUrl : list) {
                            // A candidate that occurs anywhere inside the image host string is
                            // skipped.
                            if (!StringsKt.contains(imgPre, imgEndUrl, false)) {
                                String url = item.getPictureUrl();
                                if (url == null) {
                                    url = "";
                                }
                                if (!StringsKt.contains(url, imgEndUrl, false)) {
                                    // Only the first qualifying candidate is recorded and used;
                                    // the loop ends with the return.
                                    AppSettings.INSTANCE.saveMissingUrl(item, imgEndUrl);
                                    String headUrl = picUrl.substring(0, start);
                                    Intrinsics.checkNotNullExpressionValue(headUrl, "this as java.lang.String…ing(startIndex, endIndex)");
                                    String endUrl = picUrl.substring(end, len);
                                    Intrinsics.checkNotNullExpressionValue(endUrl, "this as java.lang.String…ing(startIndex, endIndex)");
                                    return headUrl + "_" + imgEndUrl + endUrl;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns null when there is no picture URL, no "_" or "." past index 0, no other data, or
        // no candidate that qualifies.
        return null;
    }
}
