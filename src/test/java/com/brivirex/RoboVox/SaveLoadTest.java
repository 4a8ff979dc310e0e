/*
 * Tests saving the recording under a name, loading it back, remembering it across restarts and
 * rejecting bad input. The helpers read the engine's recorder bytes, drive the save dialog and
 * rebuild the activity. Comparing bytes before and after each step shows whether a load or save
 * took effect.
 */
package com.brivirex.RoboVox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.brivirex.DroidVox.DroidVoxMainApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

public class SaveLoadTest extends VoxTestSupport {

	private byte[] engineData() {
		// The buffer is sized from the engine's own byte count, so the whole recording is copied
		// out.
		byte[] data = new byte[app.engine.getRecorderSoundDataBytes()];
		app.engine.getRecorderSoundData(data, data.length);
		return data;
	}

	private void saveAs(String name) {
		app.onOptionsItemSelected(new RoboMenuItem(IdRes.save_sound));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText)dialog.findViewById(IdRes.EnterName)).setText(name);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// One tick lets the dialog's OK handler and the toast it may show run.
		tick(1);
	}

	private void restart() {
		controller.pause().stop().destroy();
		// A new activity replaces the old one and app is repointed to it, so later checks see the
		// restarted state.
		controller = Robolectric.buildActivity(DroidVoxMainApp.class).setup();
		app = controller.get();
		tick(1);
	}

	@Test
	public void savedSoundLoadsBackAndIsRememberedForTheNextStart() {
		byte[] saved = record(3000);
		saveAs("Mine");
		// A successful save also stores the name under loadSound, which is what a restart reads.
		assertEquals("Mine", app.getSharedPreferences("RoboVoxPrefs", 0).getString("loadSound", null));
		// Ten new samples overwrite the recording, so the load below has to bring back the saved
		// bytes.
		record(10);
		app.onOptionsItemSelected(new RoboMenuItem(IdRes.load_sound));
		ShadowAlertDialog list = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Mine", list.getItems()[1].toString());
		list.clickOnItem(1);
		assertArrayEquals(saved, engineData());
		assertEquals("Mine", app.currentSoundName);
		restart();
		assertArrayEquals(saved, engineData());
		assertEquals("Mine", app.currentSoundName);
	}

	@Test
	public void builtInSoundLoadsFromTheAssetsAtStart() throws Exception {
		InputStream asset = app.getAssets().open("sounds/" + RoboVoxApp.soundNames[0] + ".pcm");
		assertArrayEquals(asset.readAllBytes(), engineData());
		assertEquals(RoboVoxApp.soundNames[0], app.currentSoundName);
	}

	@Test
	public void badNameOrNothingRecordedSavesNothingAndTheAppStillStarts() {
		record(3000);
		// Both the empty name and one with a slash get the missing-title toast.
		saveAs("");
		assertEquals(app.getString(StringRes.file_title_missing), ShadowToast.getTextOfLatestToast());
		saveAs("My/Voice");
		assertEquals(app.getString(StringRes.file_title_missing), ShadowToast.getTextOfLatestToast());
		restart();
		// After the rejected saves, the restarted app starts with an empty current name.
		assertEquals("", app.currentSoundName);
		app.engine.setRecorderSoundData(new byte[0], 0);
		saveAs("Nothing");
		assertEquals(app.getString(StringRes.msg_no_sound_to_store), ShadowToast.getTextOfLatestToast());
		// An empty recording is refused before anything is written, so the app's files directory
		// stays empty.
		assertFalse(new File(app.getFilesDir(), "Nothing").exists());
		assertEquals(0, app.fileList().length);
	}

	@Test
	public void unreadableSoundLoadsNothing() {
		byte[] before = engineData();
		// Loading a name with no file leaves the recorder data and the current name as they were.
		app.loadSound("Missing", false);
		assertArrayEquals(before, engineData());
		assertTrue(app.currentSoundName.length() > 0);
		assertFalse("Missing".equals(app.currentSoundName));
	}
}
