package com.brivirex.RoboVox;

import android.app.ProgressDialog;

import java.io.File;

/**
 * Export completion callback. action and soundName are kept for the result runnable, which receives
 * this callback, the success flag and the exported file.
 */
final class ExportSoundCallback implements ExportCallback {

	final RoboVoxApp activity;
	final int action;
	final String soundName;

	ExportSoundCallback(RoboVoxApp app, int action, String name) {
		activity = app;
		this.action = action;
		soundName = name;
	}

	@Override
	public final void onExportFinished(boolean success, File path, ProgressDialog dialog) {
		if(dialog != null)
			dialog.dismiss();

		// Result handling is posted to the UI thread, since the dialog and views belong to it.
		activity.runOnUiThread(new ExportResultRunnable(this, success, path));

		RoboVoxApp.onExportDone(activity);
	}
}
