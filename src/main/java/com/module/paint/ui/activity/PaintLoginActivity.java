/*
 * Shows a login screen where the user must tick an agreement before WeChat sign-in starts. The
 * tick state is kept in agreed and shown by the icon on ivBackground. initViews inflates
 * CardBinding and wires the clicks. initData records the starting login state and sends each
 * COMMAND_SENDAUTH payload to the view model's requestWxLogin. initObservers closes the screen
 * once UserSession reports a login, and onDestroy compares the start and end states and posts the
 * outcome through LoginEventPublisher. The nested Launcher opens the screen and counts launches in
 * a static counter.
 */
package com.module.paint.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;

import app.analytics.PaintTracker;

import anim.ViewAnimUtil;

import base.BaseActivity;

import app.util.ClickUtils;

import com.drameria.yee.common.bean.Resource;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.paint.ui.view.btn.PaintCommonButtonView;
import com.velnonex.ding.mine.ui.web.WebActivity;

import app.settings.PaintConfigHelper;

import app.ui.binding.CardBinding;

import dialog.AgreeDialog;

import mmmy.AppInstallChecker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import prefs.PrefsStore;

import app.session.LoginEventPublisher;
import app.session.UserSession;
import app.session.VipStatusBus;

import app.util.ToastUtils;

import app.paint.viewmodel.UserViewModel;

import wechat.WxLoginHelper;

public final class PaintLoginActivity extends BaseActivity {
    /**
     * Set in initData; onDestroy reports success only when this was false and the session is
     * logged in by then.
     */
    public boolean wasLoggedIn;

    public CardBinding binding;
    /**
     * Shared by all instances; in this code only Launcher.launch changes it, by adding one, so
     * isLaunched stays true after the first launch.
     */
    public static int launchCount;

    /**
     * Assigned only inside updateAgreeState, so the flag and the checkbox icon never disagree.
     */
    public boolean agreed;
    /**
     * Holds a plain UserViewModel made with new on the first getViewModel call and reused for this
     * activity instance.
     */
    public final Lazy<UserViewModel> viewModel = LazyKt.lazy(LoginViewModelInitializer.instance);
    /**
     * Runs on the main looper; finish empties and nulls it, so any later user must check for null.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public static final Launcher Companion = new Launcher(null);

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 2 of the mask means the caller left out resultLauncher; for example, i = 2 turns it
         * into null, so launch falls back to startActivity.
         */
        public static void launch$default(Launcher launcher, Activity activity, ActivityResultLauncher resultLauncher, int i, Object obj) {
            if ((i & 2) != 0) {
                resultLauncher = null;
            }
            launcher.launch(activity, resultLauncher);
        }

        /**
         * 启动
         */
        public final void launch(Activity activity, ActivityResultLauncher<Intent> resultLauncher) {
            // A null activity starts nothing and leaves launchCount unchanged.
            if (activity != null) {
                PaintLoginActivity.setLaunchCount(PaintLoginActivity.getLaunchCount() + 1);
                Intent intent = new Intent(activity, PaintLoginActivity.class);
                // With a result launcher, the caller receives the screen's result; without one, it
                // is a plain start.
                if (resultLauncher != null) {
                    resultLauncher.launch(intent);
                    return;
                }
                activity.startActivity(intent);
            }
        }

        /**
         * Uses the same mask rule as launch$default: bit 2 set means no result launcher.
         */
        public static void clearAndLaunch$default(Launcher launcher, Activity activity, ActivityResultLauncher resultLauncher, int i, Object obj) {
            if ((i & 2) != 0) {
                resultLauncher = null;
            }
            launcher.clearAndLaunch(activity, resultLauncher);
        }

        /**
         * 清除用户信息并启动
         */
        public final void clearAndLaunch(Activity activity, ActivityResultLauncher<Intent> resultLauncher) {
            // The session is cleared before the intent is sent, so the new screen reads the
            // cleared state in initData.
            UserSession.instance.clearUserInfo();
            launch(activity, resultLauncher);
        }

