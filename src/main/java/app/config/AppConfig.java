/*
 * Holds app-wide configuration as static fields on one AppConfig object built in the static block:
 * storage keys made from the project name, VIP tier days, counts and prices, channel names, and
 * server and legal strings read from Android resources. Instance methods mostly return these
 * shared fields. getCurrentChannel fills the channel in lazily. getTierPrice loads prices from
 * ClipboardHelper or built-in defaults and stores them scaled by a negative factor that it divides
 * back out. Plan labels switch their third tier by the common_forever value read through
 * ClipboardHelper.
 */
package app.config;

import android.text.TextUtils;

import java.util.UUID;

import app.util.LogUtils;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

import app.channel.ChannelReader;

import appcontext.AppContextHolder;

import com.dravetix.paint.R;

public final class AppConfig {
    /**
     * instance and INSTANCE point to the same object, which the static block creates before
     * calling its methods to fill the other fields.
     */
    public static final AppConfig instance;
    public static final AppConfig INSTANCE;
    public static boolean enabled;
    public static double basePrice;
    public static int minLevel;
    public static int maxLevel;
    public static int maxCount;
    /**
     * Filled with the tier day counts from getDayCounts.
     */
    public static int[] priceSteps;
    /**
     * Filled with the per-tier paint counts from getMaxCounts.
     */
    public static int[] levelWeights;
    /**
     * Null until set by setPrimaryPrices or filled by getTierPrice; after getTierPrice runs,
     * positive entries are held multiplied by getAdjustedPrice, so read them through getTierPrice.
     */
    public static double[] primaryPrices;
    public static double[] secondaryPrices;
    /**
     * Three-entry copies of the price lists made by initPriceTiers; null until then.
     */
    public static double[] primaryPriceTiers;
    public static double[] secondaryPriceTiers;
    public static String productId;
    public static String buildChannel;
    /**
     * Holds "test" until the real channel has been read by getCurrentChannel.
     */
    public static String currentChannel;
    public static String priceKey;
    /**
     * Null in this build, because getIconUrl and getStoreUrl return null.
     */
    public static final String shareKey;
    public static final String sellKey;
    public static String clickPrivateKey;
    public static String payKey;
    public static String showCutKey;
    public static String freeKey;
    public static String wxChannel;
    public static String foreverChannel;
    // Network logging and the system proxy; set with -Dpaint.debug=true.
    public static boolean debug = Boolean.getBoolean("paint.debug");


    static {
        instance = new AppConfig();
        INSTANCE = instance;
        enabled = true;
        AppConfig appConfig = instance;
        // The methods called here return constants and read no static field, so they can run while
        // the block is still filling fields.
        buildChannel = appConfig.getReleaseDate();
        shareKey = appConfig.getIconUrl();
        sellKey = appConfig.getStoreUrl();
        productId = appConfig.getProjectName();
        // productId must be set before these keys; with "paint" they become "paint_pay",
        // "paint_clickprivate", "paint_showcut", "paint_free" and "paint_price".
        payKey = productId + "_pay";
        clickPrivateKey = productId + "_clickprivate";
        showCutKey = productId + "_showcut";
        freeKey = productId + "_free";
        priceKey = productId + "_price";
        wxChannel = "common_wx";
        foreverChannel = "common_forever";
        // Feeds getAdjustedPrice: -(8.88 × 10.1) = -89.688.
        basePrice = 8.88d;
        priceSteps = appConfig.getDayCounts();
        minLevel = 1;
        maxLevel = 1;
        levelWeights = appConfig.getMaxCounts();
        maxCount = 99999;
        // The "test" value makes the first getCurrentChannel call read the real channel.
        currentChannel = "test";
    }

