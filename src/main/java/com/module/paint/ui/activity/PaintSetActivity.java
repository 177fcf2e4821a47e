package com.module.paint.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.comm.regular.DialogHelper;
import com.comm.regular.bean.DialogBean;
import com.comm.regular.listener.DialogCallback;
import com.common.bmob.logof.LogOfBmobHelper;
import com.drameria.yee.common.bean.UserInfo;
import com.velnonex.ding.mine.ui.web.WebActivity;

import app.config.AppConfig;
import base.BaseActivity;
import com.comm.regular.listener.DialogCallback;
import app.util.ClickUtils;
import colors.ColorRes;
import app.ui.binding.ItemRecordBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.session.UserSession;
import app.settings.PaintConfigHelper;
import app.util.ToastUtils;
import app.paint.viewmodel.UserViewModel;
import vip.CountStore;
import vip.VipManager;

import java.util.List;

/**
 * 设置页：用户协议、隐私政策、隐私权限、登录 / 退出登录与注销账号。
 */
public final class PaintSetActivity extends BaseActivity {

    /**
     * Set in initLayout; initView and onResume throw an uninitialized-property exception if it is
     * still unset when they read it.
     */
    public ItemRecordBinding binding;

    /**
     * Built on the first getViewModel call by PaintSetViewModelFactory, then reused for the life
     * of this activity instance.
     */
    public final Lazy viewModel = LazyKt.lazy(PaintSetViewModelFactory.INSTANCE);

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null context is ignored instead of throwing; otherwise an explicit intent with no
         * extras opens the page.
         */
        public final void start(Context context) {
            if (context != null) {
                context.startActivity(new Intent(context, PaintSetActivity.class));
            }
        }
    }

    /**
     * Row handlers are static and take the activity explicitly. The false flag opens the user
     * agreement, while openPrivacyPolicy passes true.
     */
    public static final void openUserAgreement(PaintSetActivity paintSetActivity, View view) {
        WebActivity.Companion.startAgreement(paintSetActivity, false);
    }

    /**
     * Matches the label that onResume puts on the countText row. When logged in, it acts as
     * logout: it shows the toast and calls clearAndLaunch on the login screen. Otherwise it just
     * launches the login screen.
     */
    public static final void onLoginClick(PaintSetActivity paintSetActivity, View view) {
        if (UserSession.instance.isLoggedIn()) {
            ToastUtils.showShort("已退出登录");
            PaintLoginActivity.Launcher.clearAndLaunch$default(PaintLoginActivity.Companion, paintSetActivity, null, 2, null);
        } else {
            PaintLoginActivity.Launcher.launch$default(PaintLoginActivity.Companion, paintSetActivity, null, 2, null);
        }
    }

    public static final void openPrivateSettings(PaintSetActivity paintSetActivity, View view) {
        PaintSetPrivateActivity.Companion.start(paintSetActivity);
    }

    /**
     * Only a logged-in user reaches the confirmation dialog; anyone else gets a toast and nothing
     * else happens.
     */
    public static final void onCancelAccountClick(PaintSetActivity paintSetActivity, View view) {
        if (UserSession.instance.isLoggedIn()) {
            paintSetActivity.showCancelDialog();
        } else {
            ToastUtils.showShort("您未登陆账号");
        }
    }

    public static final void openPrivacyPolicy(PaintSetActivity paintSetActivity, View view) {
        WebActivity.Companion.startAgreement(paintSetActivity, true);
    }

    @Override
    public void initLayout() {
        ItemRecordBinding inflate = ItemRecordBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
    }

    @Override
    public void initView() {
        ItemRecordBinding itemRecordBinding = this.binding;
        if (itemRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            itemRecordBinding = null;
        }
        ItemRecordBinding itemRecordBinding2 = itemRecordBinding;
        TextView textView = itemRecordBinding2.priceText;
        AppConfig appConfig = AppConfig.instance;
        textView.setText(appConfig.getCompanyName() + getString(aboutres.R.string.copyrightSuffix));
        String icpRecord = appConfig.getIcpRecord();
        // A null or empty record hides the filing line and attaches no click handlers. A record
        // such as "ABC" shows "APP备案号：ABC" and makes both lines clickable.
        if (TextUtils.isEmpty(icpRecord)) {
            View view = itemRecordBinding2.subtitleText;
            Intrinsics.checkNotNullExpressionValue(view, "tvAppNo");
            view.setVisibility(View.GONE);
        } else {
            View view2 = itemRecordBinding2.subtitleText;
            Intrinsics.checkNotNullExpressionValue(view2, "tvAppNo");
            view2.setVisibility(View.VISIBLE);
            itemRecordBinding2.subtitleText.setText("APP备案号：" + icpRecord);
            TextView textView2 = itemRecordBinding2.priceText;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvCopyRight");
            ClickUtils.setDebouncedClick$default(textView2, 0L, new AppFilingClickListener(), 1, null);
            TextView textView3 = itemRecordBinding2.subtitleText;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvAppNo");
            ClickUtils.setDebouncedClick$default(textView3, 0L, new CopyRightClickListener(), 1, null);
        }
        // Captured for the click lambdas. The mapping is: tagText to privacy policy, titleText to
        // user agreement, actionText to permission settings, countText to login or logout, and
        // dateText to cancellation.
        final PaintSetActivity this_ = this;
        itemRecordBinding2.tagText.setOnClickListener(v -> openPrivacyPolicy(this_, v));
        itemRecordBinding2.titleText.setOnClickListener(v -> openUserAgreement(this_, v));
        itemRecordBinding2.actionText.setOnClickListener(v -> openPrivateSettings(this_, v));
        itemRecordBinding2.countText.setOnClickListener(v -> onLoginClick(this_, v));
        itemRecordBinding2.dateText.setOnClickListener(v -> onCancelAccountClick(this_, v));
        // When AppConfig reports disabled, the login/logout row is hidden. onResume still relabels
        // it, but the row stays invisible.
        if (!AppConfig.instance.isEnabled()) {
            itemRecordBinding2.countText.setVisibility(View.GONE);
        }
    }

    public final UserViewModel getViewModel() {
        return (UserViewModel) this.viewModel.getValue();
    }

    @Override
    public void initData(Bundle bundle) {
        final PaintSetActivity this_ = this;
        // Each emission of the success LiveData is handed to onCancelAccountResult.
        getViewModel().getSuccessLiveData().observe(this_, bool -> onCancelAccountResult(this_, bool));
    }

    /**
     * The Boolean is not read; any emission is handled as a completed cancellation.
     */
    public static final void onCancelAccountResult(final PaintSetActivity this$0, Boolean bool) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Returns early on a finishing or destroyed activity, so no toast, log or navigation
        // starts from a closing screen.
        if (this$0.isFinishing() || this$0.isDestroyed()) {
            return;
        }
        ToastUtils.showShort("账号注销成功");
        UserSession userSession = UserSession.instance;
        // Passes open id, avatar, total PAINT count and a VIP string built as start time + "_" +
        // expire text. For example, start "S" and expire "E" give "S_E". The last argument is
        // null.
        LogOfBmobHelper.logOf(userSession.getOpenIdOrDefault(), userSession.getAvatar(), CountStore.getTotalCount(CountStore.CountType.PAINT),
                VipManager.getVipStartTime() + "_" + VipManager.getVipExpireText(), null);
        // Returns to the login screen through the same clearAndLaunch call used for logout.
        PaintLoginActivity.Launcher.clearAndLaunch$default(PaintLoginActivity.Companion, this$0, null, 2, null);
    }

    /**
     * Final step after the dialog. Ids in the list below get a long toast and stop. Any other id
     * calls fetchUserInfo on the same UserViewModel whose success LiveData initData observes.
     */
    public final void cancelAccount() {
        String openIdOrDefault = UserSession.instance.getOpenIdOrDefault();
        // 商店审核用的测试账号不允许注销
        if (TextUtils.equals(openIdOrDefault, "1985") || TextUtils.equals(openIdOrDefault, "1992") || TextUtils.equals(openIdOrDefault, "1993") || TextUtils.equals(openIdOrDefault, "1987")) {
            ToastUtils.showLong("商店测试账号，请勿注销");
        } else {
            getViewModel().fetchUserInfo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page sets the verify flag to PaintConfigHelper's eligibility result.
        // onResume sets it to false, so the flag is false from this page's resume until its pause.
        UserInfo.setVerifyId(PaintConfigHelper.isEligibleChannel$default(PaintConfigHelper.instance, false, 1, null));
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfo.setVerifyId(false);
        TextView textView = null;
        // Runs on every resume, so after returning from the login screen the row reads 退出登录 when
        // logged in and 去登录 otherwise.
        if (UserSession.instance.isLoggedIn()) {
            ItemRecordBinding itemRecordBinding = this.binding;
            if (itemRecordBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            } else {
                textView = itemRecordBinding.countText;
            }
            textView.setText("退出登录");
            return;
        }
        ItemRecordBinding itemRecordBinding2 = this.binding;
        if (itemRecordBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
        } else {
            textView = itemRecordBinding2.countText;
        }
        textView.setText("去登录");
    }

    /**
     * Static bridge that lets the dialog's anonymous callback reach cancelAccount.
     */
    public static final void callCancelAccount(PaintSetActivity paintSetActivity) {
        paintSetActivity.cancelAccount();
    }

    /**
     * The ok slot is labelled 返回 and the cancel slot 继续注销. The phrase 不可恢复的操作 is passed as
     * highLightText for the content string.
     */
    public final void showCancelDialog() {
        DialogBean dialogBean = new DialogBean();
        dialogBean.smallBackground = dialogres.R.drawable.dialogSmallBackground;
        dialogBean.bigBackground = dialogres.R.mipmap.dialogBigBackground;
        dialogBean.titleColor = ColorRes.titleColor;
        int i = ColorRes.contentColor;
        dialogBean.contentColor = i;
        dialogBean.isBlur = false;
        dialogBean.ok = "返回";
        dialogBean.okColor = ColorRes.okColor;
        dialogBean.okBgColor = buttonres.R.color.okButtonBackground;
        dialogBean.cancel = "继续注销";
        dialogBean.cancelColor = i;
        int i2 = dialogres.R.drawable.dialogButtonBackground;
        dialogBean.cancelBgColor = i2;
        dialogBean.cancelNormalColor = i2;
        dialogBean.title = "注销帐户";
        dialogBean.highLightText = new String[]{"不可恢复的操作"};
        dialogBean.content = getResources().getString(dialogres.R.string.cancelAccountContent);
        DialogHelper.showTextDialog(this, dialogBean, new DialogCallback() {
            @Override
            public void onNeverClick(View v) {
                // Only this callback moves on to cancelAccount. onOkClick is empty, so that path
                // changes nothing.
                PaintSetActivity.callCancelAccount(PaintSetActivity.this);
            }

            @Override
            public void onOkClick(View v) {
            }

            // The remaining callbacks forward to DialogCallback.DefaultImpls, keeping the
            // interface defaults for events this dialog does not use.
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
            public void onPolicyClick() {
                DialogCallback.DefaultImpls.onPolicyClick(this);
            }

            @Override
            public void onProtocalClick() {
                DialogCallback.DefaultImpls.onProtocalClick(this);
            }

            @Override
            public void onSuspendWindowStatus(boolean status) {
                DialogCallback.DefaultImpls.onSuspendWindowStatus(this, status);
            }
        });
    }

    /**
     * Function1 wrapper: invoke casts its argument to View, calls onClick and returns Unit.
     */
    public final class AppFilingClickListener extends Lambda implements Function1 {
        public AppFilingClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            WebActivity.Companion.start(PaintSetActivity.this, AppConfig.instance.getBeianUrl(), "");
        }
    }

    public final class CopyRightClickListener extends Lambda implements Function1 {
        public CopyRightClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            WebActivity.Companion.start(PaintSetActivity.this, AppConfig.instance.getBeianUrl(), "");
        }
    }
}
