/*
 * Derives VIP membership from purchase bills and keeps it in preferences: the bills become an end
 * time, a start time and a weighted count. Validity is judged from the end time or from the
 * VipFlag override. After each bill update, the current validity is posted on the status bus.
 */
package vip;

import android.text.TextUtils;

import com.drameria.yee.common.bean.MineBillInfo;

import app.config.AppConfig;
import app.session.VipStatusBus;

import java.util.List;

import prefs.PrefsStore;

import util.TimeUtil;

import app.util.DateUtils;
import app.util.NumberUtils;

public class VipManager {

    public static String getVipExpireText() {
        long vipEndTime = getVipEndTime();
        // an end time further away than the configured number of days counts as permanent
        if (vipEndTime > TimeUtil.currentTime() + AppConfig.INSTANCE.getMaxCount() * 86400000L) {
            return "永久会员";
        } else {
            return DateUtils.formatFullTime(vipEndTime) + "到期";
        }
    }

    public static void setVipStartTime(long ms) {
        PrefsStore.putLong("sp_key_vip_start_time", ms);
    }

    public static void setVipCountMax(long count) {
        PrefsStore.putLong("sp_key_vip_count_max", count);
    }

    public static long getVipEndTime() {
        return PrefsStore.getLong("sp_key_vip_end_time", 0L);
    }

    public static long getVipStartTime() {
        return PrefsStore.getLong("sp_key_vip_start_time", 0L);
    }

    public static void setVipEndTime(long ms) {
        PrefsStore.putLong("sp_key_vip_end_time", ms);
    }

    public static boolean isVipValid() {
        if (VipFlag.INSTANCE.getVip()) {
            return true;
        }
        long vipEndTime = getVipEndTime();
        // Zero or a negative value means no membership was recorded. The end time must lie
        // strictly after now, so an end time equal to now already counts as invalid.
        if (vipEndTime <= 0) {
            return false;
        }
        return !(vipEndTime <= TimeUtil.currentTime());
    }

    public static boolean hasExpiredVip() {
        // True only when an end time is recorded but is no longer valid; the VipFlag override
        // makes this false.
        return !isVipValid() && getVipEndTime() > 0;
    }

    public static void updateVipFromBills(List<MineBillInfo> billInfos) {
        // A null or empty list skips all stored updates but still posts the current status at the
        // end.
        if (billInfos != null && billInfos.size() > 0) {
            long currentTimeMillis = TimeUtil.currentTime();
            long countMax = 0L;
            long endTimeMax = 0L;
            for (MineBillInfo billInfo : billInfos) {
                if (billInfo == null) {
                    continue;
                }
                String desc = billInfo.getDesc();
                long time = billInfo.getTime();
                if (TextUtils.isEmpty(desc) || time == 0) {
                    continue;
                }
                // the last "-" separated part of the description holds the number of days
                String[] split = desc.split("-");
                long count = 0;
                // A description made only of dashes splits to an empty array, which leaves count
                // at zero so the bill is skipped. A last part of 30天 gives 30 days.
                if (split.length > 0) {
                    String string = split[split.length - 1];
                    count = NumberUtils.parseLong(string.replace("天", ""));
                }
                if (count <= 0) {
                    continue;
                }
                final AppConfig instance = AppConfig.INSTANCE;
                // The first of the three price steps that equals the day count adds its weight. A
                // count that matches no step adds nothing, but it still extends the end time.
                if (count == instance.getPriceSteps()[0]) {
                    countMax += instance.getLevelWeights()[0];
                } else if (count == instance.getPriceSteps()[1]) {
                    countMax += instance.getLevelWeights()[1];
                } else if (count == instance.getPriceSteps()[2]) {
                    countMax += instance.getLevelWeights()[2];
                }
                long endTime = time + DateUtils.daysToMillis(count);
                // Only the time each bill has left is summed. Two bills with ten days left each
                // put the end time twenty days from now, and expired bills add nothing.
                long currentEndTime = endTime - currentTimeMillis;
                if (currentEndTime > 0) {
                    endTimeMax += currentEndTime;
                }
            }
            // If no price step matched, the previously stored count max is kept.
            if (countMax > 0) {
                setVipCountMax(countMax);
            }
            // With no time left, the end time becomes now, which isVipValid treats as expired.
            setVipEndTime(currentTimeMillis + endTimeMax);
            try {
                // The start time comes from the last bill in list order.
                setVipStartTime(billInfos.get(billInfos.size() - 1).getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        VipStatusBus.INSTANCE.postVipStatus(isVipValid());
    }
}
