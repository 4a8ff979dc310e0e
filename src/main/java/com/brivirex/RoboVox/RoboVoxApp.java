package com.brivirex.RoboVox;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.brivirex.DroidVox.DroidVoxEngine;
import com.brivirex.DroidVox.Preferences;
import com.brivirex.audioio.AudioIO;
import com.brivirex.util.DrawableLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The main activity that the panel, the dialogs, their listeners and UiUpdater serve. It owns the
 * engine and the audio input/output. Modes: 0 and 3 normal, 1 parrot, 2 phone (what the
 * microphone hears comes out processed at once), 4 recording from a normal mode.
 */
public abstract class RoboVoxApp extends Activity {

	/** The built-in sounds, shipped as assets/sounds/NAME.pcm in the recorder data format. */
	static final String[] soundNames = { "Hello" };

	ExportThread exporter;
	DroidVoxEngine engine;
	String currentSoundName = "";
	boolean realtimeAsked;
	String loadSoundName;
	int mode;
	RoboVoxPanel controlView;
	boolean running;
	Handler mainHandler;
	private AudioIO audio;
	private String powerMode = "audio_on";

	public abstract void onInit();

	public abstract boolean isPaidVersion();

	static boolean canWriteStorage() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	static void onExportDone(RoboVoxApp app) {
		app.exporter = null;
	}

