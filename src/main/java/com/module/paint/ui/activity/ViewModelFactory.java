/*
 * Kotlin Function0 singleton that builds a new PaintViewModel on each invoke. PaintInputActivity
 * passes it to LazyKt.lazy, so each activity creates one model on first access.
 */
package com.module.paint.ui.activity;

import kotlin.jvm.functions.Function0;
import app.paint.viewmodel.PaintViewModel;

public final class ViewModelFactory implements Function0<PaintViewModel> {
    public static final ViewModelFactory instance = new ViewModelFactory();

    public ViewModelFactory() {
    }

    @Override
    public final PaintViewModel invoke() {
        return new PaintViewModel();
    }
}
