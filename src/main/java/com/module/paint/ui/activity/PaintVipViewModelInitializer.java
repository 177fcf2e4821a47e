/*
 * Serves as the lazy initializer for PaintVipActivity's view model: its one shared instance builds
 * a new DrawVipViewModel with each invoke call.
 */
package com.module.paint.ui.activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.paint.viewmodel.DrawVipViewModel;

public final class PaintVipViewModelInitializer extends Lambda<DrawVipViewModel> implements Function0<DrawVipViewModel> {
    public static final PaintVipViewModelInitializer instance = new PaintVipViewModelInitializer();

    public PaintVipViewModelInitializer() {
        super(0);
    }

    @Override
    public final DrawVipViewModel invoke() {
        return new DrawVipViewModel();
    }
}
