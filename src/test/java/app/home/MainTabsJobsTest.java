/*
 * End-to-end Robolectric tests of PaintMainActivity and its four tabs against a local PaintServer,
 * plus helpers that MainTabsRulesTest reuses. setUp resets state that lives in static singletons
 * (session, cached VIP info, config items, login launch count), because Robolectric runs the tests
 * in one process and these would otherwise carry over. Waiting uses two clocks:
 * ShadowLooper.idleMainLooper advances Robolectric's main-thread time for delayed posts, while
 * waitFor polls for network results from real threads. Started screens are read from the
 * application's shadow, so the oldest unread intent is always the one checked.
 */
package app.home;

import static com.module.paint.ui.activity.SignInJobsTest.login;
import static com.module.paint.ui.activity.SignInJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravetix.paint.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.paint.bean.PaintInputEntity;
import com.module.paint.ui.activity.PaintComplaintActivity;
import com.module.paint.ui.activity.PaintDetailActivity;
import com.module.paint.ui.activity.PaintGalleryActivity;
import com.module.paint.ui.activity.PaintIngActivity;
import com.module.paint.ui.activity.PaintInputNewActivity;
import com.module.paint.ui.activity.PaintLoginActivity;
import com.module.paint.ui.activity.PaintMainActivity;
import com.module.paint.ui.activity.PaintVipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.paint.viewmodel.PaintViewModel;
import app.session.UserSession;
import app.settings.PaintConfigHelper;
import app.settings.PaintVipManager;
import standin.PaintServer;

