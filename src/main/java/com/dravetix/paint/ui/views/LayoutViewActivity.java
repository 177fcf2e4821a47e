/*
 * Displays one predefined layout and does nothing further, storing no fields and handling no
 * events itself.
 */
package com.dravetix.paint.ui.views;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.paint.R;

public class LayoutViewActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflates this layout as the full content view; any behaviour must come from the layout
		// itself.
		setContentView(R.layout.cm_com_dravetix_paint_ui_zwjuwc2_activity_iegneb1);
	}

}
