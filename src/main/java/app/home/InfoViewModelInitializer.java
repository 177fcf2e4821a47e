/*
 * Supplies the Kotlin Lazy behind MineFragment.infoViewModel. The shared INSTANCE builds a new
 * DrawVipViewModel on every invoke, and the Lazy makes that happen only once.
 */
package app.home;

import app.paint.viewmodel.DrawVipViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// Lazily creates the view model that loads the price list.
public final class InfoViewModelInitializer extends Lambda<DrawVipViewModel> implements Function0<DrawVipViewModel> {

    public static final InfoViewModelInitializer INSTANCE = new InfoViewModelInitializer();

    public InfoViewModelInitializer() {
        // Arity 0, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final DrawVipViewModel invoke() {
        return new DrawVipViewModel();
    }
}
