/*
 * Builds a dialog with no window title whose content comes from the brush_size layout, set up
 * entirely in the constructor.
 */
package com.evlelor.cursive.capital;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class CustomizeDialog extends Dialog {

	public CustomizeDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.brush_size);
	}

}
