package com.brivirex.audioio;

/**
 * What the audio input/output drives: microphone samples go in, are processed, and the processed
 * samples come out for the speaker.
 */
public interface AudioProcessor {

	void writeInputBuffer(short[] data, int offset, int samples);

	boolean setSampleRate(int sampleRate);

	long getOutputBufferPtr();

	long getInputBufferPtr();

	void process(int numSamplesRequested, boolean hasPermission);

	void readOutputBuffer(short[] data, int numSamples);
}
