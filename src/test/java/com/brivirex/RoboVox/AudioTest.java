/*
 * Drives the app's audio paths end to end through the panel's buttons and the engine, using the
 * fields and helpers that VoxTestSupport provides. It covers recording, the render step and
 * playback, pad touches, parrot and phone modes, and the engine's sample loading and mode names.
 * Several checks wait with until or sleep because the audio runs on its own thread.
 */
package com.brivirex.RoboVox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.SequenceInputStream;
import java.util.Arrays;

public class AudioTest extends VoxTestSupport {

	@Test
	public void recButtonRecordsTheMicrophoneAndFollowsTheEngine() {
		RoboVoxPanel panel = app.controlView;
		panel.recButton.performClick();
		// Recording from a normal mode switches to mode 4, as setRecording does.
		assertEquals(4, app.mode);
		// 8820 bytes are 4410 16-bit samples.
		assertTrue(until(() -> app.engine.getRecorderSoundDataBytes() > 8820 && panel.recButton.isSelected()));
		panel.recButton.performClick();
		tick(1);
		assertFalse(panel.recButton.isSelected());
		assertEquals(0, app.mode);
		int length = app.engine.getRecorderSoundDataBytes();
		byte[] data = new byte[length];
		app.engine.getRecorderSoundData(data, length);
		short[] samples = new short[length / 2];
		for (int i = 0; i < samples.length; i++)
			samples[i] = (short)((data[2 * i] & 0xff) | (data[2 * i + 1] << 8));
		// The recorded peak must lie within 100 of micLevel.
		assertTrue(Math.abs(peak(samples) - micLevel) < 100);
	}

	@Test
	public void aRenderedRecordingPlaysThroughTheEffectAndPlayTurnsOff() {
		byte[] recording = tone(4410);
		app.engine.setRecorderSoundData(recording, recording.length);
		tick(1);
		Dialog render = ShadowDialog.getLatestDialog();
		// Setting sound data is expected to bring up a dialog titled render_sound on the next
		// tick.
		assertEquals(app.getString(StringRes.render_sound), shadowOf((AlertDialog)render).getTitle());
		// The render counts as done once exporter is null again, as onExportDone sets it, and the
		// dialog is closed.
		assertTrue(until(() -> app.exporter == null && !render.isShowing()));
		short[] out = play();
		// What plays must differ from the dry recording, so the effect was applied, yet must not
		// be silent.
		assertFalse(holds(out, recording));
		assertTrue(peak(out) > 0);
		assertFalse(app.controlView.playButton.isSelected());
		app.controlView.setPitch(0.9f);
		// Comparing with the silence trimmed stops a shift in start time from faking a difference,
		// so a new pitch must change the sound itself.
		assertFalse(Arrays.equals(sound(out), sound(play())));
	}

	/** The samples from the first sound to the last, without the silence around them. */
	private static short[] sound(short[] samples) {
		// Example: [0, 0, 5, -3, 0] gives [5, -3], and all zeros give an empty array.
		int from = 0, to = samples.length;
		while (from < to && samples[from] == 0)
			from++;
		while (to > from && samples[to - 1] == 0)
			to--;
		return Arrays.copyOfRange(samples, from, to);
	}

	@Test
	public void aCancelledRenderLeavesTheRecordingDry() {
		// A long recording keeps the render under way when it is cancelled.
		byte[] recording = tone(44100 * 30);
		app.engine.setRecorderSoundData(recording, recording.length);
		untilExportStarts();
		ShadowDialog.getLatestDialog().cancel();
		assertTrue(until(() -> app.exporter == null));
		app.controlView.playButton.performClick();
		// After the cancel, playing must give the unprocessed recording, whose first 2000 bytes
		// have to appear in what is heard.
		assertTrue(holds(listen(200), Arrays.copyOf(recording, 2000)));
	}

	@Test
	public void playWithNothingRecordedSaysSo() {
		app.engine.setRecorderSoundData(new byte[0], 0);
		app.controlView.playButton.performClick();
		assertFalse(app.engine.isPlaying());
		assertEquals(app.getString(StringRes.msg_no_sound_to_play), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void touchingThePadPlaysInModesThatAllowIt() {
		record(4410);
		app.controlView.pitchControl.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertTrue(app.engine.isPlaying());
		app.controlView.pitchControl.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		// In a normal mode, lifting the finger stops the playback that touching started.
		assertFalse(app.engine.isPlaying());
		app.controlView.phoneModeButton.performClick();
		// Phone mode starts play itself, so play is turned off here to see whether the touch turns
		// it on again.
		app.engine.setPlay(false);
		app.controlView.pitchControl.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertFalse(app.engine.isPlaying());
	}

	@Test
	public void parrotModeRepeatsWhatItHeardAfterQuiet() {
		RoboVoxPanel panel = app.controlView;
		panel.parrotModeButton.performClick();
		assertEquals(1, app.mode);
		assertTrue(panel.parrotModeButton.isSelected());
		assertTrue(until(() -> app.engine.isRecording()));
		sleep(200);
		// Silencing the microphone gives parrot mode the quiet after which it is expected to play
		// back.
		micLevel = 0;
		assertTrue(until(() -> app.engine.isPlaying()));
		assertTrue(peak(listen(100)) > 1000);
		panel.parrotModeButton.performClick();
		// Leaving parrot mode goes to mode 3, not 0.
		assertEquals(3, app.mode);
		assertFalse(panel.parrotModeButton.isSelected());
	}

	@Test
	public void phoneModeSendsTheMicrophoneOutAtOnce() {
		RoboVoxPanel panel = app.controlView;
		panel.phoneModeButton.performClick();
		assertEquals(2, app.mode);
		// Comparing constant states checks which drawable the button's background came from.
		assertEquals(app.getDrawable(DrawableRes.headphone_mode_button).getConstantState(), panel.phoneModeButton.getBackground().getConstantState());
		sleep(100);
		assertTrue(peak(listen(100)) > 1000);
		panel.phoneModeButton.performClick();
		assertEquals(3, app.mode);
		assertEquals(app.getDrawable(DrawableRes.headphone_mode_button_disabled).getConstantState(), panel.phoneModeButton.getBackground().getConstantState());
		sleep(100);
		// After leaving phone mode, the output must be fully silent.
		assertEquals(0, peak(listen(100)));
	}

	@Test
	public void engineLoadsSampleDataAndNamesModes() {
		// Both streams are expected to give 1000 from 1001 bytes, so the count may not depend on
		// what available() reports.
		assertEquals(1000, app.engine.loadSampleData(0, new ByteArrayInputStream(new byte[1001])));
		// a stream whose available() at first reports only its first part
		assertEquals(1000, app.engine.loadSampleData(0, new SequenceInputStream(new ByteArrayInputStream(new byte[600]), new ByteArrayInputStream(new byte[401]))));
		app.controlView.selectMode(2);
		assertEquals("Dalek", app.engine.getVocoderModeName());
		// An out-of-range mode gives an empty name.
		app.controlView.selectMode(30);
		assertEquals("", app.engine.getVocoderModeName());
	}
}
