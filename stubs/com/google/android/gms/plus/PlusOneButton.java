/*
 * Stand-in for the +1 button of Google's sign-in/social service, which is not rebuilt here. It is
 * a plain button with the members that RoboVoxPanel uses: a is the URL to recommend, b the
 * request code, and a(Context) refreshes the button for them.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.widget.Button;

public class PlusOneButton extends Button {

	public String a;
	public int b;
	private int annotation;
	private int size;

	public PlusOneButton(Context context) {
		super(context);
		setText("+1");
	}

	public void setAnnotation(int annotation) {
		this.annotation = annotation;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void a(Context context) {
		setContentDescription(a);
		setEnabled(a != null);
	}
}
