/*
 * Shows a dialog that autoplays a bundled video clip, with a close icon and a confirm button. The
 * factory shows it only when AppConfig is enabled or ADB is off, and passes a "key_listener" flag
 * through the fragment arguments. initViews copies that flag into notifyListener, and both dismiss
 * paths use it to decide whether VideoDialogListener hears about the dismissal. onCreateView must
 * run first, because initViews reads the binding it stores. Playback is paused and resumed through
 * Jzvd's static calls to follow the fragment's lifecycle.
 */
package dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import app.analytics.PaintTracker;
import app.config.AppConfig;
import app.ui.binding.PAgreeBinding;
import base.BaseDialog2;
import app.util.DeviceUtils;
import app.util.ScreenUtils;
import app.video.VideoDialogListener;
import app.util.ClickUtils;

import cn.jzvd.Jzvd;

import com.module.paint.ui.view.btn.PaintCommonButtonView;
import com.module.paint.ui.view.jzvd.JZMediaSystemAssertFolder;
import com.module.paint.ui.view.jzvd.JzvdStdAssert;

import kotlin.Unit;

public final class PAgreeDialog extends BaseDialog2 {

    /**
     * Shared entry point that callers use to create and show the dialog.
     */
    public static final PAgreeDialogFactory Companion = new PAgreeDialogFactory(null);


    public PAgreeBinding binding;

    /**
     * Defaults to true, and initViews replaces it with the "key_listener" argument; when false,
     * dismissing stays silent toward VideoDialogListener.
     */
    public boolean notifyListener = true;

    public static final class PAgreeDialogFactory {

        public PAgreeDialogFactory() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-arg one.
         */
        public PAgreeDialogFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns null and shows nothing when AppConfig is disabled and ADB is enabled, so callers
         * must handle a null result. The flag travels in the arguments Bundle so that initViews
         * can read it back.
         */
        public final PAgreeDialog show(FragmentManager fm, boolean z) {
            if (AppConfig.instance.getEnabled() || !DeviceUtils.isAdbEnabled()) {
                PAgreeDialog pagreeDialog = new PAgreeDialog();
                Bundle bundle = new Bundle();
                bundle.putBoolean("key_listener", z);
                pagreeDialog.setArguments(bundle);
                pagreeDialog.show(fm, "PAgreeDialog");
                return pagreeDialog;
            }
            return null;
        }

        /**
         * Bit 2 of i means the caller left z out, so z becomes true; for example, i=2 with z=false
         * still shows with notifyListener true, while i=0 keeps the z that was passed in.
         */
        public static PAgreeDialog showDefault(PAgreeDialogFactory dialogFactory, FragmentManager fragmentManager, boolean z, int i, Object object) {
            if ((i & 2) != 0) {
                z = true;
            }
            return dialogFactory.show(fragmentManager, z);
        }

    }

    @Override
    public Style getDialogStyle() {
        return Style.STYLE_LEFT_TOP;
    }

    @Override
    public boolean isDimBehind() {
        return true;
    }

    @Override
    public void dismiss() {
        // The listener is told only after the base dismissal has run; dismissAllowingStateLoss
        // below follows the same order.
        super.dismiss();
        if (this.notifyListener) {
            VideoDialogListener.INSTANCE.onDismissed();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        if (this.notifyListener) {
            VideoDialogListener.INSTANCE.onDismissed();
        }
    }

    @Override
    public View onCreateView() {
        PAgreeBinding agreeDialogBinding = PAgreeBinding.inflate(getLayoutInflater());
        // Stored for initViews, which reads every view through this field.
        this.binding = agreeDialogBinding;
        LinearLayout root = agreeDialogBinding.getRoot();
        return root;
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        // With no arguments, or no "key_listener" entry, the current value (true) is kept.
        notifyListener = arguments != null ? arguments.getBoolean("key_listener", notifyListener) : notifyListener;
        // player fills the screen width minus a margin and keeps a 1280x720 ratio
        int wDialog = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(25);
        // Example: with a 1080 px screen and dp2px(25) giving 75 px, width = 1005 and height =
        // 1005*720/1280 = 565, because integer division drops the fraction.
        int hDialog = wDialog * 720 / 1280;

        PAgreeBinding agreeDialogBinding = this.binding;
        ViewGroup.LayoutParams layoutParams = agreeDialogBinding.videoPlayer.getLayoutParams();
        layoutParams.width = wDialog;
        layoutParams.height = hDialog;
        PAgreeBinding agreeDialogBinding2 = this.binding;
        JzvdStdAssert pDialogAssert = agreeDialogBinding2.videoPlayer;
        pDialogAssert.setUp("video/homevideo.mp4", "", 0, JZMediaSystemAssertFolder.class);
        // This is a static Jzvd setting, so it affects every Jzvd player in the process, not only
        // this one.
        Jzvd.setVideoImageDisplayType(2);
        pDialogAssert.fullscreenButton.setVisibility(View.GONE);  //设置全屏按钮不可见
        pDialogAssert.progressBar.setVisibility(View.GONE);  //设置进度条不可见
        pDialogAssert.currentTimeTextView.setVisibility(View.GONE);  //设置当前播放时间为不可见
        pDialogAssert.bottomProgressBar.setVisibility(View.GONE);  //设置底部进度条为不可见
        // Playback begins only after the controls above are hidden, so the clip never shows a
        // progress bar or a fullscreen button.
        pDialogAssert.startVideo();
        PAgreeBinding agreeDialogBinding3 = this.binding;
        ImageView imageView = agreeDialogBinding3.closeImage;
        // Close runs the negative callback and then dismissAllowingStateLoss, which also notifies
        // VideoDialogListener when notifyListener is set.
        ClickUtils.setOnSingleClick(imageView, 0L, dv -> {
            PAgreeDialog.this.onNegativeClick();
            PAgreeDialog.this.dismissAllowingStateLoss();
            return Unit.INSTANCE;
        }, 1, null);
        PAgreeBinding agreeDialogBinding4 = this.binding;
        PaintCommonButtonView paintCommonButtonView = agreeDialogBinding4.videoButton;
        // Confirm runs the positive callback and dismisses before it records the click with
        // PaintTracker.
        ClickUtils.setOnSingleClick(paintCommonButtonView, 0L, dv -> {
            PAgreeDialog.this.onPositiveClick();
            PAgreeDialog.this.dismissAllowingStateLoss();
            PaintTracker.INSTANCE.trackPaintButtonClick("弹窗按钮_视频弹窗_sure");
            return Unit.INSTANCE;
        }, 1, null);

    }


    @Override
    public void onPause() {
        super.onPause();
        // Jzvd's static pause acts on its current player, and onResume restarts it.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //继续播放
        Jzvd.goOnPlayOnResume();
    }
}
