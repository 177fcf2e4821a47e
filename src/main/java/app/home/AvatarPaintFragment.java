/*
 * Drives a screen where a logged-in user picks a photo and has it turned into a generated avatar.
 * A tap on the text view records analytics, then either opens the paint input screen or asks for
 * storage permission, and a granted permission leads to the image picker. A picked photo either
 * prompts the VIP dialog or is encoded and sent to the view model with fixed settings. The view
 * model's picture result closes the loading dialog and opens the generation screen with the stored
 * input entity.
 */
package app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.analytics.PaintTracker;
import app.res4.ColorRes;
import app.picker.PictureCropHelper;
import app.picker.ResultListener;
import app.settings.PaintConfigHelper;
import app.settings.PaintVipManager;
import app.paint.viewmodel.PaintViewModel;
import app.session.UserSession;
import app.ui.binding.TransferBinding;
import app.util.ToastUtils;
import app.config.ClipboardHelper;
import app.dialog2.PermissionDialogs;
import dialog.LoadingDialog;
import dialog.PaintVipDialog;
import ui.dialog.DialogCallbacks;
import permission.dialog.PermissionDialogHelper;
import app.permission.PermissionChecker;
import vip.CountStore;
import fileio.ByteEncoder;
import fileio.FileIOUtils;

import com.comm.regular.listener.DialogCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.paint.bean.PaintInputEntity;
import com.module.paint.ui.activity.PaintIngActivity;
import com.module.paint.ui.activity.PaintInputActivity;
import com.module.paint.ui.activity.PaintLoginActivity;

import image.ImageLoader;

import kotlin.jvm.internal.DefaultConstructorMarker;

