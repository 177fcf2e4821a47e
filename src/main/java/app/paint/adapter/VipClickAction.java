/*
 * Stateless click handler that every prompt row's VIP tag shares through one instance. It logs a
 * button-click event and then opens the VIP screen using the clicked view's context. invoke casts
 * its argument to View and returns Unit.
 */
package app.paint.adapter;

import android.view.View;

import com.module.paint.ui.activity.PaintVipActivity;

import app.analytics.PaintTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipClickAction extends Lambda implements Function1 {
    public static final VipClickAction INSTANCE = new VipClickAction();

    public VipClickAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onClick((View) obj);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PaintTracker.INSTANCE.trackPaintButtonClick("输入词示例_sure");
        PaintVipActivity.Companion.startDefault(PaintVipActivity.companion, it.getContext(), false, 0, 4, null);
    }
}
