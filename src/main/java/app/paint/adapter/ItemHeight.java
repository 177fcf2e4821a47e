/*
 * Supplies the lazy column width: screen width minus 45dp, halved for two columns. A 1080px screen
 * with 135px of margin gives 472.5.
 */
package app.paint.adapter;

import app.util.ScreenUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemHeight extends Lambda<Float> implements Function0<Float> {
    public static final ItemHeight INSTANCE = new ItemHeight();

    public ItemHeight() {
        super(0);
    }

    @Override
    public final Float invoke() {
        // 目的：根据屏幕宽度计算单列宽度（减去 45dp 边距后平分为两列）。
        return (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(45)) / 2f;
    }
}
