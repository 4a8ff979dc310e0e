/*
 * Runs on the UI thread after an export finishes and turns the exported WAV file into the action
 * the callback carries. ExportSoundCallback builds it from itself, the success flag and the file,
 * then posts it through runOnUiThread. run reads the activity, the action code and the sound name
 * back from that callback. The send intent is built once, before the switch, and the chooser and
 * SoundCloud branches both use it.
 */
package com.brivirex.RoboVox;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Acts on a finished export by the ShareDialog code kept in the callback: 0 save file, 1 send
 * file, 2 SoundCloud, 4 ringtone. A cancelled export does nothing more.
 */
final class ExportResultRunnable implements Runnable {

	final ExportSoundCallback callback;
	final boolean success;
	final File file;

	ExportResultRunnable(ExportSoundCallback exportCallback, boolean bSuccess, File exportedFile) {
		callback = exportCallback;
		success = bSuccess;
		file = exportedFile;
	}

	@Override
	public final void run() {
		// A failed or cancelled export shows nothing here; the callback has already dismissed the
		// progress dialog.
		if(!success)
			return;
		RoboVoxApp app = callback.activity;
		Uri uri = Uri.fromFile(file);
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("audio/wav");
		send.putExtra(Intent.EXTRA_STREAM, uri);
		switch(callback.action) {
		case 0:
			Toast.makeText(app, file.getAbsolutePath(), Toast.LENGTH_LONG).show();
			break;
		case 1:
			app.startActivity(Intent.createChooser(send, app.getString(StringRes.send_file_using)));
			break;
		case 2:
			// Limiting the intent to one package makes startActivity throw when that app is
			// missing, and the catch turns this into a toast.
			send.setPackage("com.soundcloud.android");
			try {
				app.startActivity(send);
			} catch(ActivityNotFoundException e) {
				Toast.makeText(app, StringRes.sound_cloud_text, Toast.LENGTH_LONG).show();
			}
			break;
		case 4:
			ContentValues values = new ContentValues();
			values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
			values.put(MediaStore.MediaColumns.TITLE, callback.soundName);
			values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");
			values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
			int message = StringRes.ringtone_success;
			try {
				// The file is copied into the row that insert returns, then set as the default
				// ringtone; copy closes both streams.
				Uri ringtone = app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
				RoboVoxApp.copy(new FileInputStream(file), app.getContentResolver().openOutputStream(ringtone));
				RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, ringtone);
			} catch(IOException | RuntimeException e) {
				// A failure in any of the three steps switches the toast from the success string
				// to the error string.
				message = StringRes.ringtone_error;
			}
			Toast.makeText(app, message, Toast.LENGTH_LONG).show();
			break;
		}
	}
}
