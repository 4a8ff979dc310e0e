/*
 * Stand-in for the native voice engine "droidvox-engine-jni", which is not part of this project.
 * It implements every native method of com.brivirex.DroidVox.DroidVoxEngine with plain, real work:
 * it records 16-bit mono input, plays it back through a simple deterministic voice effect (a bit
 * reduction that follows the vocoder mode, then a ring modulation whose carrier follows pitch,
 * vocoder mode and the speech and chromatic settings, mixed in by modulation), renders the mode's
 * stage with progress when realtime processing is off (the carrier, which the pitch pad moves,
 * is applied while playing), exports WAV files, measures nine input bands and runs parrot mode.
 * It is not the real vocoder.
 */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "com_brivirex_DroidVox_DroidVoxEngine.h"

#define FN(name) JNICALL Java_com_brivirex_DroidVox_DroidVoxEngine_##name
#define MAX_SECONDS 60
#define BLOCK 8192
#define EXPORT_STEP 4096
#define SAMPLES 16
#define PARROT_LOUD 2000
#define PI 3.14159265358979

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
#define LOCKED(...) do { pthread_mutex_lock(&lock); __VA_ARGS__; pthread_mutex_unlock(&lock); } while (0)

static struct {
	int rate, vocoder, speech, chromatic, parrot, record, play, realtime, needProcessing;
	float pitch, modulation, bands[9];
	double phase;
	short *rec, *rendered, *export;
	int recLen, renderedLen, exportLen, exportPos, exporting, playPos, parrotPlaying, quiet;
	short in[BLOCK], out[BLOCK];
	int inLen;
	jbyte *samples[SAMPLES];
} E;

static int capacity(void) { return E.rate * MAX_SECONDS; }

/* The carrier: two octaves over the pad from a base that rises with the mode; halved in speech
 * mode, snapped to semitones with the chromatic scale. Odd modes use a square carrier. */
static double carrier(void) {
	double f = (40.0 + 10.0 * (E.vocoder % 8) + 5.0 * (E.vocoder / 8)) * pow(2.0, 2.0 * E.pitch);
	if (E.speech) f *= 0.5;
	if (E.chromatic) f = 440.0 * pow(2.0, round(12.0 * log2(f / 440.0)) / 12.0);
	return f;
}

/* The mode's stage, which a render does ahead: modes 1..7 of each bank drop that many low bits. */
static short voice(short x) { return (short)(x & ~((1 << (E.vocoder % 8)) - 1)); }

static short effect(short x, double *phase, double step) {
	double c = sin(*phase);
	if (E.vocoder & 1) c = c >= 0 ? 1.0 : -1.0;
	*phase = fmod(*phase + step, 2.0 * PI);
	return (short)lrint(x * (1.0 - E.modulation) + x * c * E.modulation);
}

static void clear_rendered(void) { free(E.rendered); E.rendered = NULL; E.renderedLen = 0; }

static void end_recording(void) {
	E.record = 0;
	E.needProcessing = !E.realtime && E.recLen > 0 && !E.parrot;
}

static void reset(void) {
	free(E.rec); free(E.rendered); free(E.export);
	for (int i = 0; i < SAMPLES; i++) free(E.samples[i]);
	memset(&E, 0, sizeof E);
	E.rate = 44100; E.pitch = 0.5f; E.modulation = 0.5f;
	E.rec = calloc(capacity(), sizeof(short));
}

JNIEXPORT void FN(init)(JNIEnv *env, jobject self) { LOCKED(reset()); }

JNIEXPORT jboolean FN(setSampleRate)(JNIEnv *env, jobject self, jint rate) {
	LOCKED(if (rate > 0 && rate != E.rate) {
		short *rec = calloc((size_t)rate * MAX_SECONDS, sizeof(short));
		int keep = E.recLen < rate * MAX_SECONDS ? E.recLen : rate * MAX_SECONDS;
		memcpy(rec, E.rec, keep * sizeof(short));
		free(E.rec); E.rec = rec; E.recLen = keep; E.rate = rate;
	});
	return rate > 0;
}

