package dialog;

import app.paint.viewmodel.DrawVipViewModel;

import dwymm.mvyd_2;

import wyvdmydv.wvdddyd_2;

public final class ViewModelInit extends mvyd_2<DrawVipViewModel> implements wvdddyd_2<DrawVipViewModel> {

    public static final ViewModelInit INSTANCE = new ViewModelInit();

    public ViewModelInit() {
        super(0);
    }

    /**
     * Builds a new DrawVipViewModel on every call, while INSTANCE itself is shared.
     */
    @Override
    public final DrawVipViewModel invoke() {
        return new DrawVipViewModel();
    }
}
