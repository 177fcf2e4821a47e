package app.paint.adapter;

import com.module.paint.bean.PaintConfigStyleItem;

/**
 * Callback receiving the style item the user selected.
 */
public interface StyleItemListener {
    void onStyleSelected(PaintConfigStyleItem item);
}
