package com.module.paint.ui.activity;

import function.Initializer;

import runtime.Lambda;

import app.paint.viewmodel.DrawVipViewModel;

/**
 * Each call returns a new DrawVipViewModel. The activity's lazy calls it once per instance.
 */
public final class PaintVipViewModelInitializer extends Lambda implements Initializer<DrawVipViewModel> {
    public static final PaintVipViewModelInitializer instance = new PaintVipViewModelInitializer();

    public PaintVipViewModelInitializer() {
        super(0);
    }

    @Override
    public final DrawVipViewModel invoke() {
        return new DrawVipViewModel();
    }
}
