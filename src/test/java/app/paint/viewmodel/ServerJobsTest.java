/*
 * Drives the Draw module's view models against a local PaintServer and reads each result through
 * next. next observes a LiveData, runs the call and waits for the next value posted. Server jobs
 * take 600 ms, which sets the sleep in the paint job test. login, from SignInJobsTest, leaves a
 * signed-in UserSession for the tests that need an account. The paint.server property is set
 * before any view model is created, because their requests go to that address.
 */
package app.paint.viewmodel;

import static com.module.paint.ui.activity.SignInJobsTest.login;
import static com.module.paint.ui.activity.SignInJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.drameria.yee.common.bean.RechargeInfo;
import com.module.paint.bean.HomeItemBean;
import com.module.paint.bean.PaintInputEntity;
import com.module.paint.bean.PaintVipConfigItem;
import com.module.paint.bean.PaintVipIsItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.download.DownloadClient;
import app.session.UserSession;
import standin.PaintServer;

/**
 * The Draw module's jobs through its view models, against the stand-in server started here.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    private PaintServer server;

    @Before
    public void startServer() throws Exception {
        server = PaintServer.start(0);
        // With 600 ms jobs, a query made right after generating sees status 1 or 2, and one made
        // after a 700 ms sleep sees 3.
        server.setJobMillis(600);
        System.setProperty("paint.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("paint.server");
    }

    @Test
    public void passwordRegisterLogsTheUserIn() throws Exception {
        login("13800000001");
        assertEquals("13800000001", UserSession.instance.getNickname());
        assertFalse(UserSession.instance.getOpenIdOrDefault().isEmpty());
    }

    @Test
    public void homeListLoadsPageByPage() throws Exception {
        HomeListViewModel home = new HomeListViewModel();
        List<HomeItemBean> first = next(home.homeItems, () -> home.loadPage(true));
        // Each page holds 60 items and pageIndex counts the pages loaded, going 1 then 2.
        // Different first ids show the second call fetched a new page and not the first one again.
        assertEquals(60, first.size());
        assertEquals(1, home.pageIndex);
        List<HomeItemBean> second = next(home.homeItems, () -> home.loadPage(false));
        assertEquals(60, second.size());
        assertEquals(2, home.pageIndex);
        assertFalse(first.get(0).getPictureId().equals(second.get(0).getPictureId()));
    }

    @Test
    public void paintJobRunsFromQueuedToDone() throws Exception {
        login("13800000002");
        PaintInputEntity input = new PaintInputEntity();
        input.setPrompt("海边的灯塔");
        input.setProportion(2);
        PaintViewModel paint = new PaintViewModel();
        // Generating returns the ids of the new pictures, and one prompt gives one id here.
        ArrayList<String> ids = next(paint.pictureLiveData, () -> paint.generatePaint(input));
        assertEquals(1, ids.size());

        PictureDetailViewModel detail = new PictureDetailViewModel();
        HomeItemBean started = next(detail.itemsLiveData, () -> detail.queryPictures(ids)).get(0);
        assertTrue(started.getGenerateStatus() == 1 || started.getGenerateStatus() == 2);
        Thread.sleep(700);
        HomeItemBean done = next(detail.itemsLiveData, () -> detail.queryPictures(ids)).get(0);
        assertEquals(3, (int) done.getGenerateStatus());
        assertNotNull(done.getPictureUrl());

        // Fetching the info of the finished picture must return the prompt it was generated from.
        PaintInputEntity info = next(paint.paintLiveData, () -> paint.fetchPaintInfo(ids.get(0)));
        assertEquals("海边的灯塔", info.getPrompt());
    }

    @Test
    public void orderStaysUnpaidUntilPaidThenMakesVip() throws Exception {
        login("13800000003");
        DrawVipViewModel vip = new DrawVipViewModel();
        List<PaintVipConfigItem> plans = next(vip.getPriceList(), vip::loadPriceList);
        assertFalse(plans.isEmpty());
        String planId = plans.get(0).getId();

        // The order stays unpaid, so the status has no VIP, until markPaid is called with the
        // order's id on the server. markPaid returns true for that order.
        RechargeInfo order = next(vip.getRechargeInfo(), () -> vip.createPayment(planId, true));
        PaintVipIsItem unpaid = next(vip.getVipStatus(), vip::loadVipStatus);
        assertFalse(unpaid.getHaveVip());

        assertTrue(server.markPaid(order.getOrderId()));
        PaintVipIsItem paid = next(vip.getVipStatus(), vip::loadVipStatus);
        assertTrue(paid.getHaveVip());
        assertNotNull(paid.getExpiresTime());
    }

    /**
     * A refused call (the envelope's failure) and data the app cannot decrypt (a server with
     * another key) both reach the view model as a failed result, with its page left as it was.
     */
    @Test
    public void refusedAndUnreadableAnswersReachViewModelsAsFailures() throws Exception {
        PaintMineViewModel mine = new PaintMineViewModel();
        // With no login, the refused call posts null and the page index stays at 1.
        assertNull(next(mine.mineLiveData, () -> mine.loadMine(1, true)));
        assertEquals(1, mine.pageIndex);

        server.stop();
        // The server is restarted with a different key argument, which makes its answers
        // unreadable to the app. The property has to be set again because the new server has a new
        // port.
        server = PaintServer.start(0, "0123456789abcdef");
        System.setProperty("paint.server", server.baseUrl());
        HomeListViewModel home = new HomeListViewModel();
        assertNull(next(home.homeItems, () -> home.loadPage(false)));
        assertEquals(1, home.pageIndex);
    }

    /** A picture that the server refuses (404) is no saved file: the download reports an error. */
    @Test
    public void aRefusedDownloadWritesNoFile() throws Exception {
        File dir = Files.createTempDirectory("saved").toFile();
        // A copy-on-write list lets the listener add from whatever thread calls it while waitFor
        // polls from the test thread.
        List<Object> outcome = new CopyOnWriteArrayList<>();
        DownloadClient.getInstance().download(server.baseUrl() + "upload/missing.jpg", dir.getPath(), "a.jpg",
                new DownloadClient.DownloadListener() {
                    public void onProgress(int progress) {}
                    public void onDownloaded(File file) { outcome.add(file); }
                    public void onError(Exception e) { outcome.add(e); }
                });
        waitFor(() -> !outcome.isEmpty());
        assertTrue(outcome.get(0) instanceof IOException);
        // Besides the IOException reaching onError, no file may be left under the requested name.
        assertFalse(new File(dir, "a.jpg").exists());
    }

    /**
     * Runs the action and returns the next value the LiveData gets (a value it already held is
     * skipped).
     */
    private static <T> T next(LiveData<T> data, Runnable action) throws InterruptedException {
        // Every delivered value is collected, including null, which is how failed loads show up.
        // observeForever delivers a value already held right away, so the count is taken after
        // registering, and only a later value ends the wait. The observer is removed before
        // returning so it stops collecting.
        List<T> seen = new ArrayList<>();
        Observer<T> observer = seen::add;
        data.observeForever(observer);
        int before = seen.size();
        action.run();
        waitFor(() -> seen.size() > before);
        data.removeObserver(observer);
        return seen.get(seen.size() - 1);
    }
}
