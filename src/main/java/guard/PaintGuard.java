/*
 * Answers both questions from PaintVipManager and UserSession without keeping any state of its
 * own.
 */
package guard;

import com.module.paint.bean.PaintVipIsItem;

import app.session.UserSession;
import app.settings.PaintVipManager;

/**
 * What the paint screens ask on the way out: whether the user is a VIP, and whether any paint uses
 * are left (VIP count or free creations), both from the stored VIP state.
 */
public final class PaintGuard {

    private PaintGuard() {
    }

    public static boolean isVip() {
        PaintVipIsItem info = PaintVipManager.instance.getVipInfo();
        // Boolean.TRUE.equals is false for a null getHaveVip, so missing VIP data counts as not
        // VIP.
        return info != null && Boolean.TRUE.equals(info.getHaveVip());
    }

    public static boolean hasQuota() {
        // Either source alone is enough: a VIP count of 0 with one free creation left still gives
        // true.
        return PaintVipManager.instance.getExpiresCount() > 0 || UserSession.INSTANCE.getFreeCreateCount() > 0;
    }
}
