/*
 * Starts the export when the export dialog is cancelled after its OK button. It passes the typed
 * file title and the share action code it was built with.
 */
package com.brivirex.RoboVox;

import android.content.DialogInterface;

final class ExportCancelListener
    implements DialogInterface.OnCancelListener
{

    ExportCancelListener(RoboVoxApp roboVoxApp, ExportSoundDialog exportSoundDialog, int action)
    {
        app = roboVoxApp;
        exportDialog = exportSoundDialog;
        this.action = action;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        // Any cancel without okClicked set exports nothing.
        if(exportDialog.okClicked)
        {
            app.exportSound(
            	exportDialog.fileTitleInput.getText().toString(), 
            	action);
        }
    }

    final RoboVoxApp app;
    final ExportSoundDialog exportDialog;
    final int action;
}
