/*
 * Drives a settings screen that shows the company name and an optional record number, and links to
 * the user agreement, the privacy policy and the private settings pages. It also handles logging
 * in and out and cancelling the account. inflateLayout stores the view binding that initListener
 * and onResume read, and initData fetches the SetViewModel and observes its cancel result.
 * Cancelling runs from a tap on addressRow through a login check and a confirmation dialog to
 * requestCancel on the view model; when a result arrives, onAccountCancelled clears the session
 * and opens the login screen. onResume refreshes the avatar, the nickname and the login button
 * label from UserSession each time the screen is shown.
 */
package com.velnonex.ding.mine.ui.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.comm.regular.DialogHelper;
import com.comm.regular.bean.DialogBean;
import com.comm.regular.listener.DialogCallback;
import com.torrilia.regular.ui.PrivateActivity;
import com.velnonex.ding.mine.ui.login.LoginActivity;
import com.velnonex.ding.mine.ui.web.WebActivity;

import app.session.UserSession;
import base.BaseActivity;
import app.util.ClickUtils;
import common.ColorRes;
import common.ShareConstants;
import common.StringRes;
import app.config.AppConfig;
import ui.binding.EditFormBinding;
import ui.dialog.DialogCallbacks;
import image.ImageLoader;
import res.DrawableRes;
import res.HomeItemHost;
import res.LoginBinding;
import strings.AppStrings;
import app.util.ToastUtils;
import viewmodel.SetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * 设置 Activity。
 */
public final class SetActivity extends BaseActivity {
    /**
     * Shared entry point, so callers can open this screen through Companion.start(context).
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set in initData; cancelAccount throws if it is still null when the dialog confirms
     * cancellation.
     */
    public SetViewModel viewModel;
    /**
     * Set in inflateLayout; initListener and onResume throw instead of drawing if it is still
     * null.
     */
    public EditFormBinding viewBinding;

