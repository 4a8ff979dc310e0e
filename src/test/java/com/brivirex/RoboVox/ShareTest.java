/*
 * Tests every share route: saving a WAV, sending it through a chooser, handing it to SoundCloud,
 * making it the ringtone, cancelling, and having no storage. Each test records a tone, picks an
 * action in the share dialog, gives a title if the action asks for one, and then waits for the
 * exporter to finish. The results are then read from the WAV file, the started intents, MediaStore
 * or the toasts.
 */
package com.brivirex.RoboVox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;

public class ShareTest extends VoxTestSupport {

	@Before
	public void mountStorage() {
		// External storage counts as mounted unless a test sets otherwise; exports write under it.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	private File wav(String name) {
		return new File(Environment.getExternalStorageDirectory(), "RoboVox/" + name + ".wav");
	}

	/** Picks a share action from the menu; with a title, enters it in the export dialog and presses OK. */
	private void share(int button, String title) {
		app.onOptionsItemSelected(new RoboMenuItem(IdRes.share_sound));
		ShadowDialog.getLatestDialog().findViewById(button).performClick();
		tick(1);
		if (title != null) {
			ExportSoundDialog dialog = (ExportSoundDialog)ShadowDialog.getLatestDialog();
			dialog.fileTitleInput.setText(title);
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			tick(1);
		}
	}

	private void finish() {
		// The exporter field is cleared when an export ends or is cancelled. The extra tick runs
		// what it posts when done, such as a toast or an intent.
		assertTrue(until(() -> app.exporter == null));
		tick(1);
	}

	@Test
	public void saveFileWritesTheRecordingAsWav() throws Exception {
		byte[] recording = record(4410);
		// With modulation 0, the bytes after the header are expected to equal the recording
		// exactly.
		app.controlView.setModulation(0f);
		share(IdRes.SaveFile, "Take");
		finish();
		byte[] file = Files.readAllBytes(wav("Take").toPath());
		// The offsets follow the standard 44-byte WAV header: 22 is the channel count, 24 the
		// sample rate, 34 the bits per sample and 40 the data length.
		ByteBuffer header = ByteBuffer.wrap(file).order(ByteOrder.LITTLE_ENDIAN);
		assertEquals("RIFF", new String(file, 0, 4));
		assertEquals("WAVEfmt ", new String(file, 8, 8));
		assertEquals(1, header.getShort(22));
		assertEquals(44100, header.getInt(24));
		assertEquals(16, header.getShort(34));
		assertEquals(recording.length, header.getInt(40));
		assertArrayEquals(recording, Arrays.copyOfRange(file, 44, file.length));
		assertEquals(wav("Take").getAbsolutePath(), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sendFileOffersTheWavToOtherApps() {
		record(4410);
		share(IdRes.SendFile, "Sent");
		finish();
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("audio/wav", send.getType());
		assertEquals(Uri.fromFile(wav("Sent")), send.getParcelableExtra(Intent.EXTRA_STREAM));
		// A file longer than 44 bytes holds data beyond the header.
		assertTrue(wav("Sent").length() > 44);
	}

	@Test
	public void soundCloudGetsTheWavByItsPackage() {
		record(4410);
		app.currentSoundName = "Hi";
		share(IdRes.UploadSoundCloud, null);
		finish();
		Intent send = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("com.soundcloud.android", send.getPackage());
		// Without a title, the file is named RoboVox - followed by the current sound name.
		assertEquals(Uri.fromFile(wav("RoboVox - Hi")), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void ringtoneIsEnteredAndSetAsDefault() throws Exception {
		record(4410);
		share(IdRes.SetRingTone, null);
		finish();
		Cursor entry = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
				MediaStore.Audio.Media.IS_RINGTONE + " = 1 AND " + MediaStore.MediaColumns.TITLE + " = ?", new String[] { "RoboVox Ringtone" }, null);
		assertTrue(entry.moveToFirst());
		Uri ringtone = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, entry.getLong(entry.getColumnIndex(MediaStore.MediaColumns._ID)));
		// The MediaStore entry must hold the same bytes as the WAV on storage, and the default
		// ringtone must point at that entry's id.
		assertArrayEquals(Files.readAllBytes(wav("RoboVox Ringtone").toPath()), app.getContentResolver().openInputStream(ringtone).readAllBytes());
		assertEquals(ringtone.getLastPathSegment(), RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE).getLastPathSegment());
		assertEquals(app.getString(StringRes.ringtone_success), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancelledExportLeavesNoFile() {
		// A minute of tone at 44100 samples a second keeps the export running long enough to
		// cancel it midway. The engine is given the data directly, not through record(), so
		// nothing waits for a render first.
		byte[] recording = tone(44100 * 60);
		app.engine.setRecorderSoundData(recording, recording.length);
		app.engine.resetNeedProcessing();
		share(IdRes.SaveFile, null);
		ExportSoundDialog dialog = (ExportSoundDialog)ShadowDialog.getLatestDialog();
		dialog.fileTitleInput.setText("Cancelled");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Running one task at a time stops as soon as the export begins. The dialog shown then is
		// cancelled before the export can finish.
		untilExportStarts();
		ShadowDialog.getLatestDialog().cancel();
		finish();
		assertFalse(wav("Cancelled").exists());
		// A cancelled export shows no toast at all.
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void unwritableStorageExportsNothing() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		// With storage unmounted, the request fails at once with a toast. The share dialog stays
		// open and no exporter is created.
		share(IdRes.SaveFile, null);
		assertEquals(app.getString(StringRes.msg_sd_card_not_accesible), ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
		assertEquals(null, app.exporter);
	}
}
