package com.brivirex.DroidVox;

import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

public class Preferences extends PreferenceActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Every key below is stored in the "RoboVoxPrefs" file, so code reading these settings
		// must open that same name.
		getPreferenceManager().setSharedPreferencesName("RoboVoxPrefs");
		
		// Root preference
		PreferenceScreen root = getPreferenceManager().createPreferenceScreen(this);
		
		// Sound Settings Category
		PreferenceCategory prefSound = new PreferenceCategory(this);
		prefSound.setTitle(StringIds.soundCategoryTitle);
		root.addPreference(prefSound);
		
		// Speech Mode
		CheckBoxPreference prefVoiceMode = new CheckBoxPreference(this);
		prefVoiceMode.setKey("soundSpeechMode");
		prefVoiceMode.setTitle(StringIds.speechModeTitle);
		prefVoiceMode.setSummary(StringIds.speechModeSummary);
		prefVoiceMode.setDefaultValue(new Boolean(true));
		prefSound.addPreference(prefVoiceMode);
		
		// Chromatic Scale
		CheckBoxPreference prefScale = new CheckBoxPreference(this);
		prefScale.setKey("soundChromaticScale");
		prefScale.setTitle(StringIds.chromaticScaleTitle);
		prefScale.setSummary(StringIds.chromaticScaleSummary);
		prefScale.setDefaultValue(new Boolean(true));
		prefSound.addPreference(prefScale);
		
		// Power Settings Category
		PreferenceCategory prefPower = new PreferenceCategory(this);
		prefPower.setTitle(StringIds.powerCategoryTitle);
		root.addPreference(prefPower);

		// Power Save Mode
		ListPreference prefSaveMode = new ListPreference(this);
		prefSaveMode.setKey("powerMode");
		prefSaveMode.setTitle(StringIds.powerModeTitle);
		prefSaveMode.setSummary(StringIds.powerModeSummary);
		// Labels line up by index with psmValues, so both arrays must keep the same order.
		CharSequence[] psmLabels = {getString(StringIds.powerModeSaveEnergy), getString(StringIds.powerModeAudioOn), getString(StringIds.powerModeScreenOn)};
		prefSaveMode.setEntries(psmLabels);
		CharSequence[] psmValues = {"save_energy", "audio_on", "screen_on"};
		// The default is "audio_on", the middle entry.
		prefSaveMode.setDefaultValue(psmValues[1]);
		prefSaveMode.setEntryValues(psmValues);
		prefPower.addPreference(prefSaveMode);
		
		// OpenSL ES
		CheckBoxPreference prefOpenSL = new CheckBoxPreference(this);
		// No default value is set, so this key stays absent until the user toggles it.
		prefOpenSL.setKey("openSL2");
		prefOpenSL.setTitle(StringIds.openSLTitle);
		prefOpenSL.setSummary(StringIds.openSLSummary);
		prefPower.addPreference(prefOpenSL);
		
		// AudioIO Low Latency (only available from API 17)
		CheckBoxPreference prefLowLatency = new CheckBoxPreference(this);
		prefLowLatency.setKey("audioioLowLatency");
		prefLowLatency.setTitle(StringIds.lowLatencyTitle);
		prefLowLatency.setSummary(StringIds.lowLatencySummary);
		// Shown on every device but only enabled from API 17.
		prefLowLatency.setEnabled(Build.VERSION.SDK_INT >= 17);
		prefPower.addPreference(prefLowLatency);

		// Realtime Processing
		CheckBoxPreference prefRealtime = new CheckBoxPreference(this);
		prefRealtime.setKey("realtimeMode");
		prefRealtime.setTitle(StringIds.realtimeModeTitle);
		prefRealtime.setSummary(StringIds.realtimeModeSummary);
		// No default value is set, so this key stays absent until the user toggles it.
		prefPower.addPreference(prefRealtime);
		
		// Attached only after every category and preference has been added.
		setPreferenceScreen(root);
	}
}
