/*
 * Drives the paint-creation flow through its screens against a local PaintServer started fresh for
 * each test, with Robolectric building each activity from the Intent that a launcher or a previous
 * screen produced. The helpers chain into one path: startJob gets job ids from PaintViewModel,
 * startProgress opens the progress screen with them, and pollUntilStarted advances that screen's
 * main looper in 3 s steps until it starts the detail screen. Static app state (current user,
 * cached VIP info, config items, home items) is reset before every test. The server's address
 * reaches the app only through the paint.server system property, so it is set before any screen or
 * view model is built.
 */
package com.module.paint.ui.activity;

import static com.module.paint.ui.activity.SignInJobsTest.login;
import static com.module.paint.ui.activity.SignInJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravetix.paint.R;
import com.google.gson.Gson;
import com.module.paint.bean.HomeItemBean;
import com.module.paint.bean.PaintConfigItem;
import com.module.paint.bean.PaintInputEntity;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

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

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.config.AppConfig;
import app.paint.viewmodel.HomeListViewModel;
import app.paint.viewmodel.PaintViewModel;
import app.session.UserSession;
import app.settings.PaintConfigHelper;
import app.settings.PaintVipManager;
import app.settings.RandomPaintPicker;
import app.util.PackageUtils;
import dialog.UnlockDialog;
import dialog.WordLibraryDialog;
import standin.PaintServer;
import storage.StorageDirs;

