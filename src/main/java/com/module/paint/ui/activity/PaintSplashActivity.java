/*
 * Launch screen that gates entry on the agreement dialog, then waits for config before opening the
 * main screen. On first run initView shows the protocol dialog; otherwise it calls enterApp at
 * once. The dialog's confirm path stores acceptance, runs the app's post-agreement init, and then
 * calls enterApp as well. enterApp only refreshes PaintConfigViewModel; an emission of the config
 * LiveData observed in initData is what triggers navigateToMain. A "keyTo" extra read in initData
 * is passed on to PaintMainActivity.
 */
package com.module.paint.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.comm.regular.bean.DialogBean;
import com.comm.regular.listener.DialogCallback;
import com.drameria.yee.common.router.Router;
import com.module.paint.bean.PaintConfig;
import com.velnonex.ding.mine.ui.web.WebActivity;

import app.analytics.PaintTracker;
import base.BaseActivity;
import com.comm.regular.listener.DialogCallback;
import app.ui.binding.SimpleRootBinding;
import app.dialog2.PermissionDialogs;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.privacy.NewUserChecker;
import app.privacy.PrivacyClickState;
import permission.dialog.PermissionDialogHelper;
import app.session.AgreementPrefs;
import app.paint.viewmodel.PaintConfigViewModel;

import java.util.List;

/**
 * 启动页
 */
public final class PaintSplashActivity extends BaseActivity {

    public SimpleRootBinding binding;

    /**
     * Null on an ordinary launch; set from the "keyTo" extra in initData.
     */
    public String shortcutKey;

    public final void navigateToMain() {
        Intent intent = new Intent(this, PaintMainActivity.class);
        String str = this.shortcutKey;
        // Only when a key is present is it forwarded and tracked, labelled 桌面快捷方式 followed by the
        // key.
        if (str != null) {
            intent.putExtra("keyTo", str);
            PaintTracker.INSTANCE.trackPaintButtonClick("桌面快捷方式" + this.shortcutKey);
        }
        startActivity(intent);
        // finish removes the splash from the back stack, so pressing back in the main screen does
        // not return here.
        finish();
    }

    @Override
    public void initLayout() {
        SimpleRootBinding simpleRootBinding = SimpleRootBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(simpleRootBinding, "inflate(layoutInflater)");
        this.binding = simpleRootBinding;
        if (simpleRootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            simpleRootBinding = null;
        }
        setContentView(simpleRootBinding.getRoot());
    }

    @Override
    public void initView() {
        if (!AgreementPrefs.instance.isAgreementShown()) {
            showProtocolDialog();
        } else {
            enterApp();
        }
    }

    public final void showProtocolDialog() {
        // New-user status is handed to the dialog helper; the dialog style comes from
        // PermissionDialogs.
        boolean isNewUser = NewUserChecker.INSTANCE.isNewUser();
        DialogBean protocalStyle = PermissionDialogs.buildRegularDialog(this);
        Intrinsics.checkNotNullExpressionValue(protocalStyle, "getProtocalStyle(this)");
        PermissionDialogHelper.showSettingDialog(this, protocalStyle, isNewUser, new DialogCallback() {
            @Override
            public void onProtocalClick() {
                WebActivity.Companion.startAgreement(PaintSplashActivity.this, false);
            }

            @Override
            public void onPolicyClick() {
                WebActivity.Companion.startAgreement(PaintSplashActivity.this, true);
                // Besides opening the policy page, this records that the privacy link was clicked.
                PrivacyClickState.INSTANCE.markPrivacyClicked();
            }

            @Override
            public void onOkClick(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // Acceptance is stored first, so later launches skip the dialog and go straight to
                // enterApp.
                AgreementPrefs.instance.markAgreementShown();
                Router.INSTANCE.app().initAfterAgree();
                PaintSplashActivity.enterMainFrom(PaintSplashActivity.this);
            }

            @Override
            public void onNeverClick(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // Declining closes the splash without storing acceptance, so the dialog returns on
                // the next launch.
                finish();
            }

            @Override
            public void onPermissionFailure(List list) {
                DialogCallback.DefaultImpls.onPermissionFailure(this, list);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List list) {
                DialogCallback.DefaultImpls.onPermissionFailureWithAskNeverAgain(this, list);
            }

            @Override
            public void onPermissionStatus(List list) {
                DialogCallback.DefaultImpls.onPermissionStatus(this, list);
            }

            @Override
            public void onPermissionSuccess() {
                DialogCallback.DefaultImpls.onPermissionSuccess(this);
            }

            @Override
            public void onSuspendWindowStatus(boolean status) {
                DialogCallback.DefaultImpls.onSuspendWindowStatus(this, status);
            }
        });
    }

    public final void enterApp() {
        getViewModel().refresh();
    }

    public final PaintConfigViewModel getViewModel() {
        return (PaintConfigViewModel) this.viewModel.getValue();
    }

    /**
     * Field initializers run during construction whatever their place in the file, so this Lazy
     * exists before any lifecycle method uses it.
     */
    public final Lazy viewModel = LazyKt.lazy(SplashViewModelFactory.INSTANCE);

    @Override
    public void initData(Bundle bundle) {
        this.shortcutKey = getIntent().getStringExtra("keyTo");
        final PaintSplashActivity this_ = this;
        getViewModel().getConfigLiveData().observe(this_, config -> onConfigLoaded(this_, config));
    }

    /**
     * The config value itself is not read; any emission moves on to the main screen.
     */
    public static final void onConfigLoaded(PaintSplashActivity this$0, PaintConfig config) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.navigateToMain();
    }

    /**
     * Static bridge used by the dialog callback to reach enterApp.
     */
    public static final void enterMainFrom(PaintSplashActivity activity) {
        activity.enterApp();
    }
}
