/*
 * Builds a new UserViewModel with its no-argument constructor on every invoke; PaintLoginActivity
 * passes the shared instance to LazyKt.lazy, so the model is created on first access.
 */
package com.module.paint.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.paint.viewmodel.UserViewModel;

public final class LoginViewModelInitializer extends Lambda<UserViewModel> implements Function0<UserViewModel> {
    public static final LoginViewModelInitializer instance = new LoginViewModelInitializer();
    public static final LoginViewModelInitializer INSTANCE = instance;

    public LoginViewModelInitializer() {
        super(0);
    }

    @Override
    public final UserViewModel invoke() {
        return new UserViewModel();
    }
}
