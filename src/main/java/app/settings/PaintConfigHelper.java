/*
 * Answers paint-feature questions from a shared static list of remote config items, each found by
 * a fixed numeric id: count limits, an unlock check against the app's channel and version code,
 * and JSON lists of styles and arts. setConfigItems must fill configItems before the getters mean
 * anything. Until then every lookup finds nothing and falls back to a default, or, for the style
 * and art lists, to JSON bundled in assets under paint/. The style and art lists are parsed again
 * on every call, and items whose show flag is false are dropped. findStyleByModel searches that
 * filtered style list.
 */
package app.settings;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import app.config.AppConfig;
import app.privacy.ReviewDeviceDetector;
import app.util.AssetUtils;
import app.util.JsonUtils;
import app.util.NumberUtils;
import app.util.PackageUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 绘画配置辅助类
 * 用于管理绘画相关的配置
 */
public final class PaintConfigHelper {

    /**
     * INSTANCE and instance are the same object. All state lives in the static configItems, so
     * either reference sees the same data.
     */
    public static final PaintConfigHelper INSTANCE = new PaintConfigHelper();
    public static final PaintConfigHelper instance = INSTANCE;

    /**
     * Shared list that setConfigItems refills in place. Each lookup scans it in order and takes
     * the first non-null item with a matching non-null id, so with duplicate ids the earlier item
     * wins.
     */
    public static ArrayList<com.module.paint.bean.PaintConfigItem> configItems = new ArrayList<>();

    /**
     * isEligibleChannel 的默认参数入口，mask 第 0 位为 1 时 isAllowed 取 true
     */
    public static boolean isEligibleChannel$default(PaintConfigHelper helper, boolean isAllowed, int mask, Object marker) {
        // Only bit 0 of mask matters. Other bits and the marker argument are ignored.
        if ((mask & 1) != 0) {
            isAllowed = true;
        }
        return helper.isEligibleChannel(isAllowed);
    }

