/*
 * On success, has the engine finish the render export; RenderCallback posts it to the UI thread.
 */
package com.brivirex.RoboVox;

final class FinishExportRunnable implements Runnable {

	final RenderCallback owner;
	final boolean success;

	FinishExportRunnable(RenderCallback callback, boolean bSuccess) {
		owner = callback;
		success = bSuccess;
	}

	@Override
	public final void run() {
    	if(success) {
    		owner.app.engine.finishExportForRendering();
        }
	}
}
