/*
 * Maps string resource names to int ids as compile-time constants, which Java copies into every
 * reader, so a changed value reaches them only on rebuild. UiUpdater passes render_sound to
 * ProgressDialog.setTitle and rendering to getString. Both look the id up in the app's resources,
 * so a value that no longer matches the built resources shows another string or throws
 * Resources.NotFoundException.
 */
package com.brivirex.RoboVox;

/**
 * Declaration order has no effect on values. msg_no_sound_to_play is 2131034203, yet
 * msg_sd_card_not_accesible a few lines down is 2131034170, so check values, not positions, for a
 * clash. The lowest value is abc_action_bar_home_description and the highest is version.
 */
public final class StringRes {


	public static final int cancel = 2131034157;

	public static final int enter_sound_title = 2131034158;

	public static final int export_facebook = 2131034159;

	public static final int export_save_file = 2131034160;

	public static final int export_send_file = 2131034161;

	public static final int export_set_ring_tone = 2131034162;

	public static final int export_sound = 2131034163;

	public static final int export_soundcloud = 2131034164;

	/**
	 * The three msg_no_sound_to_ ids run consecutively from 2131034203 to 2131034205, and
	 * power_mode_audio_on takes the next value, 2131034206.
	 */
	public static final int msg_no_sound_to_play = 2131034203;

	public static final int msg_no_sound_to_share = 2131034204;

	public static final int msg_no_sound_to_store = 2131034205;

	public static final int msg_sd_card_not_accesible = 2131034170;

	public static final int ok = 2131034171;

	public static final int overwrite = 2131034172;

	public static final int overwrite_sound = 2131034173;

	public static final int parrot_mode = 2131034174;

	public static final int parrot_mode_text = 2131034175;

	/** for power mode setting */
	public static final int power_mode_audio_on = 2131034206;

	public static final int power_mode_save_energy = 2131034207;

	public static final int power_mode_screen_on = 2131034208;

	public static final int realtime_mode = 2131034176;

	public static final int realtime_mode_not_available = 2131034210;

	public static final int realtime_mode_text = 2131034177;

	/**
	 * UiUpdater passes this id straight to the render progress dialog's setTitle(int), which
	 * resolves it there. It must therefore keep naming a string resource.
	 */
	public static final int render_sound = 2131034178;

	/**
	 * Unlike render_sound, this id is first turned into a String with getString and then set as
	 * the dialog message. A bad id therefore fails at that getString call, before the dialog is
	 * shown.
	 */
	public static final int rendering = 2131034179;


	public static final int save_as = 2131034182;

	public static final int save_sound = 2131034183;

	public static final int select_sound = 2131034184;

	public static final int send_file_using = 2131034185;

	/**
	 * Each setting_ name has a setting_..._desc partner exactly one higher. For example,
	 * setting_chromatic_scale is 2131034211 and setting_chromatic_scale_desc is 2131034212, and
	 * the same holds for low latency audio, open_sl, power mode, realtime mode and speech mode.
	 */
	public static final int setting_chromatic_scale = 2131034211;

	public static final int setting_chromatic_scale_desc = 2131034212;

	/** for low latency audio setting */
	public static final int setting_low_latency_audio = 2131034213;

	public static final int setting_low_latency_audio_desc = 2131034214;

	public static final int setting_open_sl = 2131034215;

	public static final int setting_open_sl_desc = 2131034216;

	public static final int setting_power_mode = 2131034217;

	public static final int setting_power_mode_desc = 2131034218;

	/**
	 * This desc is declared before setting_realtime_mode but is one higher in value (2131034220
	 * against 2131034219), so the pairing does not depend on position.
	 */
	public static final int setting_realtime_mode_desc = 2131034220;

	public static final int setting_speech_mode_desc = 2131034222;

	/** for settings */
	public static final int setting_realtime_mode = 2131034219;

	public static final int setting_speech_mode = 2131034221;

	public static final int settings_performance = 2131034224;

	public static final int settings_sound = 2131034225;

	/**
	 * share_sound, like save_sound and load_sound, shares its name with an IdRes constant but
	 * holds a string id here. The class prefix decides which id a caller gets.
	 */
	public static final int share_sound = 2131034187;

	public static final int title = 2131034189;

	/**
	 * This holds a resource id, not the address text itself, so the text has to be resolved with
	 * getString; the same applies to url_app_website.
	 */
	public static final int url_app_play_store = 2131034227;

	public static final int version = 2131034229;




	public static final int abc_action_bar_home_description = 2131034112;

