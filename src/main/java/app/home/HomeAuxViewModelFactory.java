package app.home;

import kotlin.jvm.internal.Lambda;

import app.paint.viewmodel.PaintConfigViewModel;

import kotlin.jvm.functions.Function0;

/**
 * invoke returns a new PaintConfigViewModel on every call. HomeFragment passes INSTANCE to
 * LazyKt.lazy.
 */
public final class HomeAuxViewModelFactory extends Lambda<PaintConfigViewModel> implements Function0<PaintConfigViewModel> {
    public static final HomeAuxViewModelFactory INSTANCE = new HomeAuxViewModelFactory();

    public HomeAuxViewModelFactory() {
        super(0);
    }

    @Override
    public final PaintConfigViewModel invoke() {
        return new PaintConfigViewModel();
    }

}
