package com.brivirex.RoboVox;

import android.app.ProgressDialog;

import com.brivirex.DroidVox.DroidVoxEngine;

import java.io.File;

/**
 * Runs the audio export in a separate thread.
 */
public final class ExportThread extends Thread {
	boolean running;
	boolean cancelled;
	private File outputFile;
	int progress;
	private ProgressDialog progressDialog;
	private DroidVoxEngine engine;
	private ExportCallback callback;
	private boolean forRendering;
	private long startTime;
	private long endTime;

	public ExportThread() {
		running = true;
		cancelled = false;
		outputFile = null;
		progressDialog = null;
		engine = null;
		callback = null;
		forRendering = false;
	}

	/**
	 * Abort exporting
	 */
	public final void cancelExport() {
		cancelled = true;
		running = false;
	}

	/**
	 * Run the export process
	 * 
	 * @param engine
	 *            audio engine to use
	 * @param progressDialog
	 *            progress dialog to be updated
	 * @param forRendering
	 *            whether the export is finished for rendering instead of
	 *            being written to the output file
	 * @param outputFile
	 *            output file to write to
	 * @param callback
	 *            function to be called after finishing exporting
	 */
	public final void startExport(DroidVoxEngine engine,
			ProgressDialog progressDialog, boolean forRendering,
			File outputFile, ExportCallback callback) {
		this.engine = engine;
		this.progressDialog = progressDialog;
		this.forRendering = forRendering;
		this.outputFile = outputFile;
		this.callback = callback;
		start();
	}

	/**
	 * Polls the engine until it reports 100 or cancelExport() clears running, sleeping 3 ms
	 * between steps.
	 */
	public final void run() {
		engine.startExport();
		startTime = System.currentTimeMillis();
		while (running && progress < 100) {
			progress = engine.processExport();
			progressDialog.setProgress(progress);
			// Interrupts are ignored; only cancelExport() ends the loop early.
			try {
				sleep(3);
			} catch (InterruptedException interruptedexception) {
			}
		}

		
		endTime = System.currentTimeMillis();
		
		// A rendering export never reads outputFile, so it may be null there. finishExport runs
		// even when cancelled, and then reports that the export did not succeed.
		if (forRendering) {
			engine.finishExportForRendering();
		} else {
			engine.finishExport(!cancelled, outputFile.getAbsolutePath());

		}

		if (callback != null) {
			// success is false only after cancelExport().
			callback.onExportFinished(!cancelled, outputFile, progressDialog);
		}
	}
}
