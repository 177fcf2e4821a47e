/*
 * Creates a new UserViewModel on each invoke. PaintSetActivity hands the shared INSTANCE to
 * LazyKt.lazy, so one is built per activity, on first use.
 */
package com.module.paint.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.paint.viewmodel.UserViewModel;

/**
 * 设置页 ViewModel 的延迟创建器。
 */
public final class PaintSetViewModelFactory extends Lambda<UserViewModel> implements Function0<UserViewModel> {
    public static final PaintSetViewModelFactory INSTANCE = new PaintSetViewModelFactory();

    public PaintSetViewModelFactory() {
        super(0);
    }

    @Override
    public final UserViewModel invoke() {
        return new UserViewModel();
    }
}
