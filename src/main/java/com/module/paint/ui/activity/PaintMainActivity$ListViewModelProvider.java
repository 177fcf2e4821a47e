/*
 * Supplies HomeListViewModel objects as a zero-argument Kotlin function. PaintMainActivity hands
 * the shared singleton to LazyKt.lazy, and each invoke builds a new view model with its plain
 * constructor.
 */
package com.module.paint.ui.activity;

import app.paint.viewmodel.HomeListViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PaintMainActivity$ListViewModelProvider extends Lambda<HomeListViewModel> implements Function0<HomeListViewModel> {
    public static final PaintMainActivity$ListViewModelProvider instance = new PaintMainActivity$ListViewModelProvider();

    public PaintMainActivity$ListViewModelProvider() {
        super(0);
    }

    @Override
    public final HomeListViewModel invoke() {
        return new HomeListViewModel();
    }
}
