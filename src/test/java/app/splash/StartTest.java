/*
 * Checks the launcher path against a local PaintServer started fresh for each test, with its
 * address in the paint.server property. The tests cover router registration, the first-start
 * agreement dialog and its links, declining, and a later start that skips the dialog.
 * assertOpensMainScreen is shared by the two paths that go on to PaintMainActivity. Teardown stops
 * the server, clears the property and empties the static PaintConfigHelper.configItems, which
 * would otherwise outlive the test.
 */
package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dravetix.paint.R;
import com.drameria.yee.common.router.Router;
import com.ixvolia.mojinclx.router.RouterApp;
import com.module.paint.router.RouterPaint;
import com.module.paint.ui.activity.PaintMainActivity;
import com.velnonex.ding.mine.router.RouterMine;
import com.velnonex.ding.mine.ui.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.session.AgreementPrefs;
import app.settings.PaintConfigHelper;
import standin.PaintServer;

/**
 * The start: the Application registers the routers, and the launcher asks for the agreement on the
 * first start only, then loads and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private PaintServer server;

    @Before
    public void startServer() throws Exception {
        server = PaintServer.start(0);
        System.setProperty("paint.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("paint.server");
        PaintConfigHelper.configItems.clear(); // loaded by the launcher; other classes start without it
    }

    @Test
    public void appStartRegistersItsThreeRouters() {
        // No activity is needed: the routers must be registered by the time the test's Application
        // exists.
        assertTrue(Router.INSTANCE.app() instanceof RouterApp);
        assertTrue(Router.INSTANCE.mine() instanceof RouterMine);
        assertTrue(Router.INSTANCE.draw() instanceof RouterPaint);
    }

    @Test
    public void firstStartAsksAndAgreeingOpensTheMainScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On a first start the agreement dialog is already showing once setup returns.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The content's two links open the privacy policy and the user agreement.
        TextView content = dialog.findViewById(R.id.regular_content);
        Spanned text = (Spanned) content.getText();
        // Each link is clicked and its intent read at once, so every link is checked against its
        // own started screen; only the link whose text contains 隐私 must carry KEY_PRIVACY true.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            String name = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            link.onClick(content);
            Intent page = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(name.contains("隐私"), page.getBooleanExtra(WebActivity.KEY_PRIVACY, false));
        }

        // Agreeing must both record the agreement in AgreementPrefs and lead on to the main
        // screen.
        dialog.findViewById(R.id.regular_ok).performClick();
        assertTrue(AgreementPrefs.instance.isAgreementShown());
        assertOpensMainScreen(splash);
    }

    @Test
    public void decliningCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Declining finishes the splash without recording the agreement or starting any screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.regular_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(AgreementPrefs.instance.isAgreementShown());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterStartSkipsTheAgreement() throws Exception {
        // Marking the agreement first models a later launch, so setup must show no dialog at all.
        AgreementPrefs.instance.markAgreementShown();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertOpensMainScreen(splash);
    }

    /** Waits for the splash's three loads (two from the stand-in server) and the move on. */
    private static void assertOpensMainScreen(Activity splash) throws InterruptedException {
        // Polls up to 100 times, running queued main-thread work and then sleeping 50 ms, about 5
        // s in all; the splash must then have started PaintMainActivity and be finishing.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull(next);
        assertEquals(PaintMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
