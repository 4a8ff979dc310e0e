/*
 * Extends RoboVoxApp with an empty init hook, reporting an unpaid version.
 */
package com.brivirex.DroidVox;

import com.brivirex.RoboVox.RoboVoxApp;

public class DroidVoxMainApp extends RoboVoxApp {

	@Override
	public final void onInit() {
	}
	
	@Override
	public final boolean isPaidVersion() {
		return false;
	}
}
