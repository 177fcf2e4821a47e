/*
 * Robolectric tests drive the report and complaint screens through their real views, then check
 * what lands in the FeedBack table of a local PaintServer. Before each test a server starts on a
 * free port and its address goes into the paint.server system property. The app's post-consent
 * setup then runs, so its clients talk to that server. Afterwards the server is stopped and the
 * property cleared. Asynchronous outcomes are awaited by polling with waitFor on toasts, session
 * state or table rows.
 */
package com.module.paint.ui.activity;

import static com.module.paint.ui.activity.SignInJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.dravetix.paint.R;
import com.google.gson.JsonObject;
import com.ixvolia.mojinclx.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import app.paint.viewmodel.UserViewModel;
import app.session.UserSession;
import standin.PaintServer;

/**
 * Feedback and complaint: the form, the picture uploaded to the stand-in server, the report
 * sent through Bmob to the stand-in's Bmob cloud, which keeps it as a row.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private PaintServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so tests use baseUrl rather than a fixed
        // address.
        server = PaintServer.start(0);
        // This is set before initAfterAgree so that setup reads this server's address.
        System.setProperty("paint.server", server.baseUrl());
        // What the app runs once the user has agreed: Bmob (on the stand-in's address) and the uploader.
        ((MyApplication) RuntimeEnvironment.getApplication()).initAfterAgree();
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing it keeps a later test from picking up the address of a stopped server.
        System.clearProperty("paint.server");
    }

    @Test
    public void feedbackUploadsThePictureAndIsStoredInBmob() throws Exception {
        // Any session left by an earlier test is cleared, so login is only reached through this
        // registration.
        UserSession.instance.clearUserInfo();
        new UserViewModel().register("13800000026", "123456");
        waitFor(UserSession.instance::isLoggedIn);
        PaintReportActivity report = Robolectric.buildActivity(PaintReportActivity.class).setup().get();
        // Waits for the toast starting with 余额 that the screen shows after opening, so the later
        // toast check is not confused by it.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("余额 "));

        PaintReportActivity.setImagePath(report, picture(report));
        report.binding.editFirst.setText("生成的图片是空白的，请检查");
        report.binding.editSecond.setText("13800000026");
        // textTip serves as the send control on this form.
        report.binding.textTip.performClick();

        waitFor(() -> "已成功反馈，我们将尽快为您解决！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, report.binding.layoutSearch.getVisibility());
        assertEquals(View.VISIBLE, report.binding.layoutExtra.getVisibility());
        JsonObject row = server.bmob.rows("FeedBack").get(0);
        assertEquals("生成的图片是空白的，请检查", row.get("content").getAsString());
        assertEquals("13800000026", row.get("contact").getAsString());
        String imgUrl = row.get("imgUrl").getAsString();
        // An address under the server's upload path shows the picture went through the uploader
        // before the row was written.
        assertTrue(imgUrl, imgUrl.startsWith(server.baseUrl() + "upload/"));
        try (InputStream in = new URL(imgUrl).openStream()) {
            // A width of 40 matches the bitmap written by picture, so the served file is that same
            // image.
            assertEquals(40, BitmapFactory.decodeStream(in).getWidth());
        }
    }

    /** A picture deleted from the form before sending is not sent. */
    @Test
    public void deletedPictureIsNotSent() throws Exception {
        PaintReportActivity report = Robolectric.buildActivity(PaintReportActivity.class).setup().get();
        PaintReportActivity.setImagePath(report, picture(report));
        // iconRight removes the picked picture from the form.
        report.binding.iconRight.performClick();
        report.binding.editFirst.setText("生成的图片是空白的");
        report.binding.textTip.performClick();

        // No toast is checked here, so the test waits for the row itself.
        waitFor(() -> !server.bmob.rows("FeedBack").isEmpty());
        // With the picture removed, imgUrl is only the upload prefix with nothing after it.
        assertEquals(server.baseUrl() + "upload/", server.bmob.rows("FeedBack").get(0).get("imgUrl").getAsString());
    }

    /**
     * Writes a 40×30 JPEG at quality 90 to the cache directory and returns its path, replacing
     * picked.jpg on each call.
     */
    private static String picture(Context context) throws IOException {
        File picture = new File(context.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picture.getPath();
    }

    /** A complaint with a reason goes out as feedback marked with its kind, and is stored. */
    @Test
    public void complaintWithAReasonIsStoredInBmob() throws Exception {
        PaintComplaintActivity complaint = Robolectric.buildActivity(PaintComplaintActivity.class).setup().get();
        RadioGroup reasons = complaint.findViewById(R.id.complaintReasons);
        // Child index 1 is the reason that the expected content names 违法违规.
        reasons.getChildAt(1).performClick();
        ((EditText) complaint.findViewById(R.id.complaintContent)).setText("这张图有违法内容");
        complaint.findViewById(R.id.complaintSubmit).performClick();

        // The activity finishing signals that the submission completed.
        waitFor(complaint::isFinishing);
        assertEquals("已收到您的投诉，我们将尽快处理！", ShadowToast.getTextOfLatestToast());
        // The stored content is the kind prefix and the chosen reason, a newline, then the typed
        // text.
        assertEquals("投诉举报：违法违规\n这张图有违法内容", server.bmob.rows("FeedBack").get(0).get("content").getAsString());
    }

    /** Under three characters nothing is sent. */
    @Test
    public void shortTextIsRefusedAndNothingIsSent() {
        PaintReportActivity report = Robolectric.buildActivity(PaintReportActivity.class).setup().get();
        report.binding.editFirst.setText("ab");
        report.binding.textTip.performClick();
        // "ab" has two characters, one below the minimum, and the refusal toast is already shown
        // when the click returns.
        assertEquals("请至少输入3个字符~", ShadowToast.getTextOfLatestToast());
        // Running queued main-thread work first means any posted send would have happened before
        // the checks below.
        ShadowLooper.idleMainLooper();
        // A report LiveData that never got a value shows the view model was not asked to send.
        assertFalse(report.getViewModel().getReportLiveData().isInitialized());
        assertTrue(server.bmob.rows("FeedBack").isEmpty());
    }
}