    /**
     * isPaintAllowed 的默认参数入口，mask 第 0 位为 1 时 isVipStyle 取 true
     */
    public static boolean isPaintAllowed$default(PaintConfigHelper helper, boolean isVipStyle, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isVipStyle = true;
        }
        return helper.isPaintAllowed(isVipStyle);
    }

    /**
     * 设置配置项
     *
     * @param items 配置项列表
     */
    public final void setConfigItems(List<com.module.paint.bean.PaintConfigItem> items) {
        // A null list is ignored and leaves the current items in place, while an empty list clears
        // them. Clearing and then adding keeps the same list object, so code holding configItems
        // sees the change.
        if (items != null) {
            configItems.clear();
            configItems.addAll(items);
        }
    }

    /**
     * 获取最大绘画次数
     *
     * @return 最大次数
     */
    public final int getMaxPaintCount() {
        // Takes the item with id 129. When no such item exists, value below is null.
        com.module.paint.bean.PaintConfigItem config = configItems.stream()
            .filter(it -> it != null && it.getId() != null && it.getId() == 129)
            .findFirst()
            .orElse(null);
        String value = config != null ? config.getValue() : null;
        // 0 is the default handed to NumberUtils.parseInt; for example, a value of "5" gives 5.
        int count = NumberUtils.parseInt(value, 0);
        // A count of zero or below is raised to 1 only while ReviewDeviceDetector.isUnderReview()
        // is true. A positive configured count is returned unchanged.
        if (count <= 0 && ReviewDeviceDetector.isUnderReview()) {
            count = 1;
        }
        return count;
    }

    /**
     * 检查是否允许绘画
     *
     * @param isVipStyle 是否是VIP风格
     * @return true表示允许，false表示不允许
     */
    public final boolean isPaintAllowed(boolean isVipStyle) {
        // The review check is consulted only when isVipStyle is true. Otherwise the result comes
        // only from the id-131 config value.
        if (isVipStyle && ReviewDeviceDetector.isUnderReview()) {
            return true;
        }
        return isPaintUnlockedToday();
    }

    /**
     * 检查是否解锁绘画功能
     *
     * @return true表示已解锁，false表示未解锁
     */
    public final boolean isPaintUnlockedToday() {
        // The id-131 value is matched as plain text and must contain both the channel code and the
        // decimal version code. For example, "abc,205" with channel "abc" and version 205 gives
        // true.
        com.module.paint.bean.PaintConfigItem config = configItems.stream()
            .filter(it -> it != null && it.getId() != null && it.getId() == 131)
            .findFirst()
            .orElse(null);
        String value = config != null ? config.getValue() : null;
        String versionCode = String.valueOf(PackageUtils.getVersionCode());
        String channelCode = AppConfig.INSTANCE.getChannelCode();

        // 检查value中是否包含当前channel
        if (value == null || !value.contains(channelCode)) {
            return false;
        }

        // 检查value中是否包含当前app的versionCode
        return value.contains(versionCode);
    }

    /**
     * 获取最大每日绘画次数
     *
     * @return 每日最大次数
     */
    public final int getMaxDailyCount() {
        com.module.paint.bean.PaintConfigItem config = configItems.stream()
            .filter(it -> it != null && it.getId() != null && it.getId() == 130)
            .findFirst()
            .orElse(null);
        String value = config != null ? config.getValue() : null;
        // 10 is the default handed to NumberUtils.parseInt for the id-130 item.
        return NumberUtils.parseInt(value, 10);
    }

    /**
     * 获取绘画风格列表
     *
     * @return 风格列表
     */
    public final java.util.ArrayList<com.module.paint.bean.PaintConfigStyleItem> getStyleItems() {
        com.module.paint.bean.PaintConfigItem config = configItems.stream()
                .filter(it -> it != null && it.getId() != null && it.getId() == 128)
                .findFirst()
                .orElse(null);
        String value = config != null ? config.getValue() : null;

        // The TypeToken subclass carries the generic ArrayList element type, so parsing can build
        // PaintConfigStyleItem objects.
        java.lang.reflect.Type type = new StyleListToken().getType();

        // A null or empty parse result of the id-128 value switches to the bundled asset list.
        java.util.ArrayList<com.module.paint.bean.PaintConfigStyleItem> list = JsonUtils.fromJsonSafe(value, type);
        if (list == null || list.isEmpty()) {
            // 如果配置为空，从assets读取默认配置
            list = loadDefaultStyleItems();
        }

        // 过滤show为false的Item
        java.util.ArrayList<com.module.paint.bean.PaintConfigStyleItem> filteredList = new java.util.ArrayList<>();
        if (list != null) {
            for (com.module.paint.bean.PaintConfigStyleItem item : list) {
                // Comparing with false keeps items whose show is true or null. Only an explicit
                // false is dropped.
                if (!Intrinsics.areEqual(item.getShow(), false)) {
                    filteredList.add(item);
                }
            }
        }
        return filteredList;
    }

    /**
     * 获取绘画艺术列表
     *
     * @return 艺术列表
     */
    public final java.util.ArrayList<com.module.paint.bean.PaintConfigArtItem> getArtItems() {
        com.module.paint.bean.PaintConfigItem config = configItems.stream()
                .filter(it -> it != null && it.getId() != null && it.getId() == 127)
                .findFirst()
                .orElse(null);
        String value = config != null ? config.getValue() : null;

        // Same flow as getStyleItems, using the id-127 item and the art asset file.
        java.lang.reflect.Type type = new ArtListToken().getType();

        java.util.ArrayList<com.module.paint.bean.PaintConfigArtItem> list = JsonUtils.fromJsonSafe(value, type);
        if (list == null || list.isEmpty()) {
            // 如果配置为空，从assets读取默认配置
            list = loadDefaultArtItems();
        }

        // 过滤show为false的Item
        java.util.ArrayList<com.module.paint.bean.PaintConfigArtItem> filteredList = new java.util.ArrayList<>();
        if (list != null) {
            for (com.module.paint.bean.PaintConfigArtItem item : list) {
                // As with styles, only an explicit show of false removes an art item.
                if (!Intrinsics.areEqual(item.getShow(), false)) {
                    filteredList.add(item);
                }
            }
        }
        return filteredList;
    }

    /**
     * 从assets/paint目录下读取默认的艺术配置
     *
     * @return 艺术列表
     */
    public final java.util.ArrayList<com.module.paint.bean.PaintConfigArtItem> loadDefaultArtItems() {
        // Reads the bundled file on every call. An empty or null read returns null rather than an
        // empty list, and getArtItems then returns an empty list.
        String json = AssetUtils.readAssetFile("paint/paintArt.json");
        java.lang.reflect.Type type = new ArtJsonListToken().getType();
        java.util.ArrayList<com.module.paint.bean.PaintConfigArtItem> list = null;
        if (!TextUtils.isEmpty(json)) {
            list = JsonUtils.fromJsonSafe(json, type);
        }
        return list;
    }

    /**
     * 检查渠道代码是否包含 h、o 或 v
     *
     * @param isAllowed 传给 isPaintAllowed 的参数
     * @return 允许绘画且渠道代码匹配时返回true
     */
    public final boolean isEligibleChannel(boolean isAllowed) {
        // isAllowed is passed straight to isPaintAllowed as its isVipStyle argument.
        if (isPaintAllowed(isAllowed)) {
            String channelCode = AppConfig.INSTANCE.getChannelCode();

            // Case-sensitive substring checks (ignoreCase false): a channel code containing a
            // lowercase h, o or v passes. For example, "xo1" passes and "XO1" does not.
            return StringsKt.contains(channelCode, "h", false) ||
                   StringsKt.contains(channelCode, "o", false) ||
                   StringsKt.contains(channelCode, "v", false);
        } else {
            return false;
        }
    }

    /**
     * 从assets/paint目录下读取默认的风格配置
     *
     * @return 风格列表
     */
    public final java.util.ArrayList<com.module.paint.bean.PaintConfigStyleItem> loadDefaultStyleItems() {
        // Mirrors loadDefaultArtItems for the style file, returning null when the file reads
        // empty.
        String json = AssetUtils.readAssetFile("paint/paintStyle.json");
        java.lang.reflect.Type type = new StyleJsonListToken().getType();
        java.util.ArrayList<com.module.paint.bean.PaintConfigStyleItem> list = null;
        if (!TextUtils.isEmpty(json)) {
            list = JsonUtils.fromJsonSafe(json, type);
        }
        return list;
    }

    /**
     * 获取二次上传的限制次数
     *
     * @return 二次上传限制次数（默认为1）
     */
    public final int getSecondaryLimit() {
        com.module.paint.bean.PaintConfigItem config = configItems.stream()
            .filter(it -> it != null && it.getId() != null && it.getId() == 132)
            .findFirst()
            .orElse(null);
        String value = config != null ? config.getValue() : null;
        // 1 is the default handed to NumberUtils.parseInt for the id-132 item.
        return NumberUtils.parseInt(value, 1);
    }

    /**
     * 根据Model值获取对应的Style对象
     *
     * @param model 模型值
     * @return 匹配的Style对象，未找到返回null
     */
    public final com.module.paint.bean.PaintConfigStyleItem findStyleByModel(Integer model) {
        // A null model returns null without building the style list.
        if (model == null) {
            return null;
        }

        // The list comes from getStyleItems, so styles with show false are never matched. The
        // first style whose model equals the argument wins.
        for (com.module.paint.bean.PaintConfigStyleItem styleItem : getStyleItems()) {
            if (Intrinsics.areEqual(styleItem.getModel(), model)) {
                return styleItem;
            }
        }

        return null;
    }

    /**
     * 类型令牌，用于获取List<Style>的类型
     */
    private static final class StyleListToken extends TypeToken<java.util.ArrayList<com.module.paint.bean.PaintConfigStyleItem>> {
    }

    /**
     * ArtListToken and ArtJsonListToken describe the same type. The first serves the remote
     * config, the second the asset file.
     */
    private static final class ArtListToken extends TypeToken<java.util.ArrayList<com.module.paint.bean.PaintConfigArtItem>> {
    }

    private static final class ArtJsonListToken extends TypeToken<java.util.ArrayList<com.module.paint.bean.PaintConfigArtItem>> {
    }

    /**
     * 类型令牌，用于获取List<Style>的类型
     */
    private static final class StyleJsonListToken extends TypeToken<java.util.ArrayList<com.module.paint.bean.PaintConfigStyleItem>> {
    }

}
