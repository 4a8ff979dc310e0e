package com.brivirex.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Loads the app's drawables for views that are built outside an inflater. resources is set by the
 * activity before any control asks for an image.
 */
public final class DrawableLoader {

	public static Resources resources;

	public static Drawable getDrawable(int id) {
		return resources.getDrawable(id, null);
	}
}