	/**
	 * The first tick's start-up work: asks for the permissions that recording and exporting need,
	 * and puts the panel in step with the engine.
	 */
	static void onUiTick(RoboVoxApp app) {
		ArrayList<String> missing = new ArrayList<String>();
		for (String permission : new String[] { Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE })
			if (app.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
				missing.add(permission);
		if (!missing.isEmpty() && Build.VERSION.SDK_INT >= 23)
			app.requestPermissions(missing.toArray(new String[0]), 0);
		app.onSoundReady();
		app.realtimeAsked = true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainHandler = new Handler();
		DrawableLoader.resources = getResources();
		engine = new DroidVoxEngine();
		engine.init();
		audio = new AudioIO(this, engine);
		controlView = new RoboVoxPanel(this);
		controlView.setEngine(engine);
		setContentView(controlView);
		loadSoundName = getSharedPreferences("RoboVoxPrefs", MODE_PRIVATE).getString("loadSound", soundNames[0]);
		onInit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		onSettingsChanged();
		running = true;
		mainHandler.post(new UiUpdater(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		running = false;
		// A tick still queued would otherwise go on beside the one the next resume posts.
		mainHandler.removeCallbacksAndMessages(null);
		if ("save_energy".equals(powerMode))
			audio.stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		audio.stop();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The audio thread reads the permission when it starts, so restart it.
		audio.stop();
		prepareAudio();
	}

	/** Starts the audio input/output unless it runs; cheap when it does. */
	void prepareAudio() {
		if (audio != null && !audio.isRunning())
			audio.start(getSharedPreferences("RoboVoxPrefs", MODE_PRIVATE).getBoolean("audioioLowLatency", false));
	}

	void onSettingsChanged() {
		SharedPreferences settings = getSharedPreferences("RoboVoxPrefs", MODE_PRIVATE);
		controlView.setSpeechMode(settings.getBoolean("soundSpeechMode", true));
		controlView.setChromaticScale(settings.getBoolean("soundChromaticScale", true));
		engine.setRealtimeMode(settings.getBoolean("realtimeMode", false));
		powerMode = settings.getString("powerMode", "audio_on");
		if ("screen_on".equals(powerMode))
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		else
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		if (audio.isRunning() && audio.isLowLatency() != settings.getBoolean("audioioLowLatency", false))
			audio.stop();
		prepareAudio();
	}

	void setRecording(boolean record) {
		prepareAudio();
		if (record && (mode == 0 || mode == 3))
			setMode(4);
		engine.setRecord(record);
	}

	void setPlaying(boolean play) {
		prepareAudio();
		if (play && !engine.isRecording() && engine.getRecorderSoundDataBytes() == 0) {
			Toast.makeText(this, StringRes.msg_no_sound_to_play, Toast.LENGTH_SHORT).show();
			return;
		}
		engine.setPlay(play);
	}

	void setMode(int newMode) {
		prepareAudio();
		if (mode == 2 && newMode != 2) {
			engine.setPlay(false);
			engine.setRecord(false);
		}
		mode = newMode;
		engine.setParrotMode(newMode == 1);
		if (newMode == 2) {
			// Recording and playing at once sends the microphone through the effect at once.
			engine.setRecord(true);
			engine.setPlay(true);
		}
		controlView.parrotModeButton.setSelected(newMode == 1);
		controlView.phoneModeButton.setSelected(newMode == 2);
		controlView.setPhoneMode(newMode == 2);
	}

	/** Puts the panel in step with the engine's current sound and mode. */
	void onSoundReady() {
		controlView.selectMode(engine.getVocoderMode());
		controlView.setPitch(engine.getPitch());
		controlView.setModulation(engine.getModulation());
	}

	void onPlaybackDone() {
		engine.setPlay(false);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(MenuRes.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case IdRes.load_sound:
			final ArrayList<String> names = new ArrayList<String>(Arrays.asList(soundNames));
			names.addAll(Arrays.asList(fileList()));
			new AlertDialog.Builder(this).setTitle(StringRes.select_sound)
					.setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							loadSound(names.get(which), which < soundNames.length);
						}
					}).show();
			return true;
		case IdRes.save_sound:
			EditText name = (EditText)getLayoutInflater().inflate(LayoutRes.enter_sound_name, null);
			name.setText(currentSoundName);
			new AlertDialog.Builder(this).setTitle(StringRes.save_sound).setView(name)
					.setPositiveButton(StringRes.ok, new SaveSoundNameListener(this, name))
					.setNegativeButton(StringRes.cancel, null).show();
			return true;
		case IdRes.share_sound:
			ShareDialog dialog = new ShareDialog(this);
			dialog.setOnCancelListener(new ShareCancelListener(this, dialog));
			dialog.show();
			return true;
		case IdRes.preferences:
			startActivity(new Intent(this, Preferences.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/** Stores the engine's recording under name in the app's own files. */
	void saveSound(String name) {
		int length = engine.getRecorderSoundDataBytes();
		int message = name.length() == 0 ? StringRes.file_title_missing : length == 0 ? StringRes.msg_no_sound_to_store : 0;
		if (message == 0) {
			byte[] data = new byte[length];
			engine.getRecorderSoundData(data, length);
			try {
				FileOutputStream out = openFileOutput(name, MODE_PRIVATE);
				out.write(data);
				out.close();
				currentSoundName = name;
				return;
			} catch (IOException e) {
				message = StringRes.msg_no_sound_to_store;
			} catch (IllegalArgumentException e) {
				message = StringRes.file_title_missing;
			}
		}
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	/** Gives the engine a built-in sound from the assets or a saved one; one that cannot be read, or whose name cannot be a file name, loads nothing. */
	void loadSound(String name, boolean builtIn) {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		try {
			copy(builtIn ? getAssets().open("sounds/" + name + ".pcm") : openFileInput(name), data);
		} catch (IOException | IllegalArgumentException e) {
			return;
		}
		engine.setRecorderSoundData(data.toByteArray(), data.size());
		currentSoundName = name;
		loadSoundName = null;
		onSoundReady();
	}

	static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		in.close();
		out.close();
	}

	/** Exports the recording through the effect to <external storage>/RoboVox/name.wav, then acts by action. */
	void exportSound(String name, int action) {
		if (engine.getRecorderSoundDataBytes() == 0) {
			Toast.makeText(this, StringRes.msg_no_sound_to_share, Toast.LENGTH_LONG).show();
			return;
		}
		File folder = new File(Environment.getExternalStorageDirectory(), "RoboVox");
		folder.mkdirs();
		ProgressDialog dialog = new ProgressDialog(this);
		dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		dialog.setTitle(StringRes.export_sound);
		dialog.setOnCancelListener(new CancelDialogListener(this));
		dialog.show();
		exporter = new ExportThread();
		exporter.startExport(engine, dialog, false, new File(folder, name + ".wav"), new ExportSoundCallback(this, action, name));
	}
}
