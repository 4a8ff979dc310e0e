package com.brivirex.RoboVox;

import android.app.ProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Periodic UI tick. It reposts itself on the main handler every 50 ms while app.running, so each
 * tick count below is about 50 ms.
 */
final class UiUpdater implements Runnable {

	final RoboVoxApp app;

	UiUpdater(RoboVoxApp act) {
		app = act;
	}

	/**
	 * One tick: setup work runs only until realtimeAsked is set, then comes the engine-driven
	 * rendering, panel measuring, level and button sync, and the 500-tick timer.
	 */
	@Override
	public final void run() {
		if(!app.realtimeAsked) {
			RoboVoxApp.onUiTick(app);
			app.prepareAudio();
		    
		    // load the pending sound, flagging whether it is one of the listed names
		    if(app.loadSoundName != null) {
		    	ArrayList<String> names = new ArrayList<String>();
		    	// The list is rebuilt on each call only to test membership. The flag tells
		    	// loadSound whether the name is one of soundNames.
		    	names.addAll(Arrays.asList(RoboVoxApp.soundNames));
		        app.loadSound(app.loadSoundName, names.contains(app.loadSoundName));
		    }
		}
	    
	    if(app.mode == 4 && !app.engine.isRecording()) {
	    	// leave mode 4 once recording has stopped
	        app.setMode(0);
	    }
	    
	    if(app.engine != null && app.engine.getNeedProcessing()) {
	    	// render the recording in the background with a progress dialog
	    	app.engine.resetNeedProcessing();
	        
			ProgressDialog dlg = new ProgressDialog(app);
			dlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			dlg.setTitle(StringRes.render_sound);
			dlg.setMessage(app.getString(StringRes.rendering));
			dlg.setOnCancelListener(new RenderCancelListener(app));
			dlg.show();
			
			app.exporter = new ExportThread();
			app.exporter.startExport(app.engine, dlg, true, null, new RenderCallback(app));
	    }
	    
	    RoboVoxPanel panel = app.controlView;
		// request one layout first, then wait a number of ticks before measuring the panel
		if(!panel.pendingRefresh) {
			panel.requestLayout();
			panel.pendingRefresh = true;
		}
		else {
			if (!panel.heightMeasured) {
				// settleTicks steps once per tick, and the height is read only after it passes 11,
				// giving layout time to settle. Setting heightMeasured stops further steps.
				if (panel.settleTicks > 11) {
					panel.heightMeasured = true;
					panel.aboutHeight = panel.getHeight();
					
					panel.setPanelOpen(false);
				} else {
					panel.settleTicks++;
				}
			}
		}

		// get input levels
		panel.engine.getInputBands(panel.pitchControl.getLevelValues(), 9);
		// redraw soundbar
		panel.pitchControl.invalidate();
		
		// Sets the state only on change, avoiding a redundant setSelected call on every tick.
		if(panel.recButton.isSelected() != panel.engine.isRecording()) {
			panel.recButton.setSelected(panel.engine.isRecording());
		}
		
		if(panel.playButton.isSelected() != panel.engine.isPlaying()) {
			panel.playButton.setSelected(panel.engine.isPlaying());
		}
	    
		// count ticks
		panel.tickCount++;

		if (panel.aboutPinned) {
			// collapse the about panel after 500 ticks
			if (panel.tickCount > 500) {
				panel.collapseAbout();
				panel.tickCount = 0;
			}
		}
		else {
			// otherwise notify the settings handler every 500 ticks
			if (panel.tickCount > 500) {
				panel.app.onSettingsChanged();
				panel.tickCount = 0;
			}
		}
		
		// repost runnable
		if(app.running) {
			// Once running is false the runnable is not reposted and the loop ends. It must be
			// posted again to restart.
			app.mainHandler.postDelayed(this, 50L);
		}
	}
}
