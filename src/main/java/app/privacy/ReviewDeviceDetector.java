/*
 * Scans PaintConfigHelper's config items for id 133 and tests whether its value text contains both
 * this build's channel code and its version code.
 */
package app.privacy;

import com.module.paint.bean.PaintConfigItem;

import app.config.AppConfig;
import app.settings.PaintConfigHelper;
import app.util.PackageUtils;

/**
 * Whether this install is in the store-review state the server can set: config id 133 (fetched with
 * ids 127–132 and read nowhere else) names the channels and versions under review, in the same form
 * as id 131 (see PaintConfigHelper.isPaintUnlockedToday).
 */
public final class ReviewDeviceDetector {

    private ReviewDeviceDetector() {
    }

    public static boolean isUnderReview() {
        for (PaintConfigItem item : PaintConfigHelper.configItems) {
            // The first item with id 133 decides the answer; if its value is null the result is
            // false and later items are not checked.
            if (item != null && item.getId() != null && item.getId() == 133) {
                String value = item.getValue();
                // Example: the value "chA,105" with channel "chA" and version code 105 gives true.
                return value != null && value.contains(AppConfig.INSTANCE.getChannelCode())
                        && value.contains(String.valueOf(PackageUtils.getVersionCode()));
            }
        }
        return false;
    }
}
