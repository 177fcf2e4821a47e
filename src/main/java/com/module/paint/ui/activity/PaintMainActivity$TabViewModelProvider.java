/*
 * Zero-argument Kotlin function that PaintMainActivity passes to LazyKt.lazy for its tab model.
 * Each invoke constructs a new MainTabs, so the single cached instance comes only from the lazy
 * wrapper.
 */
package com.module.paint.ui.activity;

import app.paint.viewmodel.MainTabs;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PaintMainActivity$TabViewModelProvider extends Lambda<MainTabs> implements Function0<MainTabs> {
    public static final PaintMainActivity$TabViewModelProvider instance = new PaintMainActivity$TabViewModelProvider();

    public PaintMainActivity$TabViewModelProvider() {
        super(0);
    }

    @Override
    public final MainTabs invoke() {
        return new MainTabs();
    }
}
