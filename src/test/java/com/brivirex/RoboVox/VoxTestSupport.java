package com.brivirex.RoboVox;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.brivirex.DroidVox.DroidVoxMainApp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as its launcher does, with a microphone that hears a 440 Hz tone of the
 * amplitude set in micLevel, in real time, and a speaker whose bytes are kept.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class VoxTestSupport {

	protected ActivityController<DroidVoxMainApp> controller;
	protected RoboVoxApp app;
	protected volatile int micLevel = 8000;
	protected final ByteArrayOutputStream speaker = new ByteArrayOutputStream();
	private long micSamples;

	@Before
	public void startApp() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
				for (int i = 0; i < size; i++, micSamples++)
					data[offset + i] = (short)(micLevel * Math.sin(2 * Math.PI * 440 * micSamples / 44100.0));
				sleep(size * 1000L / 44100);
				return size;
			}
		});
		ShadowAudioTrack.addAudioDataListener((track, bytes, format) -> speaker.write(bytes, 0, bytes.length));
		controller = Robolectric.buildActivity(DroidVoxMainApp.class).setup();
		app = controller.get();
		tick(1);
		until(() -> app.exporter == null && !app.engine.getNeedProcessing());
	}

	@After
	public void stopApp() {
		controller.pause().stop().destroy();
	}

	/** Runs the main looper for n UI ticks of 50 ms. */
	protected void tick(int n) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L * n));
	}

	/** Runs the main looper a task at a time until an export or a render has started. */
	protected void untilExportStarts() {
		while (app.exporter == null)
			shadowOf(Looper.getMainLooper()).runOneTask();
	}

	/** Ticks until the condition holds, for five seconds at the most. */
	protected boolean until(BooleanSupplier condition) {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			tick(1);
			sleep(10);
		}
		return condition.getAsBoolean();
	}

	/** What the speaker gives out in the next ms milliseconds. */
	protected short[] listen(long ms) {
		int from = speaker.size();
		sleep(ms);
		return speakerSamples(from);
	}

	/** The speaker's samples from byte offset from on. */
	protected short[] speakerSamples(int from) {
		byte[] bytes = speaker.toByteArray();
		short[] samples = new short[(bytes.length - from) / 2];
		for (int i = 0; i < samples.length; i++)
			samples[i] = (short)((bytes[from + 2 * i] & 0xff) | (bytes[from + 2 * i + 1] << 8));
		return samples;
	}

	/** n samples of a 440 Hz tone in the recorder data format. */
	protected static byte[] tone(int n) {
		byte[] data = new byte[2 * n];
		for (int i = 0; i < n; i++) {
			short s = (short)(8000 * Math.sin(2 * Math.PI * 440 * i / 44100.0));
			data[2 * i] = (byte)s;
			data[2 * i + 1] = (byte)(s >> 8);
		}
		return data;
	}

	/** Gives the engine n samples of the tone as its recording and waits for the render. */
	protected byte[] record(int n) {
		byte[] data = tone(n);
		app.engine.setRecorderSoundData(data, data.length);
		tick(1);
		until(() -> app.exporter == null);
		return data;
	}

	/** Presses Play and returns what the speaker gave out until playback ended. */
	protected short[] play() {
		int from = speaker.size();
		app.controlView.playButton.performClick();
		until(() -> !app.engine.isPlaying());
		sleep(50);
		tick(1);
		return speakerSamples(from);
	}

	/** Whether the samples hold the recording, byte for byte. */
	protected static boolean holds(short[] samples, byte[] recording) {
		short[] dry = new short[recording.length / 2];
		ByteBuffer.wrap(recording).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(dry);
		return Collections.indexOfSubList(box(samples), box(dry)) >= 0;
	}

	private static List<Short> box(short[] samples) {
		List<Short> list = new ArrayList<Short>();
		for (short s : samples)
			list.add(s);
		return list;
	}

	protected static int peak(short[] samples) {
		int peak = 0;
		for (short s : samples)
			peak = Math.max(peak, Math.abs(s));
		return peak;
	}

	protected static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
