/*
 * Ends a render export: dismisses any progress dialog, posts the success flag via
 * FinishExportRunnable to the UI thread, then calls RoboVoxApp.onExportDone.
 */
package com.brivirex.RoboVox;

import android.app.ProgressDialog;

import java.io.File;

final class RenderCallback implements ExportCallback {

	final RoboVoxApp app;

	RenderCallback(RoboVoxApp act) {
		app = act;
	}

	@Override
	public final void onExportFinished(boolean success, File path, ProgressDialog dialog) {
		if(dialog != null)
			dialog.dismiss();
		
		app.runOnUiThread(new FinishExportRunnable(this, success));

		RoboVoxApp.onExportDone(app);
	}
}
