/*
 * Maps layout names to int ids as compile-time constants, which Java copies into each class
 * reading them, so a changed value takes effect only after a rebuild. A value must match the id
 * the resource build gives that layout; a stale one makes a layout lookup load another layout or
 * throw Resources.NotFoundException.
 */
package com.brivirex.RoboVox;

/**
 * The values rise by exactly one per declaration, from 2130903040 to 2130903086, across the 47
 * constants with no gaps or repeats.
 */
public final class LayoutRes {

	public static final int abc_action_bar_title_item = 2130903040;

	public static final int abc_action_bar_up_container = 2130903041;

	public static final int abc_action_bar_view_list_nav_layout = 2130903042;

	public static final int abc_action_menu_item_layout = 2130903043;

	public static final int abc_action_menu_layout = 2130903044;

	public static final int abc_action_mode_bar = 2130903045;

	public static final int abc_action_mode_close_item_material = 2130903046;

	public static final int abc_activity_chooser_view = 2130903047;

	public static final int abc_activity_chooser_view_list_item = 2130903048;

	public static final int abc_alert_dialog_material = 2130903049;

	public static final int abc_dialog_title_material = 2130903050;

	public static final int abc_expanded_menu_layout = 2130903051;

	public static final int abc_list_menu_item_checkbox = 2130903052;

	public static final int abc_list_menu_item_icon = 2130903053;

	public static final int abc_list_menu_item_layout = 2130903054;

	public static final int abc_list_menu_item_radio = 2130903055;

	public static final int abc_popup_menu_item_layout = 2130903056;

	public static final int abc_screen_content_include = 2130903057;

	public static final int abc_screen_simple = 2130903058;

	public static final int abc_screen_simple_overlay_action_mode = 2130903059;

	public static final int abc_screen_toolbar = 2130903060;

	public static final int abc_search_dropdown_item_icons_2line = 2130903061;
	
	public static final int abc_search_view = 2130903062;

	public static final int abc_select_dialog_material = 2130903063;

	public static final int abc_simple_dropdown_hint = 2130903064;

	public static final int enter_sound_name = 2130903065;

	public static final int export_sound_dialog = 2130903066;

	/**
	 * main is a layout id and differs from IdRes.Main in value. Both are plain ints, so the
	 * compiler accepts either one where the other belongs.
	 */
	public static final int main = 2130903067;

	/**
	 * mode_page0 to mode_page3 are consecutive, so mode_page0 + n names page n for n from 0 to 3.
	 * modifier_page takes the next value after mode_page3.
	 */
	public static final int mode_page0 = 2130903068;

	public static final int mode_page1 = 2130903069;

	public static final int mode_page2 = 2130903070;

	public static final int mode_page3 = 2130903071;

	public static final int modifier_page = 2130903072;

	public static final int notification_media_action = 2130903073;

	public static final int notification_media_cancel_action = 2130903074;

	public static final int notification_template_big_media = 2130903075;

	public static final int notification_template_big_media_narrow = 2130903076;

	public static final int notification_template_lines = 2130903077;

	public static final int notification_template_media = 2130903078;

	public static final int notification_template_part_chronometer = 2130903079;

	public static final int notification_template_part_time = 2130903080;

	public static final int select_dialog_item_material = 2130903081;

	public static final int select_dialog_multichoice_material = 2130903082;

	public static final int select_dialog_singlechoice_material = 2130903083;

	public static final int share = 2130903084;

	public static final int soundcloud_dialog = 2130903085;

	public static final int support_simple_spinner_dropdown_item = 2130903086;
}
