package com.brivirex.controls;

import java.util.ArrayList;

/**
 * Keeps the controls that are being touched, with the window rectangles they own meanwhile.
 */
public final class TouchFilter {

	private static final TouchFilter instance = new TouchFilter();

	private final ArrayList<TouchBounds> touched = new ArrayList<TouchBounds>();

	public static TouchFilter getInstance() {
		return instance;
	}

	public synchronized void register(TouchBounds bounds) {
		if (!touched.contains(bounds))
			touched.add(bounds);
	}

	public synchronized void unregister(TouchBounds bounds) {
		touched.remove(bounds);
	}
}
