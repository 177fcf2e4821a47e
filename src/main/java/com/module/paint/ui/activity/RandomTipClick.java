package com.module.paint.ui.activity;

import android.view.View;

import functions.ClickAction;
import lang.Empty;
import app.settings.PaintConfigHelper;
import app.util.ToastUtils;

/**
 * Tap handler for the random prompt label, which cannot be edited directly.
 */
public final class RandomTipClick implements ClickAction {
    public static final RandomTipClick instance = new RandomTipClick();

    public RandomTipClick() {
    }

    @Override
    public Object invoke(Object o) {
        showTip((View) o);
        return Empty.INSTANCE;
    }

    /**
     * The tip text depends on whether config enables the input page; the view argument is not
     * used.
     */
    public final void showTip(View it) {
        ToastUtils.showLong(PaintConfigHelper.isInputPageEnabled$default(PaintConfigHelper.instance, false, 1, null) ? "请点击随机输入" : "非会员只能随机输入");
    }
}
