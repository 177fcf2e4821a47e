/*
 * Activity that displays one fixed layout resource on creation, with no state.
 */
package com.dravetix.paint.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.paint.R;

public class StaticScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call is mandatory; Android throws when it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draw_com_dravetix_paint_ui_tzksyb1_activity_edhigc2);
    }
}
