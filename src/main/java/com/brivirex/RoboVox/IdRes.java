/*
 * Maps view names to int ids. Each one is a compile-time constant that Java copies into every
 * class reading it, so a changed value takes effect there only after those classes are rebuilt.
 * Each value must equal the id the resource build gives the view of the same name, or a view
 * lookup with it finds another view or none. The constants are plain ints with no type of their
 * own, so the compiler cannot tell them from the ids in StringRes, LayoutRes or MenuRes.
 */
package com.brivirex.RoboVox;

/**
 * Declaration order has no effect on the values: each constant takes only its own literal, and the
 * literals are not sorted. About, for example, is declared before AboutFrame but is one higher in
 * value. Check values, not positions, when looking for a clash.
 */
public final class IdRes {

	public static final int About = 2131427425;

	public static final int AboutFrame = 2131427424;
	
	public static final int AdContainer = 2131427430;

	/**
	 * BankSwitchLeft is one below BankSwitchRight, and PageLeft is one below PageRight. Nothing
	 * but the literals keeps these pairs adjacent, so editing one value changes any pairing
	 * silently.
	 */
	public static final int BankSwitchLeft = 2131427421;
	
	public static final int BankSwitchRight = 2131427422;

	public static final int Buy = 2131427438;

	public static final int Center = 2131427432;

	public static final int Chromatic = 2131427450;

	public static final int Content = 2131427431;



	public static final int EnterName = 2131427409;

	public static final int FacebookText = 2131427467;
	
	public static final int FileTitle = 2131427411;

	public static final int FileTitleLabel = 2131427410;

	public static final int Frame = 2131427440;

	public static final int IconFacebook = 2131427466;

	public static final int IconSendFile = 2131427472;

	public static final int IconSoundCloud = 2131427469;

	public static final int LabelUploadSoundCloud = 2131427481;

	public static final int Logo = 2131427428;

	public static final int LogoLetter = 2131427433;

	public static final int LogoBrivirex = 2131427436;

	/**
	 * Main differs from LayoutRes.main in case and in value, 2131427414 here against 2130903067
	 * there. One is a view id and the other a layout id, so they are not interchangeable even
	 * though the names match.
	 */
	public static final int Main = 2131427414;

	public static final int Message = 2131427413;

	public static final int MessageLabel = 2131427412;

	public static final int ModePages = 2131427420;
	
	public static final int Modes = 2131427419;
	
	public static final int OpenMenu = 2131427429;

	public static final int PageLeft = 2131427426;

	public static final int PageRight = 2131427427;

	public static final int ParrotMode = 2131427416;

	public static final int PhoneMode = 2131427415;

	public static final int PitchRelease = 2131427417;

	public static final int Play = 2131427423;

	public static final int PlusButtonFrame = 2131427439;

	public static final int Purchased = 2131427451;

	public static final int Rec = 2131427418;

	public static final int RingToneIcon = 2131427475;

	public static final int SaveFile = 2131427477;

	public static final int SaveFileIcon = 2131427478;

	public static final int SaveFileText = 2131427479;

	public static final int SendFile = 2131427471;

	public static final int SendFileText = 2131427473;

	public static final int SetRingTone = 2131427474;

	public static final int SetRingToneText = 2131427476;

	public static final int ShareOnFacebook = 2131427465;

	public static final int SoundCloudIcon = 2131427480;

	public static final int SoundCloudText = 2131427470;

	/**
	 * SpeechMode directly follows VocoderMode7 in value and Chromatic directly follows SpeechMode.
	 * Because of that, the VocoderMode run cannot grow upward without renumbering these two.
	 */
	public static final int SpeechMode = 2131427449;

	public static final int UploadSoundCloud = 2131427468;

	public static final int VisitHomepage = 2131427437;

	/**
	 * VocoderMode0 to VocoderMode7 hold eight consecutive values, so VocoderMode0 + n equals
	 * VocoderModen for n from 0 to 7. For example, 2131427441 + 3 = 2131427444, which is
	 * VocoderMode3. Renumbering one of them alone breaks that offset.
	 */
	public static final int VocoderMode0 = 2131427441;

	public static final int VocoderMode1 = 2131427442;

	public static final int VocoderMode2 = 2131427443;

	public static final int VocoderMode3 = 2131427444;

	public static final int VocoderMode4 = 2131427445;

	public static final int VocoderMode5 = 2131427446;

	public static final int VocoderMode6 = 2131427447;

	public static final int VocoderMode7 = 2131427448;

	public static final int action0 = 2131427452;

	public static final int action_bar = 2131427394;

	public static final int action_bar_activity_content = 2131427328;

