/*
 * Supplies the Kotlin Lazy behind MineFragment.vipViewModel. Each invoke returns a new
 * DrawVipViewModel, so this is a separate instance from the one infoViewModel holds.
 */
package app.home;

import app.paint.viewmodel.DrawVipViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// Lazily creates the view model that tracks the VIP status.
public final class VipViewModelInitializer extends Lambda<DrawVipViewModel> implements Function0<DrawVipViewModel> {

    public static final VipViewModelInitializer INSTANCE = new VipViewModelInitializer();

    public VipViewModelInitializer() {
        // Arity 0, matching the no-argument Function0.
        super(0);
    }

    @Override
    public final DrawVipViewModel invoke() {
        return new DrawVipViewModel();
    }
}
