/*
 * Drives the VIP and payment screens end to end under Robolectric against a local PaintServer that
 * every test starts and stops. Each test logs a phone in with its free painting used up, opens
 * screens through controllers kept in screens, taps them, and checks toasts, event-bus answers,
 * started intents, and the rows and orders the server holds. The server numbers orders from
 * o000001 in the order they are made, so the ids passed to markPaid follow the order of taps in
 * each test. startedFor consumes the started-activity queue, skipping intents it does not want.
 */
package com.module.paint.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drameria.yee.common.bean.Resource;
import com.drameria.yee.common.bean.UserInfo;
import com.dravetix.paint.R;
import com.dravetix.paint.wxapi.WeChatSide;
import com.google.gson.JsonObject;
import com.ixvolia.mojinclx.MyApplication;
import com.ixvolia.mojinclx.wxapi.WXPayEntryActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.paint.bean.PaintVipConfigItem;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velnonex.ding.mine.ui.login.ali.AliPayCode;
import com.velnonex.ding.mine.ui.vip.VipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.dialog.RechargeDialog;
import app.session.UserSession;
import app.session.VipStatusBus;
import app.settings.PaintVipManager;
import app.settings.VipConfigManager;
import dialog.PaintVipDialog;
import dialog.VipCardDialog;
import standin.PaintServer;
import vip.VipFlag;
import vip.VipManager;