        /**
         * 是否已经启动过
         */
        public final boolean isLaunched() {
            // Counts any launch made in this process through launch or clearAndLaunch.
            return getLaunchCount() > 0;
        }
    }

    /**
     * 登录结果监听，观察用户登录状态变化
     */
    public static final void onLoginStateChanged(PaintLoginActivity this$0, Boolean it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The emitted value is ignored; only UserSession decides, so any VIP-status emission after
        // a login shows the toast and closes the screen.
        boolean isLoggedIn = UserSession.instance.isLoggedIn();
        if (isLoggedIn) {
            ToastUtils.showShort("登录成功");
            this$0.finish();
        }
    }

    public static final void onLoginClick(PaintLoginActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Used as the agreement dialog's confirm action, it ticks the box first, so the retried
        // startLogin passes the agreed check.
        this$0.updateAgreeState(true);
        this$0.startLogin();
    }

    public final void startLogin() {
        // Without agreement, the dialog appears, the checkbox image shakes, and no WeChat request
        // is made.
        if (!agreed) {
            // 未同意协议时弹出提示
            AgreeDialog.Companion companion = AgreeDialog.companion;
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            companion.show(supportFragmentManager).setConfirmListener(view -> PaintLoginActivity.onLoginClick(this, view));
            CardBinding cardBinding = binding;
            // binding is only set in initViews, so calling this earlier throws the
            // uninitialized-property exception.
            if (cardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                cardBinding = null;
            }
            ViewAnimUtil.shake(cardBinding.ivBackground);
            return;
        }
        //未安装微信
        if (!AppInstallChecker.isInstalled(this)) {
            ToastUtils.showShort("请确保已经安装微信!");
        }

        //唤醒微信登录
        ToastUtils.showShort(getString(common.R.string.wechat_login_tip));
        // The auth result this screen consumes arrives through the COMMAND_SENDAUTH observer
        // registered in initData.
        new WxLoginHelper().start(this);
    }

    public static final void onSendAuthResult(PaintLoginActivity this$0, Resource result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The payload is cast to String, so a payload of another type throws ClassCastException
        // here.
        this$0.getViewModel().requestWxLogin((String) result.data);
    }

    @Override
    public void finish() {
        // After super.finish, queued callbacks are dropped and the handler is nulled, so nothing
        // posted earlier runs on a finishing activity.
        super.finish();
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            currentHandler.removeCallbacksAndMessages(null);
        }
        this.handler = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // For example, wasLoggedIn false and logged in now gives true; wasLoggedIn true gives
        // false even if the session is still logged in.
        boolean loginSuccess = !wasLoggedIn && UserSession.instance.isLoggedIn();
        LoginEventPublisher.instance.postLoginFinish(loginSuccess);
    }

    @Override
    public void onPause() {
        super.onPause();
        Handler currentHandler = this.handler;
        // Pausing drops pending callbacks but keeps the handler, unlike finish.
        if (currentHandler != null) {
            currentHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final UserViewModel getViewModel() {
        // The first call triggers LoginViewModelInitializer; later calls return the same object.
        return this.viewModel.getValue();
    }

    @Override
    public void initData(Bundle bundle) {
        // Captured before the observer is registered, so it reflects the state on entry to the
        // screen.
        wasLoggedIn = UserSession.instance.isLoggedIn();
        // Bound to this activity as lifecycle owner, so the observer stops with the screen.
        LiveEventBus.get("COMMAND_SENDAUTH").observe(this, result -> PaintLoginActivity.onSendAuthResult(this, (Resource) result));
        PaintTracker.INSTANCE.trackPaintLoginPage();
    }

    public final void updateAgreeState(boolean isAgreed) {
        agreed = isAgreed;
        // The same ivBackground image serves as the checkbox and as the target of the shake in
        // startLogin.
        int iconResId = isAgreed ? paint.R.drawable.ic_agree_checked : paint.R.drawable.ic_agree_unchecked;
        CardBinding cardBinding = binding;
        if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cardBinding = null;
        }
        cardBinding.ivBackground.setImageResource(iconResId);
    }

    @Override
    public void initObservers() {
        // Observation is tied to this activity's lifecycle; every emission reruns the login check.
        VipStatusBus.instance.observeVipStatus(this, (vip) -> {
            PaintLoginActivity.onLoginStateChanged(this, vip);
        });
    }

    /**
     * Static accessor used by the agreement-row click lambda in initViews.
     */
    public static final boolean isAgreed(PaintLoginActivity activity) {
        return activity.agreed;
    }

    public static final void setAgreed(PaintLoginActivity activity, boolean z) {
        // Goes through updateAgreeState so the icon changes together with the flag.
        activity.updateAgreeState(z);
    }

    @Override
    public void initViews() {
        // Inflated and stored before any other binding access, so the null checks after it pass in
        // this method.
        CardBinding binding2 = CardBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding2, "inflate(layoutInflater)");
        binding = binding2;
        CardBinding cardBinding = null;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }
        this.setContentView(binding2.getRoot());
        CardBinding cardBinding2 = binding;
        if (cardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cardBinding2 = null;
        }
        PaintCommonButtonView paintCommonButtonView = cardBinding2.btnFollow;
        Intrinsics.checkNotNullExpressionValue(paintCommonButtonView, "mBinding.tvLoginBtn");
        // The login button calls startLogin without ticking the box, unlike the dialog's confirm
        // path, so an unticked first press shows the dialog.
        ClickUtils.clickWithDelay$default(paintCommonButtonView, 0L, (it) -> {
            Intrinsics.checkNotNullParameter(it, "it");
            PaintLoginActivity.triggerLogin(this);
            return Unit.INSTANCE;
        }, 1, null);
        CardBinding cardBinding3 = binding;
        if (cardBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cardBinding3 = null;
        }
        LinearLayout linearLayout = cardBinding3.layoutInfo;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.layLoginAgree");
        ClickUtils.clickWithDelay$default(linearLayout, 0L, (it) -> {
            Intrinsics.checkNotNullParameter(it, "it");
            // Each tap flips the current value: unticked becomes ticked and the reverse.
            PaintLoginActivity.setAgreed(this, (!PaintLoginActivity.isAgreed(this)));
            return Unit.INSTANCE;
        }, 1, null);
        // An empty string is returned when no login name was saved, which counts as no saved name
        // below.
        String savedLoginName = PrefsStore.getString("login_name", "");

        // 配置未开启且没有保存的登录名时不显示密码登录
        boolean paintEnabled = PaintConfigHelper.isPaintAllowed$default(PaintConfigHelper.instance, false, 1, null);
        // For example, config off with a saved name "" hides the entry; config off with any
        // non-empty saved name still shows it.
        boolean shouldShowLoginByPwd = paintEnabled || !TextUtils.isEmpty(savedLoginName);

        if (!shouldShowLoginByPwd) {
            // 隐藏密码登录入口
            CardBinding cardBinding4 = binding;
            if (cardBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                cardBinding4 = null;
            }
            TextView textView = cardBinding4.textName;
            // A hidden entry gets no click handler at all.
            textView.setVisibility(View.GONE);
        } else {
            // 显示密码登录入口并设置点击事件
            CardBinding cardBinding4 = binding;
            if (cardBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                cardBinding4 = null;
            }
            TextView textView = cardBinding4.textName;
            Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvLoginByPwd");
            ClickUtils.clickWithDelay$default(textView, 0L, (it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                // Opens the password login screen; this screen stays in place underneath.
                PaintLoginPwdActivity.companion.start(this);
                return Unit.INSTANCE;
            }, 1, null);
        }
        CardBinding cardBinding4 = binding;
        if (cardBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cardBinding4 = null;
        }
        TextView textView = cardBinding4.textDesc;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvLoginAgreement");
        ClickUtils.clickWithDelay$default(textView, 0L, (it) -> {
            Intrinsics.checkNotNullParameter(it, "it");
            // The boolean chooses the page: false for taps on textDesc.
            WebActivity.companion.start(this, false);
            return Unit.INSTANCE;
        }, 1, null);
        // cardBinding stays null only if binding is null, and in that case the call above throws
        // first.
        CardBinding cardBinding5 = binding;
        if (cardBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            cardBinding = cardBinding5;
        }
        TextView textView2 = cardBinding.textTag;
        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.tvLoginPrivate");
        ClickUtils.clickWithDelay$default(textView2, 0L, (it) -> {
            Intrinsics.checkNotNullParameter(it, "it");
            // true here for taps on textTag, against false for textDesc.
            WebActivity.companion.start(this, true);
            return Unit.INSTANCE;
        }, 1, null);
    }

    /**
     * 触发登录流程
     */
    public static final void triggerLogin(PaintLoginActivity activity) {
        // Static bridge used by the login button lambda; it does not change the agreement state.
        activity.startLogin();
    }

    public static final int getLaunchCount() {
        // Static; shared by every instance and by Launcher.
        return PaintLoginActivity.launchCount;
    }

    public static final void setLaunchCount(int i) {
        PaintLoginActivity.launchCount = i;
    }
}
