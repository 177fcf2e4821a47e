/*
 * Activity that inflates a single fixed layout when created and holds no state.
 */
package com.dravetix.paint.ui.panels;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.paint.R;

public class PlainPanelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView, since Android requires the superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draw_com_dravetix_paint_ui_ulclfc2_activity_jnudyb1);
    }
}
