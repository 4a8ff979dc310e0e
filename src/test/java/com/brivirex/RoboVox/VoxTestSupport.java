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
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as its launcher does, with a microphone that hears a 440 Hz tone of the
 * amplitude set in micLevel, in real time, and a speaker whose bytes are kept.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class VoxTestSupport {

	protected ActivityController<DroidVoxMainApp> controller;
	protected RoboVoxApp app;
	protected volatile int micLevel = 8000;
	protected final ByteArrayOutputStream speaker = new ByteArrayOutputStream();
	private long micSamples;

	@Before
	public void startApp() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
				for (int i = 0; i < size; i++, micSamples++)
					data[offset + i] = (short)(micLevel * Math.sin(2 * Math.PI * 440 * micSamples / 44100.0));
				sleep(size * 1000L / 44100);
				return size;
			}
		});
		ShadowAudioTrack.addAudioDataListener((track, bytes, format) -> {
			synchronized (speaker) {
				speaker.write(bytes, 0, bytes.length);
			}
		});
		controller = Robolectric.buildActivity(DroidVoxMainApp.class).setup();
		app = controller.get();
		tick(1);
	}

	@After
	public void stopApp() {
		controller.pause().stop().destroy();
	}

	/** Runs the main looper for n UI ticks of 50 ms. */
	protected void tick(int n) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L * n));
	}

	/** Ticks until the condition holds, for five seconds at the most. */
	protected boolean until(BooleanSupplier condition) {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			tick(1);
			sleep(10);
		}
		return condition.getAsBoolean();
	}

	/** The speaker's samples from byte offset from on. */
	protected short[] speakerSamples(int from) {
		byte[] bytes;
		synchronized (speaker) {
			bytes = speaker.toByteArray();
		}
		short[] samples = new short[(bytes.length - from) / 2];
		for (int i = 0; i < samples.length; i++)
			samples[i] = (short)((bytes[from + 2 * i] & 0xff) | (bytes[from + 2 * i + 1] << 8));
		return samples;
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
