/*
 * Robolectric tests for the VIP rules as the app applies them through PaintVipManager, CountStore
 * and VipManager. Painting is allowed by a free painting left, a count card with paintings left,
 * or VIP. The daily painting count only counts for today's date. A VIP end time decides validity
 * unless VipFlag is set. Each test starts with no user, no cached VIP status and VipFlag off.
 */
package com.module.paint.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drameria.yee.common.bean.MineBillInfo;
import com.drameria.yee.common.bean.UserInfo;
import com.module.paint.bean.PaintVipIsItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import app.session.UserSession;
import app.settings.PaintVipManager;
import app.util.DateUtils;
import prefs.PrefsStore;
import vip.CountStore;
import vip.VipFlag;
import vip.VipManager;

/**
 * The rules the VIP jobs rest on: who may paint (free paintings, VIP, count cards) and when a VIP
 * period ends.
 */
@RunWith(RobolectricTestRunner.class)
public class VipRulesTest {

    @Before
    public void noVip() {
        // Clears the static user, cached status and flag so earlier tests cannot grant painting.
        UserSession.currentUser = null;
        PaintVipManager.cachedVipInfo = null;
        VipFlag.vip = false;
    }

    /** Painting needs a free painting left, a VIP period or count-card paintings left. */
    @Test
    public void freeCountRules() {
        UserInfo user = new UserInfo();
        user.setId(7);
        user.setFreeCreateCount(1);
        UserSession.instance.setUserInfo(user);
        PaintVipManager vip = PaintVipManager.INSTANCE;
        // One free painting left is enough on its own.
        assertTrue(vip.canUsePaint(false));

        user.setFreeCreateCount(0);
        UserSession.instance.setUserInfo(user);
        assertFalse(vip.canUsePaint(false));

        PaintVipIsItem status = new PaintVipIsItem();
        status.setHaveVip(false);
        // No VIP but three count-card paintings left still allows painting; zero does not.
        status.setExpiresCount(3);
        vip.updateVipInfo(status);
        assertTrue(vip.canUsePaint(false));
        status.setExpiresCount(0);
        vip.updateVipInfo(status);
        assertFalse(vip.canUsePaint(false));
        status.setHaveVip(true);
        vip.updateVipInfo(status);
        // With the cache emptied, canUsePaint still sees VIP, so it reads the saved status and not
        // only the cache.
        PaintVipManager.cachedVipInfo = null;
        assertTrue(vip.canUsePaint(false));

        PrefsStore.putString("count_paint_date", "2000-01-01");
        PrefsStore.putLong("count_paint_count", 5);
        // The saved count of 5 belongs to an old date, so today's count reads 0. Stamping today's
        // date makes the same 5 count.
        assertEquals(0, CountStore.getDailyCount(CountStore.CountType.PAINT));
        PrefsStore.putString("count_paint_date", DateUtils.formatToday());
        assertEquals(5, CountStore.getDailyCount(CountStore.CountType.PAINT));
    }

    /** A VIP period ends at its end time; bills add up their days left; WeChat's paid flag wins. */
    @Test
    public void expiryRules() {
        long now = System.currentTimeMillis();
        assertFalse(VipManager.isVipValid());
        assertFalse(VipManager.hasExpiredVip());
        // An end time one minute gone makes the VIP invalid but counts as an expired VIP, which no
        // end time at all does not.
        VipManager.setVipEndTime(now - 60_000);
        assertFalse(VipManager.isVipValid());
        assertTrue(VipManager.hasExpiredVip());
        VipManager.setVipEndTime(now + 60_000);
        assertTrue(VipManager.isVipValid());

        long tenDaysAgo = now - Duration.ofDays(10).toMillis();
        // Two 30-day bills from ten days ago add up: 60 days from ten days ago leaves 40 days from
        // now, within a minute.
        VipManager.updateVipFromBills(Arrays.asList(bill("AI绘画-开通月卡-30天", tenDaysAgo), bill("AI绘画-开通月卡-30天", tenDaysAgo)));
        long left = VipManager.getVipEndTime() - System.currentTimeMillis();
        assertTrue(Math.abs(left - Duration.ofDays(40).toMillis()) < 60_000);

        VipManager.setVipEndTime(now - 60_000);
        // VipFlag set makes VIP valid even though the end time has passed.
        VipFlag.vip = true;
        assertTrue(VipManager.isVipValid());
    }

    private static MineBillInfo bill(String desc, long time) {
        MineBillInfo bill = new MineBillInfo();
        bill.setDesc(desc);
        bill.setTime(time);
        return bill;
    }
}
