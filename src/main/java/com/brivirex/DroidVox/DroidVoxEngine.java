/*
 * Java side of a native voice engine: the static block loads the JNI library, and nearly every
 * method is native, acting on pitch, modulation, mode flags, recorder data and export state held
 * in native code. Through AudioProcessor, audio I/O code feeds samples with writeInputBuffer, runs
 * process, and pulls results with readOutputBuffer. Only two methods run in Java. loadSampleData
 * reads a whole stream and passes it to setSampleData with a fixed format, and getVocoderModeName
 * turns the native mode index into a display name.
 */
package com.brivirex.DroidVox;

import android.os.Build;

import com.brivirex.audioio.AudioProcessor;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DroidVoxEngine implements AudioProcessor {
	static {
		// Runs once when the class is first used, so the library is present before any native
		// method is called; if it cannot be found, class initialisation fails with
		// UnsatisfiedLinkError.
		System.loadLibrary("droidvox-engine-jni");
	}
	
	public native void init();
	
	@Override
	public native void writeInputBuffer(short[] data, int offset, int samples);
	
	public native int setSampleData(int sampleNum, float sampleRate, int bitsPerSample, int channels, byte[] data, int size);
	
	public native float getModulation();
	public native void setModulation(float modulation);
	
	public native float getPitch();
	public native void setPitch(float pitch);
	
	public native void setSpeechMode(boolean speechMode);
	
	public native void setParrotMode(boolean parrotMode);
	
	public native void setRecord(boolean record);
	public native boolean isRecording();
	
	@Override
	public native boolean setSampleRate(int sampleRate);
	
	public native void setPlay(boolean play);
	public native boolean isPlaying();
	
	public native void getRecorderSoundData(byte[] dest, int maxLength);
	public native void setRecorderSoundData(byte[] src, int length);
	public native int getRecorderSoundDataBytes();
	
	@Override
	public native long getOutputBufferPtr();
	@Override
	public native long getInputBufferPtr();
	@Override
	public native void process(int numSamplesRequested, boolean hasPermission);
	@Override
	public native void readOutputBuffer(short[] data, int numSamples);
	
	public native void setVocoderMode(int mode);
	public native int getVocoderMode();
	
	public native void setRealtimeMode(boolean realtime);
	public native boolean getRealtimeMode();
	
	public native void getInputBands(float[] data, int numBands);
	
	public native boolean getNeedProcessing();
	public native void resetNeedProcessing();
	
	public native int processExport();
	
	public native boolean finishExportForRendering();
	
	public native boolean startExport();
	public native boolean finishExport(boolean succeeded, String fileName);
	
	public native void setChromaticScale(boolean chromaticScale);
	
	/**
	 * getVocoderModeName indexes this table by the native mode number, so entry 0 names mode 0;
	 * reordering entries changes which name each mode shows.
	 */
	private String[] vocoderModeNames = {
			"Pitch Shifted",
			"Cylon",
			"Dalek",
			"Singing Robot",
			"HAL",
			"Badman",
			"Epic",
			"Discobot",
			"Vader",
			"Daft",
			"Stephen",
			"Prophet",
			"Helix",
			"Imperial",
			"Metalbot",
			"OBX",
			"Exercist",
			"Chrome Bot",
			"Cyborg",
			"Cylon74",
			"Pumpkin",
			"R-Dalek",
			"Robot",
			"Tincan",
	};

	/**
	 * 
	 * @return true for Gingerbread (2.3) and above, false for earlier Android versions.
	 */
	public static boolean isGingerbreadOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
	}

	public final int loadSampleData(int sampleNum, InputStream file) {
		DataInputStream in = new DataInputStream(file);
		// Stays -1 when reading throws, because the IOException is caught and ignored; otherwise
		// it becomes the value setSampleData returns.
		int used = -1;
		try {
			// The stream is read to its end, as available() and a single read() may give only a part.
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			// Each read fills at most 4096 bytes, but the output buffer grows until the whole
			// stream is in memory.
			byte[] chunk = new byte[4096];
			for (int n = in.read(chunk); n != -1; n = in.read(chunk))
				buffer.write(chunk, 0, n);
			byte[] data = buffer.toByteArray();
			int size = data.length;
			// The format is fixed at 44100 Hz and 16 bits with channels passed as 0, whatever the
			// stream holds; size always equals data.length.
			used = this.setSampleData(sampleNum, 44100f, 16, 0, data, size);
		} catch (IOException e) {
		}
		return used;
	}
	
	public final String getVocoderModeName() {
		int vocoderMode = this.getVocoderMode();
		
		// With 24 names, modes 0 to 23 get a name, and mode 24 or higher returns an empty string.
		if (vocoderMode < this.vocoderModeNames.length)
			return this.vocoderModeNames[vocoderMode];
		else
			return "";
	}
}
