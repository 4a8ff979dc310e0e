package com.brivirex.DroidVox;

public class DroidVoxMainApp extends DroidVoxApp {

	@Override
	public final void onInit() {
	}
	
	@Override
	public final boolean isPaidVersion() {
		// Always false, so this app reports itself as unpaid.
		return false;
	}
}
