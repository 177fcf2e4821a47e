/*
 * Creates a fresh PaintConfigViewModel on each invoke. PaintSplashActivity passes the shared
 * INSTANCE to LazyKt.lazy, so one is built per activity, on first use.
 */
package com.module.paint.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.paint.viewmodel.PaintConfigViewModel;

/**
 * 启动页 ViewModel 的延迟创建器。
 */
public final class SplashViewModelFactory extends Lambda<PaintConfigViewModel> implements Function0<PaintConfigViewModel> {
    public static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory();

    public SplashViewModelFactory() {
        super(0);
    }

    @Override
    public final PaintConfigViewModel invoke() {
        return new PaintConfigViewModel();
    }
}