/**
 * Creating a painting on the stand-in server: the two prompt forms, the word
 * library, more prompts, the progress screen and the detail screen. The licence check may also
 * open the login screen when a paint request goes out (it stays in force); the tests look past it
 * for the screen the job opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PaintCreateJobsTest {
    private PaintServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = PaintServer.start(0);
        // Server jobs finish after 300 ms, which is why the tests sleep 400 ms before the first
        // poll: the job is already done when the progress screen first asks.
        server.setJobMillis(300);
        System.setProperty("paint.server", server.baseUrl());
        // These statics outlive a test, so one test's user, VIP info, config or home list would
        // otherwise leak into the next; the new input form being the default and a fresh visitor
        // having no paint rights both depend on these being empty.
        UserSession.currentUser = null;
        PaintVipManager.cachedVipInfo = null;
        PaintConfigHelper.configItems.clear();
        RandomPaintPicker.homeItems.clear();
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps a later test from pointing the app at a server that is
        // already stopped.
        System.clearProperty("paint.server");
    }

    /** With the classic form unlocked by config, create sends the prompt and opens the progress screen. */
    @Test
    public void classicInputCreatesAPaintJob() throws Exception {
        login("13800000011");
        // A single config item whose value is the channel code followed by the version code; with
        // it present the launcher routes to the classic PaintInputActivity instead of the new form
        // that the next test gets with no config.
        PaintConfigHelper.instance.setConfigItems(Collections.singletonList(new Gson().fromJson(
                "{\"id\":131,\"value\":\"" + AppConfig.INSTANCE.getChannelCode() + PackageUtils.getVersionCode() + "\"}",
                PaintConfigItem.class)));
        // Only the routing is checked here; the screen is then built from the same Intent so its
        // extras reach it.
        Intent open = startedBy(host -> PaintInputActivity.companion.start(host, null, false));
        assertEquals(PaintInputActivity.class.getName(), open.getComponent().getClassName());

        PaintInputActivity input = Robolectric.buildActivity(PaintInputActivity.class, open).setup().get();
        assertEquals("随机输入", input.mBinding.labelSixth.getText().toString());
        input.mBinding.inputFirst.setText("海边的灯塔");
        input.mBinding.actionButton.performClick();
        // Creating sends a request to the server, so the start arrives later; waitForStart also
        // skips any login screen the licence check opens first.
        Intent ing = waitForStart(input, PaintIngActivity.class);
        assertTrue(((PaintInputEntity) ing.getSerializableExtra("key_data")).getPrompt().startsWith("海边的灯塔"));
        // One prompt gives exactly one job id in key_ids.
        assertEquals(1, ing.getStringArrayListExtra("key_ids").size());
    }

    /** The new form (config default) opens the word library; a tapped word is added to the prompt. */
    @Test
    public void wordLibraryWordFillsThePrompt() throws Exception {
        // No config items were set in this test, so the launcher routes to PaintInputNewActivity.
        Intent open = startedBy(host -> PaintInputActivity.companion.start(host, null, false));
        assertEquals(PaintInputNewActivity.class.getName(), open.getComponent().getClassName());
        PaintInputNewActivity input = Robolectric.buildActivity(PaintInputNewActivity.class, open).setup().get();
        EditText prompt = input.findViewById(R.id.profileFirstEdit);
        prompt.setText("霓虹灯下的女孩");

        input.findViewById(R.id.profileFirstFrame).performClick();
        // Running the main looper commits the pending fragment transaction; without it the dialog
        // cannot yet be found by its tag.
        ShadowLooper.idleMainLooper();
        WordLibraryDialog library = (WordLibraryDialog) input.getSupportFragmentManager().findFragmentByTag("PAgreeDialog");
        // The word group sits somewhere inside the dialog's layout, so find searches the tree
        // depth-first for the first TagFlowLayout.
        TagFlowLayout group = find(library.getViewBing().inputWords, TagFlowLayout.class);
        TagView tag = (TagView) group.getChildAt(0);
        String word = ((TextView) tag.getChildAt(0)).getText().toString();
        tag.performClick();
        // The tapped word is appended directly after the existing text and followed by a
        // full-width comma, e.g. prompt + word + "，".
        assertEquals("霓虹灯下的女孩" + word + "，", prompt.getText().toString());
    }

    /** "All words" lists prompts to copy: 2 to 4 for a user without paint rights, all once he has them. */
    @Test
    public void morePromptsCopyAPromptAndShowAllToPayingUsers() throws Exception {
        HomeListViewModel home = new HomeListViewModel();
        // Loading the first home page fills RandomPaintPicker.homeItems, which is where the
        // more-prompts screen takes its entries from.
        home.loadPage(true);
        waitFor(RandomPaintPicker.instance::hasItems);
        PaintInputNewActivity input = Robolectric.buildActivity(PaintInputNewActivity.class).setup().get();
        input.findViewById(R.id.profileSecondFrame).performClick();
        // This start needs no server request, so the next started Intent is taken as is, without
        // skipping a login screen.
        Intent open = shadowOf(input).getNextStartedActivity();
        ActivityController<PaintWordsMoreActivity> controller = Robolectric.buildActivity(PaintWordsMoreActivity.class, open).setup();
        PaintWordsMoreActivity more = controller.get();
        int shown = more.adapter.getData().size();
        // With no user logged in, the screen shows a sample of 2 to 4 home items.
        assertTrue(shown >= 2 && shown <= 4);

        RecyclerView list = more.binding.recyclerList;
        // Tapping the first row copies that row's prompt and shows the copy toast; this assumes
        // row 0 is laid out for adapter position 0.
        list.getChildAt(0).performClick();
        String copied = ((ClipboardManager) app.getSystemService(ClipboardManager.class)).getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(more.adapter.getData().get(0).getDesBean().getPrompt(), copied);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // After a login the user has paint rights, and pausing then resuming the screen is what
        // makes it rebuild its list, now holding every home item.
        login("13800000012");
        controller.pause().resume();
        assertEquals(RandomPaintPicker.homeItems.size(), more.adapter.getData().size());
    }

    /** The progress screen polls the job until it is done, then opens the detail of the painting. */
    @Test
    public void progressPollsUntilDoneThenOpensTheDetail() throws Exception {
        login("13800000013");
        ArrayList<String> ids = startJob("雪山与星空");
        PaintIngActivity ing = startProgress(ids);
        // 400 ms is past the server's 300 ms job time, so the job is done by the first poll.
        Thread.sleep(400);
        Intent detail = pollUntilStarted(ing, PaintDetailActivity.class);
        // The detail receives a bean for the same picture id the job returned, and key_is_me marks
        // it as the user's own.
        assertEquals(ids.get(0), ((HomeItemBean) detail.getSerializableExtra("key_data")).getPictureId());
        assertTrue(detail.getBooleanExtra("key_is_me", false));
        // The progress screen finishes itself once it has started the detail.
        assertTrue(ing.isFinishing());
    }

    /** The detail screen saves, sets the wallpaper, paints the same again, copies the prompt and exhibits. */
    @Test
    public void detailSavesSetsWallpaperPaintsSameCopiesAndExhibits() throws Exception {
        login("13800000014");
        // Storage and image permissions are granted so saving to the public directory and setting
        // the wallpaper are not stopped by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        HomeItemBean painting = finishedPainting(startJob("樱花小径"));

        // With every flag false, the first button sets the wallpaper and the second paints the
        // same again.
        Intent open = startedBy(host -> PaintDetailActivity.Launcher.start(host, painting, false, false, false, false));
        PaintDetailActivity detail = Robolectric.buildActivity(PaintDetailActivity.class, open).setup().get();
        assertEquals("设置壁纸", ((TextView) detail.findViewById(R.id.postFirstButton).findViewById(R.id.tv_button_text)).getText().toString());
        assertEquals("画同款", ((TextView) detail.findViewById(R.id.postSecondButton).findViewById(R.id.tv_button_text)).getText().toString());
        detail.findViewById(R.id.framework_head_right).performClick();
        // Saving is asynchronous; File.list returns null when the directory does not exist, hence
        // the null check before the length.
        waitFor(() -> new File(StorageDirs.getPublicDir()).list() != null && new File(StorageDirs.getPublicDir()).list().length > 0);

        detail.findViewById(R.id.postFirstButton).performClick();
        WallpaperManager wallpaper = WallpaperManager.getInstance(app);
        // Robolectric's wallpaper shadow keeps the bitmap that was set, so a non-null system
        // bitmap means the wallpaper step ran.
        waitFor(() -> shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);

        detail.findViewById(R.id.postSecondButton).performClick();
        // Painting the same opens the new input form carrying the same picture bean.
        Intent same = shadowOf(detail).getNextStartedActivity();
        assertEquals(PaintInputNewActivity.class.getName(), same.getComponent().getClassName());
        assertEquals(painting.getPictureId(), ((HomeItemBean) same.getSerializableExtra("key_data")).getPictureId());

        // A long press on the title copies the prompt; it is compared after trim, so surrounding
        // whitespace in the clip does not matter.
        detail.findViewById(R.id.postTitle).performLongClick();
        String copied = app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals("樱花小径", copied.trim());

        // With the second argument true, the same first button exhibits the painting instead, and
        // success is only known from the toast after the server answers.
        open = startedBy(host -> PaintDetailActivity.Launcher.start(host, painting, true, false, false, false));
        PaintDetailActivity mine = Robolectric.buildActivity(PaintDetailActivity.class, open).setup().get();
        mine.findViewById(R.id.postFirstButton).performClick();
        waitFor(() -> "展出成功，等待审核~".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The poll's end states: a queued or painting job keeps the screen polling, a failed one shows
     * a toast and closes it without a detail.
     */
    @Test
    public void pollKeepsGoingWhileQueuedAndEndsOnFailure() throws Exception {
        login("13800000015");
        // A 60 s job stays queued or painting for the whole test, so every poll sees an unfinished
        // job.
        server.setJobMillis(60_000);
        ArrayList<String> ids = startJob("水墨山水");
        PaintIngActivity ing = startProgress(ids);
        // Advancing the looper clock by 3 s fires one poll; the 1 s real-time loop after it lets
        // the server's reply reach the main thread.
        shadowOf(ing.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (long end = System.currentTimeMillis() + 1_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            ShadowLooper.idleMainLooper();
        }
        // An unfinished job must neither close the screen nor show any toast.
        assertFalse(ing.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());

        // The server marks the job failed, so the next poll sees the failure.
        server.failJob(ids.get(0));
        pollUntil(ing, () -> "生成失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ing.isFinishing());
        // findStarted drains the started Intents and returns null when none of them is the detail.
        assertNull(findStarted(ing, PaintDetailActivity.class));
    }

    /**
     * Free count and VIP gating: with no free painting left and no VIP, create shows the unlock
     * dialog and sends nothing; cancelling it moves to the free templates tab. The detail screen
     * keeps the prompt locked for such a user.
     */
    @Test
    public void noPaintRightsLeftGatesCreateAndThePrompt() throws Exception {
        HomeListViewModel home = new HomeListViewModel();
        home.loadPage(true);
        waitFor(RandomPaintPicker.instance::hasItems);
        // No user and no cached VIP info, so no paint rights are left.
        assertFalse(PaintVipManager.instance.canUsePaint(true));

        PaintInputActivity input = Robolectric.buildActivity(PaintInputActivity.class).setup().get();
        input.mBinding.inputFirst.setText("赛博朋克城市");
        input.mBinding.actionButton.performClick();
        ShadowLooper.idleMainLooper();
        // The unlock dialog is added under its simple class name.
        UnlockDialog unlock = (UnlockDialog) input.getSupportFragmentManager().findFragmentByTag(UnlockDialog.class.getSimpleName());
        assertNotNull(unlock);
        // Creating stopped at the dialog, so no progress screen was started.
        assertNull(findStarted(input, PaintIngActivity.class));
        // labelText is the dialog's cancel action; it switches the input screen to the free
        // templates (isFree).
        unlock.binding.labelText.performClick();
        assertTrue(input.isFree);

        Intent open = startedBy(host -> PaintDetailActivity.Launcher.start(host, RandomPaintPicker.homeItems.get(0), false, false, false, false));
        PaintDetailActivity detail = Robolectric.buildActivity(PaintDetailActivity.class, open).setup().get();
        // For a user without rights the prompt (postTitle) is hidden and the time is shown in its
        // place.
        assertEquals(View.GONE, detail.findViewById(R.id.postTitle).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.postTime).getVisibility());
    }

    /**
     * Starts a job through the view model directly, with no screen involved; pictureLiveData is
     * set only once the server answers, so waitFor idles the main looper until it holds the id
     * list.
     */
    private ArrayList<String> startJob(String prompt) throws Exception {
        PaintInputEntity input = new PaintInputEntity();
        input.setPrompt(prompt);
        PaintViewModel paint = new PaintViewModel();
        paint.generatePaint(input);
        waitFor(() -> paint.pictureLiveData.getValue() != null);
        return paint.pictureLiveData.getValue();
    }

    /**
     * Sleeps past the 300 ms job time, then lets the progress screen poll until it starts the
     * detail, and returns the bean that screen was given.
     */
    private HomeItemBean finishedPainting(ArrayList<String> ids) throws Exception {
        Thread.sleep(400);
        PaintIngActivity ing = startProgress(ids);
        Intent detail = pollUntilStarted(ing, PaintDetailActivity.class);
        return (HomeItemBean) detail.getSerializableExtra("key_data");
    }

    private PaintIngActivity startProgress(ArrayList<String> ids) {
        // The input entity is left empty; the poll uses the ids.
        Intent open = startedBy(host -> PaintIngActivity.Launcher.startWithInput(host, new PaintInputEntity(), ids));
        return Robolectric.buildActivity(PaintIngActivity.class, open).setup().get();
    }

    /** What the screen opens, started from a plain activity (as the app's screens start them). */
    private static Intent startedBy(Consumer<Activity> start) {
        // A bare Activity hosts the call, so the recorded Intent comes from the launcher code
        // alone.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(host);
        // Reading the next started activity also removes it from the shadow's queue.
        return shadowOf(host).getNextStartedActivity();
    }

    /** Lets the progress screen's 3 s poll run until the activity starts the screen. */
    private static Intent pollUntilStarted(Activity from, Class<?> screen) throws Exception {
        // The lambda cannot assign a local, so the matching Intent is passed out through this
        // list.
        List<Intent> found = new ArrayList<>();
        pollUntil(from, () -> {
            Intent next = findStarted(from, screen);
            if (next != null) {
                found.add(next);
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private static void pollUntil(Activity from, BooleanSupplier done) throws Exception {
        // At most 5 rounds: each advances the looper clock 3 s so one poll fires, then waits up to
        // 3 s of real time for the reply, about 15 s in all before the assertion fails.
        for (int i = 0; i < 5 && !done.getAsBoolean(); i++) {
            shadowOf(from.getMainLooper()).idleFor(Duration.ofSeconds(3));
            long end = System.currentTimeMillis() + 3_000;
            while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
        }
        assertTrue("the screen did not get there", done.getAsBoolean());
    }

    /**
     * Like pollUntilStarted but without moving the looper clock, for starts that follow a server
     * reply rather than a timed poll; the 10 s limit comes from waitFor.
     */
    private static Intent waitForStart(Activity from, Class<?> screen) throws Exception {
        List<Intent> found = new ArrayList<>();
        waitFor(() -> {
            Intent next = findStarted(from, screen);
            if (next != null) {
                found.add(next);
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** The next started activity of that class, skipping others (e.g. the login screen). */
    private static Intent findStarted(Activity from, Class<?> screen) {
        // Each call consumes started Intents, so skipped ones (and the match) are gone for later
        // calls; Intents with no component are skipped too.
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the view itself when it matches, otherwise the first match
     * among its descendants, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
