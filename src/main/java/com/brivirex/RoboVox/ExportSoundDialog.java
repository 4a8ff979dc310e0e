package com.brivirex.RoboVox;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

/**
 * Asks for the title (and, for code 3, the message) of a sound to export. Like ShareDialog, every
 * button ends in cancel(); okClicked tells ExportCancelListener that OK was pressed.
 */
public final class ExportSoundDialog extends AlertDialog implements DialogInterface.OnClickListener {

	final RoboVoxApp app;
	final View dialogView;
	final EditText fileTitleInput;
	final EditText messageInput;
	boolean okClicked;

	public ExportSoundDialog(RoboVoxApp roboVoxApp) {
		super(roboVoxApp.getWindow().getContext());
		app = roboVoxApp;
		dialogView = roboVoxApp.getLayoutInflater().inflate(LayoutRes.export_sound_dialog, null);
		setView(dialogView);
		fileTitleInput = (EditText)dialogView.findViewById(IdRes.FileTitle);
		messageInput = (EditText)dialogView.findViewById(IdRes.Message);
		setButton(BUTTON_POSITIVE, roboVoxApp.getString(StringRes.ok), this);
		setButton(BUTTON_NEGATIVE, roboVoxApp.getString(StringRes.cancel), this);
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		okClicked = which == BUTTON_POSITIVE;
		cancel();
	}
}
