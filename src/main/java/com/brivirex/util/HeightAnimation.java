package com.brivirex.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's layout height between low and high: upwards when grow is set, else downwards.
 */
public final class HeightAnimation extends Animation {

	private final View view;
	private final int low;
	private final int high;
	private final boolean grow;

	public HeightAnimation(View view, int low, int high, boolean grow) {
		this.view = view;
		this.low = low;
		this.high = high;
		this.grow = grow;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		int range = (int)((high - low) * interpolatedTime);
		view.getLayoutParams().height = grow ? low + range : high - range;
		view.requestLayout();
	}

	@Override
	public boolean willChangeBounds() {
		return true;
	}
}
