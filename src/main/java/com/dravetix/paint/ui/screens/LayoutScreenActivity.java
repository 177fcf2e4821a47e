/*
 * Plain activity displaying a single layout resource and nothing more.
 */
package com.dravetix.paint.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.paint.R;

public class LayoutScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must precede any other setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draw_com_dravetix_paint_ui_rteidg6_activity_wwpcca0);
    }
}