import base.ActivityCallback;
import base.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public final class AvatarPaintFragment extends BaseFragment {

    public static final Companion COMPANION = new Companion(null);
    /**
     * Factory holder; the constructor taking a marker only delegates to the no-argument one, and
     * newInstance builds the fragment with no arguments.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AvatarPaintFragment newInstance() {
            return new AvatarPaintFragment();
        }
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // Any emission closes the loading dialog first, so a null or empty list only dismisses it
        // and launches nothing.
        getViewModel().getPictureLiveData().observe(this, uris -> {
            dismissLoading();
            if (uris != null) {
                if (!uris.isEmpty()) {
                    // The request has already been sent with the reference picture, so the entity
                    // handed to the next screen carries the other settings with the picture field
                    // cleared.
                    inputEntity.setRefPic(null);
                    PaintIngActivity.Launcher.startWithInput(getContext(), inputEntity, uris);
                }
            }
        });
        // The loading value is ignored; every emission closes the dialog.
        getViewModel().getLoadingLiveData().observe(this, isLoading -> dismissLoading());
    }

    public TransferBinding mBinding;
    /**
     * The view model is built on the first getViewModel call and reused afterwards.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(() -> new PaintViewModel());

    /**
     * Replaced by prepareRefPicture on each pick, so the picture observer always launches with the
     * entity from the most recent request.
     */
    public PaintInputEntity inputEntity = new PaintInputEntity();
    public LoadingDialog loadingDialog;

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TransferBinding inflatedBinding = TransferBinding.inflate(inflater);
        // Kept in a field because onViewCreated, onResume and onPause dereference it without a
        // null check, so inflateView must run before them.
        mBinding = inflatedBinding;
        ConstraintLayout constraintLayout = inflatedBinding.getRoot();
        return constraintLayout;
    }

    @Override
    public void onViewCreated(View view) {
        TransferBinding transferBinding = this.mBinding;
        transferBinding.xferView.showImageResource(ColorRes.start, ColorRes.end);
        TransferBinding transferBinding2 = this.mBinding;
        TextView textView = transferBinding2.textValue;
        ClickUtils.onClick$default(textView, 0L, it -> {
            PaintTracker paintTracker = PaintTracker.INSTANCE;
            paintTracker.trackPaintButtonClick("avatar_button");
            // Tracking runs before the login check, so taps from logged-out users are counted too.
            PaintTracker.trackPaintFirstClick$default(paintTracker, "avatar_first_button", null, 2, null);
            // A logged-out user gets a short toast and the login screen, and nothing else happens
            // for that tap.
            if (!UserSession.instance.isLoggedIn()) {
                ToastUtils.showShort("请先登录");
                PaintLoginActivity.Companion.launch$default(PaintLoginActivity.Companion, getActivity(), null, 2, null);
                return Unit.INSTANCE;
            }
            // When painting is allowed the input screen opens directly; otherwise the flow goes
            // through the storage permission dialog and then the image picker.
            if (PaintConfigHelper.isPaintAllowed$default(PaintConfigHelper.instance, false, 1, null)) {
                PaintInputActivity.Companion.start$default(PaintInputActivity.companion, getActivity(), null, false, 4, null);
            } else {
                requestPermissions();
            }
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final PaintViewModel getViewModel() {
        return (PaintViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        TransferBinding transferBinding = this.mBinding;
        // The view's loop runs only while the fragment is resumed and is stopped again in onPause.
        transferBinding.xferView.startLoop();
    }

    @Override
    public void onPause() {
        super.onPause();
        TransferBinding transferBinding = this.mBinding;
        transferBinding.xferView.stopAndDismiss();
    }

    public final void requestPermissions() {
        // canBypass is false only when the paint count limit is reached and the clipboard helper
        // is enabled; for example limit reached plus enabled gives canBypass false and passes true
        // to the dialog builder, while either one off gives canBypass true.
        boolean canBypass = !(CountStore.isLimitReached(CountStore.CountType.PAINT) && ClipboardHelper.INSTANCE.isEnabled());
        PermissionDialogHelper.showPermissionDialog(getActivity(), PermissionDialogs.buildStorageDialogWithFlag(getActivity(), !canBypass), canBypass, new DialogCallback() { 
            @Override
            public void onPermissionFailure(List<String> permissionsList) {
                PermissionChecker.handleFailure(false, permissionsList);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> permissionsList) {
                PermissionChecker.handleFailure(true, permissionsList);
            }

            @Override
            public void onPermissionSuccess() {
                // Only a granted permission continues the flow; failures go to PermissionChecker,
                // with true marking the never-ask-again case, and onOkClick does nothing.
                AvatarPaintFragment.this.openImagePicker();
            }

            @Override
            public void onOkClick(View view) {
            }

            @Override
            public void onNeverClick(View view) {
                DialogCallback.DefaultImpls.onNeverClick(this, view);
            }

            @Override
            public void onProtocalClick() {
                DialogCallback.DefaultImpls.onProtocalClick(this);
            }

            @Override
            public void onPolicyClick() {
                DialogCallback.DefaultImpls.onPolicyClick(this);
            }

            @Override
            public void onSuspendWindowStatus(boolean isShow) {
                DialogCallback.DefaultImpls.onSuspendWindowStatus(this, isShow);
            }

            @Override
            public void onPermissionStatus(List permissionsList) {
                DialogCallback.DefaultImpls.onPermissionStatus(this, permissionsList);
            }
        });
    }

    public final void openImagePicker() {
        PictureCropHelper.INSTANCE.pickImage(getActivity(), new ResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // An empty or null first path means nothing usable was picked, so the result is
                // dropped without any dialog.
                String firstPath = PictureCropHelper.INSTANCE.getFirstPath(result);
                if (!TextUtils.isEmpty(firstPath)) {
                    // Without paint access the VIP dialog is shown instead of generating, and
                    // confirming it leaves the host screen via ActivityBackCallback.
                    if (!PaintVipManager.canUsePaint$default(PaintVipManager.INSTANCE, false, 1, null)) {
                        PaintVipDialog.Companion companion = PaintVipDialog.Companion;
                        FragmentManager childFragmentManager = getChildFragmentManager();
                        PaintVipDialog vipDialog = companion.show(childFragmentManager, false);
                        vipDialog.setCallback(new ActivityBackCallback(AvatarPaintFragment.this));
                        return;
                    }
                    AvatarPaintFragment.this.prepareRefPicture(firstPath);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Holds the fragment so that confirming the VIP dialog runs the default confirm handling and
     * then a back press on the host activity, skipped when there is none.
     */
    public final class ActivityBackCallback implements ActivityCallback {
        private final AvatarPaintFragment fragment;

        public ActivityBackCallback(AvatarPaintFragment fragment2) {
            this.fragment = fragment2;
        }

        @Override
        public void onCancelClick() {
            ActivityCallback.DefaultImpls.onCancelClick(this);
        }

        @Override
        public void onConfirmClick() {
            ActivityCallback.DefaultImpls.onConfirmClick(this);
            ComponentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
    public final void prepareRefPicture(String filePath) {
        LoadingDialog.Companion companion = LoadingDialog.companion;
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Stored so that dismissLoading can close this dialog when the view model reports back.
        this.loadingDialog = companion.show(childFragmentManager);
        // Reads the whole file into memory, encodes the bytes and wraps them as a data URL; an
        // empty path leaves the reference picture null.
        String refPicBase64 = TextUtils.isEmpty(filePath) ? null : ImageLoader.toDataUrl(ByteEncoder.encode(FileIOUtils.readFileByBytes(filePath)));
        PaintInputEntity entity = new PaintInputEntity();
        entity.setProportion(7);
        entity.setDefinition(4);
        entity.setModel(5);
        entity.setRefPic(refPicBase64);
        // The model was just set to 5, so the comparison with 4 is false and the factor is 0.4.
        entity.setRefPicFactor(entity.getModel() == 4 ? 0.56250507f : 0.4f);
        entity.setGender(0);
        entity.setNum(1);
        entity.setPetArgs(null);
        this.inputEntity = entity;
        // Sends the new entity; the result arrives through the picture live data observed in
        // observeViewModel.
        getViewModel().generatePaint(this.inputEntity);
    }

    public final void dismissLoading() {
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Clearing the field makes further calls no-ops until prepareRefPicture shows a new
        // dialog.
        this.loadingDialog = null;
    }

}
