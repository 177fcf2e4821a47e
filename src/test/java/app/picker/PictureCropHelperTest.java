/*
 * Runs PictureCropHelper.startCrop from a fragment inside a built activity and catches the
 * UCropActivity start request. It then builds that activity from the request and passes its result
 * back through the host activity to the fragment. The crop writes a file at the given output Uri,
 * and the test decodes it to check the size. A 300x150 source lets a square crop show the
 * centring: 150x150 taken 75 px in from the left.
 */
package app.picker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.Crop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Photo crop: the picked photo is cropped before it is used. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureCropHelperTest {
    /**
     * Holds the result intent of the last crop so a test can read the crop offset from it.
     */
    private Intent result;

    /** Stands for the picker's fragment, which gets the crop's result. */
    public static class PickerFragment extends Fragment {
        int requestCode;
        Intent result;

        @Override
        public void onActivityResult(int code, int resultCode, Intent data) {
            // Any result other than RESULT_OK stores -1, so the request-code check fails unless
            // the crop succeeded.
            requestCode = resultCode == Activity.RESULT_OK ? code : -1;
            result = data;
        }
    }

    /** Crops a 300x150 photo as the picker does and returns the picture its fragment gets back. */
    private Bitmap crop(boolean screenRatio, boolean square) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PickerFragment fragment = new PickerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "picker").commitNow();
        File source = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            // A blank 300x150 PNG; only its size matters.
            Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri output = Uri.fromFile(new File(activity.getCacheDir(), "CROP_photo.jpg"));
        PictureCropHelper.startCrop(screenRatio, square, fragment, Uri.fromFile(source), output, new ArrayList<>(), Crop.REQUEST_CROP);

        Intent cropRequest = shadowOf(activity).getNextStartedActivity();
        // Only create() is run on the crop activity. The result code and intent it has set by then
        // are what is passed back.
        ShadowActivity cropper = shadowOf(Robolectric.buildActivity(UCropActivity.class, cropRequest).create().get());
        // Handing the result to the host activity routes it to the fragment, which started the
        // request, with the request code that startCrop used.
        shadowOf(activity).receiveResult(cropRequest, cropper.getResultCode(), cropper.getResultIntent());
        result = fragment.result;
        assertEquals(Crop.REQUEST_CROP, fragment.requestCode);
        assertEquals(output, Crop.getOutput(result));
        // The Uri from the result is read from disk, so the size check covers what was written,
        // not only what was reported.
        byte[] written = Files.readAllBytes(new File(Crop.getOutput(result).getPath()).toPath());
        return BitmapFactory.decodeByteArray(written, 0, written.length);
    }

    @Test
    public void theAvatarPhotoIsCroppedSquareFromItsCentre() throws Exception {
        Bitmap cropped = crop(false, true);
        assertEquals(150, cropped.getWidth());
        assertEquals(150, cropped.getHeight());
        // A square of side 150 centred in a photo 300 wide starts at (300 - 150) / 2 = 75 px.
        assertEquals(75, Crop.getOutputImageOffsetX(result));
    }

    @Test
    public void withoutARatioThePhotoKeepsItsShape() throws Exception {
        Bitmap cropped = crop(false, false);
        assertEquals(300, cropped.getWidth());
        // With neither flag set, the crop keeps the full 300x150 frame.
        assertEquals(150, cropped.getHeight());
    }
}