	public static final int action_bar_container = 2131427393;

	public static final int action_bar_root = 2131427389;

	public static final int action_bar_spinner = 2131427329;

	public static final int action_bar_subtitle = 2131427366;

	public static final int action_bar_title = 2131427365;

	public static final int action_context_bar = 2131427395;

	public static final int action_divider = 2131427456;

	public static final int action_menu_divider = 2131427330;

	public static final int action_menu_presenter = 2131427331;

	public static final int action_mode_bar = 2131427391;

	public static final int action_mode_bar_stub = 2131427390;

	public static final int action_mode_close_button = 2131427367;

	public static final int activity_chooser_view_content = 2131427368;

	public static final int adjust_height = 2131427350;

	public static final int adjust_width = 2131427351;

	public static final int alertTitle = 2131427378;

	public static final int always = 2131427352;

	public static final int beginning = 2131427347;

	public static final int buttonPanel = 2131427384;

	public static final int cancel_action = 2131427453;

	public static final int checkbox = 2131427386;

	public static final int chronometer = 2131427459;

	public static final int collapseActionView = 2131427353;

	public static final int contentPanel = 2131427379;

	public static final int custom = 2131427383;

	public static final int customPanel = 2131427382;

	public static final int decor_content_parent = 2131427392;

	public static final int default_activity_button = 2131427371;

	public static final int dialog = 2131427357;

	public static final int disableHome = 2131427340;

	public static final int dropdown = 2131427358;

	public static final int edit_query = 2131427396;

	public static final int end = 2131427348;

	public static final int end_padder = 2131427464;

	public static final int expand_activities_button = 2131427369;

	public static final int expanded_menu = 2131427385;

	public static final int home = 2131427332;

	public static final int homeAsUp = 2131427341;

	public static final int icon = 2131427373;

	public static final int ifRoom = 2131427354;

	public static final int image = 2131427370;

	public static final int info = 2131427463;

	public static final int line1 = 2131427457;

	public static final int line3 = 2131427461;

	public static final int listMode = 2131427337;

	public static final int list_item = 2131427372;

	/**
	 * load_sound, save_sound and share_sound reuse names that StringRes also declares, but the
	 * values here differ from the StringRes ones. A caller gets the view id only when it qualifies
	 * the name with IdRes.
	 */
	public static final int load_sound = 2131427482;

	public static final int media_actions = 2131427455;

	public static final int middle = 2131427349;

	public static final int multiply = 2131427360;

	public static final int never = 2131427355;

	public static final int none = 2131427342;

	public static final int normal = 2131427338;

	public static final int parentPanel = 2131427375;

	public static final int preferences = 2131427485;

	public static final int presentedBy = 2131427435;

	public static final int progress_circular = 2131427333;

	public static final int progress_horizontal = 2131427334;

	public static final int radio = 2131427388;

	public static final int save_sound = 2131427483;

	public static final int screen = 2131427361;

	public static final int scrollView = 2131427380;

	public static final int search_badge = 2131427398;

	public static final int search_bar = 2131427397;

	public static final int search_button = 2131427399;

	public static final int search_close_btn = 2131427404;

	public static final int search_edit_frame = 2131427400;

	public static final int search_go_btn = 2131427406;

	public static final int search_mag_icon = 2131427401;

	public static final int search_plate = 2131427402;

	public static final int search_src_text = 2131427403;

	public static final int search_voice_btn = 2131427407;

	public static final int select_dialog_listview = 2131427408;

	public static final int share_sound = 2131427484;

	public static final int shortcut = 2131427387;

	public static final int showCustom = 2131427343;

	public static final int showHome = 2131427344;

	public static final int showTitle = 2131427345;

	public static final int split_action_bar = 2131427335;

	public static final int src_atop = 2131427362;

	public static final int src_in = 2131427363;

	public static final int src_over = 2131427364;

	public static final int status_bar_latest_event_content = 2131427454;

	public static final int submit_area = 2131427405;

	public static final int tabMode = 2131427339;

	public static final int text = 2131427462;

	public static final int text2 = 2131427460;

	public static final int textSpacerNoButtons = 2131427381;

	public static final int time = 2131427458;

	/**
	 * title and version also exist in StringRes with other values. If both classes' members are
	 * imported statically, the bare name becomes ambiguous and will not compile until it is
	 * qualified.
	 */
	public static final int title = 2131427374;

	public static final int title_template = 2131427377;

	public static final int topPanel = 2131427376;

	public static final int up = 2131427336;

	public static final int useLogo = 2131427346;

	public static final int version = 2131427434;

	public static final int withText = 2131427356;

	public static final int wrap_content = 2131427359;
}
