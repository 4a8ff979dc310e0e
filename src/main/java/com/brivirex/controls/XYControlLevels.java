package com.brivirex.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * The pitch pad: an XYControl that also draws a beam through the thumb on each axis and, with
 * showLeds, one LED for each of the nine input level bands. The panel fills the bitmaps and the
 * scale; the levels are filled through getLevelValues() on every UI tick.
 */
public class XYControlLevels extends XYControl {

	public Bitmap[] horizontalBeams = new Bitmap[3];
	public Bitmap[] verticalBeams = new Bitmap[3];
	public Bitmap[] ledBitmaps = new Bitmap[3];
	public int horizontalBeamHeight;
	public int verticalBeamWidth;
	public boolean showLeds;
	public float scaleX = 1f;
	public float scaleY = 1f;
	private final float[] levels = new float[9];
	private final Rect dest = new Rect();

	public XYControlLevels(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final float[] getLevelValues() {
		return levels;
	}

	/**
	 * Picks one of three images by a level from 0 to 1: below a third the first, then the second,
	 * from two thirds the third.
	 */
	static int imageIndex(float level) {
		return Math.max(0, Math.min(2, (int)(level * 3f)));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		getDrawingRect(drawingRect);
		int w = drawingRect.width();
		int h = drawingRect.height();
		float loudest = 0f;
		for (float level : levels)
			loudest = Math.max(loudest, level);
		int beam = imageIndex(loudest);
		int centreX = Math.round(values[0] * (w - bitmapWidth)) + bitmapWidth / 2;
		int centreY = Math.round(values[1] * (h - bitmapHeight)) + bitmapHeight / 2;
		if (horizontalBeams[beam] != null) {
			int half = Math.max(1, Math.round(horizontalBeamHeight * scaleY / 2f));
			dest.set(0, centreY - half, w, centreY + half);
			canvas.drawBitmap(horizontalBeams[beam], null, dest, null);
		}
		if (verticalBeams[beam] != null) {
			int half = Math.max(1, Math.round(verticalBeamWidth * scaleX / 2f));
			dest.set(centreX - half, 0, centreX + half, h);
			canvas.drawBitmap(verticalBeams[beam], null, dest, null);
		}
		if (showLeds) {
			int slot = w / levels.length;
			for (int i = 0; i < levels.length; i++) {
				Bitmap led = ledBitmaps[imageIndex(levels[i])];
				if (led == null)
					continue;
				int size = Math.min(slot, Math.round(led.getWidth() * scaleX));
				int left = i * slot + (slot - size) / 2;
				dest.set(left, h - size, left + size, h);
				canvas.drawBitmap(led, null, dest, null);
			}
		}
		super.onDraw(canvas);
	}
}
