/*
 * Tracks paint uses in two ways. The static counters freeCount and vipCount start at 0 in each
 * process and are not written to preferences here. A preference string for each kind, free or VIP,
 * holds picture ids joined by underscores. recordPaint updates both, and getPaintRecordCount
 * counts ids in the stored string.
 */
package app.settings;

import android.text.TextUtils;

import prefs.PrefsStore;

import kotlin.text.StringsKt;

/**
 * 绘画次数存储
 * 记录绘画次数和记录ID
 */
public final class PaintCountStore {

    private static final String SP_KEY_PAINT_FREE = "paint_count_free";
    private static final String SP_KEY_PAINT_VIP = "paint_count_vip";

    public static final PaintCountStore INSTANCE = new PaintCountStore();
    public static final PaintCountStore instance = INSTANCE;

    /**
     * 获取绘画记录
     *
     * @return 绘画记录字符串
     */
    public final String getPaintRecord(boolean free) {
        String spKey = free ? SP_KEY_PAINT_FREE  : SP_KEY_PAINT_VIP;
        return PrefsStore.getString(spKey, "");
    }

    public static int freeCount = 0;

    public static int vipCount = 0;

    /**
     * 获取免费绘画记录次数
     *
     * @return 免费绘画次数
     */
    public final int getFreeCount() {
        return freeCount;
    }

    /**
     * 记录绘画次数和记录ID
     *
     * @param free  是否为免费绘画
     * @param item  绘画记录项
     */
    public final void recordPaint(boolean free, com.module.paint.bean.HomeItemBean item) {
        if (free) {
            freeCount++;
        } else {
            vipCount++;
        }
        String spKey = free ? SP_KEY_PAINT_FREE : SP_KEY_PAINT_VIP;
        String ids = PrefsStore.getString(spKey, "");
        // Each new id is put in front with a trailing underscore, so after recording 7 and then 9
        // the value is "9_7_".
        String record = item.getPictureId() + "_" + ids;
        PrefsStore.putString(spKey, record);
    }

    /**
     * 获取该管理器的二次上传限制
     *
     * @return 二次上传限制次数
     */
    public final int getSecondaryLimit() {
        return PaintConfigHelper.INSTANCE.getSecondaryLimit();
    }

    /**
     * 获取绘画记录次数
     *
     * @param free  是否为免费绘画
     * @return 记录次数
     */
    public final int getPaintRecordCount(boolean free) {
        String spKey = free ? SP_KEY_PAINT_FREE : SP_KEY_PAINT_VIP;
        String ids = PrefsStore.getString(spKey, "");
        if (TextUtils.isEmpty(ids)) {
            return 0;
        }

        // Splitting "9_7_" on "_" yields ["9","7",""]: size 3, minus the trailing empty element,
        // gives 2.
        final java.util.List split = StringsKt.split(ids, new String[]{"_"}, false, 0);
        // 减1是因为列表中最后一个元素为空字符串
        return split.size() - 1;
    }
}