JNIEXPORT void FN(writeInputBuffer)(JNIEnv *env, jobject self, jshortArray data, jint offset, jint samples) {
	if (samples > BLOCK) samples = BLOCK;
	LOCKED((*env)->GetShortArrayRegion(env, data, offset, samples, E.in); E.inLen = samples);
}

/* Goertzel power of the last input at nine octave-spaced frequencies, scaled to 0..1. */
static void measure_bands(void) {
	for (int b = 0; b < 9; b++) {
		double w = 2.0 * PI * (60.0 * pow(2.0, b)) / E.rate, k = 2.0 * cos(w), s1 = 0, s2 = 0;
		for (int i = 0; i < E.inLen; i++) { double s = E.in[i] + k * s1 - s2; s2 = s1; s1 = s; }
		double power = s1 * s1 + s2 * s2 - k * s1 * s2;
		double level = E.inLen ? 2.0 * sqrt(power > 0 ? power : 0) / E.inLen / 32768.0 : 0;
		E.bands[b] = level > 1 ? 1 : (float)level;
	}
}

static void run_parrot(int loud, int n) {
	if (E.play) return;
	if (loud) {
		if (!E.record) { E.recLen = 0; clear_rendered(); E.record = 1; }
		E.quiet = 0;
	} else if (E.record && (E.quiet += n) > E.rate / 2) {
		end_recording();
		E.play = 1; E.playPos = 0; E.parrotPlaying = 1;
	}
}

JNIEXPORT void FN(process)(JNIEnv *env, jobject self, jint n, jboolean hasPermission) {
	LOCKED({
		if (n > BLOCK) n = BLOCK;
		if (!hasPermission) E.inLen = 0;
		if (E.inLen < n) memset(E.in + E.inLen, 0, (n - E.inLen) * sizeof(short));
		E.inLen = n;
		measure_bands();
		int peak = 0;
		for (int i = 0; i < n; i++) if (abs(E.in[i]) > peak) peak = abs(E.in[i]);
		if (E.parrot) run_parrot(peak > PARROT_LOUD, n);
		double step = 2.0 * PI * carrier() / E.rate;
		for (int i = 0; i < n; i++) {
			if (E.record && E.recLen < capacity()) E.rec[E.recLen++] = E.in[i];
			short y = 0;
			if (E.play && E.record) {
				y = effect(voice(E.in[i]), &E.phase, step);
			} else if (E.play && E.playPos < E.recLen) {
				int pos = E.playPos++;
				if (E.realtime || E.parrotPlaying) y = effect(voice(E.rec[pos]), &E.phase, step);
				else y = pos < E.renderedLen ? effect(E.rendered[pos], &E.phase, step) : E.rec[pos];
			} else if (E.play) {
				E.play = 0; E.parrotPlaying = 0;
			}
			E.out[i] = y;
		}
	});
}

JNIEXPORT void FN(readOutputBuffer)(JNIEnv *env, jobject self, jshortArray data, jint n) {
	if (n > BLOCK) n = BLOCK;
	LOCKED((*env)->SetShortArrayRegion(env, data, 0, n, E.out));
}

JNIEXPORT jlong FN(getOutputBufferPtr)(JNIEnv *env, jobject self) { return (jlong)(intptr_t)E.out; }
JNIEXPORT jlong FN(getInputBufferPtr)(JNIEnv *env, jobject self) { return (jlong)(intptr_t)E.in; }

JNIEXPORT jint FN(setSampleData)(JNIEnv *env, jobject self, jint num, jfloat rate, jint bits, jint channels, jbyteArray data, jint size) {
	if (num < 0 || num >= SAMPLES || size <= 0) return 0;
	int frame = (bits / 8) * (channels > 0 ? channels : 1);
	int used = frame > 0 ? size - size % frame : size;
	LOCKED(free(E.samples[num]); E.samples[num] = malloc(used); (*env)->GetByteArrayRegion(env, data, 0, used, E.samples[num]));
	return used;
}

