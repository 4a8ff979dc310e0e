/*
 * Runs a full-duplex audio loop on a thread of its own. Each pass reads one buffer of microphone
 * samples, hands it to the AudioProcessor to write, process and read back, and writes the result
 * to an AudioTrack. start and stop are synchronized, and the running flag is volatile so the loop
 * thread sees stop's change. stop then waits for the loop to release its devices. Without
 * RECORD_AUDIO permission no AudioRecord is made and the processor is told so, but output still
 * runs.
 */
package com.brivirex.audioio;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Build;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Audio input/output on its own thread: the microphone (AudioRecord) into the processor, and the
 * processor's output to the speaker (AudioTrack), one buffer at a time.
 */
public final class AudioIO implements Runnable {

	private final Context context;
	private final AudioProcessor processor;
	private volatile boolean running;
	private Thread thread;
	/**
	 * Set before the thread starts, so run reads the value that start passed.
	 */
	private boolean lowLatency;

	public AudioIO(Context context, AudioProcessor processor) {
		this.context = context;
		this.processor = processor;
	}

	public boolean isRunning() {
		return running;
	}

	public boolean isLowLatency() {
		return lowLatency;
	}

	/**
	 * With lowLatency (API 17 and up) the device's native output sample rate and frames per buffer
	 * are used; otherwise 44100 Hz and the smallest buffers the device allows.
	 */
	public synchronized void start(boolean lowLatency) {
		// A second start while running keeps the current thread and latency mode, so changing
		// lowLatency needs a stop first.
		if (running)
			return;
		this.lowLatency = lowLatency;
		running = true;
		thread = new Thread(this, "AudioIO");
		thread.start();
	}

	public synchronized void stop() {
		running = false;
		if (thread != null) {
			try {
				// Waits until run has left its loop and released the record and track, so a
				// following start never opens a second pair beside them.
				thread.join();
			} catch (InterruptedException e) {
				// Restores the interrupt flag that join cleared.
				Thread.currentThread().interrupt();
			}
			thread = null;
		}
	}

	@Override
	public void run() {
		int sampleRate = 44100;
		int frames = 0;
		if (lowLatency && Build.VERSION.SDK_INT >= 17) {
			AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
			// getProperty can give null or a non-number, and then parse falls back to 44100 Hz or
			// 0 frames.
			sampleRate = parse(audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE), sampleRate);
			frames = parse(audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER), 0);
		}
		int outBytes = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
		// Example: a minimum output buffer of 7104 bytes gives 3552 frames, while one of 300 bytes
		// gives 256.
		if (frames <= 0)
			frames = Math.max(256, outBytes / 2);
		processor.setSampleRate(sampleRate);
		boolean hasPermission = context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
		AudioRecord record = null;
		if (hasPermission) {
			int inBytes = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
			record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
					AudioFormat.ENCODING_PCM_16BIT, Math.max(inBytes, frames * 4));
			record.startRecording();
		}
		AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_MONO,
				AudioFormat.ENCODING_PCM_16BIT, Math.max(outBytes, frames * 4), AudioTrack.MODE_STREAM);
		track.play();
		short[] samples = new short[frames];
		// Two bytes per sample, little-endian as 16-bit PCM is laid out on Android.
		ByteBuffer bytes = ByteBuffer.allocate(frames * 2).order(ByteOrder.LITTLE_ENDIAN);
		while (running) {
			// Without a recorder the loop writes full buffers of whatever samples holds, and the
			// track's blocking write sets the pace.
			int n = frames;
			if (record != null) {
				n = record.read(samples, 0, frames);
				// A read of zero or an error code skips the pass, and running is checked again.
				if (n <= 0)
					continue;
			}
			processor.writeInputBuffer(samples, 0, n);
			processor.process(n, hasPermission);
			processor.readOutputBuffer(samples, n);
			bytes.clear();
			// After clear, the short view starts at byte 0, so n samples fill bytes 0 to 2n.
			bytes.asShortBuffer().put(samples, 0, n);
			track.write(bytes.array(), 0, n * 2);
		}
		// The devices are released on the loop thread itself, once running is false.
		if (record != null) {
			record.stop();
			record.release();
		}
		track.stop();
		track.release();
	}

	private static int parse(String value, int fallback) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return fallback;
		}
	}
}
