/*
 * Robolectric tests of the Mine module against a local PaintServer: the mine fragment's header and
 * row navigation, the order list for signed-out and paying users, and the copy-WeChat-id dialog.
 * Each test starts a fresh server and points the app at it through the paint.server system
 * property, clearing it afterwards. Sign-in and waiting come from SignInJobsTest's login and
 * waitFor. next consumes started intents one at a time, so each assertion checks exactly the
 * screen opened by the tap just before it.
 */
package app.bill;

import static com.module.paint.ui.activity.SignInJobsTest.login;
import static com.module.paint.ui.activity.SignInJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravetix.paint.R;
import com.drameria.yee.common.bean.MineBillInfo;
import com.drameria.yee.common.bean.RechargeInfo;
import com.drameria.yee.common.router.Router;
import com.module.paint.ui.activity.PaintReportActivity;
import com.torrilia.regular.ui.PrivateActivity;
import com.velnonex.ding.mine.ui.evaluate.GoodEvaluateActivity;
import com.velnonex.ding.mine.ui.login.LoginActivity;
import com.velnonex.ding.mine.ui.order.OrderActivity;
import com.velnonex.ding.mine.ui.set.SetActivity;
import com.velnonex.ding.mine.ui.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.api.ShopRepository;
import app.session.UserSession;
import app.sharedialog.ShareDialog;
import app.splash.MainViewModel;
import dialog.copy.CopyWechatDialog;
import prefs.PrefsStore;
import standin.PaintServer;

