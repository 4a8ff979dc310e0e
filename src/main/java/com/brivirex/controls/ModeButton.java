package com.brivirex.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A vocoder mode button; the panel selects the button of the current mode.
 */
public class ModeButton extends Button {

	public ModeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
