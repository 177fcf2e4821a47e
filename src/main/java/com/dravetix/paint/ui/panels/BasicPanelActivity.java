/*
 * Activity showing one fixed layout resource on creation, keeping no state.
 */
package com.dravetix.paint.ui.panels;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.paint.R;

public class BasicPanelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws unless the superclass onCreate runs first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draw_com_dravetix_paint_ui_ulclfc2_activity_vqympa0);
    }
}