/**
 * The Mine module's mine fragment (reached through the Mine router), its orders and its copy of
 * the service's WeChat id, on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineModuleTest {
    private PaintServer server;

    @Before
    public void startServer() throws Exception {
        // start(0) leaves the port to the server, and baseUrl reports it afterwards, so the
        // property always carries the port actually in use.
        server = PaintServer.start(0);
        System.setProperty("paint.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so a later test cannot reach the server that has just stopped.
        System.clearProperty("paint.server");
    }

    /** The fragment's user header and each row's screen. */
    @Test
    public void mineFragmentShowsTheUserAndOpensEachRow() throws Exception {
        // The session is cleared first so the header shows its signed-out texts regardless of
        // earlier tests.
        UserSession.INSTANCE.clearUserInfo();
        PrefsStore.putString("mine", "true");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = Router.INSTANCE.mine().getMineFragment();
        // commitNow adds the fragment synchronously, so its binding exists before the assertions
        // read it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        MineFragment mine = (MineFragment) fragment;
        assertEquals(host.getString(R.string.app_name), mine.binding.titleText.getText().toString());
        assertEquals("登录后享受更多功能，您还未登录~", mine.binding.subtitleText.getText().toString());
        mine.binding.infoPanel.performClick();
        // While signed out, the info panel leads to login.
        assertEquals(LoginActivity.class.getName(), next(host).getComponent().getClassName());

        // After login the same fragment, not rebuilt, shows the phone number as its title, so the
        // header follows the session.
        login("13800000029");
        assertEquals("13800000029", mine.binding.titleText.getText().toString());
        assertEquals(View.GONE, mine.binding.subtitleText.getVisibility());
        assertTrue(mine.binding.bodyText.getText().toString().startsWith("新用户仅"));
        mine.binding.itemOne.performClick();
        assertEquals(OrderActivity.class.getName(), next(host).getComponent().getClassName());
        mine.binding.itemThree.performClick();
        assertEquals(PaintReportActivity.class.getName(), next(host).getComponent().getClassName());
        mine.binding.itemFive.performClick();
        // itemFive and itemSix open the same web screen, told apart only by KEY_PRIVACY; each
        // default is the opposite of the expected value, so a missing extra fails the check.
        assertEquals(false, next(host).getBooleanExtra(WebActivity.KEY_PRIVACY, true));
        mine.binding.itemSix.performClick();
        assertEquals(true, next(host).getBooleanExtra(WebActivity.KEY_PRIVACY, false));
        mine.binding.itemSeven.performClick();
        assertEquals(PrivateActivity.class.getName(), next(host).getComponent().getClassName());
        mine.binding.row.performClick();
        assertEquals(SetActivity.class.getName(), next(host).getComponent().getClassName());
        mine.binding.section.performClick();
        Intent evaluate = next(host);
        assertEquals(GoodEvaluateActivity.class.getName(), evaluate.getComponent().getClassName());
        // The evaluate intent is launched for real; Robolectric has no app market to hand the
        // rating to, so the screen's fallback toast is what can be checked.
        Robolectric.buildActivity(GoodEvaluateActivity.class, evaluate).setup();
        assertEquals("未找到应用市场", ShadowToast.getTextOfLatestToast());
        mine.binding.itemTwo.performClick();
        // The share dialog is added through a pending transaction, which only runs once the main
        // looper idles.
        ShadowLooper.idleMainLooper();
        assertTrue(mine.getChildFragmentManager().getFragments().get(0) instanceof ShareDialog);
    }

    /**
     * A paid order shows in the list; signed out, the list asks to log in. (The screens are
     * not laid out: SmartRefreshLayout 2.1.0 from Maven refers to android.support classes there.)
     */
    @Test
    public void ordersListThePaidBillsOrAskToLogIn() throws Exception {
        UserSession.INSTANCE.clearUserInfo();
        // The screen is created, started and resumed but never made visible, so its views are not
        // laid out.
        OrderActivity signedOut = Robolectric.buildActivity(OrderActivity.class).create().start().resume().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, signedOut.viewBiding.emptyView.getVisibility());
        assertEquals(signedOut.getString(R.string.empty_login_title), signedOut.viewBiding.emptyView.titleView.getText().toString());
        signedOut.viewBiding.emptyView.loginContainer.performClick();
        assertEquals(LoginActivity.class.getName(), next(signedOut).getComponent().getClassName());

        login("13800000025");
        // A one-element array is used because the observer lambda cannot assign a local variable.
        RechargeInfo[] order = new RechargeInfo[1];
        // Tier 0 places a real order on the server for the signed-in user; only its id is needed.
        new ShopRepository().recharge(0).observeForever(it -> order[0] = it.getBean());
        waitFor(() -> order[0] != null);
        // markPaid returns true only when the server knows the order id, so this also checks the
        // order was stored.
        assertTrue(server.markPaid(order[0].getOrderId()));

        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).create().start().resume().get();
        // The list loads off the main thread, so the test polls until the single paid bill
        // appears.
        waitFor(() -> orders.adapter.getItemCount() == 1);
        assertEquals(View.GONE, orders.viewBiding.emptyView.getVisibility());
        MineBillInfo bill = orders.adapter.getData().get(0);
        assertTrue(bill.getDesc().contains("开通"));
        assertTrue(bill.getPrice() > 0);
    }

    /** The row copies the service's WeChat id for the app's channel, as the server's parameters name it. */
    @Test
    public void copyWechatDialogCopiesTheServiceId() throws Exception {
        MainViewModel params = new MainViewModel();
        // The main data carries the server's parameters, which include the service WeChat id the
        // dialog shows.
        params.loadMainData();
        waitFor(() -> params.listLiveData.getValue() != null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CopyWechatDialog dialog = new CopyWechatDialog();
        dialog.show(host.getSupportFragmentManager(), "tag");
        // Idling lets the dialog's show transaction run, so its binding is filled.
        ShadowLooper.idleMainLooper();
        assertEquals("paint_service_01", dialog.binding.thirdText.getText().toString());
        // The first text is the copy button; the clipboard then holds the same id the dialog
        // shows.
        dialog.binding.firstText.performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("paint_service_01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The dialog dismisses itself after copying, once the posted work runs.
        ShadowLooper.idleMainLooper();
        assertTrue(!dialog.isAdded());
    }

    /**
     * Idles first so starts posted by a click are recorded, then takes and removes the oldest
     * started intent; a null fails here rather than inside the caller.
     */
    private static Intent next(android.app.Activity activity) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }
}
