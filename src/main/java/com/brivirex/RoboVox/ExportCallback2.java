package com.brivirex.RoboVox;

import android.app.ProgressDialog;

import java.io.File;

/**
 * Export completion callback. index and nameFinal are kept for the result runnable, which receives
 * this callback, the success flag and the exported file.
 */
final class ExportCallback2 implements ExportCallback {

	final RoboVoxApp activity;
	final int index;
	final String nameFinal;
	final RoboVoxApp owner;

	ExportCallback2(RoboVoxApp app, int i, String name, RoboVoxApp act) {
		activity = app;
		index = i;
		nameFinal = name;
		owner = act;
	}

	@Override
	public final void onExportFinished(boolean success, File path, ProgressDialog dialog) {
		if(dialog != null)
			dialog.dismiss();

		// Result handling is posted to the UI thread, since the dialog and views belong to it.
		activity.runOnUiThread(new ExportResultRunnable(ExportCallback2.this, success, path));

		RoboVoxApp.onExportDone(activity);
	}
}