	public static final int abc_action_bar_home_description_format = 2131034192;

	public static final int abc_action_bar_home_subtitle_description_format = 2131034193;

	public static final int abc_action_bar_up_description = 2131034113;

	public static final int abc_action_menu_overflow_description = 2131034114;

	public static final int abc_action_mode_done = 2131034115;

	public static final int abc_activity_chooser_view_see_all = 2131034116;

	public static final int abc_activitychooserview_choose_application = 2131034117;

	public static final int abc_search_hint = 2131034194;

	public static final int abc_searchview_description_clear = 2131034118;

	public static final int abc_searchview_description_query = 2131034119;

	public static final int abc_searchview_description_search = 2131034120;

	public static final int abc_searchview_description_submit = 2131034121;

	public static final int abc_searchview_description_voice = 2131034122;

	public static final int abc_shareactionprovider_share_with = 2131034123;

	public static final int abc_shareactionprovider_share_with_application = 2131034124;

	public static final int abc_toolbar_collapse_description = 2131034195;

	public static final int app_name = 2131034196;

	public static final int auth_google_play_services_client_facebook_display_name = 2131034197;

	public static final int auth_google_play_services_client_google_display_name = 2131034198;

	public static final int common_android_wear_notification_needs_update_text = 2131034125;

	public static final int common_android_wear_update_text = 2131034126;

	public static final int common_android_wear_update_title = 2131034127;

	public static final int common_google_play_services_api_unavailable_text = 2131034128;

	public static final int common_google_play_services_enable_button = 2131034129;

	public static final int common_google_play_services_enable_text = 2131034130;

	public static final int common_google_play_services_enable_title = 2131034131;

	public static final int common_google_play_services_error_notification_requested_by_msg = 2131034132;

	public static final int common_google_play_services_install_button = 2131034133;

	public static final int common_google_play_services_install_text_phone = 2131034134;

	public static final int common_google_play_services_install_text_tablet = 2131034135;

	public static final int common_google_play_services_install_title = 2131034136;

	public static final int common_google_play_services_invalid_account_text = 2131034137;

	public static final int common_google_play_services_invalid_account_title = 2131034138;

	public static final int common_google_play_services_needs_enabling_title = 2131034139;

	public static final int common_google_play_services_network_error_text = 2131034140;

	public static final int common_google_play_services_network_error_title = 2131034141;

	public static final int common_google_play_services_notification_needs_update_title = 2131034142;

	public static final int common_google_play_services_notification_ticker = 2131034143;

	public static final int common_google_play_services_sign_in_failed_text = 2131034144;

	public static final int common_google_play_services_sign_in_failed_title = 2131034145;

	public static final int common_google_play_services_unknown_issue = 2131034146;

	public static final int common_google_play_services_unsupported_text = 2131034147;

	public static final int common_google_play_services_unsupported_title = 2131034148;

	public static final int common_google_play_services_update_button = 2131034149;

	public static final int common_google_play_services_update_text = 2131034150;

	public static final int common_google_play_services_update_title = 2131034151;

	public static final int common_google_play_services_updating_text = 2131034152;

	public static final int common_google_play_services_updating_title = 2131034153;

	public static final int common_open_on_phone = 2131034154;

	public static final int common_signin_button_text = 2131034155;

	public static final int common_signin_button_text_long = 2131034156;

	public static final int empty = 2131034199;

	/**
	 * facebook_error and facebook_success are adjacent ids, error one lower, and ringtone_error
	 * and ringtone_success follow the same pattern. Code picking a result message has to name the
	 * right one of each pair.
	 */
	public static final int facebook_error = 2131034200;

	public static final int facebook_success = 2131034201;

	/**
	 * file_title and file_title_missing are consecutive ids, 2131034165 and 2131034166, yet they
	 * are separate strings. Swapping the two literals would swap which text appears.
	 */
	public static final int file_title = 2131034165;

	public static final int file_title_missing = 2131034166;

	public static final int get_all_voices = 2131034202;

	public static final int load_sound = 2131034167;

	public static final int message = 2131034168;

	public static final int more_info = 2131034169;

	public static final int presented_by = 2131034209;

	public static final int ringtone_error = 2131034180;

	public static final int ringtone_success = 2131034181;

	public static final int settings = 2131034223;

	public static final int settings_menu = 2131034186;

	public static final int sound_cloud_text = 2131034188;

	public static final int status_bar_notification_info_overflow = 2131034226;

	public static final int upload_sound = 2131034190;

	public static final int uploading = 2131034191;

	public static final int url_app_website = 2131034228;
}
