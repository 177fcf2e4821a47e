package app.home;

import kotlin.jvm.internal.Lambda;

import app.paint.viewmodel.HomeListViewModel;

import kotlin.jvm.functions.Function0;

/**
 * invoke returns a new HomeListViewModel on every call. HomeFragment passes INSTANCE to
 * LazyKt.lazy.
 */
public final class HomeViewModelFactory extends Lambda<HomeListViewModel> implements Function0<HomeListViewModel> {
    public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory();

    public HomeViewModelFactory() {
        super(0);
    }

    @Override
    public final HomeListViewModel invoke() {
        return new HomeListViewModel();
    }

}
