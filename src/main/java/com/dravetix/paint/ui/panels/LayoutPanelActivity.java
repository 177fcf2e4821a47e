/*
 * Shows one fixed layout, with no added behaviour.
 */
package com.dravetix.paint.ui.panels;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.paint.R;

public class LayoutPanelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated anew on every creation, including recreation.
        setContentView(R.layout.draw_com_dravetix_paint_ui_vsmmwl11_activity_xzfafa0);
    }
}
