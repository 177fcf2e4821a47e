/*
 * Decides whether an item's picture id appears in either of two PaintCountStore records, each an
 * underscore-separated text of ids; a match in either one makes isFiltered true.
 */
package app.settings;

import com.module.paint.bean.HomeItemBean;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Tells the pictures the user has already painted (their ids are in PaintCountStore's free or VIP
 * record), which the free offers skip.
 */
public final class HomeItemFilter {

    public static final HomeItemFilter INSTANCE = new HomeItemFilter();

    private HomeItemFilter() {
    }

    public boolean isFiltered(HomeItemBean item) {
        String id = String.valueOf(item.getPictureId());
        return isRecorded(PaintCountStore.INSTANCE.getPaintRecord(true), id)
                || isRecorded(PaintCountStore.INSTANCE.getPaintRecord(false), id);
    }

    private static boolean isRecorded(String record, String id) {
        // Matching is by whole element after the split: in "12_34_" the id "34" is found but "3"
        // is not, and the empty last piece matches no id.
        List<String> ids = StringsKt.split(record, new String[]{"_"}, false, 0);
        return ids.contains(id);
    }
}
