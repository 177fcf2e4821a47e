/*
 * No-op style listener for the single-item style preview list, so taps there change nothing.
 */
package com.module.paint.ui.activity;

import com.module.paint.bean.PaintConfigStyleItem;

/**
 * 画画风格点击事件监听
 */
public final class StyleItemListener implements app.paint.adapter.StyleItemListener {
    @Override
    public void onStyleSelected(PaintConfigStyleItem item) {
    }
}
