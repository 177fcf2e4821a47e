package com.module.paint.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import com.common.bmob.BmobListener;
import com.common.bmob.feedback.FeedBackBmobHelper;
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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.paint.viewmodel.UserViewModel;
import app.session.UserSession;
import standin.PaintServer;

/**
 * Feedback (job 26): the form, the picture uploaded to the stand-in server, the report sent
 * through Bmob. Bmob's cloud is not to be had here (its SDK ciphers every request in a native
 * library for Android devices), so the report fails and the screen says so.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private PaintServer server;

    @Before
    public void startServer() throws Exception {
        server = PaintServer.start(0);
        System.setProperty("paint.server", server.baseUrl());
        // What the app runs once the user has agreed: Bmob (which cannot start here) and the uploader.
        ((MyApplication) RuntimeEnvironment.getApplication()).initAfterAgree();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("paint.server");
    }

    @Test
    public void feedbackUploadsThePictureThenReportsThatBmobFailed() throws Exception {
        UserSession.instance.clearUserInfo();
        new UserViewModel().register("13800000026", "123456");
        waitFor(UserSession.instance::isLoggedIn);
        PaintReportActivity report = Robolectric.buildActivity(PaintReportActivity.class).setup().get();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("余额 "));

        File picture = new File(report.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PaintReportActivity.setImagePath(report, picture.getPath());
        report.binding.editFirst.setText("生成的图片是空白的");
        report.binding.editSecond.setText("13800000026");
        report.binding.textTip.performClick();

        // "图片上传失败" would mean the upload failed and no report was sent.
        waitFor(() -> "反馈失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, report.binding.layoutSearch.getVisibility());
        assertEquals(View.GONE, report.binding.layoutExtra.getVisibility());
    }

    /** Under three characters nothing is sent; a sent report's outcome reaches its listener. */
    @Test
    public void shortTextIsRefusedAndTheBmobOutcomeReachesTheListener() throws Exception {
        PaintReportActivity report = Robolectric.buildActivity(PaintReportActivity.class).setup().get();
        report.binding.editFirst.setText("ab");
        report.binding.textTip.performClick();
        assertEquals("请至少输入3个字符~", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertFalse(report.getViewModel().getReportLiveData().isInitialized());

        List<String> failures = new ArrayList<>();
        FeedBackBmobHelper.report("1", "n", "", "text", "", "", "false_", new BmobListener<String>() {
            @Override
            public void onSuccess(String result) {
                failures.add(null);
            }

            @Override
            public void onFailed(String reason) {
                failures.add(reason);
            }
        });
        waitFor(() -> !failures.isEmpty());
        assertEquals(1, failures.size());
        assertTrue(failures.get(0) != null);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
