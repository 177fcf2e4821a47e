/*
 * Maps a position from 0 to 1 onto a vertical scroll across the part of the laid-out text that
 * does not fit in the view.
 */
package com.module.paint.ui.view.text;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that rolls up like film credits: setScrollPosition(0) shows its start, 1 its end, the
 * fractions in between the lines on the way (CreditsView drives it from its seek bar).
 */
public class CreditsRollView extends AppCompatTextView {

    public CreditsRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollPosition(float position) {
        Layout layout = getLayout();
        // With 1000 px of text in a 400 px view, the range is 600, so 0.5 scrolls to 300. Before
        // layout, or when the text fits, the range is 0 and the view stays at the top.
        int range = layout == null ? 0 : Math.max(0, layout.getHeight() - getHeight());
        scrollTo(0, Math.round(position * range));
    }
}