    public final int[] getPriceSteps() {
        return priceSteps;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final int[] getLevelWeights() {
        return levelWeights;
    }

    public final String getChannelCode() {
        String channel = getCurrentChannel();
        LogUtils.d(">>>channel = " + channel);
        // Returns the one character after the first underscore, or "test" when the channel is
        // empty or has no underscore; "store_5x" gives "5". The underscore must be followed by at
        // least one character for the substring call to succeed.
        if (TextUtils.isEmpty(channel) || !StringsKt.contains(channel, "_", false)) {
            return "test";
        }
        int start = StringsKt.indexOf(channel, "_", 0, false) + 1;
        String substring = channel.substring(start, start + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return substring;
    }

    /**
     * Passes the current isShowForever answer to getMemberPlans, so the labels follow the stored
     * value at each call.
     */
    public final String[] getForeverChannels() {
        return instance.getMemberPlans(isShowForever());
    }

    public final int getMaxCount() {
        return maxCount;
    }

    /**
     * Stores the array itself, so getTierPrice later rewrites the caller's array in place.
     */
    public final void setPrimaryPrices(double[] priceTiers) {
        primaryPrices = priceTiers;
    }

    /**
     * Returns tier starting of the primary or secondary list, loading missing lists first through
     * ClipboardHelper and then from the defaults; starting must lie within the list, 0 to 2 for
     * the defaults.
     */
    public final float getTierPrice(boolean primary, int starting) {
        double tierPrice;
        if (primaryPrices == null || secondaryPrices == null) {
            ClipboardHelper.instance.loadPrices();
        }
        if (primaryPrices == null) {
            primaryPrices = instance.getPrimaryPrices();
        }
        if (secondaryPrices == null) {
            secondaryPrices = instance.getSecondaryPrices();
        }
        // On the first call the tier copy is made here, before the scaling below, so it holds
        // unscaled prices.
        if (primaryPriceTiers == null) {
            initPriceTiers();
        }
        double[] prices = primaryPrices;
        Intrinsics.checkNotNull(prices);
        // secondaryPrices needs at least as many entries as primaryPrices, since the loop indexes
        // both by the primary length.
        int length = prices.length;
        double adjustedPrice = getAdjustedPrice();
        // Positive entries are scaled by the negative factor once; scaled entries are left alone afterwards
        for (int i = 0; i < length; i++) {
            double[] primaryRead = primaryPrices;
            Intrinsics.checkNotNull(primaryRead);
            double price = primaryRead[i];
            if (price > 0.0) {
                double[] primaryTarget = primaryPrices;
                Intrinsics.checkNotNull(primaryTarget);
                double[] primarySource = primaryPrices;
                Intrinsics.checkNotNull(primarySource);
                // With the default 28.0 and factor -89.688 this stores -2511.264, which is
                // negative and so is not scaled again on later calls.
                primaryTarget[i] = primarySource[i] * adjustedPrice;
            }
            double[] secondaryRead = secondaryPrices;
            Intrinsics.checkNotNull(secondaryRead);
            if (secondaryRead[i] > 0.0) {
                double[] secondaryTarget = secondaryPrices;
                Intrinsics.checkNotNull(secondaryTarget);
                double[] secondarySource = secondaryPrices;
                Intrinsics.checkNotNull(secondarySource);
                secondaryTarget[i] = secondarySource[i] * adjustedPrice;
            }
        }
        if (primary) {
            double[] primaryResult = primaryPrices;
            Intrinsics.checkNotNull(primaryResult);
            tierPrice = primaryResult[starting];
        } else {
            double[] secondaryResult = secondaryPrices;
            Intrinsics.checkNotNull(secondaryResult);
            tierPrice = secondaryResult[starting];
        }
        // Dividing by the same negative factor undoes the scaling: -2511.264 / -89.688 gives about
        // 28.0, returned as a float.
        return (float) (tierPrice / adjustedPrice);
    }

    public final String getSellKey() {
        return sellKey;
    }

    public final String getPriceKey() {
        return priceKey;
    }

    public final String getPayKey() {
        return payKey;
    }

    /**
     * Negative while basePrice is positive; with 8.88 it is -89.688.
     */
    public final double getAdjustedPrice() {
        return -(basePrice * 10.1d);
    }

    public final String getShowCutKey() {
        return showCutKey;
    }

    public final void setSecondaryPrices(double[] priceTiers) {
        secondaryPrices = priceTiers;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getCurrentChannel() {
        // "test" marks the channel as unread, so ChannelReader is asked on every call until it
        // returns something else; an empty answer becomes "test" again and is read anew next time.
        if (TextUtils.equals(currentChannel, "test")) {
            currentChannel = ChannelReader.getChannel(AppContextHolder.getContext().getApplicationContext());
        }
        if (TextUtils.isEmpty(currentChannel)) {
            currentChannel = "test";
        }
        String str = currentChannel;
        return str == null ? "test" : str;
    }

    public final String getBuildChannel() {
        return buildChannel;
    }

    /**
     * Copies the first three entries of each price list into a three-entry tier array, using 4.99,
     * 7.99 and 9.99 where the list is shorter; a primary list {28, 68} gives {28, 68, 9.99}. A
     * null list leaves its tier array as it was.
     */
    public final void initPriceTiers() {
        double[] primary = primaryPrices;
        if (primary != null) {
            double[] tiersAt0 = new double[3];
            primaryPriceTiers = tiersAt0;
            Intrinsics.checkNotNull(tiersAt0);
            Double valueAt0 = ArraysKt.getOrNull(primary, 0);
            tiersAt0[0] = valueAt0 != null ? valueAt0.doubleValue() : 4.99d;
            double[] tiersAt1 = primaryPriceTiers;
            Intrinsics.checkNotNull(tiersAt1);
            Double valueAt1 = ArraysKt.getOrNull(primary, 1);
            tiersAt1[1] = valueAt1 != null ? valueAt1.doubleValue() : 7.99d;
            double[] tiersAt2 = primaryPriceTiers;
            Intrinsics.checkNotNull(tiersAt2);
            Double valueAt2 = ArraysKt.getOrNull(primary, 2);
            tiersAt2[2] = valueAt2 != null ? valueAt2.doubleValue() : 9.99d;
        }
        double[] secondary = secondaryPrices;
        if (secondary != null) {
            double[] tiersAt0 = new double[3];
            secondaryPriceTiers = tiersAt0;
            Intrinsics.checkNotNull(tiersAt0);
            Double valueAt0 = ArraysKt.getOrNull(secondary, 0);
            tiersAt0[0] = valueAt0 != null ? valueAt0.doubleValue() : 4.99d;
            double[] tiersAt1 = secondaryPriceTiers;
            Intrinsics.checkNotNull(tiersAt1);
            Double valueAt1 = ArraysKt.getOrNull(secondary, 1);
            tiersAt1[1] = valueAt1 != null ? valueAt1.doubleValue() : 7.99d;
            double[] tiersAt2 = secondaryPriceTiers;
            Intrinsics.checkNotNull(tiersAt2);
            Double valueAt2 = ArraysKt.getOrNull(secondary, 2);
            tiersAt2[2] = valueAt2 != null ? valueAt2.doubleValue() : 9.99d;
        }
    }

    public final String getClickPrivateKey() {
        return clickPrivateKey;
    }

    public final String getShareKey() {
        return shareKey;
    }

    public final String getFreeKey() {
        return freeKey;
    }

    public final boolean isShowForever() {
        LogUtils.d("showForever");
        // Only the exact string "true" under "common_forever" turns the forever plan on; any other
        // value, null included, counts as false.
        return TextUtils.equals(ClipboardHelper.instance.getValue(foreverChannel), "true");
    }

    public final String getWxChannel() {
        return wxChannel;
    }

    public final String[] getPayChannels() {
        // Same switch as getForeverChannels, applied to the shorter card labels.
        return instance.getVipPlans(isShowForever());
    }


    public final boolean isDebug() {
        return debug;
    }

    /**
     * The server keeps the login session in a cookie, so the client must send it back.
     */
    public final boolean isCookieEnabled() {
        return true;
    }

    /**
     * The app's server: the system property paint.server when set (tests, the start command),
     * else the server_host setting of res/values/settings.xml. Ends with "/".
     */
    public final String getHost() {
        String host = System.getProperty("paint.server");
        if (TextUtils.isEmpty(host)) {
            host = AppContextHolder.getContext().getString(R.string.server_host);
        }
        return host;
    }

    /**
     * Uploaded files are served by the app's server under upload/.
     */
    public final String getCdnBaseUrl() {
        return getHost() + "upload/";
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final String getWechatAppId() {
        // Reads an Android string resource, so AppContextHolder must hold a context before this
        // and the resource getters below are called.
        return AppContextHolder.getContext().getString(R.string.wechat_app_id);
    }

    /**
     * Sent encrypted as appRand with a WeChat login: a fresh random value. The app secret the
     * server exchanges the code with stays on the server.
     */
    public final String getHashKey() {
        return UUID.randomUUID().toString();
    }

    public final String getCompanyName() {
        return AppContextHolder.getContext().getString(R.string.company_name);
    }

    public final String getIcpRecord() {
        return AppContextHolder.getContext().getString(R.string.icp_record);
    }

    public final String getBeianUrl() {
        return AppContextHolder.getContext().getString(R.string.beian_url);
    }

    public final String getReleaseDate() {
        // Its value becomes buildChannel in the static block.
        return "20240101";
    }

    /**
     * No hosted share icon or store page in this build: the share carries the app's own icon.
     */
    public final String getIconUrl() {
        return null;
    }

    public final String getStoreUrl() {
        return null;
    }

    public final String getProjectName() {
        // Prefix of the _pay, _clickprivate, _showcut, _free and _price keys built in the static
        // block.
        return "paint";
    }

    /**
     * Days of the three VIP tiers.
     */
    public final int[] getDayCounts() {
        // A new array on each call; the static block keeps the one it got in priceSteps.
        return new int[]{30, 90, 365};
    }

    /**
     * Paint counts each tier adds.
     */
    public final int[] getMaxCounts() {
        return new int[]{100, 300, 1200};
    }

    public final String[] getMemberPlans(boolean showForever) {
        // The first two labels are the monthly and quarterly plans; the third is the forever plan
        // when showForever is true and the yearly plan otherwise.
        return showForever ? new String[]{"月度会员", "季度会员", "永久会员"} : new String[]{"月度会员", "季度会员", "年度会员"};
    }

    public final String[] getVipPlans(boolean showForever) {
        return showForever ? new String[]{"月卡", "季卡", "永久卡"} : new String[]{"月卡", "季卡", "年卡"};
    }

    /**
     * Prices of the three tiers; the secondary ones are the struck-through originals.
     */
    public final double[] getPrimaryPrices() {
        // Fresh arrays on each call, so the in-place scaling in getTierPrice never alters these
        // defaults.
        return new double[]{28.0d, 68.0d, 168.0d};
    }

    public final double[] getSecondaryPrices() {
        return new double[]{38.0d, 98.0d, 298.0d};
    }
}
