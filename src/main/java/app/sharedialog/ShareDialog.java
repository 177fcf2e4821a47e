/*
 * Bottom-sheet dialog offering share targets and image saving, with a storage-permission prompt
 * before any action. Launcher creates and shows the dialog after setting its content source: an
 * anchor view to capture, a ready Bitmap, or prepared ShareParams. setupViews sizes and wires the
 * buttons, and each tap runs checkPermissionAndShare. On permission success it either dispatches
 * the ShareParams or calls saveAndShare, which writes a JPEG file and hands it to shareFile.
 * Fields are set before show and read later by the views and the permission callback.
 */
package app.sharedialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.comm.regular.bean.DialogBean;
import com.comm.regular.listener.DialogCallback;

import java.io.File;
import java.util.List;

import anim.ViewAnimUtil;
import com.comm.regular.listener.DialogCallback;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import constants.ShareConstants;
import ui.binding.ImageRowBinding;
import base.BaseDialog2;
import image.BitmapUtils;
import storage.StorageDirs;
import app.dialog2.PermissionDialogs;
import permission.dialog.PermissionDialogHelper;
import app.permission.PermissionChecker;
import mmmy.PermissionUtils;
import mmmy.ShareDispatcher;
import mmmy.ShareFailListener;
import mmmy.ShareParams;
import mmmy.SharePlatform;

public final class ShareDialog extends BaseDialog2 {

    public Activity activity;
    /**
     * Returned by getDismissOnOutside; false unless showWithOptions sets it.
     */
    public boolean dismissOnOutside;
    /**
     * Gets onFailure when the cancel button is tapped; may be null.
     */
    public ShareFailListener cancelCallback;
    public ImageRowBinding binding;
    /**
     * Rendered into a bitmap by saveAndShare only when bitmap is null.
     */
    public View anchorView;
    /**
     * When false, setupViews hides the cancel button (moreText).
     */
    public boolean hasTopBar;
    /**
     * Static, so a value set once applies to the prompt title of every dialog, except the
     * save-image one.
     */
    public static String defaultTitle;
    /**
     * Each method builds a new dialog and sets its fields before show, so they are in place when
     * the views are set up; it then returns the dialog.
     */
    public static final Launcher launcher = new Launcher();
    public Bitmap bitmap;
    /**
     * When set, permission success dispatches it directly, and bitmap and anchorView are not used.
     */
    public ShareParams shareInfo;

    public ShareDialog() {
        super();
    }

    public static final class Launcher {
        public ShareDialog showView(@NonNull Activity activity, @Nullable View anchor, FragmentManager fm) {
            ShareDialog dialog = new ShareDialog();
            dialog.activity = activity;
            dialog.anchorView = anchor;
            dialog.show(fm, null);
            return dialog;
        }

        public ShareDialog showBitmap(@NonNull Activity activity, @Nullable Bitmap bitmap, FragmentManager fm) {
            ShareDialog dialog = new ShareDialog();
            dialog.activity = activity;
            dialog.bitmap = bitmap;
            dialog.show(fm, null);
            return dialog;
        }

        public ShareDialog showShareInfo(@NonNull Activity activity, @Nullable ShareParams shareInfo, FragmentManager fm) {
            ShareDialog dialog = new ShareDialog();
            dialog.activity = activity;
            dialog.shareInfo = shareInfo;
            dialog.show(fm, null);
            return dialog;
        }

        public ShareDialog showWithOptions(@NonNull Activity activity,
                                           @Nullable View anchor,
                                           boolean anchorTopBar,
                                           boolean dismissOnOutside,
                                           @Nullable ShareFailListener cancelCallback,
                                           FragmentManager fm) {
            ShareDialog dialog = new ShareDialog();
            dialog.activity = activity;
            dialog.anchorView = anchor;
            dialog.hasTopBar = anchorTopBar;
            dialog.dismissOnOutside = dismissOnOutside;
            dialog.cancelCallback = cancelCallback;
            dialog.show(fm, null);
            return dialog;
        }
    }

