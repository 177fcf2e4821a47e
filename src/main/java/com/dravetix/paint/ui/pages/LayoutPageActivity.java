/*
 * Android activity that only displays one fixed layout resource.
 */
package com.dravetix.paint.ui.pages;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.paint.R;

public class LayoutPageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling super first is required; Android throws otherwise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draw_com_dravetix_paint_ui_saeoki8_activity_rkfffc2);
    }
}
