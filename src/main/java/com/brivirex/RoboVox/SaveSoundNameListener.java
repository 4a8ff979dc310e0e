/*
 * Saves the current sound under the name typed into the dialog. It then records that name under
 * loadSound in RoboVoxPrefs as the sound to load.
 */
package com.brivirex.RoboVox;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

final class SaveSoundNameListener implements android.content.DialogInterface.OnClickListener {
	final RoboVoxApp app;
    final EditText text;

    SaveSoundNameListener(RoboVoxApp roboVoxApp, EditText editText)
    {
        app = roboVoxApp;
        text = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
    	// Passed to saveSound and stored unchanged, even when empty or duplicated.
    	String fileName = text.getText().toString();
    	app.saveSound(fileName);
    	final android.content.SharedPreferences settings =
                app.getSharedPreferences("RoboVoxPrefs", Context.MODE_PRIVATE);
            final android.content.SharedPreferences.Editor editor = settings.edit();
            editor.putString("loadSound", fileName);
            // commit writes to storage synchronously on the calling thread.
            editor.commit();
    }
}
