/*
 * Login screen that inflates its binding, hooks the view model to an app-wide event bus and closes
 * itself once a user is logged in. An event posted under "COMMAND_SENDAUTH" carries a Resource
 * whose data string is handed to the view model's sendAuth. When the view model's user info
 * LiveData emits, the activity shows a short toast and finishes. The binding and view model fields
 * must be set before the methods that read them, or those methods throw an uninitialized-property
 * exception.
 */
package com.velnonex.ding.mine.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drameria.yee.common.bean.Resource;
import com.drameria.yee.common.bean.UserInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.ToastUtils;

import ui.binding.LoginViewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import base.BaseActivity;

import loginmodel.LoginViewModel;

public final class LoginActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    public LoginViewModel mViewModel;
    public LoginViewBinding mBinding;

    /**
     * Event-bus callback: it casts the Resource's data to a String, so the event's payload must be
     * a string or null or the cast fails, and then forwards it to the view model.
     */
    public static final void onSendAuth(LoginActivity LoginActivity, Resource resource) {
        Intrinsics.checkNotNullParameter(LoginActivity, "this$0");
        LoginViewModel loginViewModel = LoginActivity.mViewModel;
        if (loginViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            loginViewModel = null;
        }
        loginViewModel.sendAuth((String) resource.data);
    }

    /**
     * Runs on any user info emission whatever its content, since the UserInfo is never read.
     */
    public static final void onLoginSuccess(LoginActivity LoginActivity, UserInfo UserInfo) {
        Intrinsics.checkNotNullParameter(LoginActivity, "this$0");
        ToastUtils.showShort("登录成功");
        LoginActivity.finish();
    }

    @Override
    public void inflateLayout() {
        LoginViewBinding inflate = LoginViewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.mBinding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
    }

    @Override
    public void setupViewModels(Bundle bundle) {
        ViewModel viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)[…ginViewModel::class.java]");
        this.mViewModel = (LoginViewModel) viewModel;
        final LoginActivity LoginActivity = this;
        // Observing with this activity as lifecycle owner ties the subscription to the screen, so
        // events stop reaching it once the screen is destroyed.
        LiveEventBus.get("COMMAND_SENDAUTH").observe(this, resource -> onSendAuth(LoginActivity, (Resource) resource));
        LoginViewModel loginViewModel = this.mViewModel;
        if (loginViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            loginViewModel = null;
        }
        loginViewModel.getUserInfoLiveData().observe(this, info -> onLoginSuccess(LoginActivity, info));
    }

    @Override
    public void initView() {
        LoginViewBinding loginBinding = this.mBinding;
        if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            loginBinding = null;
        }
        // Needs inflateLayout to have run first; the activity itself is passed to the login view
        // as its listener.
        loginBinding.loginView.setListener(this);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context) {
            // A null context is ignored rather than rejected, so nothing starts.
            if (context != null) {
                Intent intent = new Intent(context, LoginActivity.class);


                context.startActivity(intent);
            }
        }
    }
}