    @Override
    public BaseDialog2.Style getStyle() {
        return BaseDialog2.Style.STYLE_BOTTOM;
    }

    @Override
    public View createContentView() {
        binding = ImageRowBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void setupViews() {
        // Starts at six buttons and subtracts one per hidden button; the count picks the item
        // width. On a 1080px screen, five or six buttons get 1080/4.5 = 240px each and four get
        // 270px.
        int size = 6;
        if (!hasTopBar) {
            binding.moreText.setVisibility(View.GONE);
            size--;
        }
        // The save-image button is hidden only for ShareParams not marked silent.
        if (shareInfo != null && !shareInfo.silent) {
            binding.linkText.setVisibility(View.GONE);
            size--;
        }
        final int itemWidth = size > 4 ? (int) (ScreenUtils.getScreenWidth() / 4.5) : (ScreenUtils.getScreenWidth() / 4);

        binding.captionText.getLayoutParams().width = itemWidth;
        binding.descriptionText.getLayoutParams().width = itemWidth;

        binding.timeText.getLayoutParams().width = itemWidth;
        binding.badgeText.getLayoutParams().width = itemWidth;
        binding.linkText.getLayoutParams().width = itemWidth;
        binding.moreText.getLayoutParams().width = itemWidth;

        // Each share button passes its platform to checkPermissionAndShare; moreText acts as
        // cancel.
        binding.captionText.setOnClickListener(this::onWxClick);
        binding.descriptionText.setOnClickListener(this::onWxZoneClick);
        binding.timeText.setOnClickListener(this::onQqClick);
        binding.badgeText.setOnClickListener(this::onQqZoneClick);
        binding.linkText.setOnClickListener(this::onSaveImageClick);
        binding.moreText.setOnClickListener(this::onCancelClick);

        // The pulse runs only when the cancel button was not hidden above.
        if (binding.moreText.getVisibility() == View.VISIBLE) {
            ViewAnimUtil.playPulse(binding.moreText);
        }
    }

    @Override
    public boolean getDismissOnOutside() {
        return dismissOnOutside;
    }

    @Override
    public boolean isDraggable() {
        return true;
    }

    private void onWxClick(View v) {
        checkPermissionAndShare(SharePlatform.WX);
        // dismissSafely closes the dialog only when storage permission is already held; otherwise
        // it stays open while the permission prompt runs.
        dismissSafely();
    }

    private void onWxZoneClick(View v) {
        checkPermissionAndShare(SharePlatform.WX_ZONE);
        dismissSafely();
    }

    private void onQqClick(View v) {
        checkPermissionAndShare(SharePlatform.QQ);
        dismissSafely();
    }

    private void onQqZoneClick(View v) {
        checkPermissionAndShare(SharePlatform.QQ_ZONE);
        dismissSafely();
    }

    private void onSaveImageClick(View v) {
        checkPermissionAndShare(SharePlatform.SAVE_IMG);
        dismissSafely();
    }

    /**
     * Notifies cancelCallback first; unlike the share buttons, this dismissal does not depend on
     * permission.
     */
    private void onCancelClick(View v) {
        if (cancelCallback != null) {
            cancelCallback.onFailure();
        }
        this.dismiss();
    }

    public final void checkPermissionAndShare(final SharePlatform platform) {
        // Nothing happens without an attached activity, or when buildStorageDialog returns null.
        if (getActivity() != null) {
            DialogBean bean = PermissionDialogs.buildStorageDialog(getActivity());
            if (bean == null) return;
            // Saving always gets its own fixed title. Other platforms use defaultTitle only when
            // it is non-empty; otherwise the bean keeps its own title.
            if (platform == SharePlatform.SAVE_IMG) {
                bean.title = "保存图片";
            } else if (!TextUtils.isEmpty(defaultTitle)) {
                bean.title = defaultTitle;
            }
            PermissionDialogHelper.showPermissionDialogAlways(getActivity(), bean, new DialogCallback() {

                @Override
                public void onNeverClick(View view) {
                    DialogCallback.DefaultImpls.onNeverClick(this, view);
                }

                @Override
                public void onOkClick(View view) {
                }

                @Override
                public void onPermissionFailure(List<String> list) {
                    DialogCallback.DefaultImpls.onPermissionFailure(this, list);
                    // Passes whether the user chose never to ask again: false here, true in the
                    // next override.
                    PermissionChecker.handleFailure(false, list);
                }

                @Override
                public void onPermissionFailureWithAskNeverAgain(List<String> list) {
                    DialogCallback.DefaultImpls.onPermissionFailureWithAskNeverAgain(this, list);
                    PermissionChecker.handleFailure(true, list);
                }

                @Override
                public void onPermissionStatus(List list) {
                    DialogCallback.DefaultImpls.onPermissionStatus(this, list);
                }

                @Override
                public void onPermissionSuccess() {
                    DialogCallback.DefaultImpls.onPermissionSuccess(this);
                    // Skips work if the dialog was removed in the meantime, since the share path
                    // needs getActivity and the fields of this dialog.
                    if (!isAdded() || isDetached()) return;
                    // Without ShareParams, the content is an image that must be produced and saved
                    // first.
                    if (shareInfo == null) {
                        saveAndShare(platform);
                    } else {
                        ShareDispatcher.share(shareInfo, platform);
                    }
                }

                @Override
                public void onPolicyClick() {
                    DialogCallback.DefaultImpls.onPolicyClick(this);
                }

                @Override
                public void onProtocalClick() {
                    DialogCallback.DefaultImpls.onProtocalClick(this);
                }

                @Override
                public void onSuspendWindowStatus(boolean enabled) {
                    DialogCallback.DefaultImpls.onSuspendWindowStatus(this, enabled);
                }
            });
        }
    }

    public final void saveAndShare(SharePlatform platform) {
        Bitmap bm = this.bitmap;
        // A supplied bitmap takes precedence. Otherwise the anchor view is rendered in RGB_565,
        // which has no alpha channel. With neither, the method returns without sharing.
        if (bm == null) {
            if (anchorView == null) return;
            bm = BitmapUtils.viewToBitmap(anchorView, 0, Bitmap.Config.RGB_565, false);
        }
        String folder;
        // Saved images go to a public directory and images for sharing to a private one; an empty
        // path aborts.
        if (platform == SharePlatform.SAVE_IMG) {
            folder = StorageDirs.getPublicDir();
        } else {
            folder = StorageDirs.getPrivateDir();
        }
        if (TextUtils.isEmpty(folder)) {
            return;
        }
        // Named by the current time in milliseconds, so calls made in different milliseconds write
        // different files.
        String filepath = folder + '/' + System.currentTimeMillis() + ".jpeg";
        BitmapUtils.saveBitmap(bm, filepath, 40);
        shareFile(platform, filepath);
    }

    public final void shareFile(SharePlatform platform, String filepath) {
        // Needs a non-empty path and an attached activity; otherwise the call does nothing and
        // shows no message.
        if (!TextUtils.isEmpty(filepath) && getActivity() != null) {
            if (platform == SharePlatform.SAVE_IMG) {
                File file = new File(filepath);
                // 保存后图片需要添加到图库
                if (file.exists()) {
                    if (getActivity() == null) return;
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                    if (getActivity() != null) {
                        getActivity().sendBroadcast(intent);
                    }
                    // Success is reported only when the file exists after saving.
                    ToastUtils.showShort("保存成功");
                } else {
                    ToastUtils.showShort("保存失败，试试屏幕截图吧");
                }
            } else {
                // Other platforms wrap the file path in new ShareParams built with the activity
                // field set by Launcher, not getActivity().
                ShareDispatcher.share(new ShareParams(activity, "", "", "", "", ShareConstants.defaultType, true, filepath, false, true), platform);
            }
        }
    }

    public final void dismissSafely() {
        // Keeps the dialog added while permission is missing, so the isAdded check in
        // onPermissionSuccess still passes once the user grants it.
        if (PermissionUtils.hasStoragePermission(getContext())) {
            dismiss();
        }
    }

}
