/*
 * Presents a static layout screen whose activity keeps no state and reacts to no input itself.
 */
package com.dravetix.paint.ui.panels;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.paint.R;

public class ContentPanelActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Everything on screen is defined by this layout; the code neither finds views nor
		// attaches listeners.
		setContentView(R.layout.cm_com_dravetix_paint_ui_sdvqhi8_activity_felflb1);
	}

}
