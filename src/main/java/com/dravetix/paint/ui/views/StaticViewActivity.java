/*
 * Renders a single fixed layout as an entire screen, with no fields, callbacks or logic beyond
 * creation.
 */
package com.dravetix.paint.ui.views;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.paint.R;

public class StaticViewActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout resource supplies every view; nothing here inspects, changes or wires up the
		// inflated views.
		setContentView(R.layout.cm_com_dravetix_paint_ui_zwjuwc2_activity_roqcac2);
	}

}
