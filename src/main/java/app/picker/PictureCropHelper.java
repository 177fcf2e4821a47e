package app.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import app.util.ScreenUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PictureCropHelper {

    public static final PictureCropHelper instance = new PictureCropHelper();
    public static final PictureCropHelper INSTANCE = instance;


    /**
     * Cropping is skipped entirely when either the source or destination URI is null. The value
     * requestCode is passed to start.
     */
    public static final void startCrop(boolean screenRatio, boolean square, Fragment fragment, Uri source, Uri destination, ArrayList<String> arrayList, int requestCode) {
        if (source != null && destination != null) {
            UCrop crop = UCrop.of(source, destination, arrayList);
            crop.setImageEngine(new UCropImageEngine() {
                @Override // com.yalantis.ucrop.UCropImageEngine
                public void loadImage(Context context, String str, ImageView imageView) {
                }

                @Override // com.yalantis.ucrop.UCropImageEngine
                public void loadImage(Context context, Uri url, int i2, int i3, UCropImageEngine.OnCallbackListener<Bitmap> onCall) {
                }
            });
            // The screenRatio and square flags are forwarded from pickImageWithCrop through the
            // crop-engine lambda.
            crop.withOptions(instance.buildCropOptions(screenRatio, square));
            crop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * Returns an empty string for an empty list. Otherwise it takes the first item's cut path,
     * then the compressed path, then the original path, then the real path.
     */
    public final String getFirstPath(ArrayList<LocalMedia> arrayList) {
        String path = "";
        Intrinsics.checkNotNullParameter(arrayList, "result");
        if (!arrayList.isEmpty()) {
            String cPath = arrayList.get(0).getCutPath();
            if (cPath == null || cPath.length() == 0) {
                cPath = arrayList.get(0).getCompressPath();
            }
            if (cPath == null || cPath.length() == 0) {
                cPath = arrayList.get(0).getOriginalPath();
            }
            if (cPath == null || cPath.length() == 0) {
                cPath = arrayList.get(0).getRealPath();
            }
            Intrinsics.checkNotNullExpressionValue(cPath, "path");
            path = cPath;
        }
        return path;
    }

    public final UCrop.Options buildCropOptions(boolean screenRatio, boolean square) {
        UCrop.Options options = new UCrop.Options();
        // screenRatio takes precedence over square. If neither is set, the default options are
        // returned with no fixed aspect ratio.
        if (screenRatio) {
            // The aspect ratio is screen width to camera height, so the crop matches the camera
            // view.
            options.withAspectRatio(ScreenUtils.getScreenWidth() * 1.0f, CameraHeightProvider.instance.getCameraHeight() * 1.0f);
        } else if (square) {
            options.withAspectRatio(1.0f, 1.0f);
        }
        return options;
    }

    /**
     * Only one image can be selected. Results pass through ResultForwarder, so an empty result
     * arrives as onCancel.
     */
    public final void pickImageWithCrop(Context context, boolean screenRatio, boolean square, ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(resultListener, "listener");
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(1)
                .setCropEngine((fragment, source, destination, arrayList, requestCode) -> startCrop(screenRatio, square, fragment, source, destination, arrayList, requestCode))
                .forResult(new ResultForwarder(resultListener));
    }

    public final void pickImage(Context context, ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(resultListener, "listener");
        // A null context makes this call do nothing, and the listener is never called.
        if (context != null) {
            instance.pickImageWithCrop(context, false, false, resultListener);
        }
    }


}
