/*
 * Opens the share sheet through Router.INSTANCE.mine().showDialog, giving it a bitmap, ShareParams
 * or a view, then taps its items and reads the toasts, broadcasts and cancel callback. shownSheet
 * idles the main looper so the sheet's transaction has run, then takes the last fragment added.
 * Permissions and installed packages are set through Robolectric's shadows of the application.
 */
package app.sharedialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.drameria.yee.common.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import mmmy.AppInstallChecker;
import mmmy.ShareParams;

/**
 * Sharing and saving a picture through the Mine router's share sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    /** Saving writes a JPEG and tells the media scanner; sharing needs the app it goes to. */
    @Test
    public void saveWritesAJpegForTheGalleryAndShareNeedsWechat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so that saving does not depend on a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        Router.INSTANCE.mine().showDialog(host, Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888), host.getSupportFragmentManager());
        ShareDialog sheet = shownSheet(host);
        sheet.binding.linkText.performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // The last broadcast must be the scan request for the saved file, and the path of its data
        // Uri names that file.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        File saved = new File(scan.getData().getPath());
        assertTrue(saved.getName().endsWith(".jpeg"));
        try (FileInputStream in = new FileInputStream(saved)) {
            // The bytes 0xFF 0xD8 are the JPEG start-of-image marker, so the file holds JPEG data
            // and not just a JPEG name.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        ShadowLooper.idleMainLooper();
        // Once the looper has idled after the save, the sheet must have removed itself.
        assertFalse(sheet.isAdded());

        ShareParams params = new ShareParams(host, "向你推荐", "AI绘画", "https://example.com/app", null, 0, false, null, false, true);
        // The same params are shown twice, before and after a package named
        // AppInstallChecker.WECHAT_PACKAGE is installed, so only the install differs between the
        // two toasts.
        Router.INSTANCE.mine().showDialog(host, params, host.getSupportFragmentManager());
        shownSheet(host).binding.captionText.performClick();
        // Without that package, the share item only shows a toast.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = AppInstallChecker.WECHAT_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(wechat);
        Router.INSTANCE.mine().showDialog(host, params, host.getSupportFragmentManager());
        shownSheet(host).binding.descriptionText.performClick();
        assertEquals("准备分享到朋友圈...", ShadowToast.getTextOfLatestToast());
    }

    /** The cancel item shows only when asked for, and reports the cancel to the caller. */
    @Test
    public void cancelReportsToTheCaller() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the lambda record the cancel.
        boolean[] cancelled = new boolean[1];
        // This overload takes a view, two flags and a cancel callback. moreText is the cancel
        // item, and tapping it must run the callback.
        Router.INSTANCE.mine().showDialog(host, host.getWindow().getDecorView(), true, false, () -> cancelled[0] = true, host.getSupportFragmentManager());
        ShareDialog sheet = shownSheet(host);
        sheet.binding.moreText.performClick();
        assertTrue(cancelled[0]);

        Router.INSTANCE.mine().showDialog(host, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), host.getSupportFragmentManager());
        // When the sheet is opened with a bitmap, no cancel item is asked for, so moreText is
        // GONE.
        assertEquals(android.view.View.GONE, shownSheet(host).binding.moreText.getVisibility());
    }

    /**
     * Takes the last fragment in the manager, so the cast fails if anything else was added after
     * the sheet.
     */
    private static ShareDialog shownSheet(FragmentActivity host) {
        ShadowLooper.idleMainLooper();
        List<androidx.fragment.app.Fragment> shown = host.getSupportFragmentManager().getFragments();
        return (ShareDialog) shown.get(shown.size() - 1);
    }
}
