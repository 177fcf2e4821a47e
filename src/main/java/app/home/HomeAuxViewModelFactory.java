package app.home;

import dwymm.mvyd_2;

import app.paint.viewmodel.PaintConfigViewModel;

import wyvdmydv.wvdddyd_2;

/**
 * invoke returns a new PaintConfigViewModel on every call. HomeFragment passes INSTANCE to
 * yw_2.wvdddyd.
 */
public final class HomeAuxViewModelFactory extends mvyd_2<PaintConfigViewModel> implements wvdddyd_2<PaintConfigViewModel> {
    public static final HomeAuxViewModelFactory INSTANCE = new HomeAuxViewModelFactory();

    public HomeAuxViewModelFactory() {
        super(0);
    }

    @Override
    public final PaintConfigViewModel invoke() {
        return new PaintConfigViewModel();
    }

}
