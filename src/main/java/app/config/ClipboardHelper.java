/*
 * Reads the app's settings from PrefsStore by key, with "" standing for a missing value, and turns
 * them into answers: the price lists given to AppConfig, the per-page flags for the
 * good-evaluation entry, and the text stored for a channel. The main switch and the VIP answer
 * come straight from AppConfig instead.
 */
package app.config;

import android.text.TextUtils;

import app.util.JsonUtils;
import prefs.PrefsStore;

/**
 * The app's switchable settings: each value is kept in PrefsStore under its key (AppConfig names the
 * keys; the splash's MainViewModel keeps the server's parameters there). A key with no value gives
 * "", so each switch then takes its default.
 */
public final class ClipboardHelper {

    public static final ClipboardHelper INSTANCE = new ClipboardHelper();
    public static final ClipboardHelper instance = INSTANCE;

    private ClipboardHelper() {
    }

    public String getValue(String key) {
        return PrefsStore.getString(key, "");
    }

    /**
     * Sets AppConfig's prices from the value under its price key, a JSON pair of price lists
     * ([[primary...], [secondary...]]); with no such value the prices are left as they are.
     */
    public void loadPrices() {
        // Example: the value [[9.9,19.9],[6.6]] sets the primary prices to 9.9 and 19.9 and the
        // secondary price to 6.6; an outer array of any other length is ignored.
        double[][] prices = JsonUtils.fromJsonSafe(getValue(AppConfig.priceKey), double[][].class);
        if (prices != null && prices.length == 2) {
            AppConfig.instance.setPrimaryPrices(prices[0]);
            AppConfig.instance.setSecondaryPrices(prices[1]);
        }
    }

    /** The app's main switch (AppConfig.enabled): on, limits such as the paint count apply. */
    public boolean isEnabled() {
        return AppConfig.instance.isEnabled();
    }

    /** Buying VIP is offered while the app's main switch is on. */
    public boolean isVipOpen() {
        return isEnabled();
    }

    /** The good-evaluation entry of a page shows only when the value under the page's name is "true". */
    public boolean isGoodEvaluateOpen(String page) {
        // The test is exact and case-sensitive, so a stored "True" or "1" leaves the entry hidden.
        return TextUtils.equals(getValue(page), "true");
    }

    /** The WeChat id to show for the channel key, or "" when none is set. */
    public String resolveWxNo(String channel) {
        // The channel string itself is used as the PrefsStore key.
        return getValue(channel);
    }
}
