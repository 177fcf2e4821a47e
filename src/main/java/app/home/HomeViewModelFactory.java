package app.home;

import dwymm.mvyd_2;

import app.paint.viewmodel.HomeListViewModel;

import wyvdmydv.wvdddyd_2;

/**
 * invoke returns a new HomeListViewModel on every call. HomeFragment passes INSTANCE to
 * yw_2.wvdddyd.
 */
public final class HomeViewModelFactory extends mvyd_2<HomeListViewModel> implements wvdddyd_2<HomeListViewModel> {
    public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory();

    public HomeViewModelFactory() {
        super(0);
    }

    @Override
    public final HomeListViewModel invoke() {
        return new HomeListViewModel();
    }

}