    @Override
    public void inflateLayout() {
        EditFormBinding binding = EditFormBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        viewBinding = binding;
        // Guards the read below: a null binding throws rather than reaching setContentView.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            binding = null;
        }
        setContentView(binding.getRoot());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ViewModel viewModel = new ViewModelProvider(this).get(SetViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)[SetViewModel::class.java]");
        SetViewModel setViewModel = (SetViewModel) viewModel;
        this.viewModel = setViewModel;
        if (setViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            setViewModel = null;
        }
        // Any emitted value counts as success; the Long itself is ignored and onAccountCancelled
        // only checks that the Activity is still alive.
        setViewModel.getCancelResult().observe(this, (Long it) -> onAccountCancelled(it));
    }

    /**
     * Wires every row once; per-visit text such as the nickname and the login label is left to
     * onResume.
     */
    @Override
    public void initListener() {
        EditFormBinding setBinding = viewBinding;
        EditFormBinding setBinding2 = null;
        if (setBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            setBinding = null;
        }
        // Title is the configured company name followed by the companyLabel string resource.
        setBinding.titleLabel.setText(AppConfig.INSTANCE.getCompanyName() + getString(AppStrings.companyLabel));
        // An empty or null record hides the subtitle; otherwise it is shown as "APP备案号：" plus the
        // value and becomes tappable.
        String phone = AppConfig.INSTANCE.getIcpRecord();
        if (!TextUtils.isEmpty(phone)) {
            EditFormBinding setBinding3 = viewBinding;
            if (setBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                setBinding3 = null;
            }
            setBinding3.subtitleLabel.setVisibility(View.VISIBLE);
            EditFormBinding setBinding4 = viewBinding;
            if (setBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                setBinding4 = null;
            }
            setBinding4.subtitleLabel.setText("APP备案号：" + phone);
            EditFormBinding setBinding5 = viewBinding;
            if (setBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                setBinding5 = null;
            }
            // Opens the record page when the record number is tapped
            final class OpenRecordPage extends Lambda implements Function1 {
                public OpenRecordPage() {
                    super(1);
                }

                /**
                 * Called by ClickUtils with the tapped View; forwards to onClick and returns Unit
                 * to meet the Function1 contract.
                 */
                @Override
                public Object invoke(Object o) {
                    onClick((View) o);
                    return Unit.INSTANCE;
                }

                /**
                 * Opens the URL from AppConfig.getBeianUrl() in WebActivity with an empty title
                 * string.
                 */
                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    WebActivity.Companion.openUrl(SetActivity.this, AppConfig.INSTANCE.getBeianUrl(), "");
                }
            }
            // Registers OpenRecordPage as the click action, so taps go through ClickUtils rather
            // than a plain listener.
            ClickUtils.click(setBinding5.subtitleLabel, 0L, new OpenRecordPage(), 1, null);
        } else {
            EditFormBinding setBinding6 = viewBinding;
            if (setBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                setBinding6 = null;
            }
            setBinding6.subtitleLabel.setVisibility(View.GONE);
        }
        EditFormBinding setBinding7 = viewBinding;
        if (setBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            setBinding7 = null;
        }
        setBinding7.nameRow.setOnClickListener(view -> openUserAgreement(view));
        EditFormBinding setBinding8 = viewBinding;
        if (setBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            setBinding8 = null;
        }
        setBinding8.phoneRow.setOnClickListener(view -> openPrivacyPolicy(view));
        EditFormBinding setBinding9 = viewBinding;
        if (setBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            setBinding9 = null;
        }
        setBinding9.emailRow.setOnClickListener(view -> openPrivateSettings(view));
        EditFormBinding setBinding10 = viewBinding;
        if (setBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            setBinding10 = null;
        }
        // saveLabel serves as both the login and the logout button; onResume sets its text to
        // match the session state.
        setBinding10.saveLabel.setOnClickListener(view -> onLogoutClick(view));
        EditFormBinding setBinding11 = viewBinding;
        if (setBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
        } else {
            setBinding2 = setBinding11;
        }
        // addressRow starts account cancellation, which onCancelAccountClick gates on being logged
        // in.
        setBinding2.addressRow.setOnClickListener(view -> onCancelAccountClick(view));
        // When AppConfig.isEnabled() is false the login/logout button is hidden, so only the other
        // rows stay usable.
        if (!AppConfig.INSTANCE.isEnabled()) {
            EditFormBinding setBinding12 = viewBinding;
            if (setBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                setBinding12 = null;
            }
            setBinding12.saveLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the cancel result from the view model: shows a toast, wipes stored user info, then
     * sends the user to the login screen.
     */
    private void onAccountCancelled(Long success) {
        // The result can arrive after the screen is closing; skipping it then avoids starting
        // LoginActivity from a dead Activity.
        if (!isFinishing() && !isDestroyed()) {
            ToastUtils.showShort("账号注销成功");
            UserSession.INSTANCE.clearUserInfo();
            LoginActivity.Companion.start(this);
        }
    }

    /**
     * Builds the styled confirmation dialog; only onNeverClick in its callback leads to an actual
     * cancellation request.
     */
    public final void showCancelAccountDialog() {
        DialogBean cancelBean = new DialogBean();
        cancelBean.bigBackground = LoginBinding.bgBig;
        cancelBean.smallBackground = DrawableRes.bgSmall;
        cancelBean.titleColor = ColorRes.textPrimary;
        cancelBean.contentColor = ColorRes.textSecondary;
        cancelBean.cancelColor = ColorRes.textSecondary;
        cancelBean.okColor = ColorRes.accent;
        cancelBean.title = "注销帐户";
        cancelBean.isBlur = false;
        cancelBean.cancelBgColor = DrawableRes.bgCancel;
        cancelBean.okBgColor = DrawableRes.bgOk;
        cancelBean.cancelNormalColor = ColorRes.textSecondary;
        // Marks "不可恢复的操作" (irreversible action) as the highlighted phrase inside the content text.
        String[] highlightStr = {"不可恢复的操作"};
        cancelBean.highLightText = highlightStr;
        // The cancel slot carries "继续注销" (continue cancelling) and the ok slot carries "返回"
        // (back).
        cancelBean.cancel = "继续注销";
        cancelBean.ok = "返回";
        cancelBean.content = getResources().getString(HomeItemHost.cancelAccountTip);
        // Callbacks other than onOkClick and onNeverClick defer to the DialogCallback default
        // implementations.
        DialogHelper.showTextDialog(this, cancelBean, new DialogCallback() {
            @Override
            public void onSuspendWindowStatus(boolean hasPermission) {
                DialogCallback.DefaultImpls.onSuspendWindowStatus(this, hasPermission);
            }

            @Override
            public void onPermissionSuccess() {
                DialogCallback.DefaultImpls.onPermissionSuccess(this);
            }

            @Override
            public void onPermissionFailure(List<String> noGrantedPermissionList) {
                DialogCallback.DefaultImpls.onPermissionFailure(this, noGrantedPermissionList);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> noGrantedPermissionList) {
                DialogCallback.DefaultImpls.onPermissionFailureWithAskNeverAgain(this, noGrantedPermissionList);
            }

            // Left empty, so the "返回" choice sends no request.
            @Override
            public void onOkClick(View v) {
            }

            // Sends the cancellation request; the outcome comes back through the cancelResult
            // observer set in initData.
            @Override
            public void onNeverClick(View v) {
                cancelAccount();
            }

            @Override
            public void onPermissionStatus(List<String> noGrantedPermissionList) {
                DialogCallback.DefaultImpls.onPermissionStatus(this, noGrantedPermissionList);
            }

            @Override
            public void onProtocalClick() {
                DialogCallback.DefaultImpls.onProtocalClick(this);
            }

            @Override
            public void onPolicyClick() {
                DialogCallback.DefaultImpls.onPolicyClick(this);
            }
        });
    }

    private void openUserAgreement(View view) {
        // The flag picks the page: false for the user agreement, true for the privacy policy.
        WebActivity.Companion.openPage(this, false);
    }

    private void openPrivacyPolicy(View view) {
        WebActivity.Companion.openPage(this, true);
    }

    /**
     * Opens PrivateActivity from the emailRow tap.
     */
    private void openPrivateSettings(View view) {
        PrivateActivity.Companion.start(this);
    }

    /**
     * Users who are not logged in get a "您未登陆账号" (not logged in) toast and never see the dialog.
     */
    private void onCancelAccountClick(View view) {
        if (!UserSession.INSTANCE.isLoggedIn()) {
            ToastUtils.showShort("您未登陆账号");
            return;
        }
        showCancelAccountDialog();
    }

    /**
     * If the user is logged in, clears the session and toasts "已退出登录" (logged out); otherwise it
     * only navigates.
     */
    private void onLogoutClick(View view) {
        UserSession session = UserSession.INSTANCE;
        if (session.isLoggedIn()) {
            session.clearUserInfo();
            ToastUtils.showShort("已退出登录");
        }
        // Runs in both cases, so the same button logs out or goes to login depending on the state.
        LoginActivity.Companion.start(this);
    }

    /**
     * Delegates to the view model; it throws if initData has not yet set viewModel.
     */
    public final void cancelAccount() {
        SetViewModel setViewModel = viewModel;
        if (setViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            setViewModel = null;
        }
        setViewModel.requestCancel();
    }

    /**
     * Reads UserSession on every resume, so changes made on the login screen appear when the user
     * comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserSession session = UserSession.INSTANCE;
        String avatarUrl = session.getAvatar();
        EditFormBinding setBinding = viewBinding;
        EditFormBinding setBinding2 = null;
        if (setBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            setBinding = null;
        }
        // Loads the stored avatar, with ShareConstants.defaultAvatar as the fallback image.
        ImageLoader.load(this, setBinding.avatarImage, avatarUrl, ShareConstants.defaultAvatar);
        String nickname = session.getNickname();
        // An empty or null nickname shows the defaultNickname string resource instead.
        if (TextUtils.isEmpty(nickname)) {
            EditFormBinding setBinding3 = viewBinding;
            if (setBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                setBinding3 = null;
            }
            setBinding3.nameLabel.setText(getString(StringRes.defaultNickname));
        } else {
            EditFormBinding setBinding4 = viewBinding;
            if (setBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                setBinding4 = null;
            }
            setBinding4.nameLabel.setText(nickname);
        }
        // The label tells onLogoutClick's two outcomes apart: "退出登录" (log out) when logged in,
        // "去登录" (go to login) otherwise.
        if (session.isLoggedIn()) {
            EditFormBinding setBinding5 = viewBinding;
            if (setBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            } else {
                setBinding2 = setBinding5;
            }
            setBinding2.saveLabel.setText("退出登录");
        } else {
            EditFormBinding setBinding6 = viewBinding;
            if (setBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            } else {
                setBinding2 = setBinding6;
            }
            setBinding2.saveLabel.setText("去登录");
        }
    }

    /**
     * Static holder for the start helper; the marker constructor just delegates to the no-argument
     * one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            // A null context is ignored, so no Activity starts and nothing throws.
            if (context != null) {
                context.startActivity(new Intent(context, SetActivity.class));
            }
        }
    }
}
