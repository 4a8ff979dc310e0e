/*
 * Reports the end of an export: whether it succeeded, the output file and its progress dialog.
 */
package com.brivirex.RoboVox;

import android.app.ProgressDialog;

import java.io.File;

interface ExportCallback
{

    void onExportFinished(boolean success, File file, ProgressDialog dialog);
}