/**
 * The VIP and payment jobs through their screens, against the stand-in server. Payments are never
 * made: the pay services answer unpaid, and only the test's own server.markPaid pays an order.
 */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {
    /**
     * A fresh server per test, so stored rows and order numbers start empty for each test.
     */
    private PaintServer server;
    /**
     * Every controller opened here, kept so stopServer can end each screen's lifecycle before the
     * server goes away.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = PaintServer.start(0);
        // The server's base URL is published under paint.server before any screen or config
        // refresh is made, and it is cleared again in stopServer.
        System.setProperty("paint.server", server.baseUrl());
        UserSession.currentUser = null;
        // Static VIP state is reset so no test inherits a VIP user or a cached status from
        // another.
        PaintVipManager.cachedVipInfo = null;
        VipFlag.vip = false;
        // Refreshed after the property is set, so the plans come from this test's server.
        VipConfigManager.INSTANCE.refreshConfig();
    }

    @After
    public void stopServer() {
        for (ActivityController<?> screen : screens) {
            // Screens are paused, stopped and destroyed before the server stops, so no screen is
            // still observing an event bus once the next test begins.
            screen.pause().stop().destroy();
        }
        server.stop();
        System.clearProperty("paint.server");
    }

    /**
     * A plan bought with WeChat: the order is made, WeChat answers unpaid (recorded in Bmob), the
     * order page opens.
     */
    @Test
    public void buyVipUpToTheUnpaidAnswer() throws Exception {
        ((MyApplication) RuntimeEnvironment.getApplication()).initAfterAgree();
        loginWithoutFreePaintings("13700000001");
        ActivityController<PaintVipActivity> controller = Robolectric.buildActivity(PaintVipActivity.class).setup();
        screens.add(controller);
        PaintVipActivity vip = controller.get();
        // Waits until the plans have arrived; the first one must be the panel's title.
        SignInJobsTest.waitFor(() -> vip.vipItems != null);
        assertEquals("周卡会员", vip.viewBinding.panelBinding.titleText.getText().toString());

        List<Resource<?>> wxAnswers = new ArrayList<>();
        // Collects what is posted on the WeChat pay channel for as long as the VIP screen is
        // alive.
        LiveEventBus.<Resource<?>>get("COMMAND_PAY_BY_WX").observe(vip, wxAnswers::add);
        vip.viewBinding.actionButton.performClick();
        // The order is made off the main thread; once its recharge info is there, the queued
        // main-thread work runs and shows the toast, since no WeChat app exists under Robolectric.
        SignInJobsTest.waitFor(() -> vip.getViewModel().getRechargeInfo().getValue() != null);
        ShadowLooper.idleMainLooper();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        PayResp unpaid = new PayResp();
        unpaid.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        unpaid.errStr = "用户取消";
        // Hands a cancelled payment to WXPayEntryActivity the way WeChat would. The answer must
        // reach the collected list with the cancel code and leave VipFlag unset.
        open(WXPayEntryActivity.class, WeChatSide.answer("com.dravetix.paint.wxapi.WXPayEntryActivity", unpaid));
        ShadowLooper.idleMainLooper();
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, wxAnswers.get(0).getCode());
        assertFalse(VipFlag.vip);
        // The VipRecord row is written in the background, so the test waits for it before reading
        // the first row.
        SignInJobsTest.waitFor(() -> !server.bmob.rows("VipRecord").isEmpty());
        JsonObject record = server.bmob.rows("VipRecord").get(0);
        assertEquals(UserSession.instance.getOpenIdOrDefault(), record.get("openId").getAsString());
        // The detail starts with the manifest's versionName followed by _wx_.
        assertTrue(record.get("detail").getAsString().startsWith("1.0_wx_")); // the manifest's versionName

        // Resuming the screen makes it check the VIP status again. The status is still unpaid, so
        // the screen opens the order page with plan id 3 and stays open itself.
        controller.pause().resume();
        SignInJobsTest.waitFor(() -> vip.getViewModel().getVipStatus().getValue() != null);
        ShadowLooper.idleMainLooper();
        assertFalse(PaintVipManager.INSTANCE.getVipInfo().getHaveVip());
        Intent order = startedFor(vip, PaintVipOrderActivity.class);
        assertEquals("3", ((PaintVipConfigItem) order.getSerializableExtra("keyData")).getId());
        assertFalse(vip.isFinishing());
    }

    /** The order page pays with Alipay (unpaid); the VIP picker and the count card lead to the VIP page. */
    @Test
    public void vipOrderAndVipDialogs() throws Exception {
        loginWithoutFreePaintings("13700000002");
        List<AliPayCode> answers = new ArrayList<>();
        // The order page gets plan 2 at 28.0, which its title shows as 28.
        PaintVipOrderActivity order = open(PaintVipOrderActivity.class, orderIntent(plan("2", 28.0)));
        LiveEventBus.<AliPayCode>get("COMMAND_PAY_BY_ALI").observe(order, answers::add);
        assertEquals("28", ((TextView) order.findViewById(R.id.textTitle)).getText().toString());
        order.findViewById(R.id.layoutBottom).performClick();
        order.findViewById(R.id.btnAction).performClick();
        SignInJobsTest.waitFor(() -> !answers.isEmpty());
        assertEquals("订单支付失败", answers.get(0).getMsg());
        assertFalse(order.isFinishing());

        PaintVipDialog picker = PaintVipDialog.Companion.show(order.getSupportFragmentManager(), false);
        ShadowLooper.idleMainLooper();
        // Waits until the picker's plans have loaded and its note shows the yearly plan.
        SignInJobsTest.waitFor(() -> picker.binding.noteText.getText().toString().equals("年卡会员"));
        picker.binding.thirdRow.performClick();
        SignInJobsTest.laterClick();
        picker.binding.actionButton.performClick();
        // Choosing the third row and confirming starts the VIP page with key_show_auto_pay set to
        // 2.
        Intent buy = startedFor(order, PaintVipActivity.class);
        assertEquals(2, buy.getIntExtra("key_show_auto_pay", -1));

        VipCardDialog.FACTORY.show(order.getSupportFragmentManager(), false, true);
        ShadowLooper.idleMainLooper();
        Fragment card = order.getSupportFragmentManager().findFragmentByTag("VipCardDialog");
        // The count-card dialog is found by its tag once the main looper has run the fragment
        // transaction.
        assertEquals("次绘画仅需9.9元!", ((TextView) card.requireView().findViewById(R.id.jumpSubtitleText)).getText().toString());
        SignInJobsTest.laterClick();
        card.requireView().findViewById(R.id.actionButton).performClick();
        Intent count = startedFor(order, PaintVipActivity.class);
        assertTrue(count.getBooleanExtra("key_show_count_vip", false));
        // The count card opens the VIP page in count mode with key_show_auto_pay 9.
        assertEquals(9, count.getIntExtra("key_show_auto_pay", -1));
    }

    /** The Mine module's VIP page and the recharge dialog's tier panel order tiers (unpaid). */
    @Test
    public void mineVipPageRechargeAndTierPanel() throws Exception {
        loginWithoutFreePaintings("13700000003");
        VipActivity page = open(VipActivity.class, null);
        page.viewBinding.contentLayout.performClick();
        SignInJobsTest.waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // The tap makes an order but no payment, so the user is still not VIP.
        assertFalse(VipManager.isVipValid());

        // The toast is reset so the wait at the panel's tap can only pass on a new toast.
        ShadowToast.reset();
        RechargeDialog recharge = RechargeDialog.Companion.show(page, "限时特惠");
        ShadowLooper.idleMainLooper();
        VipStatusBus.INSTANCE.postVipStatus(false); // a status update orders no tier that was not tapped
        ShadowLooper.idleMainLooper();
        // The tier panel is the fragment inside the recharge dialog's fragment_container.
        View panel = recharge.getChildFragmentManager().findFragmentById(R.id.fragment_container).requireView();
        assertTrue(((TextView) panel.findViewById(R.id.label_1)).getText().toString().endsWith("限时特惠"));
        panel.findViewById(R.id.middle_bar).performClick();
        SignInJobsTest.waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(VipManager.isVipValid());
        // Both orders reached the server (the page's and the panel's): the test can pay the second.
        assertTrue(server.markPaid("o000002"));
        SignInJobsTest.laterClick();
        // No third order was made, so o000003 cannot be paid.
        assertFalse(server.markPaid("o000003"));
    }

    /** Paid orders (paid by the test) make the user VIP on the Draw order page and the Mine VIP page. */
    @Test
    public void vipStatusAcrossScreens() throws Exception {
        loginWithoutFreePaintings("13700000004");
        ActivityController<PaintVipOrderActivity> orderScreen =
                Robolectric.buildActivity(PaintVipOrderActivity.class, orderIntent(plan("2", 28.0))).setup();
        screens.add(orderScreen);
        PaintVipOrderActivity order = orderScreen.get();
        order.findViewById(R.id.btnAction).performClick();
        SignInJobsTest.waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.isFinishing());
        // The order page's tap made the first order of this test, which the test now pays.
        assertTrue(server.markPaid("o000001"));
        // On resume the order page asks the server again, finds the order paid, shows the success
        // toast, marks the user VIP and finishes.
        orderScreen.pause().resume();
        SignInJobsTest.waitFor(order::isFinishing);
        assertEquals("恭喜您，已成功开通VIP！", ShadowToast.getTextOfLatestToast());
        assertTrue(PaintVipManager.INSTANCE.getVipInfo().getHaveVip());

        ActivityController<VipActivity> pageScreen = Robolectric.buildActivity(VipActivity.class).setup();
        screens.add(pageScreen);
        VipActivity page = pageScreen.get();
        page.viewBinding.contentLayout.performClick();
        // markPaid is retried until the order exists, since the VIP page makes its order in the
        // background.
        SignInJobsTest.waitFor(() -> server.markPaid("o000002"));
        pageScreen.pause().resume();
        // After resume the VIP page loads the paid status; once it is valid, the price text shows
        // the VIP end date.
        SignInJobsTest.waitFor(VipManager::isVipValid);
        ShadowLooper.idleMainLooper();
        assertTrue(page.viewBinding.priceText.getText().toString().startsWith("VIP："));
        assertTrue(page.viewBinding.priceText.getText().toString().endsWith("到期"));
    }

    /**
     * Logs the phone in, then saves the user back with no free paintings, so only VIP or a count
     * card lets it paint.
     */
    private void loginWithoutFreePaintings(String phone) throws Exception {
        SignInJobsTest.login(phone);
        // The account's one free painting is taken as used, so only VIP lets it paint.
        UserInfo user = UserSession.instance.loadUserInfo();
        user.setFreeCreateCount(0);
        UserSession.instance.setUserInfo(user);
    }

    private static PaintVipConfigItem plan(String id, double price) {
        PaintVipConfigItem item = new PaintVipConfigItem();
        item.setId(id);
        item.setPrice(price);
        return item;
    }

    /**
     * keyData carries the plan; keyWx is set to true for the order page.
     */
    private static Intent orderIntent(PaintVipConfigItem item) {
        Intent intent = new Intent();
        intent.putExtra("keyData", item);
        intent.putExtra("keyWx", true);
        return intent;
    }

    /**
     * Pops started intents off the shadow's queue until one targets the wanted class. Intents
     * skipped on the way are gone for later calls, and an empty queue fails the test with the
     * class's name.
     */
    private static Intent startedFor(Activity from, Class<?> type) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && !type.getName().equals(next.getComponent().getClassName()));
        assertNotNull(type.getSimpleName() + " not started", next);
        return next;
    }

    /**
     * Builds and sets up the screen and registers its controller for the teardown in stopServer.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }
}
