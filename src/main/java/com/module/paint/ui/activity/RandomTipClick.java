/*
 * Singleton click handler that shows a long toast whose text depends on
 * PaintConfigHelper.isPaintAllowed. PaintInputActivity attaches it to labelThird, so a tap there
 * shows the tip.
 */
package com.module.paint.ui.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.settings.PaintConfigHelper;
import app.util.ToastUtils;

public final class RandomTipClick implements Function1 {
    public static final RandomTipClick instance = new RandomTipClick();

    public RandomTipClick() {
    }

    @Override
    public Object invoke(Object o) {
        showTip((View) o);
        return Unit.INSTANCE;
    }

    public final void showTip(View it) {
        ToastUtils.showLong(PaintConfigHelper.isPaintAllowed$default(PaintConfigHelper.instance, false, 1, null) ? "请点击随机输入" : "非会员只能随机输入");
    }
}
