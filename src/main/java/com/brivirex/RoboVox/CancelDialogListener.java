/*
 * Stops the app's running export, through RoboVoxApp's exporter, when the dialog it is set on is
 * cancelled.
 */
package com.brivirex.RoboVox;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnCancelListener {

	final RoboVoxApp app;

	CancelDialogListener(RoboVoxApp act) {
		app = act;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		app.exporter.cancelExport();
	}
}
