/*
 * A two-axis touch pad view that keeps two values, x and y, each clamped to 0..1 from the touch
 * position, and draws a bitmap at that spot. onLayout caches the view's screen position, and
 * onTouchEvent subtracts it from raw touch coordinates and divides by the size recorded in the
 * last onDraw. A touch down marks the start of a gesture: it notifies the listener, stores the
 * touch rectangle and registers with TouchFilter. Up or cancel undoes this and unregisters.
 */
package com.brivirex.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brivirex.util.DrawableLoader;

public class XYControl extends View implements TouchBounds {
	/**
	 * Index 0 is x and index 1 is y; touch input always writes values between 0 and 1.
	 */
	protected float[] values = new float[2];
	protected boolean touching = false;
	protected Bitmap bitmap;
	/**
	 * These sizes stay at 32 until the first onDraw replaces them with the drawing rectangle, so
	 * touches before then scale by 32.
	 */
	protected int width = 32;
	protected int height = 32;
	protected int bitmapWidth, bitmapHeight;
	private XYControlListener listener;
	private Rect touchRect;
	private int[] windowLocation = new int[2];
	
	
	protected Rect drawingRect = new Rect();
	
	public XYControl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public final Rect getTouchRect() {
		return this.touchRect;
	}

	public final void loadBitmap(int drawable) {
		BitmapDrawable d = (BitmapDrawable)DrawableLoader.getDrawable(drawable);
		this.bitmap = d.getBitmap();
		this.bitmapHeight = this.bitmap.getHeight();
		this.bitmapWidth = this.bitmap.getWidth();
	}
	
	public final void setValue(int valueIndex, float value, boolean notify) {
		// Only a real change notifies the listener and redraws, so a repeated identical value
		// causes no callback.
		if (this.values[valueIndex] != value) {
			this.values[valueIndex] = value;
			if (notify && this.listener != null)
				listener.onValueChanged(this);
			invalidate();
		}
	}
	
	public final void setListener(XYControlListener listener) {
		this.listener = listener;
	}
	
	public final float getValue(int valueIndex) {
		return this.values[valueIndex];
	}

	@Override
	protected void onDraw(Canvas canvas) {
		getDrawingRect(drawingRect);
	
		this.width = drawingRect.width();
		this.height = drawingRect.height();

		if (bitmap != null) {
			// The value spans only the room left for the bitmap, so it always stays inside the
			// view; with width 200, bitmap 40 and value 0.5, x = round(0.5 * 160) = 80.
			int imgX = Math.round(values[0] * (width - bitmapWidth));
			int imgY = Math.round(values[1] * (height - bitmapHeight));
			canvas.drawBitmap(bitmap, imgX, imgY, null);
		}
	}

	@Override
    protected void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// remember the position of this view on the screen, where raw touch coordinates are measured
		getLocationOnScreen(this.windowLocation);
	}

	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The flag makes a repeated down within one gesture register with TouchFilter and
			// notify the listener only once.
			if (!this.touching) {
				this.touching = true;
				if (this.listener != null)
					this.listener.onTouchStateChanged(true);
				
				int[] location = new int[2];
				getLocationInWindow(location);
				// The rectangle uses window coordinates and the width and height from the last
				// draw.
				this.touchRect = new Rect(location[0], location[1], location[0] + width, location[1] + height);
				TouchFilter.getInstance().register(this);
			}
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN) {
			// The screen offset is removed and the result is normalised, then clamped to 0..1; for
			// a view at screen x 100 with width 200, raw x 150 gives 0.25.
			float newX = (event.getRawX() - windowLocation[0]) * (1f / width);
			if (newX < 0)
				newX = 0;
			setValue(0, newX > 1 ? 1 : newX, true);
			float newY = (event.getRawY() - windowLocation[1]) * (1f / height);
			if (newY < 0)
				newY = 0;
			setValue(1, newY > 1 ? 1 : newY, true);
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			if (this.touching) {
				this.touching = false;
				if (this.listener != null)
					this.listener.onTouchStateChanged(false);
				
				TouchFilter.getInstance().unregister(this);
				
				invalidate();
			}
		}
		// Every event is consumed, so the view keeps receiving the moves and the up of a gesture
		// it started.
		return true;
	}
}
