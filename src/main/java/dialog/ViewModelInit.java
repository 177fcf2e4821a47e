/*
 * Zero-argument function that returns a new DrawVipViewModel on each invoke; PaintVipDialog's lazy
 * viewModel uses its shared INSTANCE.
 */
package dialog;

import app.paint.viewmodel.DrawVipViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelInit extends Lambda<DrawVipViewModel> implements Function0<DrawVipViewModel> {

    public static final ViewModelInit INSTANCE = new ViewModelInit();

    public ViewModelInit() {
        super(0);
    }

    @Override
    public final DrawVipViewModel invoke() {
        return new DrawVipViewModel();
    }
}
