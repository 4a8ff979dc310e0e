/*
 * Acts on the share dialog's choice once the dialog is cancelled. Codes 0, 1 and 3 open a
 * prefilled export dialog, 2 exports at once under a default name, and 4 exports under a fixed
 * ringtone name. Code -1 means no choice and does nothing, and no code proceeds when storage
 * cannot be written.
 */
package com.brivirex.RoboVox;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class ShareCancelListener
    implements DialogInterface.OnCancelListener
{

    ShareCancelListener(RoboVoxApp roboVoxApp, ShareDialog shareDialog)
    {
        app = roboVoxApp;
        dialog = shareDialog;
    }

    public final void onCancel(DialogInterface dialogInterface)
    {
        int action = dialog.shareAction;
        if(action != -1) {
        	
        	// Checked before any dialog opens, so the user sees the message instead of an export
        	// dialog.
        	if(!RoboVoxApp.canWriteStorage()) {
				Toast.makeText(app.getBaseContext(), StringRes.msg_sd_card_not_accesible, Toast.LENGTH_LONG).show();
				return;
			}
        	
        	
            // A current sound named Hello gives the default name RoboVox - Hello.
            String defaultFileName = "RoboVox - " + app.currentSoundName;
            switch(action) {
            case 0:
            case 1:
            case 3:
                ExportSoundDialog dialog1 = new ExportSoundDialog(app);
                // Only code 0 gets the save title; codes 1 and 3 use the send title.
                dialog1.setTitle(app.getString(action != 0 ? StringRes.export_send_file : StringRes.export_save_file));
                dialog1.fileTitleInput.setText(defaultFileName);
                dialog1.fileTitleInput.setSelection(defaultFileName.length());
                String messageText = "Listen to my robotic voice ...";
                dialog1.messageInput.setText(messageText);
                dialog1.messageInput.setSelection(messageText.length());
                // The message field and its label show only for code 3, which also relabels the
                // title field.
                boolean sendingToFacebook = action == 3;
                dialog1.dialogView.findViewById(IdRes.Message).setVisibility(sendingToFacebook ? View.VISIBLE : View.GONE);
                dialog1.dialogView.findViewById(IdRes.MessageLabel).setVisibility(sendingToFacebook ? View.VISIBLE : View.GONE);
                boolean showTitleInput = action != 3;
                ((TextView)dialog1.dialogView.findViewById(IdRes.FileTitleLabel)).setText(dialog1.app.getString(showTitleInput ? StringRes.enter_sound_title : StringRes.title));
                // The export runs from this listener only if the dialog is cancelled after OK, and
                // it keeps the same action code.
                dialog1.setOnCancelListener(new ExportCancelListener(app, dialog1, action));
                dialog1.show();
                break;

            case 2:
            	app.exportSound(defaultFileName, action);
                break;

            case 4:
            	app.exportSound("RoboVox Ringtone", action);
                break;
            }
        }
    }

    final RoboVoxApp app;
    final ShareDialog dialog;
}
