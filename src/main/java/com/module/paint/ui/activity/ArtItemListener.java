/*
 * No-op art listener given to the single-item art preview list, so taps there change no selection.
 */
package com.module.paint.ui.activity;

import app.paint.adapter.ArtItemSelectListener;
import com.module.paint.bean.PaintConfigArtItem;

/**
 * 艺术风格 点击监听
 */
public final class ArtItemListener implements ArtItemSelectListener {
    @Override
    public void onSelected(PaintConfigArtItem item) {
    }
}
