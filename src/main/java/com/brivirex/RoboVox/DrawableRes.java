package com.brivirex.RoboVox;

/**
 * Drawable ids of type 0x02: 2130837504 is 0x7F020000. Entries run without gaps, in name order.
 * Each must equal the id pinned for the same image in res/values/public.xml.
 */
public final class DrawableRes {

	public static final int graphelizer_led_1 = 2130837504;

	public static final int graphelizer_led_2 = 2130837505;

	public static final int graphelizer_led_3 = 2130837506;

	public static final int headphone_mode_button = 2130837507;

	public static final int headphone_mode_button_disabled = 2130837508;

	public static final int xy_control_beam_horizontal_1 = 2130837509;

	public static final int xy_control_beam_horizontal_2 = 2130837510;

	public static final int xy_control_beam_horizontal_3 = 2130837511;

	public static final int xy_control_beam_spot = 2130837512;

	public static final int xy_control_beam_vertical_1 = 2130837513;

	public static final int xy_control_beam_vertical_2 = 2130837514;

	public static final int xy_control_beam_vertical_3 = 2130837515;
}
