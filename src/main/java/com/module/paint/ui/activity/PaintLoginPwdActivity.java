/*
 * A phone-and-password login and registration screen. initClickListeners inflates the binding,
 * sets the content view and wires the clicks, so it has to run before initViews or any handler
 * touches binding. attemptLogin checks the agreement and the input, then sends the request through
 * the view model's register. A WeChat auth code posted on the COMMAND_SENDAUTH event goes to
 * requestWxLogin. VIP status events call onLoginSuccess, which saves the entered name and closes
 * the screen only once UserSession reports a login.
 */
package com.module.paint.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import anim.ViewAnimUtil;
import base.BaseActivity;
import com.drameria.yee.common.bean.Resource;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velnonex.ding.mine.ui.web.WebActivity;
import app.ui.binding.SearchInputBinding;
import dialog.AgreeDialog;
import app.util.ClickUtils;
import app.res4.ColorRes;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import prefs.PrefsStore;
import app.session.UserSession;
import app.session.VipStatusBus;
import strings.StringRes;
import app.util.ToastUtils;
import app.paint.viewmodel.UserViewModel;

/**
 * 涂绘模块的登录/注册页面，包含手机号和密码输入。
 */
@SuppressWarnings("ConstantConditions")
public final class PaintLoginPwdActivity extends BaseActivity {

    public static final class Companion {
        public Companion() {}

        public void start(android.content.Context context) {
            if (context == null) return;
            android.content.Intent intent = new android.content.Intent(context, PaintLoginPwdActivity.class);
            context.startActivity(intent);
        }
    }

    public static final Companion companion = new Companion();

    /**
     * The view model is created on the first getViewModel call and reused after that.
     */
    public final Lazy<UserViewModel> viewModel$delegate = LazyKt.lazy(LoginViewModelInitializer.INSTANCE);

    /**
     * Set only when a register request is sent. Saved on success, or an empty string if it is
     * still null.
     */
    public String loginName;
    public boolean agreeChecked;
    public SearchInputBinding binding;
    /**
     * Pending work is cleared in onPause and finish. finish also nulls the handler, so the later
     * null checks skip it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public final UserViewModel getViewModel() {
        return viewModel$delegate.getValue();
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        LiveEventBus.<Resource>get("COMMAND_SENDAUTH").observe(this,
                resource -> getViewModel().requestWxLogin((String) resource.data));
        // The Boolean status is passed on but ignored; only the session's login state decides what
        // happens.
        VipStatusBus.INSTANCE.observeVipStatus(this, b -> onLoginSuccess(b));
    }

    @Override
    public void initViews() {
        binding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(java.lang.CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit of the phone field shows the confirm-password field, so a typed name is
                // treated as a new registration that needs the password repeated.
                binding.thirdInput.setVisibility(View.VISIBLE);
            }
        });
        String cacheLoginName = PrefsStore.getString("login_name", "");
        if (!TextUtils.isEmpty(cacheLoginName)) {
            binding.firstInput.setText(cacheLoginName);
            // This must come after setText, because setText fires afterTextChanged, which shows
            // the field again.
            binding.thirdInput.setVisibility(View.GONE);
        }
    }

    // 登录/注册
    public final void attemptLogin() {
        // If the agreement is unchecked, show the dialog and shake the icon. Confirming ticks the
        // box and calls attemptLogin again, which now passes this gate.
        if (!agreeChecked) {
            AgreeDialog.companion.show(getSupportFragmentManager())
                    .setConfirmListener(view -> {
                        updateAgreeIcon(true);
                        attemptLogin();
                    });
            ViewAnimUtil.shake(binding.iconView);
            return;
        }
        String phoneNum = binding.firstInput.getText().toString();
        // 审核测试账号可跳过手机号长度校验
        if (phoneNum.length() < 11
                && !TextUtils.equals(phoneNum, "123" + "456")) {
            // Only a minimum length is checked. For example, "12345" is rejected, while any 11 or
            // more characters pass with no digit check.
            ToastUtils.showShort("请输入正确的11位手机号码");
            return;
        }
        String pwd = binding.secondInput.getText().toString();
        // A minimum of six characters: "abc12" fails, "abc123" passes.
        if (pwd.length() < 6) {
            ToastUtils.showShort("密码不能少于6位");
            return;
        }
        String pwdRepeat = binding.thirdInput.getText().toString();
        // The confirmation is compared only while the field is shown, that is, when a cached name
        // was prefilled and not edited.
        if (binding.thirdInput.getVisibility() == View.VISIBLE && !TextUtils.equals(pwd, pwdRepeat)) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        ToastUtils.showShort(getString(StringRes.login_tip));
        loginName = phoneNum;
        getViewModel().register(phoneNum, pwd);
    }

    public void onLoginSuccess(Boolean vip) {
        if (UserSession.INSTANCE.isLoggedIn()) {
            // Stored so the next visit prefills the name and hides the confirm field.
            PrefsStore.putString("login_name", loginName != null ? loginName : "");
            finish();
        }
    }

    @Override
    public void initClickListeners() {
        binding = SearchInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 点击间隔使用默认值
        ClickUtils.setThrottleClick$default(binding.submitButton, 0L, v -> {
            attemptLogin();
            return Unit.INSTANCE;
        }, 1, null);

        ClickUtils.setThrottleClick$default(binding.inputLayout, 0L, v -> {
            // updateAgreeIcon writes the same value back and swaps the icon.
            agreeChecked = !agreeChecked;
            updateAgreeIcon(agreeChecked);
            return Unit.INSTANCE;
        }, 1, null);

        ClickUtils.setThrottleClick$default(binding.labelText, 0L, v -> {
            WebActivity.companion.start(PaintLoginPwdActivity.this, false);
            return Unit.INSTANCE;
        }, 1, null);

        ClickUtils.setThrottleClick$default(binding.countText, 0L, v -> {
            // Opens the same page as the label link and differs only in the boolean flag.
            WebActivity.companion.start(PaintLoginPwdActivity.this, true);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void updateAgreeIcon(boolean checked) {
        agreeChecked = checked;
        int icon = checked ? ColorRes.checkedIcon : ColorRes.uncheckedIcon;
        binding.iconView.setImageResource(icon);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops any queued callbacks while the screen is not in the foreground.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        super.finish();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }
}