/**
 * The main screen's jobs, each through PaintMainActivity and its tabs as the app joins them,
 * against the stand-in server: the tabs themselves, the home list, avatar paint, the album and
 * the mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsJobsTest {
    private PaintServer server;

    @Before
    public void startServer() throws Exception {
        server = PaintServer.start(0);
        server.setJobMillis(300);
        System.setProperty("paint.server", server.baseUrl());
        // An empty config list keeps painting locked, which is the state most expectations here
        // assume.
        UserSession.instance.clearUserInfo();
        PaintVipManager.cachedVipInfo = null;
        PaintConfigHelper.INSTANCE.setConfigItems(new ArrayList<>());
        // Resetting the launch count makes the first login redirect of each test behave like the
        // first ever.
        PaintLoginActivity.setLaunchCount(0);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("paint.server");
    }

    /** Four tabs, each switched to by a tap where it is drawn; a logged-out user gets the intro video, then login; back offers the free trial, then the count card. */
    @Test
    public void mainTabs() {
        PaintMainActivity main = Robolectric.buildActivity(PaintMainActivity.class).setup().get();
        assertEquals(4, main.mBinding.tabLabView.getTabCount());
        // Starting from page 0, the order 1, 2, 0, 3 makes every tap change the page, and returns
        // to 0 after leaving it, so no assertion can pass without the tap.
        for (int tab : new int[] {1, 2, 0, 3}) {
            // tap goes through the window's touch dispatch, so it hits whatever is drawn over the
            // tab rather than calling the tab directly.
            tap(main, main.mBinding.tabLabView.getChildAt(tab));
            assertEquals(tab, main.mBinding.viewPager.getCurrentItem());
        }

        // The intro video dialog is posted with a delay; 600 ms of main-looper time is enough for
        // it to appear.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        dialog.PAgreeDialog video = (dialog.PAgreeDialog) main.getSupportFragmentManager().findFragmentByTag("PAgreeDialog");
        assertNotNull(video);
        video.binding.videoButton.performClick();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals(PaintLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The first back press offers the free trial; a second one, with that dialog showing,
        // offers the VIP count card.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("FreeExperienceDialog"));
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("VipCardDialog"));
    }

    /** The home list comes from the server (banner pictures apart); an item opens its detail, the create button the input. */
    @Test
    public void homeList() throws Exception {
        PaintMainActivity main = Robolectric.buildActivity(PaintMainActivity.class).setup().get();
        HomeFragment home = fragment(main, HomeFragment.class);
        waitFor(() -> home.adapter.getItemCount() > 0);
        // The server's first page holds 57 home items and three banner pictures; the banner does
        // not add to the list's count.
        assertEquals(57, home.adapter.getItemCount());
        assertEquals(3, home.binding.headBinding.bannerView.getRealCount());

        // Without a layout pass the RecyclerView has no child views, and getChildAt(0) would be
        // null.
        layout(home.binding.recyclerView);
        home.binding.recyclerView.getChildAt(0).findViewById(R.id.ivPicture).performClick();
        Intent detail = nextStarted();
        assertEquals(PaintDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the tapped item as a serializable extra; h004 is the first
        // item the server lists.
        assertEquals("h004", ((com.module.paint.bean.HomeItemBean) detail.getSerializableExtra("key_data")).getPictureId());

        // Painting is locked here, so the input screen is the new one.
        home.binding.headBinding.actionButton.performClick();
        assertEquals(PaintInputNewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A photo picked on the avatar tab goes to the server as the reference picture and the paint progress opens. */
    @Test
    public void avatarPaintFromAPhoto() throws Exception {
        login("13900000001");
        Application app = RuntimeEnvironment.getApplication();
        // Granting storage ahead of time lets the picker open without a permission prompt, which
        // Robolectric cannot answer.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PaintMainActivity main = Robolectric.buildActivity(PaintMainActivity.class).setup().get();
        main.mBinding.tabLabView.getChildAt(1).performClick();
        AvatarPaintFragment avatar = fragment(main, AvatarPaintFragment.class);

        // The photo picker's double-tap guard (600 ms) ignores a tap in the first 600 ms of the clock, which the host restarts for each test.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        avatar.mBinding.textValue.performClick();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A real 40 by 40 PNG is written so the path handed back from the picker points at a
        // decodable file.
        File photo = new File(app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        // The cut path is set to the same file, so the flow gets the photo whether it reads the
        // cropped or the original path.
        picked.setCutPath(photo.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // The picker's result listener is called directly with the fake pick, skipping the picker
        // screens themselves.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);

        Intent ing = startedUntil(PaintIngActivity.class);
        PaintInputEntity sent = avatar.inputEntity;
        // The request sent for an avatar painting uses model 5.
        assertEquals(5, sent.getModel());
        assertTrue(ing.getExtras() != null && !ing.getExtras().isEmpty());
    }

    /** The album tab lists the user's own paintings, 20 a page, and an item opens as the user's own. */
    @Test
    public void albumPagesMyPaintings() throws Exception {
        login("13900000002");
        PaintInputEntity input = new PaintInputEntity();
        input.setPrompt("湖边的小屋");
        // 25 paintings are asked for so the album fills one page of 20 and leaves 5 for the next.
        input.setNum(25);
        PaintViewModel paint = new PaintViewModel();
        paint.generatePaint(input);
        // The pictures are ready once the view model publishes them; only then does the album have
        // anything to list.
        waitFor(() -> paint.getPictureLiveData().getValue() != null);

        PaintMainActivity main = Robolectric.buildActivity(PaintMainActivity.class).setup().get();
        main.mBinding.tabLabView.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        PaintMineFragment album = fragment(main, PaintMineFragment.class);
        waitFor(() -> album.adapter.getItemCount() == 20);
        // Loading more is triggered as a pull would; the 2 seconds of looper time let the footer
        // animation run so the request is sent.
        album.binding.refreshLayout.autoLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // 20 from page one plus 5 from page two.
        waitFor(() -> album.adapter.getItemCount() == 25);

        layout(album.binding.recyclerView);
        album.binding.recyclerView.getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(PaintDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Opened from the album, the detail is marked as the user's own.
        assertTrue(detail.getBooleanExtra("key_is_me", false));
    }

    /** The mine tab shows the signed-in user and leads to the VIP page, the gallery and the complaint form. */
    @Test
    public void mineTab() throws Exception {
        login("13900000003");
        PaintMainActivity main = Robolectric.buildActivity(PaintMainActivity.class).setup().get();
        main.mBinding.tabLabView.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        MineFragment mine = fragment(main, MineFragment.class);
        // Signed in by phone number, the nickname shown is that number.
        assertEquals("13900000003", mine.binding.nicknameText.getText().toString());

        mine.binding.layMineVip.performClick();
        assertEquals(PaintVipActivity.class.getName(), nextStarted().getComponent().getClassName());
        mine.binding.minLayOrder.performClick();
        assertEquals(PaintGalleryActivity.class.getName(), nextStarted().getComponent().getClassName());
        mine.binding.mineLayComplaint.performClick();
        assertEquals(PaintComplaintActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Lays the list out on a phone-sized area, so its first rows exist as views. */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Lays the screen out at a phone's size and taps the middle of the view through the window, so the tap reaches what is drawn on top there. */
    static void tap(Activity activity, View view) {
        // The decor view is laid out at a fixed phone size, so views have real positions in the
        // window before the tap.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The tap lands in the view's centre: a view at (270, 1800) that is 270 by 120 is pressed
        // at (405, 1860).
        press(root, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** A finger down and, 50 ms later, up at x, y of the window, then what the touch posted. */
    static void press(View window, float x, float y) {
        // Both events share the down time; the up is stamped 50 ms later, short enough to count as
        // a tap.
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Views post their click handling after the up event, so the looper is idled to run it.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the first fragment of the given type among the activity's top-level fragments;
     * fragments nested inside them are not searched. With none found it fails with the type's
     * name.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Reads from the application's shadow, so starts made from any activity or context are seen,
     * oldest first.
     */
    static Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        return next;
    }

    /** Skips the screens opened on the way (the signature check's login) up to one of this class. */
    static Intent startedUntil(Class<?> screen) throws InterruptedException {
        // Holder for the match, since the waitFor lambda cannot assign a local.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Each poll drains every queued start, so intents on the way (such as a login) are
            // consumed; if several match, the last one is kept.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            // Returning false makes waitFor poll again, letting screens started later by
            // background work be picked up.
            return found[0] != null;
        });
        return found[0];
    }
}
