/*
 * Keeps one text in PrefsStore that only grows: saveMissingUrl reads it, appends the new part and
 * an underscore, and writes it back. Saving "a" and then "b" leaves "a_b_".
 */
package app.settings;

import com.module.paint.bean.HomeItemBean;

import prefs.PrefsStore;

/**
 * The picture name parts already shown in place of an item's own picture (see
 * HomeImageHelper.buildImageUrl), kept between runs so that each is used once.
 */
public final class AppSettings {

    public static final AppSettings INSTANCE = new AppSettings();

    private static final String KEY_USED_IMAGES = "key_used_image_urls";

    private AppSettings() {
    }

    /** The used picture name parts, each followed by "_"; "" before the first. */
    public String getImageHost() {
        return PrefsStore.getString(KEY_USED_IMAGES, "");
    }

    /** Adds a picture name part, shown now for the item, to the used ones. */
    public void saveMissingUrl(HomeItemBean item, String imageEnd) {
        // The part is appended unchanged, so a part that itself contains "_" reads back as several
        // parts when the text is split.
        PrefsStore.putString(KEY_USED_IMAGES, getImageHost() + imageEnd + "_");
    }
}
