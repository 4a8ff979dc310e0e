package com.brivirex.RoboVox;

import android.content.DialogInterface;

/**
 * Exports after the title dialog closes. action is the ShareDialog code, passed unchanged to
 * exportSound.
 */
final class ExportCancelListener
    implements android.content.DialogInterface.OnCancelListener
{

    ExportCancelListener(RoboVoxApp roboVoxApp, ExportSoundDialog exportSoundDialog, int i)
    {
        app = roboVoxApp;
        exportDialog = exportSoundDialog;
        action = i;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        // Any close other than OK exports nothing.
        if(exportDialog.okClicked)
        {
            app.exportSound(
            	exportDialog.fileTitleInput.getText().toString(), 
            	action);
            exportDialog.messageInput.getText().toString();
        }
    }

    final RoboVoxApp app;
    final ExportSoundDialog exportDialog;
    final int action;
}
