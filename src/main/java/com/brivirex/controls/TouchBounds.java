package com.brivirex.controls;

import android.graphics.Rect;

/**
 * A control that owns a rectangle of the window while it is touched.
 */
public interface TouchBounds {

	Rect getTouchRect();
}