JNIEXPORT jfloat FN(getModulation)(JNIEnv *env, jobject self) { return E.modulation; }
JNIEXPORT void FN(setModulation)(JNIEnv *env, jobject self, jfloat v) { LOCKED(E.modulation = v); }
JNIEXPORT jfloat FN(getPitch)(JNIEnv *env, jobject self) { return E.pitch; }
JNIEXPORT void FN(setPitch)(JNIEnv *env, jobject self, jfloat v) { LOCKED(E.pitch = v); }
JNIEXPORT void FN(setSpeechMode)(JNIEnv *env, jobject self, jboolean v) { LOCKED(E.speech = v); }
JNIEXPORT void FN(setChromaticScale)(JNIEnv *env, jobject self, jboolean v) { LOCKED(E.chromatic = v); }
JNIEXPORT void FN(setRealtimeMode)(JNIEnv *env, jobject self, jboolean v) { LOCKED(E.realtime = v); }
JNIEXPORT jboolean FN(getRealtimeMode)(JNIEnv *env, jobject self) { return E.realtime; }
JNIEXPORT jint FN(getVocoderMode)(JNIEnv *env, jobject self) { return E.vocoder; }
JNIEXPORT jboolean FN(isRecording)(JNIEnv *env, jobject self) { return E.record; }
JNIEXPORT jboolean FN(isPlaying)(JNIEnv *env, jobject self) { return E.play; }
JNIEXPORT jboolean FN(getNeedProcessing)(JNIEnv *env, jobject self) { return E.needProcessing; }
JNIEXPORT void FN(resetNeedProcessing)(JNIEnv *env, jobject self) { LOCKED(E.needProcessing = 0); }

JNIEXPORT void FN(setParrotMode)(JNIEnv *env, jobject self, jboolean v) {
	LOCKED(if (E.parrot && !v && E.record) end_recording(); E.parrot = v; E.quiet = 0);
}

/* A new vocoder mode changes the effect, so a rendered recording is rendered again. */
JNIEXPORT void FN(setVocoderMode)(JNIEnv *env, jobject self, jint mode) {
	LOCKED(if (mode != E.vocoder) { E.vocoder = mode; if (!E.realtime && E.recLen > 0 && !E.record) E.needProcessing = 1; });
}

JNIEXPORT void FN(setRecord)(JNIEnv *env, jobject self, jboolean v) {
	LOCKED(if (v && !E.record) { E.recLen = 0; E.playPos = 0; clear_rendered(); E.record = 1; }
		else if (!v && E.record) end_recording());
}

JNIEXPORT void FN(setPlay)(JNIEnv *env, jobject self, jboolean v) {
	LOCKED(E.play = v; E.playPos = 0; E.parrotPlaying = 0);
}

JNIEXPORT void FN(getRecorderSoundData)(JNIEnv *env, jobject self, jbyteArray dest, jint maxLength) {
	LOCKED({
		int n = E.recLen * 2 < maxLength ? E.recLen * 2 : maxLength;
		jbyte *bytes = malloc(n > 0 ? n : 1);
		for (int i = 0; i < n; i++) bytes[i] = (jbyte)(E.rec[i / 2] >> (8 * (i & 1)));
		(*env)->SetByteArrayRegion(env, dest, 0, n, bytes);
		free(bytes);
	});
}

