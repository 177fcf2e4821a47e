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
import com.velnonex.ding.mine.ui.login.LoginActivity;
import com.velnonex.ding.mine.ui.web.WebActivity;

import app.session.UserSession;
import base.BaseActivity;
import click.ClickUtils;
import common.ColorRes;
import common.ShareConstants;
import common.StringRes;
import config.AppConfig;
import databinding.SetBinding;
import ui.dialog.DialogCallbacks;
import feature.FeatureConfig;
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
    public static final Companion Companion = new Companion(null);
    public SetViewModel viewModel;
    public SetBinding viewBinding;

    @Override
    public void inflateLayout() {
        SetBinding binding = SetBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        viewBinding = binding;
        // Never taken after the check above, which already throws on null.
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
        // Bound to this activity's lifecycle, so the observer is dropped when the activity is
        // destroyed.
        setViewModel.getCancelResult().observe(this, (Long it) -> onAccountCancelled(it));
    }

    @Override
    public void initListener() {
        // Every viewBinding read goes through this guard and throws if inflateLayout has not run,
        // so inflateLayout must precede initListener and onResume.
        SetBinding setBinding = viewBinding;
        SetBinding setBinding2 = null;
        if (setBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            setBinding = null;
        }
        // The company name and the localized label are joined with no separator.
        setBinding.tvCompany.setText(AppConfig.INSTANCE.getCompanyName() + getString(AppStrings.companyLabel));
        // phone holds the ICP record number; when it is null or empty the record row is hidden and
        // gets no click handler.
        String phone = AppConfig.INSTANCE.getIcpRecord();
        if (!TextUtils.isEmpty(phone)) {
            SetBinding setBinding3 = viewBinding;
            if (setBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                setBinding3 = null;
            }
            setBinding3.tvAppNo.setVisibility(View.VISIBLE);
            SetBinding setBinding4 = viewBinding;
            if (setBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                setBinding4 = null;
            }
            setBinding4.tvAppNo.setText("APP备案号：" + phone);
            SetBinding setBinding5 = viewBinding;
            if (setBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                setBinding5 = null;
            }
            // Opens the record page when the record number is tapped
            final class OpenRecordPage extends Lambda implements Function1 {
                public OpenRecordPage() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    onClick((View) o);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The title argument is empty, so the page opens with no explicit title.
                    WebActivity.Companion.openUrl(SetActivity.this, AppConfig.INSTANCE.getBeianUrl(), "");
                }
            }
            ClickUtils.click(setBinding5.tvAppNo, 0L, new OpenRecordPage(), 1, null);
        } else {
            SetBinding setBinding6 = viewBinding;
            if (setBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                setBinding6 = null;
            }
            setBinding6.tvAppNo.setVisibility(View.GONE);
        }
        SetBinding setBinding7 = viewBinding;
        if (setBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            setBinding7 = null;
        }
        setBinding7.rowAgreement.setOnClickListener(view -> openUserAgreement(view));
        SetBinding setBinding8 = viewBinding;
        if (setBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            setBinding8 = null;
        }
        setBinding8.rowPrivacy.setOnClickListener(view -> openPrivacyPolicy(view));
        SetBinding setBinding9 = viewBinding;
        if (setBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            setBinding9 = null;
        }
        setBinding9.rowPrivateSettings.setOnClickListener(view -> openPrivateSettings(view));
        SetBinding setBinding10 = viewBinding;
        if (setBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            setBinding10 = null;
        }
        setBinding10.btnLogout.setOnClickListener(view -> onLogoutClick(view));
        SetBinding setBinding11 = viewBinding;
        if (setBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
        } else {
            setBinding2 = setBinding11;
        }
        setBinding2.rowCancelAccount.setOnClickListener(view -> onCancelAccountClick(view));
        // Only visibility changes here; the click listener set above stays attached, so re-showing
        // the button needs no new wiring.
        if (!FeatureConfig.INSTANCE.isEnabled()) {
            SetBinding setBinding12 = viewBinding;
            if (setBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                setBinding12 = null;
            }
            setBinding12.btnLogout.setVisibility(View.GONE);
        }
    }

    /**
     * Any emitted value counts as success; the Long itself is never read.
     */
    private void onAccountCancelled(Long success) {
        // The result can arrive while the activity is finishing, so clearing the session and
        // opening login are skipped then.
        if (!isFinishing() && !isDestroyed()) {
            ToastUtils.showShort("账号注销成功");
            // The session is cleared before login starts, so the login screen sees a logged-out
            // state.
            UserSession.INSTANCE.clearUserInfo();
            LoginActivity.Companion.start(this);
        }
    }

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
        String[] highlightStr = {"不可恢复的操作"};
        cancelBean.highLightText = highlightStr;
        // The cancel slot carries the confirming label: onOkClick, paired with "返回", does nothing,
        // and only onNeverClick starts the deletion request.
        cancelBean.cancel = "继续注销";
        cancelBean.ok = "返回";
        cancelBean.content = getResources().getString(HomeItemHost.cancelAccountTip);
        // The permission and protocol callbacks are handed to DialogCallbacks with this callback
        // object; only the two click callbacks act here.
        DialogHelper.showTextDialog(this, cancelBean, new DialogCallback() {
            @Override
            public void onSuspendWindowStatus(boolean hasPermission) {
                DialogCallbacks.setCancelable(this, hasPermission);
            }

            @Override
            public void onPermissionSuccess() {
                DialogCallbacks.attachCancel(this);
            }

            @Override
            public void onPermissionFailure(List<String> noGrantedPermissionList) {
                DialogCallbacks.attachOptions(this, noGrantedPermissionList);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> noGrantedPermissionList) {
                DialogCallbacks.attachItems(this, noGrantedPermissionList);
            }

            @Override
            public void onOkClick(View v) {
            }

            @Override
            public void onNeverClick(View v) {
                // The only path from the dialog to the server request; there is no second
                // confirmation after this.
                cancelAccount();
            }

            @Override
            public void onPermissionStatus(List<String> noGrantedPermissionList) {
                DialogCallbacks.attachButtons(this, noGrantedPermissionList);
            }

            @Override
            public void onProtocalClick() {
                DialogCallbacks.attachConfirm(this);
            }

            @Override
            public void onPolicyClick() {
                DialogCallbacks.attachDismiss(this);
            }
        });
    }

    private void openUserAgreement(View view) {
        // The flag picks the page: true for the user agreement, false for the privacy policy.
        WebActivity.Companion.openPage(this, true);
    }

    private void openPrivacyPolicy(View view) {
        WebActivity.Companion.openPage(this, false);
    }

    private void openPrivateSettings(View view) {
        PrivateSetActivity.Companion.start(this);
    }

    private void onCancelAccountClick(View view) {
        // Deletion needs a logged-in user; otherwise only a toast is shown and no dialog opens.
        if (!UserSession.INSTANCE.isLoggedIn()) {
            ToastUtils.showShort("您未登陆账号");
            return;
        }
        showCancelAccountDialog();
    }

    /**
     * The button doubles as the login entry: login always opens, and the session is cleared and
     * the toast shown only when a user is logged in.
     */
    private void onLogoutClick(View view) {
        UserSession session = UserSession.INSTANCE;
        if (session.isLoggedIn()) {
            session.clearUserInfo();
            ToastUtils.showShort("已退出登录");
        }
        LoginActivity.Companion.start(this);
    }

    public final void cancelAccount() {
        SetViewModel setViewModel = viewModel;
        if (setViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            setViewModel = null;
        }
        setViewModel.requestCancel();
    }

    /**
     * Refreshed on every resume, so avatar, nickname and button text reflect a login or logout
     * done on another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserSession session = UserSession.INSTANCE;
        String avatarUrl = session.getAvatar();
        SetBinding setBinding = viewBinding;
        SetBinding setBinding2 = null;
        if (setBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            setBinding = null;
        }
        // The default avatar resource is passed for when avatarUrl is null or empty.
        ImageLoader.load(this, setBinding.ivAvatar, avatarUrl, ShareConstants.defaultAvatar);
        String nickname = session.getNickname();
        // A null or empty nickname falls back to the default nickname string.
        if (TextUtils.isEmpty(nickname)) {
            SetBinding setBinding3 = viewBinding;
            if (setBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                setBinding3 = null;
            }
            setBinding3.tvNickname.setText(getString(StringRes.defaultNickname));
        } else {
            SetBinding setBinding4 = viewBinding;
            if (setBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                setBinding4 = null;
            }
            setBinding4.tvNickname.setText(nickname);
        }
        // The button label follows the session: "退出登录" when logged in, "去登录" otherwise, matching
        // onLogoutClick.
        if (session.isLoggedIn()) {
            SetBinding setBinding5 = viewBinding;
            if (setBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            } else {
                setBinding2 = setBinding5;
            }
            setBinding2.btnLogout.setText("退出登录");
        } else {
            SetBinding setBinding6 = viewBinding;
            if (setBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            } else {
                setBinding2 = setBinding6;
            }
            setBinding2.btnLogout.setText("去登录");
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            // A null context is ignored and nothing starts.
            if (context != null) {
                context.startActivity(new Intent(context, SetActivity.class));
            }
        }
    }
}
