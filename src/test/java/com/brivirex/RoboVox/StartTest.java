/*
 * Checks the state the app comes up in: the panel layout, its mode buttons, the pad, and the
 * realtime question. It also restarts the app with the microphone denied to check that permission
 * is requested.
 */
package com.brivirex.RoboVox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.brivirex.DroidVox.DroidVoxMainApp;

import com.brivirex.controls.ModeButton;
import com.brivirex.controls.XYControlLevels;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends VoxTestSupport {

	@Test
	public void mainScreenComesUpWithPagesButtonsAndPad() {
		RoboVoxPanel panel = app.controlView;
		assertSame(panel, ((android.view.ViewGroup)app.findViewById(android.R.id.content)).getChildAt(0));
		assertEquals(5, panel.modePages.length);
		int buttons = 0;
		// The inner loop walks the ID range from VocoderMode0 to VocoderMode7 as consecutive
		// integers. The five pages together must hold 32 ModeButtons.
		for (View page : panel.modePages)
			for (int id = IdRes.VocoderMode0; id <= IdRes.VocoderMode7; id++)
				if (page.findViewById(id) instanceof ModeButton)
					buttons++;
		assertEquals(32, buttons);
		assertTrue(app.findViewById(IdRes.PitchRelease) instanceof XYControlLevels);
		assertNotNull(panel.modePages[4].findViewById(IdRes.SpeechMode));
		assertTrue(app.realtimeAsked);
	}

	@Test
	public void missingMicrophonePermissionIsAskedFor() {
		controller.pause().stop().destroy();
		// The denial is set before a fresh activity starts, so the startup check finds the
		// permission missing.
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
		controller = Robolectric.buildActivity(DroidVoxMainApp.class).setup();
		tick(1);
		assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions[0]);
	}
}