JNIEXPORT void FN(setRecorderSoundData)(JNIEnv *env, jobject self, jbyteArray src, jint length) {
	LOCKED({
		int n = length / 2 < capacity() ? length / 2 : capacity();
		jbyte *bytes = malloc(n * 2 + 1);
		(*env)->GetByteArrayRegion(env, src, 0, n * 2, bytes);
		for (int i = 0; i < n; i++) E.rec[i] = (short)((bytes[2 * i] & 0xff) | (bytes[2 * i + 1] << 8));
		free(bytes);
		E.recLen = n; E.record = 0; E.play = 0; E.playPos = 0; clear_rendered();
		E.needProcessing = !E.realtime && n > 0;
	});
}

JNIEXPORT jint FN(getRecorderSoundDataBytes)(JNIEnv *env, jobject self) { return E.recLen * 2; }

JNIEXPORT void FN(getInputBands)(JNIEnv *env, jobject self, jfloatArray data, jint numBands) {
	LOCKED((*env)->SetFloatArrayRegion(env, data, 0, numBands < 9 ? numBands : 9, E.bands));
}

/* Export: startExport takes a copy of the recording, processExport renders the mode's stage a
 * step at a time and returns the progress, and one of the finish calls ends it; finishExport
 * applies the carrier as it writes the file. */
static double exportPhase;

JNIEXPORT jboolean FN(startExport)(JNIEnv *env, jobject self) {
	LOCKED({
		free(E.export);
		E.export = malloc((E.recLen + 1) * sizeof(short));
		memcpy(E.export, E.rec, E.recLen * sizeof(short));
		E.exportLen = E.recLen; E.exportPos = 0; E.exporting = 1; exportPhase = 0;
	});
	return JNI_TRUE;
}

JNIEXPORT jint FN(processExport)(JNIEnv *env, jobject self) {
	int progress;
	LOCKED({
		int end = E.exportPos + EXPORT_STEP < E.exportLen ? E.exportPos + EXPORT_STEP : E.exportLen;
		for (; E.exporting && E.exportPos < end; E.exportPos++)
			E.export[E.exportPos] = voice(E.export[E.exportPos]);
		progress = !E.exporting || E.exportLen == 0 ? 100 : (int)(100LL * E.exportPos / E.exportLen);
	});
	return progress;
}

/* Takes the export as the rendered sound if it ran to the end; a second call finds nothing. */
JNIEXPORT jboolean FN(finishExportForRendering)(JNIEnv *env, jobject self) {
	int done = 0;
	LOCKED({
		if (E.exporting && E.exportPos >= E.exportLen) {
			free(E.rendered); E.rendered = E.export; E.renderedLen = E.exportLen; E.export = NULL; done = 1;
		}
		E.exporting = 0;
	});
	return done;
}

static void put32(FILE *f, unsigned v) { for (int i = 0; i < 4; i++) fputc((v >> (8 * i)) & 0xff, f); }
static void put16(FILE *f, unsigned v) { fputc(v & 0xff, f); fputc((v >> 8) & 0xff, f); }

JNIEXPORT jboolean FN(finishExport)(JNIEnv *env, jobject self, jboolean succeeded, jstring fileName) {
	int written = 0;
	const char *path = (*env)->GetStringUTFChars(env, fileName, NULL);
	LOCKED({
		FILE *f = succeeded && E.exporting && E.exportPos >= E.exportLen ? fopen(path, "wb") : NULL;
		if (f) {
			unsigned bytes = E.exportLen * 2;
			fwrite("RIFF", 1, 4, f); put32(f, 36 + bytes); fwrite("WAVEfmt ", 1, 8, f);
			put32(f, 16); put16(f, 1); put16(f, 1); put32(f, E.rate); put32(f, E.rate * 2); put16(f, 2); put16(f, 16);
			fwrite("data", 1, 4, f); put32(f, bytes);
			double step = 2.0 * PI * carrier() / E.rate;
			for (int i = 0; i < E.exportLen; i++) put16(f, (unsigned short)effect(E.export[i], &exportPhase, step));
			written = fclose(f) == 0;
		}
		E.exporting = 0;
	});
	(*env)->ReleaseStringUTFChars(env, fileName, path);
	return written;
}
