package com.brivirex.controls;

/**
 * Told when an XYControl's values change and when a finger goes down on it or up from it.
 */
public interface XYControlListener {

	void onValueChanged(XYControl control);

	void onTouchStateChanged(boolean touching);
}
