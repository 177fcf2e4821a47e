/*
 * Keeps the current user's paint VIP status as JSON in preferences, under KEY_VIP_IS plus the
 * user's open id, with a static in-memory copy in cachedVipInfo. getVipInfo loads from preferences
 * only while the copy is null and otherwise returns it. The getters turn missing info or fields
 * into an empty string or zero. updateVipInfo writes to preferences and replaces the copy, and
 * canUsePaint combines VIP status, free creates, remaining count and a global config switch.
 */
package app.settings;

import app.config.AppConfig;
import app.session.UserSession;
import prefs.PrefsStore;
import app.util.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 绘画VIP管理器
 */
public final class PaintVipManager {

    private static final String KEY_VIP_IS = "key_vip_is_";

    public static final PaintVipManager INSTANCE = new PaintVipManager();
    public static final PaintVipManager instance = INSTANCE;

    public static com.module.paint.bean.PaintVipIsItem cachedVipInfo = null;

    /**
     * canUsePaint 的默认参数入口，mask 第 0 位为 1 时 containsFree 取 true
     */
    public static boolean canUsePaint$default(PaintVipManager manager, boolean containsFree, int mask, Object marker) {
        if ((mask & 1) != 0) {
            containsFree = true;
        }
        return manager.canUsePaint(containsFree);
    }

    /**
     * 获取VIP信息
     *
     * @return VIP信息Item
     */
    public final com.module.paint.bean.PaintVipIsItem getVipInfo() {
        // If the stored JSON gives null, the copy stays null and the next call reads preferences
        // again.
        if (cachedVipInfo == null) {
            cachedVipInfo = JsonUtils.fromJson(
                    PrefsStore.getString(
                            KEY_VIP_IS + UserSession.INSTANCE.getOpenIdOrDefault(),
                            ""
                    ),
                    com.module.paint.bean.PaintVipIsItem.class);
        }
        return cachedVipInfo;
    }

    /**
     * 获取VIP到期时间
     *
     * @return VIP到期时间字符串
     */
    public final String getVipExpiresTime() {
        com.module.paint.bean.PaintVipIsItem vipIsItem = getVipInfo();
        String expiresTime = vipIsItem != null ? vipIsItem.getExpiresTime() : null;
        return expiresTime != null ? expiresTime : "";
    }

    /**
     * 获取VIP总的使用次数
     *
     * @return 总使用次数
     */
    public final long getTotalUseCount() {
        com.module.paint.bean.PaintVipIsItem vipIsItem = getVipInfo();
        Long totalUseCount = vipIsItem != null ? vipIsItem.getTotalUseCount() : null;
        return totalUseCount != null ? totalUseCount : 0L;
    }

    /**
     * 获取VIP剩余次数
     *
     * @return 剩余使用次数
     */
    public final int getExpiresCount() {
        com.module.paint.bean.PaintVipIsItem vipIsItem = getVipInfo();
        Integer expiresCount = vipIsItem != null ? vipIsItem.getExpiresCount() : null;
        return expiresCount != null ? expiresCount : 0;
    }

    /**
     * 更新VIP信息
     *
     * @param data VIP信息Item
     */
    public final void updateVipInfo(com.module.paint.bean.PaintVipIsItem data) {
        // saveVipInfo skips null, but the copy is still set to null. A null update therefore
        // leaves the stored JSON, and the next getVipInfo reloads it.
        saveVipInfo(data);
        cachedVipInfo = data;
    }

    /**
     * 保存VIP信息
     *
     * @param data VIP信息Item
     */
    public final void saveVipInfo(com.module.paint.bean.PaintVipIsItem data) {
        if (data != null) {
            String json = JsonUtils.toJson(data);
            PrefsStore.putString(KEY_VIP_IS + UserSession.INSTANCE.getOpenIdOrDefault(), json);
        }
    }

    /**
     * 检查是否可以使用绘画功能
     * 如果用户拥有VIP或者免费次数还有剩余，则可以使用绘画功能
     *
     * @return true表示可以使用，false表示不能使用
     */
    public final boolean canUsePaint(boolean containsFree) {
        com.module.paint.bean.PaintVipIsItem vipIsItem = getVipInfo();
        // noVip is true unless getHaveVip() is exactly Boolean.TRUE, so a null flag counts as no
        // VIP.
        boolean noVip = vipIsItem == null || !Intrinsics.areEqual(vipIsItem.getHaveVip(), Boolean.TRUE);
        int freeCount = UserSession.INSTANCE.getFreeCreateCount();
        int expiresCount = getExpiresCount();
        // Any one condition grants use: VIP, free creates left, remaining count above 0, or
        // AppConfig.isEnabled() false. For example, no VIP, 0 free, 0 remaining and an enabled
        // config give false.
        return !noVip || freeCount > 0 || expiresCount > 0 || !AppConfig.INSTANCE.isEnabled();
    }
}
