/*
 * A frame layout that inflates the layout resource id passed to its constructor into itself, so
 * one class can serve each mode page.
 */
package com.brivirex.DroidVox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ModePageView extends FrameLayout {

	public ModePageView(Context context, AttributeSet attrs, int modePageLayout) {
		super(context, attrs);
		View.inflate(context, modePageLayout, this);
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

}
