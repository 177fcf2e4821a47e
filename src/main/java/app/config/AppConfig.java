package app.config;

import android.text.TextUtils;

import app.util.LogUtils;

import app.text.StringIndexUtil;

import app.runtime.Intrinsics;

import app.collections.SafeArrays;

import app.channel.ChannelReader;

import app.context.AppContextHolder;

public final class AppConfig {
    public static final AppConfig instance;
    public static boolean enabled;
    public static double basePrice;
    public static int minLevel;
    public static int maxLevel;
    public static int maxCount;
    public static int[] priceSteps;
    public static int[] levelWeights;
    public static double[] primaryPrices;
    public static double[] secondaryPrices;
    public static double[] primaryPriceTiers;
    public static double[] secondaryPriceTiers;
    public static String productId;
    public static String buildChannel;
    public static String currentChannel;
    public static String priceKey;
    public static final String shareKey;
    public static final String sellKey;
    public static String clickPrivateKey;
    public static String payKey;
    public static String showCutKey;
    public static String freeKey;
    public static String wxChannel;
    public static String foreverChannel;


    static {
        instance = new AppConfig();
        enabled = true;
        app.config2.AppConfig appConfig = app.config2.AppConfig.instance;
        buildChannel = appConfig.getReleaseDate();
        shareKey = appConfig.getIconUrl();
        sellKey = appConfig.getStoreUrl();
        // productId must be assigned before the keys below, which all append a suffix to it.
        productId = appConfig.getProjectName();
        payKey = productId + "_pay";
        clickPrivateKey = productId + "_clickprivate";
        showCutKey = productId + "_showcut";
        freeKey = productId + "_free";
        priceKey = productId + "_price";
        wxChannel = "common_wx";
        foreverChannel = "common_forever";
        basePrice = 8.88d;
        priceSteps = appConfig.getDayCounts();
        minLevel = 1;
        maxLevel = 1;
        levelWeights = appConfig.getMaxCounts();
        maxCount = 99999;
        // "test" marks the channel as not yet read, so getCurrentChannel reads it lazily on first
        // use.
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

    /**
     * Returns the single character after the first '_', e.g. "ab_cd" gives "c". An empty channel
     * or one without '_' gives "test".
     */
    public final String getChannelCode() {
        String channel = getCurrentChannel();
        LogUtils.d(">>>channel = " + channel);
        if (TextUtils.isEmpty(channel) || !StringIndexUtil.contains$default(channel, "_", false, 2, null)) {
            return "test";
        }
        int start = StringIndexUtil.indexOf$default(channel, "_", 0, false, 6, null) + 1;
        String substring = channel.substring(start, start + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return substring;
    }

    public final String[] getForeverChannels() {
        return app.config2.AppConfig.instance.getMemberPlans(isShowForever());
    }

    public final int getMaxCount() {
        return maxCount;
    }

    public final void setPrimaryPrices(double[] priceTiers) {
        primaryPrices = priceTiers;
    }

    public final float getTierPrice(boolean primary, int starting) {
        double tierPrice;
        // Prices load lazily. Any array still null after the clipboard load falls back to the
        // config2 defaults.
        if (primaryPrices == null || secondaryPrices == null) {
            ClipboardHelper.instance.loadPrices();
        }
        if (primaryPrices == null) {
            primaryPrices = app.config2.AppConfig.instance.getPrimaryPrices();
        }
        if (secondaryPrices == null) {
            secondaryPrices = app.config2.AppConfig.instance.getSecondaryPrices();
        }
        // This runs before the scaling loop below, so tiers built on this path come from unscaled
        // prices.
        if (primaryPriceTiers == null) {
            initPriceTiers();
        }
        double[] prices = primaryPrices;
        Intrinsics.checkNotNull(prices);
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
        // starting indexes the scaled array directly and is not range-checked here.
        if (primary) {
            double[] primaryResult = primaryPrices;
            Intrinsics.checkNotNull(primaryResult);
            tierPrice = primaryResult[starting];
        } else {
            double[] secondaryResult = secondaryPrices;
            Intrinsics.checkNotNull(secondaryResult);
            tierPrice = secondaryResult[starting];
        }
        // Dividing by the same negative factor undoes the scaling. With basePrice 8.88, a price of
        // 4.99 is stored as about -447.54 and returned as 4.99f.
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
     * This is negative whenever basePrice is positive; with 8.88 it is -89.688. The sign is what
     * marks price entries as already scaled.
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

    /**
     * An empty read falls back to "test", so the next call tries the channel reader again. The
     * result is never null.
     */
    public final String getCurrentChannel() {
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
     * Copies the first three prices of each array into 3-entry tiers, filling missing indices with
     * 4.99, 7.99 and 9.99. A null price array leaves its tiers untouched.
     */
    public final void initPriceTiers() {
        double[] primary = primaryPrices;
        if (primary != null) {
            double[] tiersAt0 = new double[3];
            primaryPriceTiers = tiersAt0;
            Intrinsics.checkNotNull(tiersAt0);
            Double valueAt0 = SafeArrays.getOrNull(primary, 0);
            tiersAt0[0] = valueAt0 != null ? valueAt0.doubleValue() : 4.99d;
            double[] tiersAt1 = primaryPriceTiers;
            Intrinsics.checkNotNull(tiersAt1);
            Double valueAt1 = SafeArrays.getOrNull(primary, 1);
            tiersAt1[1] = valueAt1 != null ? valueAt1.doubleValue() : 7.99d;
            double[] tiersAt2 = primaryPriceTiers;
            Intrinsics.checkNotNull(tiersAt2);
            Double valueAt2 = SafeArrays.getOrNull(primary, 2);
            tiersAt2[2] = valueAt2 != null ? valueAt2.doubleValue() : 9.99d;
        }
        double[] secondary = secondaryPrices;
        if (secondary != null) {
            double[] tiersAt0 = new double[3];
            secondaryPriceTiers = tiersAt0;
            Intrinsics.checkNotNull(tiersAt0);
            Double valueAt0 = SafeArrays.getOrNull(secondary, 0);
            tiersAt0[0] = valueAt0 != null ? valueAt0.doubleValue() : 4.99d;
            double[] tiersAt1 = secondaryPriceTiers;
            Intrinsics.checkNotNull(tiersAt1);
            Double valueAt1 = SafeArrays.getOrNull(secondary, 1);
            tiersAt1[1] = valueAt1 != null ? valueAt1.doubleValue() : 7.99d;
            double[] tiersAt2 = secondaryPriceTiers;
            Intrinsics.checkNotNull(tiersAt2);
            Double valueAt2 = SafeArrays.getOrNull(secondary, 2);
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

    /**
     * True only when the stored value for foreverChannel is exactly "true".
     */
    public final boolean isShowForever() {
        LogUtils.d("showForever");
        return TextUtils.equals(ClipboardHelper.instance.getValue(foreverChannel), "true");
    }

    public final String getWxChannel() {
        return wxChannel;
    }

    /**
     * The plans returned depend on isShowForever, so they can change when that stored flag
     * changes.
     */
    public final String[] getPayChannels() {
        return app.config2.AppConfig.instance.getVipPlans(isShowForever());
    }

}
