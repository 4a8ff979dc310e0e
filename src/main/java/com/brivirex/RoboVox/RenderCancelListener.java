/*
 * Cancelling the render progress dialog calls the exporter's cancelExport; UiUpdater attaches it
 * to that dialog.
 */
package com.brivirex.RoboVox;

import android.content.DialogInterface;

final class RenderCancelListener implements DialogInterface.OnCancelListener {

	final RoboVoxApp app;

	RenderCancelListener(RoboVoxApp act) {
		app = act;
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		app.exporter.cancelExport();
	}
}
