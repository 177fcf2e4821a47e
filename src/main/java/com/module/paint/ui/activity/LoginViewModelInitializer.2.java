package com.module.paint.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.paint.viewmodel.UserViewModel;

/**
 * This has arity 0 and is used as the lazy factory for UserViewModel.
 */
public final class LoginViewModelInitializer extends Lambda<UserViewModel> implements Function0<UserViewModel> {
    public static final LoginViewModelInitializer INSTANCE = new LoginViewModelInitializer();

    public LoginViewModelInitializer() {
        super(0);
    }

    @Override
    public final UserViewModel invoke() {
        return new UserViewModel();
    }
}
