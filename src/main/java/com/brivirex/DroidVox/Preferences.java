/*
 * Builds the settings screen in code, with every value stored in the shared preferences file named
 * "RoboVoxPrefs". A sound category holds two checkboxes that default to on. A performance category
 * holds a three-way power mode list and three checkboxes. The string keys set here are the names
 * under which other code reads the choices back.
 */
package com.brivirex.DroidVox;

import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

import com.brivirex.RoboVox.StringRes;

public class Preferences extends PreferenceActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// This must come before the preferences are created and attached; otherwise they would
		// read and write the activity's default preferences file instead of this one.
		getPreferenceManager().setSharedPreferencesName("RoboVoxPrefs");
		
		// Root preference
		PreferenceScreen root = getPreferenceManager().createPreferenceScreen(this);
		
		// Sound Settings Category
		PreferenceCategory prefSound = new PreferenceCategory(this);
		prefSound.setTitle(StringRes.settings_sound);
		root.addPreference(prefSound);
		
		// Speech Mode
		CheckBoxPreference prefVoiceMode = new CheckBoxPreference(this);
		prefVoiceMode.setKey("soundSpeechMode");
		prefVoiceMode.setTitle(StringRes.setting_speech_mode);
		prefVoiceMode.setSummary(StringRes.setting_speech_mode_desc);
		prefVoiceMode.setDefaultValue(true);
		prefSound.addPreference(prefVoiceMode);
		
		// Chromatic Scale
		CheckBoxPreference prefScale = new CheckBoxPreference(this);
		prefScale.setKey("soundChromaticScale");
		prefScale.setTitle(StringRes.setting_chromatic_scale);
		prefScale.setSummary(StringRes.setting_chromatic_scale_desc);
		prefScale.setDefaultValue(true);
		prefSound.addPreference(prefScale);
		
		// Power Settings Category
		PreferenceCategory prefPower = new PreferenceCategory(this);
		prefPower.setTitle(StringRes.settings_performance);
		root.addPreference(prefPower);

		// Power Save Mode
		ListPreference prefSaveMode = new ListPreference(this);
		prefSaveMode.setKey("powerMode");
		prefSaveMode.setTitle(StringRes.setting_power_mode);
		prefSaveMode.setSummary(StringRes.setting_power_mode_desc);
		// Labels and stored values pair by index: picking the label at index 0 stores
		// "save_energy", index 1 stores "audio_on", and index 2 stores "screen_on".
		CharSequence[] psmLabels = {getString(StringRes.power_mode_save_energy), getString(StringRes.power_mode_audio_on), getString(StringRes.power_mode_screen_on)};
		prefSaveMode.setEntries(psmLabels);
		CharSequence[] psmValues = {"save_energy", "audio_on", "screen_on"};
		// Until the user picks an entry, the list reports "audio_on", the middle choice.
		prefSaveMode.setDefaultValue(psmValues[1]);
		prefSaveMode.setEntryValues(psmValues);
		prefPower.addPreference(prefSaveMode);
		
		// OpenSL ES
		CheckBoxPreference prefOpenSL = new CheckBoxPreference(this);
		// Unlike the sound checkboxes, this one, low latency and realtime set no default value, so
		// each shows unchecked until the user ticks it.
		prefOpenSL.setKey("openSL2");
		prefOpenSL.setTitle(StringRes.setting_open_sl);
		prefOpenSL.setSummary(StringRes.setting_open_sl_desc);
		prefPower.addPreference(prefOpenSL);
		
		// AudioIO Low Latency (only available from API 17)
		CheckBoxPreference prefLowLatency = new CheckBoxPreference(this);
		prefLowLatency.setKey("audioioLowLatency");
		prefLowLatency.setTitle(StringRes.setting_low_latency_audio);
		prefLowLatency.setSummary(StringRes.setting_low_latency_audio_desc);
		// Below API 17 the box is shown greyed out and cannot be toggled, but any value already
		// stored under its key is left as it is.
		prefLowLatency.setEnabled(Build.VERSION.SDK_INT >= 17);
		prefPower.addPreference(prefLowLatency);

		// Realtime Processing
		CheckBoxPreference prefRealtime = new CheckBoxPreference(this);
		prefRealtime.setKey("realtimeMode");
		prefRealtime.setTitle(StringRes.setting_realtime_mode);
		prefRealtime.setSummary(StringRes.setting_realtime_mode_desc);
		prefPower.addPreference(prefRealtime);
		
		// The finished tree is installed only after every category and preference has been added
		// to it.
		setPreferenceScreen(root);
	}
}
