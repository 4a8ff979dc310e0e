/*
 * Tests the settings screen and how stored settings reach the panel, the engine and the audio
 * thread. Settings are written straight into RoboVoxPrefs, then a pause and resume or ticks of the
 * main looper let the app pick them up. Whether audio keeps running is judged by looking for a
 * live thread named AudioIO.
 */
package com.brivirex.RoboVox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.view.WindowManager;

import com.brivirex.DroidVox.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

public class SettingsTest extends VoxTestSupport {

	private static boolean audioRunning() {
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread.getName().equals("AudioIO") && thread.isAlive())
				return true;
		return false;
	}

	private void set(String key, Object value) {
		android.content.SharedPreferences.Editor editor = app.getSharedPreferences("RoboVoxPrefs", 0).edit();
		if (value instanceof Boolean)
			editor.putBoolean(key, (Boolean)value);
		else
			editor.putString(key, (String)value);
		// Committing writes synchronously, so the values are stored before the next lifecycle call
		// reads them.
		editor.commit();
	}

	@Test
	public void preferencesOpenFromTheMenuWithSixSettings() {
		app.onOptionsItemSelected(new RoboMenuItem(IdRes.preferences));
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Preferences.class.getName(), intent.getComponent().getClassName());
		Preferences screen = Robolectric.buildActivity(Preferences.class, intent).setup().get();
		StringBuilder titles = new StringBuilder();
		PreferenceGroup root = screen.getPreferenceScreen();
		// The screen nests preferences one level deep in categories, and keys and titles are
		// joined in order. The expected string therefore fixes both the six settings and their
		// order.
		for (int i = 0; i < root.getPreferenceCount(); i++) {
			PreferenceGroup category = (PreferenceGroup)root.getPreference(i);
			for (int j = 0; j < category.getPreferenceCount(); j++) {
				Preference preference = category.getPreference(j);
				titles.append(preference.getKey()).append('=').append(preference.getTitle()).append(';');
			}
		}
		assertEquals("soundSpeechMode=Speech mode;soundChromaticScale=Chromatic scale;powerMode=Power mode;"
				+ "openSL2=OpenSL ES;audioioLowLatency=Low latency audio;realtimeMode=Realtime processing;", titles.toString());
	}

	@Test
	public void changedSettingsReachThePanelAndTheEngine() {
		assertFalse(app.engine.getRealtimeMode());
		assertTrue(app.findViewById(IdRes.SpeechMode).isSelected());
		set("soundSpeechMode", false);
		set("soundChromaticScale", false);
		set("realtimeMode", true);
		// A pause and resume is enough for the stored values to reach the toggles and the engine.
		controller.pause().resume();
		assertFalse(app.findViewById(IdRes.SpeechMode).isSelected());
		assertFalse(app.findViewById(IdRes.Chromatic).isSelected());
		assertTrue(app.engine.getRealtimeMode());
		set("realtimeMode", false);
		// With no resume, the engine drops realtime mode after 501 ticks of 50 ms.
		tick(501);
		assertFalse(app.engine.getRealtimeMode());
	}

	@Test
	public void powerModesDecideWhatRunsWhilePaused() {
		controller.pause();
		// By default, audio keeps running while paused.
		assertTrue(audioRunning());
		set("powerMode", "save_energy");
		// The new mode is read on resume, so a resume is needed before the pause is tested.
		controller.resume().pause();
		assertFalse(audioRunning());
		set("powerMode", "screen_on");
		controller.resume();
		assertTrue(audioRunning());
		// In screen_on mode, resuming sets the keep-screen-on window flag, and audio still runs
		// while paused.
		assertTrue((app.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		controller.pause();
		assertTrue(audioRunning());
	}
}
