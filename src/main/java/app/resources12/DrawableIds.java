/*
 * Gives each drawable name a fixed int id, one public static final field per drawable, with no
 * methods and no mutable state, so callers only ever read these values. Fields appear in name
 * order and their values climb strictly with that order, from 2131230762 on the first field to
 * 2131231516 on the last. Every field but divider is initialized with a literal and so is a
 * compile-time constant that Java copies into each class reading it. Divider is a blank final set
 * in the static initializer at the end of the class, so its value is read at run time.
 */
package app.resources12;

/**
 * Resource ids of the app's drawables.
 */
public final class DrawableIds {
	/**
	 * Being a literal-initialized static final int, this value is copied into every class that
	 * reads it, so changing a number here leaves already-built readers holding the old one until
	 * they are rebuilt. The first run is unbroken: the 79 fields from here through abc_vector_test
	 * hold 2131230762 to 2131230840, one per field, in declaration order.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230762;
	public static final int abc_action_bar_item_background_material = 2131230763;
	public static final int abc_btn_borderless_material = 2131230764;
	public static final int abc_btn_check_material = 2131230765;
	public static final int abc_btn_check_material_anim = 2131230766;
	/**
	 * The digits at the end of these two names are part of the name only; the ids are simply the
	 * next two numbers in sequence, 2131230767 and 2131230768.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230767;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230768;
	public static final int abc_btn_colored_material = 2131230769;
	public static final int abc_btn_default_mtrl_shape = 2131230770;
	public static final int abc_btn_radio_material = 2131230771;
	public static final int abc_btn_radio_material_anim = 2131230772;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230773;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230774;
	/**
	 * As above, the suffixes 00001 and 00012 bear no arithmetic link to the ids, which are
	 * consecutive at 2131230775 and 2131230776.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230775;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230776;
	public static final int abc_cab_background_internal_bg = 2131230777;
	public static final int abc_cab_background_top_material = 2131230778;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230779;
	public static final int abc_control_background_material = 2131230780;
	public static final int abc_dialog_material_background = 2131230781;
	public static final int abc_edit_text_material = 2131230782;
	public static final int abc_ic_ab_back_material = 2131230783;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230784;
	public static final int abc_ic_clear_material = 2131230785;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230786;
	public static final int abc_ic_go_search_api_material = 2131230787;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230788;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230789;
	public static final int abc_ic_menu_overflow_material = 2131230790;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230791;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230792;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230793;
	public static final int abc_ic_search_api_material = 2131230794;
	public static final int abc_ic_voice_search_api_material = 2131230795;
	public static final int abc_item_background_holo_dark = 2131230796;
	public static final int abc_item_background_holo_light = 2131230797;
	public static final int abc_list_divider_material = 2131230798;
	public static final int abc_list_divider_mtrl_alpha = 2131230799;
	public static final int abc_list_focused_holo = 2131230800;
	public static final int abc_list_longpressed_holo = 2131230801;
	public static final int abc_list_pressed_holo_dark = 2131230802;
	public static final int abc_list_pressed_holo_light = 2131230803;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230804;
	public static final int abc_list_selector_background_transition_holo_light = 2131230805;
	public static final int abc_list_selector_disabled_holo_dark = 2131230806;
	public static final int abc_list_selector_disabled_holo_light = 2131230807;
	public static final int abc_list_selector_holo_dark = 2131230808;
	public static final int abc_list_selector_holo_light = 2131230809;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230810;
	public static final int abc_popup_background_mtrl_mult = 2131230811;
	public static final int abc_ratingbar_indicator_material = 2131230812;
	public static final int abc_ratingbar_material = 2131230813;
	public static final int abc_ratingbar_small_material = 2131230814;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230815;
	/**
	 * These 000 and 005 frames again take adjacent ids, 2131230816 and 2131230817, however far
	 * apart their name suffixes are.
	 */
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230816;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230817;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230818;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230819;
	public static final int abc_seekbar_thumb_material = 2131230820;
	public static final int abc_seekbar_tick_mark_material = 2131230821;
	public static final int abc_seekbar_track_material = 2131230822;
	public static final int abc_spinner_mtrl_am_alpha = 2131230823;
	public static final int abc_spinner_textfield_background_material = 2131230824;
	public static final int abc_star_black_48dp = 2131230825;
	public static final int abc_star_half_black_48dp = 2131230826;
	public static final int abc_switch_thumb_material = 2131230827;
	public static final int abc_switch_track_mtrl_alpha = 2131230828;
	public static final int abc_tab_indicator_material = 2131230829;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230830;
	public static final int abc_text_cursor_material = 2131230831;
	public static final int abc_text_select_handle_left_mtrl = 2131230832;
	public static final int abc_text_select_handle_middle_mtrl = 2131230833;
	public static final int abc_text_select_handle_right_mtrl = 2131230834;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230835;
	public static final int abc_textfield_default_mtrl_alpha = 2131230836;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230837;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230838;
	public static final int abc_textfield_search_material = 2131230839;
	/**
	 * Closes the first unbroken run at 2131230840; the next field continues at 2131230841 without
	 * a step.
	 */
	public static final int abc_vector_test = 2131230840;
	public static final int app_preview = 2131230841;
	public static final int arrow_back = 2131230842;
	public static final int arrow_down = 2131230843;
	public static final int arrow_forward_small = 2131230844;
	/**
	 * The values jump from 2131230844 to 2131230846, so 2131230845 is held by no field of this
	 * class and no name here maps back to it.
	 */
	public static final int avd_hide_password = 2131230846;
	public static final int avd_show_password = 2131230847;
	public static final int banner_carousel_gradient = 2131230848;
	/**
	 * Another step of two: banner_carousel_gradient holds 2131230848 and this field 2131230850,
	 * leaving 2131230849 held by no field here.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230850;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230851;
	public static final int btn_checkbox_unchecked_mtrl = 2131230852;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230853;
	public static final int btn_radio_off_mtrl = 2131230854;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230855;
	public static final int btn_radio_on_mtrl = 2131230856;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230857;
	/**
	 * The cast_ prefixed fields form one unbroken run of 56 ids, 2131230858 through 2131230913, so
	 * each name's id is 2131230858 plus its position in that run counted from zero.
	 */
	public static final int cast_abc_scrubber_control_off_mtrl_alpha = 2131230858;
	public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131230859;
	public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131230860;
	public static final int cast_abc_scrubber_primary_mtrl_alpha = 2131230861;
	public static final int cast_album_art_placeholder = 2131230862;
	public static final int cast_album_art_placeholder_large = 2131230863;
	public static final int cast_expanded_controller_actionbar_bg_gradient_light = 2131230864;
	public static final int cast_expanded_controller_bg_gradient_light = 2131230865;
	public static final int cast_expanded_controller_live_indicator_drawable = 2131230866;
	public static final int cast_expanded_controller_seekbar_thumb = 2131230867;
	public static final int cast_expanded_controller_seekbar_track = 2131230868;
	public static final int cast_ic_expanded_controller_closed_caption = 2131230869;
	public static final int cast_ic_expanded_controller_forward30 = 2131230870;
	public static final int cast_ic_expanded_controller_mute = 2131230871;
	public static final int cast_ic_expanded_controller_pause = 2131230872;
	public static final int cast_ic_expanded_controller_play = 2131230873;
	public static final int cast_ic_expanded_controller_rewind30 = 2131230874;
	public static final int cast_ic_expanded_controller_skip_next = 2131230875;
	public static final int cast_ic_expanded_controller_skip_previous = 2131230876;
	public static final int cast_ic_expanded_controller_stop = 2131230877;
	public static final int cast_ic_mini_controller_closed_caption = 2131230878;
	public static final int cast_ic_mini_controller_forward30 = 2131230879;
	public static final int cast_ic_mini_controller_mute = 2131230880;
	public static final int cast_ic_mini_controller_pause = 2131230881;
	public static final int cast_ic_mini_controller_pause_large = 2131230882;
	public static final int cast_ic_mini_controller_play = 2131230883;
	public static final int cast_ic_mini_controller_play_large = 2131230884;
	public static final int cast_ic_mini_controller_rewind30 = 2131230885;
	public static final int cast_ic_mini_controller_skip_next = 2131230886;
	public static final int cast_ic_mini_controller_skip_prev = 2131230887;
	public static final int cast_ic_mini_controller_stop = 2131230888;
	public static final int cast_ic_mini_controller_stop_large = 2131230889;
	/**
	 * These three numbered entries take consecutive ids, so for n of 0, 1 and 2 the id is
	 * 2131230890 plus n; the name's digit and the id's offset coincide here only because of the
	 * sort order.
	 */
	public static final int cast_ic_notification_0 = 2131230890;
	public static final int cast_ic_notification_1 = 2131230891;
	public static final int cast_ic_notification_2 = 2131230892;
	public static final int cast_ic_notification_connecting = 2131230893;
	public static final int cast_ic_notification_disconnect = 2131230894;
	public static final int cast_ic_notification_forward = 2131230895;
	public static final int cast_ic_notification_forward10 = 2131230896;
	public static final int cast_ic_notification_forward30 = 2131230897;
	public static final int cast_ic_notification_on = 2131230898;
	public static final int cast_ic_notification_pause = 2131230899;
	public static final int cast_ic_notification_play = 2131230900;
	public static final int cast_ic_notification_rewind = 2131230901;
	public static final int cast_ic_notification_rewind10 = 2131230902;
	public static final int cast_ic_notification_rewind30 = 2131230903;
	public static final int cast_ic_notification_skip_next = 2131230904;
	public static final int cast_ic_notification_skip_prev = 2131230905;
	public static final int cast_ic_notification_small_icon = 2131230906;
	public static final int cast_ic_notification_stop_live_stream = 2131230907;
	public static final int cast_ic_stop_circle_filled_grey600 = 2131230908;
	public static final int cast_ic_stop_circle_filled_white = 2131230909;
	public static final int cast_mini_controller_gradient_light = 2131230910;
	public static final int cast_mini_controller_progress_drawable = 2131230911;
	public static final int cast_skip_ad_label_border = 2131230912;
	public static final int cast_tooltip_background = 2131230913;
	/**
	 * Follows straight on from cast_tooltip_background at 2131230913 with no step.
	 */
	public static final int circle = 2131230914;
	public static final int close_cross = 2131230915;
	public static final int close_cross_simple = 2131230916;
	public static final int common_full_open_on_phone = 2131230917;
	/**
	 * This group of 18 fields holds 2131230918 through 2131230935 with no step, and its two halves
	 * mirror each other: each text_ variant is its icon_ counterpart plus 9, for example the light
	 * focused icon at 2131230924 and the light focused text at 2131230933.
	 */
	public static final int common_google_signin_btn_icon_dark = 2131230918;
	public static final int common_google_signin_btn_icon_dark_focused = 2131230919;
	public static final int common_google_signin_btn_icon_dark_normal = 2131230920;
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131230921;
	public static final int common_google_signin_btn_icon_disabled = 2131230922;
	public static final int common_google_signin_btn_icon_light = 2131230923;
	public static final int common_google_signin_btn_icon_light_focused = 2131230924;
	public static final int common_google_signin_btn_icon_light_normal = 2131230925;
	public static final int common_google_signin_btn_icon_light_normal_background = 2131230926;
	public static final int common_google_signin_btn_text_dark = 2131230927;
	public static final int common_google_signin_btn_text_dark_focused = 2131230928;
	public static final int common_google_signin_btn_text_dark_normal = 2131230929;
	public static final int common_google_signin_btn_text_dark_normal_background = 2131230930;
	public static final int common_google_signin_btn_text_disabled = 2131230931;
	public static final int common_google_signin_btn_text_light = 2131230932;
	public static final int common_google_signin_btn_text_light_focused = 2131230933;
	public static final int common_google_signin_btn_text_light_normal = 2131230934;
	public static final int common_google_signin_btn_text_light_normal_background = 2131230935;
	/**
	 * The values step from 2131230935 to 2131230937, so 2131230936 is held by no field of this
	 * class.
	 */
	public static final int design_fab_background = 2131230937;
	public static final int design_ic_visibility = 2131230938;
	public static final int design_ic_visibility_off = 2131230939;
	public static final int design_password_eye = 2131230940;
	public static final int design_snackbar_background = 2131230941;
	/**
	 * Declared without an initializer, so it is a blank final and not a constant: it cannot serve
	 * as a switch case label, readers fetch it at run time instead of embedding a copy, and the
	 * first outside read causes class initialization, which runs the static block before the read
	 * returns. Its sorted place sits between 2131230941 and 2131230943, and the block gives it
	 * 2131230942.
	 */
	public static final int divider;
	/**
	 * The exo_ prefixed fields run unbroken for 82 ids, 2131230943 through 2131231024. Names
	 * ending in the same action under different middle words are still distinct ids, for example
	 * the play entries of controls_, icon_ and styled_controls_ at 2131230948, 2131230981 and
	 * 2131231012, so an equality test against one will not match the others.
	 */
	public static final int exo_controls_fastforward = 2131230943;
	public static final int exo_controls_fullscreen_enter = 2131230944;
	public static final int exo_controls_fullscreen_exit = 2131230945;
	public static final int exo_controls_next = 2131230946;
	public static final int exo_controls_pause = 2131230947;
	public static final int exo_controls_play = 2131230948;
	public static final int exo_controls_previous = 2131230949;
	public static final int exo_controls_repeat_all = 2131230950;
	public static final int exo_controls_repeat_off = 2131230951;
	public static final int exo_controls_repeat_one = 2131230952;
	public static final int exo_controls_rewind = 2131230953;
	public static final int exo_controls_shuffle_off = 2131230954;
	public static final int exo_controls_shuffle_on = 2131230955;
	public static final int exo_controls_vr = 2131230956;
	public static final int exo_edit_mode_logo = 2131230957;
	public static final int exo_ic_audiotrack = 2131230958;
	public static final int exo_ic_check = 2131230959;
	public static final int exo_ic_chevron_left = 2131230960;
	public static final int exo_ic_chevron_right = 2131230961;
	public static final int exo_ic_default_album_image = 2131230962;
	public static final int exo_ic_forward = 2131230963;
	public static final int exo_ic_fullscreen_enter = 2131230964;
	public static final int exo_ic_fullscreen_exit = 2131230965;
	public static final int exo_ic_pause_circle_filled = 2131230966;
	public static final int exo_ic_play_circle_filled = 2131230967;
	public static final int exo_ic_rewind = 2131230968;
	public static final int exo_ic_settings = 2131230969;
	public static final int exo_ic_skip_next = 2131230970;
	public static final int exo_ic_skip_previous = 2131230971;
	public static final int exo_ic_speed = 2131230972;
	public static final int exo_ic_subtitle_off = 2131230973;
	public static final int exo_ic_subtitle_on = 2131230974;
	/**
	 * The icon_ subgroup continues the same unbroken run; its first entry is 2131230975, straight
	 * after exo_ic_subtitle_on at 2131230974.
	 */
	public static final int exo_icon_circular_play = 2131230975;
	public static final int exo_icon_fastforward = 2131230976;
	public static final int exo_icon_fullscreen_enter = 2131230977;
	public static final int exo_icon_fullscreen_exit = 2131230978;
	public static final int exo_icon_next = 2131230979;
	public static final int exo_icon_pause = 2131230980;
	public static final int exo_icon_play = 2131230981;
	public static final int exo_icon_previous = 2131230982;
	public static final int exo_icon_repeat_all = 2131230983;
	public static final int exo_icon_repeat_off = 2131230984;
	public static final int exo_icon_repeat_one = 2131230985;
	public static final int exo_icon_rewind = 2131230986;
	public static final int exo_icon_shuffle_off = 2131230987;
	public static final int exo_icon_shuffle_on = 2131230988;
	public static final int exo_icon_stop = 2131230989;
	public static final int exo_icon_vr = 2131230990;
	public static final int exo_media_action_repeat_all = 2131230991;
	public static final int exo_media_action_repeat_off = 2131230992;
	public static final int exo_media_action_repeat_one = 2131230993;
	public static final int exo_notification_fastforward = 2131230994;
	public static final int exo_notification_next = 2131230995;
	public static final int exo_notification_pause = 2131230996;
	public static final int exo_notification_play = 2131230997;
	public static final int exo_notification_previous = 2131230998;
	public static final int exo_notification_rewind = 2131230999;
	public static final int exo_notification_small_icon = 2131231000;
	public static final int exo_notification_stop = 2131231001;
	public static final int exo_rounded_rectangle = 2131231002;
	/**
	 * The styled_controls_ subgroup opens at 2131231003 and holds 22 consecutive ids, ending at
	 * 2131231024 with the vr entry.
	 */
	public static final int exo_styled_controls_audiotrack = 2131231003;
	public static final int exo_styled_controls_check = 2131231004;
	public static final int exo_styled_controls_fastforward = 2131231005;
	public static final int exo_styled_controls_fullscreen_enter = 2131231006;
	public static final int exo_styled_controls_fullscreen_exit = 2131231007;
	public static final int exo_styled_controls_next = 2131231008;
	public static final int exo_styled_controls_overflow_hide = 2131231009;
	public static final int exo_styled_controls_overflow_show = 2131231010;
	public static final int exo_styled_controls_pause = 2131231011;
	public static final int exo_styled_controls_play = 2131231012;
	public static final int exo_styled_controls_previous = 2131231013;
	public static final int exo_styled_controls_repeat_all = 2131231014;
	public static final int exo_styled_controls_repeat_off = 2131231015;
	public static final int exo_styled_controls_repeat_one = 2131231016;
	public static final int exo_styled_controls_rewind = 2131231017;
	public static final int exo_styled_controls_settings = 2131231018;
	public static final int exo_styled_controls_shuffle_off = 2131231019;
	public static final int exo_styled_controls_shuffle_on = 2131231020;
	public static final int exo_styled_controls_speed = 2131231021;
	public static final int exo_styled_controls_subtitle_off = 2131231022;
	public static final int exo_styled_controls_subtitle_on = 2131231023;
	public static final int exo_styled_controls_vr = 2131231024;
	/**
	 * These two fields continue the sequence at 2131231025 and 2131231026 directly after the last
	 * exo_ id.
	 */
	public static final int googleg_disabled_color_18 = 2131231025;
	public static final int googleg_standard_color_18 = 2131231026;
	/**
	 * The values jump from 2131231026 to 2131231029, so 2131231027 and 2131231028 are held by no
	 * field here.
	 */
	public static final int ic_arrow_back = 2131231029;
	public static final int ic_arrow_back_black_24 = 2131231030;
	public static final int ic_arrow_downward = 2131231031;
	public static final int ic_audiotrack_dark = 2131231032;
	public static final int ic_audiotrack_light = 2131231033;
	/**
	 * After ic_audiotrack_light at 2131231033 the values jump to 2131231037, leaving three numbers
	 * held by no field. Within the six call entries each _low variant is its base entry plus one,
	 * for example 2131231039 and 2131231040 for the video answer pair.
	 */
	public static final int ic_call_answer = 2131231037;
	public static final int ic_call_answer_low = 2131231038;
	public static final int ic_call_answer_video = 2131231039;
	public static final int ic_call_answer_video_low = 2131231040;
	public static final int ic_call_decline = 2131231041;
	public static final int ic_call_decline_low = 2131231042;
	public static final int ic_checked_checkbox = 2131231043;
	public static final int ic_clear_black_24 = 2131231044;
	public static final int ic_clock_black_24dp = 2131231045;
	public static final int ic_close = 2131231046;
	public static final int ic_dialog_close_dark = 2131231047;
	public static final int ic_dialog_close_light = 2131231048;
	/**
	 * The eight numbers 2131231049 through 2131231056 are held by no field here. The sixteen
	 * collapse frames then run without a step, so frame n holds 2131231057 plus n, for example
	 * frame 09 at 2131231066.
	 */
	public static final int ic_group_collapse_00 = 2131231057;
	public static final int ic_group_collapse_01 = 2131231058;
	public static final int ic_group_collapse_02 = 2131231059;
	public static final int ic_group_collapse_03 = 2131231060;
	public static final int ic_group_collapse_04 = 2131231061;
	public static final int ic_group_collapse_05 = 2131231062;
	public static final int ic_group_collapse_06 = 2131231063;
	public static final int ic_group_collapse_07 = 2131231064;
	public static final int ic_group_collapse_08 = 2131231065;
	public static final int ic_group_collapse_09 = 2131231066;
	public static final int ic_group_collapse_10 = 2131231067;
	public static final int ic_group_collapse_11 = 2131231068;
	public static final int ic_group_collapse_12 = 2131231069;
	public static final int ic_group_collapse_13 = 2131231070;
	public static final int ic_group_collapse_14 = 2131231071;
	public static final int ic_group_collapse_15 = 2131231072;
	/**
	 * Expand frame n holds 2131231073 plus n, which is always its collapse counterpart plus 16,
	 * for example frame 05 at 2131231062 for collapse and 2131231078 for expand.
	 */
	public static final int ic_group_expand_00 = 2131231073;
	public static final int ic_group_expand_01 = 2131231074;
	public static final int ic_group_expand_02 = 2131231075;
	public static final int ic_group_expand_03 = 2131231076;
	public static final int ic_group_expand_04 = 2131231077;
	public static final int ic_group_expand_05 = 2131231078;
	public static final int ic_group_expand_06 = 2131231079;
	public static final int ic_group_expand_07 = 2131231080;
	public static final int ic_group_expand_08 = 2131231081;
	public static final int ic_group_expand_09 = 2131231082;
	public static final int ic_group_expand_10 = 2131231083;
	public static final int ic_group_expand_11 = 2131231084;
	public static final int ic_group_expand_12 = 2131231085;
	public static final int ic_group_expand_13 = 2131231086;
	public static final int ic_group_expand_14 = 2131231087;
	public static final int ic_group_expand_15 = 2131231088;
	/**
	 * The values jump by eleven from the last expand frame at 2131231088, so the ten numbers
	 * 2131231089 through 2131231098 are held by no field here.
	 */
	public static final int ic_keyboard_black_24dp = 2131231099;
	/**
	 * Two more numbers, 2131231100 and 2131231101, are skipped before this field.
	 */
	public static final int ic_m3_chip_check = 2131231102;
	public static final int ic_m3_chip_checked_circle = 2131231103;
	public static final int ic_m3_chip_close = 2131231104;
	/**
	 * The three media entries come as dark then light pairs on consecutive ids, so each light id
	 * is its dark id plus one, for example 2131231105 and 2131231106 for pause.
	 */
	public static final int ic_media_pause_dark = 2131231105;
	public static final int ic_media_pause_light = 2131231106;
	public static final int ic_media_play_dark = 2131231107;
	public static final int ic_media_play_light = 2131231108;
	public static final int ic_media_stop_dark = 2131231109;
	public static final int ic_media_stop_light = 2131231110;
	/**
	 * The 62 connected frames alternate dark then light, so frame n has its dark id at 2131231111
	 * plus 2n and its light id one above; for n of 7 that gives 2131231125 and 2131231126, as
	 * declared below.
	 */
	public static final int ic_mr_button_connected_00_dark = 2131231111;
	public static final int ic_mr_button_connected_00_light = 2131231112;
	public static final int ic_mr_button_connected_01_dark = 2131231113;
	public static final int ic_mr_button_connected_01_light = 2131231114;
	public static final int ic_mr_button_connected_02_dark = 2131231115;
	public static final int ic_mr_button_connected_02_light = 2131231116;
	public static final int ic_mr_button_connected_03_dark = 2131231117;
	public static final int ic_mr_button_connected_03_light = 2131231118;
	public static final int ic_mr_button_connected_04_dark = 2131231119;
	public static final int ic_mr_button_connected_04_light = 2131231120;
	public static final int ic_mr_button_connected_05_dark = 2131231121;
	public static final int ic_mr_button_connected_05_light = 2131231122;
	public static final int ic_mr_button_connected_06_dark = 2131231123;
	public static final int ic_mr_button_connected_06_light = 2131231124;
	public static final int ic_mr_button_connected_07_dark = 2131231125;
	public static final int ic_mr_button_connected_07_light = 2131231126;
	public static final int ic_mr_button_connected_08_dark = 2131231127;
	public static final int ic_mr_button_connected_08_light = 2131231128;
	public static final int ic_mr_button_connected_09_dark = 2131231129;
	public static final int ic_mr_button_connected_09_light = 2131231130;
	public static final int ic_mr_button_connected_10_dark = 2131231131;
	public static final int ic_mr_button_connected_10_light = 2131231132;
	public static final int ic_mr_button_connected_11_dark = 2131231133;
	public static final int ic_mr_button_connected_11_light = 2131231134;
	public static final int ic_mr_button_connected_12_dark = 2131231135;
	public static final int ic_mr_button_connected_12_light = 2131231136;
	public static final int ic_mr_button_connected_13_dark = 2131231137;
	public static final int ic_mr_button_connected_13_light = 2131231138;
	public static final int ic_mr_button_connected_14_dark = 2131231139;
	public static final int ic_mr_button_connected_14_light = 2131231140;
	public static final int ic_mr_button_connected_15_dark = 2131231141;
	public static final int ic_mr_button_connected_15_light = 2131231142;
	public static final int ic_mr_button_connected_16_dark = 2131231143;
	public static final int ic_mr_button_connected_16_light = 2131231144;
	public static final int ic_mr_button_connected_17_dark = 2131231145;
	public static final int ic_mr_button_connected_17_light = 2131231146;
	public static final int ic_mr_button_connected_18_dark = 2131231147;
	public static final int ic_mr_button_connected_18_light = 2131231148;
	public static final int ic_mr_button_connected_19_dark = 2131231149;
	public static final int ic_mr_button_connected_19_light = 2131231150;
	public static final int ic_mr_button_connected_20_dark = 2131231151;
	public static final int ic_mr_button_connected_20_light = 2131231152;
	public static final int ic_mr_button_connected_21_dark = 2131231153;
	public static final int ic_mr_button_connected_21_light = 2131231154;
	public static final int ic_mr_button_connected_22_dark = 2131231155;
	public static final int ic_mr_button_connected_22_light = 2131231156;
	public static final int ic_mr_button_connected_23_dark = 2131231157;
	public static final int ic_mr_button_connected_23_light = 2131231158;
	public static final int ic_mr_button_connected_24_dark = 2131231159;
	public static final int ic_mr_button_connected_24_light = 2131231160;
	public static final int ic_mr_button_connected_25_dark = 2131231161;
	public static final int ic_mr_button_connected_25_light = 2131231162;
	public static final int ic_mr_button_connected_26_dark = 2131231163;
	public static final int ic_mr_button_connected_26_light = 2131231164;
	public static final int ic_mr_button_connected_27_dark = 2131231165;
	public static final int ic_mr_button_connected_27_light = 2131231166;
	public static final int ic_mr_button_connected_28_dark = 2131231167;
	public static final int ic_mr_button_connected_28_light = 2131231168;
	public static final int ic_mr_button_connected_29_dark = 2131231169;
	public static final int ic_mr_button_connected_29_light = 2131231170;
	public static final int ic_mr_button_connected_30_dark = 2131231171;
	public static final int ic_mr_button_connected_30_light = 2131231172;
	/**
	 * The connecting frames follow the same pattern from 2131231173, so frame n has its dark id at
	 * 2131231173 plus 2n, which equals its connected dark counterpart plus 62; for n of 12 that is
	 * 2131231135 plus 62, giving 2131231197.
	 */
	public static final int ic_mr_button_connecting_00_dark = 2131231173;
	public static final int ic_mr_button_connecting_00_light = 2131231174;
	public static final int ic_mr_button_connecting_01_dark = 2131231175;
	public static final int ic_mr_button_connecting_01_light = 2131231176;
	public static final int ic_mr_button_connecting_02_dark = 2131231177;
	public static final int ic_mr_button_connecting_02_light = 2131231178;
	public static final int ic_mr_button_connecting_03_dark = 2131231179;
	public static final int ic_mr_button_connecting_03_light = 2131231180;
	public static final int ic_mr_button_connecting_04_dark = 2131231181;
	public static final int ic_mr_button_connecting_04_light = 2131231182;
	public static final int ic_mr_button_connecting_05_dark = 2131231183;
	public static final int ic_mr_button_connecting_05_light = 2131231184;
	public static final int ic_mr_button_connecting_06_dark = 2131231185;
	public static final int ic_mr_button_connecting_06_light = 2131231186;
	public static final int ic_mr_button_connecting_07_dark = 2131231187;
	public static final int ic_mr_button_connecting_07_light = 2131231188;
	public static final int ic_mr_button_connecting_08_dark = 2131231189;
	public static final int ic_mr_button_connecting_08_light = 2131231190;
	public static final int ic_mr_button_connecting_09_dark = 2131231191;
	public static final int ic_mr_button_connecting_09_light = 2131231192;
	public static final int ic_mr_button_connecting_10_dark = 2131231193;
	public static final int ic_mr_button_connecting_10_light = 2131231194;
	public static final int ic_mr_button_connecting_11_dark = 2131231195;
	public static final int ic_mr_button_connecting_11_light = 2131231196;
	public static final int ic_mr_button_connecting_12_dark = 2131231197;
	public static final int ic_mr_button_connecting_12_light = 2131231198;
	public static final int ic_mr_button_connecting_13_dark = 2131231199;
	public static final int ic_mr_button_connecting_13_light = 2131231200;
	public static final int ic_mr_button_connecting_14_dark = 2131231201;
	public static final int ic_mr_button_connecting_14_light = 2131231202;
	public static final int ic_mr_button_connecting_15_dark = 2131231203;
	public static final int ic_mr_button_connecting_15_light = 2131231204;
	public static final int ic_mr_button_connecting_16_dark = 2131231205;
	public static final int ic_mr_button_connecting_16_light = 2131231206;
	public static final int ic_mr_button_connecting_17_dark = 2131231207;
	public static final int ic_mr_button_connecting_17_light = 2131231208;
	public static final int ic_mr_button_connecting_18_dark = 2131231209;
	public static final int ic_mr_button_connecting_18_light = 2131231210;
	public static final int ic_mr_button_connecting_19_dark = 2131231211;
	public static final int ic_mr_button_connecting_19_light = 2131231212;
	public static final int ic_mr_button_connecting_20_dark = 2131231213;
	public static final int ic_mr_button_connecting_20_light = 2131231214;
	public static final int ic_mr_button_connecting_21_dark = 2131231215;
	public static final int ic_mr_button_connecting_21_light = 2131231216;
	public static final int ic_mr_button_connecting_22_dark = 2131231217;
	public static final int ic_mr_button_connecting_22_light = 2131231218;
	public static final int ic_mr_button_connecting_23_dark = 2131231219;
	public static final int ic_mr_button_connecting_23_light = 2131231220;
	public static final int ic_mr_button_connecting_24_dark = 2131231221;
	public static final int ic_mr_button_connecting_24_light = 2131231222;
	public static final int ic_mr_button_connecting_25_dark = 2131231223;
	public static final int ic_mr_button_connecting_25_light = 2131231224;
	public static final int ic_mr_button_connecting_26_dark = 2131231225;
	public static final int ic_mr_button_connecting_26_light = 2131231226;
	public static final int ic_mr_button_connecting_27_dark = 2131231227;
	public static final int ic_mr_button_connecting_27_light = 2131231228;
	public static final int ic_mr_button_connecting_28_dark = 2131231229;
	public static final int ic_mr_button_connecting_28_light = 2131231230;
	public static final int ic_mr_button_connecting_29_dark = 2131231231;
	public static final int ic_mr_button_connecting_29_light = 2131231232;
	public static final int ic_mr_button_connecting_30_dark = 2131231233;
	public static final int ic_mr_button_connecting_30_light = 2131231234;
	/**
	 * Closes the alternating frames with two more dark and light pairs, each light id again its
	 * dark id plus one.
	 */
	public static final int ic_mr_button_disabled_dark = 2131231235;
	public static final int ic_mr_button_disabled_light = 2131231236;
	public static final int ic_mr_button_disconnected_dark = 2131231237;
	public static final int ic_mr_button_disconnected_light = 2131231238;
	/**
	 * Continues at 2131231239 with no step after the last pair above, and the two wifi icons take
	 * the next two ids.
	 */
	public static final int ic_mr_button_grey = 2131231239;
	public static final int ic_mr_wifi_icon_dark = 2131231240;
	public static final int ic_mr_wifi_icon_light = 2131231241;
	/**
	 * These four fields hold 2131231242 through 2131231245 consecutively.
	 */
	public static final int ic_mtrl_checked_circle = 2131231242;
	public static final int ic_mtrl_chip_checked_black = 2131231243;
	public static final int ic_mtrl_chip_checked_circle = 2131231244;
	public static final int ic_mtrl_chip_close_circle = 2131231245;
	/**
	 * The values jump from 2131231245 to 2131231250, so the four numbers in between are held by no
	 * field of this class.
	 */
	public static final int ic_person = 2131231250;
	/**
	 * A step of two from ic_person at 2131231250, leaving 2131231251 held by no field here.
	 */
	public static final int ic_play_arrow = 2131231252;
	/**
	 * The widest step in the class: from 2131231252 to 2131231267, so the fourteen numbers
	 * 2131231253 through 2131231266 are held by no field here.
	 */
	public static final int ic_remove_cross = 2131231267;
	/**
	 * The values skip 2131231268 through 2131231270 before this field.
	 */
	public static final int ic_search_black_24 = 2131231271;
	/**
	 * The values skip 2131231272 and 2131231273 before this field.
	 */
	public static final int ic_tail_perspective_embedded = 2131231274;
	/**
	 * The values skip 2131231275 through 2131231277 before this field.
	 */
	public static final int ic_unchecked_checkbox = 2131231278;
	/**
	 * After skipping 2131231279, the eight vol entries run unbroken from 2131231280 to 2131231287.
	 */
	public static final int ic_vol_mute = 2131231280;
	public static final int ic_vol_type_speaker_dark = 2131231281;
	public static final int ic_vol_type_speaker_group_dark = 2131231282;
	public static final int ic_vol_type_speaker_group_light = 2131231283;
	public static final int ic_vol_type_speaker_light = 2131231284;
	public static final int ic_vol_type_tv_dark = 2131231285;
	public static final int ic_vol_type_tv_light = 2131231286;
	public static final int ic_vol_unmute = 2131231287;
	/**
	 * The values skip 2131231288 and 2131231289, then the icon_ prefixed fields begin at
	 * 2131231290.
	 */
	public static final int icon_alert = 2131231290;
	public static final int icon_article = 2131231291;
	public static final int icon_article_quote = 2131231292;
	public static final int icon_brainbites = 2131231293;
	public static final int icon_collection_download = 2131231294;
	public static final int icon_collection_history = 2131231295;
	public static final int icon_contact = 2131231296;
	public static final int icon_dragindicator = 2131231297;
	public static final int icon_external_link = 2131231298;
	public static final int icon_faq = 2131231299;
	public static final int icon_headphones = 2131231300;
	public static final int icon_link = 2131231301;
	public static final int icon_logo_a = 2131231302;
	public static final int icon_logo_medium = 2131231303;
	public static final int icon_logo_notification = 2131231304;
	public static final int icon_logo_small = 2131231305;
	public static final int icon_magasin = 2131231306;
	public static final int icon_nosound = 2131231307;
	/**
	 * The values skip 2131231308, so the two password eye fields hold 2131231309 and 2131231310
	 * and the next one holds 2131231311.
	 */
	public static final int icon_password_eye = 2131231309;
	public static final int icon_password_eye_active = 2131231310;
	public static final int icon_paywall_login_user = 2131231311;
	public static final int icon_perspective = 2131231312;
	/**
	 * The play variants take consecutive ids 2131231313 through 2131231317, each a separate value
	 * that equality checks will not treat as the same drawable.
	 */
	public static final int icon_play = 2131231313;
	public static final int icon_play_background = 2131231314;
	public static final int icon_play_background_alternate = 2131231315;
	public static final int icon_play_played = 2131231316;
	public static final int icon_play_progress = 2131231317;
	public static final int icon_player_airplay = 2131231318;
	public static final int icon_player_markcomplete = 2131231319;
	public static final int icon_player_pause = 2131231320;
	public static final int icon_player_pause_big = 2131231321;
	public static final int icon_player_queue = 2131231322;
	public static final int icon_player_skip_backward = 2131231323;
	public static final int icon_player_skip_backward_big = 2131231324;
	public static final int icon_player_skip_forward = 2131231325;
	public static final int icon_player_skip_forward_big = 2131231326;
	public static final int icon_queue_add = 2131231327;
	public static final int icon_remove_cross = 2131231328;
	public static final int icon_restart = 2131231329;
	public static final int icon_save = 2131231330;
	public static final int icon_saved = 2131231331;
	public static final int icon_search = 2131231332;
	public static final int icon_settings = 2131231333;
	public static final int icon_share = 2131231334;
	public static final int icon_sound = 2131231335;
	/**
	 * The tab bar entries come in pairs where each _active id is its plain id plus one, for
	 * example 2131231338 and 2131231339 for explore; code that switches an icon between states
	 * swaps between two adjacent numbers.
	 */
	public static final int icon_tabbar_collection = 2131231336;
	public static final int icon_tabbar_collection_active = 2131231337;
	public static final int icon_tabbar_explore = 2131231338;
	public static final int icon_tabbar_explore_active = 2131231339;
	public static final int icon_tabbar_front = 2131231340;
	public static final int icon_tabbar_front_active = 2131231341;
	public static final int icon_tabbar_profile = 2131231342;
	public static final int icon_tabbar_profile_active = 2131231343;
	public static final int icon_tabbar_search = 2131231344;
	public static final int icon_tabbar_search_active = 2131231345;
	public static final int icon_video = 2131231346;
	/**
	 * These two fields take 2131231347 and 2131231348 directly after icon_video.
	 */
	public static final int image_collection_emptystate_bg = 2131231347;
	public static final int image_paywall_bg_tile = 2131231348;
	/**
	 * The values skip 2131231349, then the m3_ prefixed fields run unbroken from 2131231350 to
	 * 2131231360.
	 */
	public static final int m3_avd_hide_password = 2131231350;
	public static final int m3_avd_show_password = 2131231351;
	public static final int m3_bottom_sheet_drag_handle = 2131231352;
	public static final int m3_password_eye = 2131231353;
	public static final int m3_popupmenu_background_overlay = 2131231354;
	public static final int m3_radiobutton_ripple = 2131231355;
	public static final int m3_selection_control_ripple = 2131231356;
	public static final int m3_tabs_background = 2131231357;
	public static final int m3_tabs_line_indicator = 2131231358;
	public static final int m3_tabs_rounded_line_indicator = 2131231359;
	public static final int m3_tabs_transparent_background = 2131231360;
	/**
	 * The material_ prefixed fields run unbroken from 2131231361 to 2131231370.
	 */
	public static final int material_cursor_drawable = 2131231361;
	public static final int material_ic_calendar_black_24dp = 2131231362;
	public static final int material_ic_clear_black_24dp = 2131231363;
	public static final int material_ic_edit_black_24dp = 2131231364;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231365;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231366;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231367;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231368;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231369;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231370;
	/**
	 * The mr_ prefixed fields form one run of 30 ids, 2131231371 through 2131231400; most come as
	 * dark then light pairs on adjacent ids.
	 */
	public static final int mr_button_connected_dark = 2131231371;
	public static final int mr_button_connected_light = 2131231372;
	public static final int mr_button_connecting_dark = 2131231373;
	public static final int mr_button_connecting_light = 2131231374;
	public static final int mr_button_dark = 2131231375;
	public static final int mr_button_dark_static = 2131231376;
	public static final int mr_button_light = 2131231377;
	public static final int mr_button_light_static = 2131231378;
	public static final int mr_cast_checkbox = 2131231379;
	public static final int mr_cast_group_seekbar_track = 2131231380;
	public static final int mr_cast_mute_button = 2131231381;
	public static final int mr_cast_route_seekbar_track = 2131231382;
	public static final int mr_cast_stop = 2131231383;
	public static final int mr_cast_thumb = 2131231384;
	public static final int mr_dialog_close_dark = 2131231385;
	public static final int mr_dialog_close_light = 2131231386;
	public static final int mr_dialog_material_background_dark = 2131231387;
	public static final int mr_dialog_material_background_light = 2131231388;
	public static final int mr_group_collapse = 2131231389;
	public static final int mr_group_expand = 2131231390;
	public static final int mr_media_pause_dark = 2131231391;
	public static final int mr_media_pause_light = 2131231392;
	public static final int mr_media_play_dark = 2131231393;
	public static final int mr_media_play_light = 2131231394;
	public static final int mr_media_stop_dark = 2131231395;
	public static final int mr_media_stop_light = 2131231396;
	public static final int mr_vol_type_audiotrack_dark = 2131231397;
	public static final int mr_vol_type_audiotrack_light = 2131231398;
	public static final int mr_wifi_icon_dark = 2131231399;
	public static final int mr_wifi_icon_light = 2131231400;
	/**
	 * The mtrl_ prefixed fields form one run of 37 ids, 2131231401 through 2131231437, with no
	 * step inside it.
	 */
	public static final int mtrl_bottomsheet_drag_handle = 2131231401;
	public static final int mtrl_checkbox_button = 2131231402;
	public static final int mtrl_checkbox_button_checked_unchecked = 2131231403;
	public static final int mtrl_checkbox_button_icon = 2131231404;
	public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231405;
	public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231406;
	public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231407;
	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231408;
	public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231409;
	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231410;
	public static final int mtrl_checkbox_button_unchecked_checked = 2131231411;
	public static final int mtrl_dialog_background = 2131231412;
	public static final int mtrl_dropdown_arrow = 2131231413;
	public static final int mtrl_ic_arrow_drop_down = 2131231414;
	public static final int mtrl_ic_arrow_drop_up = 2131231415;
	public static final int mtrl_ic_cancel = 2131231416;
	public static final int mtrl_ic_check_mark = 2131231417;
	public static final int mtrl_ic_checkbox_checked = 2131231418;
	public static final int mtrl_ic_checkbox_unchecked = 2131231419;
	public static final int mtrl_ic_error = 2131231420;
	public static final int mtrl_ic_indeterminate = 2131231421;
	public static final int mtrl_navigation_bar_item_background = 2131231422;
	public static final int mtrl_popupmenu_background = 2131231423;
	public static final int mtrl_popupmenu_background_overlay = 2131231424;
	/**
	 * Each thumb state name, including the two-state names, is its own id in order: the plain
	 * thumb at 2131231425 up to the unchecked pressed entry at 2131231434, ten values in all.
	 */
	public static final int mtrl_switch_thumb = 2131231425;
	public static final int mtrl_switch_thumb_checked = 2131231426;
	public static final int mtrl_switch_thumb_checked_pressed = 2131231427;
	public static final int mtrl_switch_thumb_checked_unchecked = 2131231428;
	public static final int mtrl_switch_thumb_pressed = 2131231429;
	public static final int mtrl_switch_thumb_pressed_checked = 2131231430;
	public static final int mtrl_switch_thumb_pressed_unchecked = 2131231431;
	public static final int mtrl_switch_thumb_unchecked = 2131231432;
	public static final int mtrl_switch_thumb_unchecked_checked = 2131231433;
	public static final int mtrl_switch_thumb_unchecked_pressed = 2131231434;
	public static final int mtrl_switch_track = 2131231435;
	public static final int mtrl_switch_track_decoration = 2131231436;
	public static final int mtrl_tabs_default_indicator = 2131231437;
	/**
	 * Continues at 2131231438 straight after the last mtrl_ id, and the notification entries that
	 * follow hold 2131231439 through 2131231452 without a step.
	 */
	public static final int navigation_empty_icon = 2131231438;
	public static final int notification_action_background = 2131231439;
	public static final int notification_bg = 2131231440;
	public static final int notification_bg_low = 2131231441;
	public static final int notification_bg_low_normal = 2131231442;
	public static final int notification_bg_low_pressed = 2131231443;
	public static final int notification_bg_normal = 2131231444;
	public static final int notification_bg_normal_pressed = 2131231445;
	public static final int notification_icon_background = 2131231446;
	public static final int notification_image = 2131231447;
	public static final int notification_oversize_large_icon_bg = 2131231448;
	public static final int notification_template_icon_bg = 2131231449;
	public static final int notification_template_icon_low_bg = 2131231450;
	public static final int notification_tile_bg = 2131231451;
	public static final int notify_panel_notification_icon_bg = 2131231452;
	/**
	 * The values skip 2131231453, so this field holds 2131231454 and the placeholder holds
	 * 2131231455.
	 */
	public static final int picture_in_picture = 2131231454;
	public static final int placeholder = 2131231455;
	/**
	 * The values skip 2131231456 through 2131231458 before this pair of selectors.
	 */
	public static final int progress_button_selector = 2131231459;
	public static final int progress_button_text_selector = 2131231460;
	/**
	 * The quantum_ prefixed fields form one run of 41 ids, 2131231461 through 2131231501; the size
	 * digits at the end of each name play no part in the number.
	 */
	public static final int quantum_ic_art_track_grey600_48 = 2131231461;
	public static final int quantum_ic_bigtop_updates_white_24 = 2131231462;
	public static final int quantum_ic_cast_connected_white_24 = 2131231463;
	public static final int quantum_ic_cast_white_36 = 2131231464;
	public static final int quantum_ic_clear_white_24 = 2131231465;
	public static final int quantum_ic_closed_caption_grey600_36 = 2131231466;
	public static final int quantum_ic_closed_caption_white_36 = 2131231467;
	public static final int quantum_ic_forward_10_white_24 = 2131231468;
	public static final int quantum_ic_forward_30_grey600_36 = 2131231469;
	public static final int quantum_ic_forward_30_white_24 = 2131231470;
	public static final int quantum_ic_forward_30_white_36 = 2131231471;
	public static final int quantum_ic_keyboard_arrow_down_white_36 = 2131231472;
	public static final int quantum_ic_pause_circle_filled_grey600_36 = 2131231473;
	public static final int quantum_ic_pause_circle_filled_white_36 = 2131231474;
	public static final int quantum_ic_pause_grey600_36 = 2131231475;
	public static final int quantum_ic_pause_grey600_48 = 2131231476;
	public static final int quantum_ic_pause_white_24 = 2131231477;
	public static final int quantum_ic_play_arrow_grey600_36 = 2131231478;
	public static final int quantum_ic_play_arrow_grey600_48 = 2131231479;
	public static final int quantum_ic_play_arrow_white_24 = 2131231480;
	public static final int quantum_ic_play_circle_filled_grey600_36 = 2131231481;
	public static final int quantum_ic_play_circle_filled_white_36 = 2131231482;
	public static final int quantum_ic_refresh_white_24 = 2131231483;
	public static final int quantum_ic_replay_10_white_24 = 2131231484;
	public static final int quantum_ic_replay_30_grey600_36 = 2131231485;
	public static final int quantum_ic_replay_30_white_24 = 2131231486;
	public static final int quantum_ic_replay_30_white_36 = 2131231487;
	public static final int quantum_ic_replay_white_24 = 2131231488;
	public static final int quantum_ic_skip_next_grey600_36 = 2131231489;
	public static final int quantum_ic_skip_next_white_24 = 2131231490;
	public static final int quantum_ic_skip_next_white_36 = 2131231491;
	public static final int quantum_ic_skip_previous_grey600_36 = 2131231492;
	public static final int quantum_ic_skip_previous_white_24 = 2131231493;
	public static final int quantum_ic_skip_previous_white_36 = 2131231494;
	public static final int quantum_ic_stop_grey600_36 = 2131231495;
	public static final int quantum_ic_stop_grey600_48 = 2131231496;
	public static final int quantum_ic_stop_white_24 = 2131231497;
	public static final int quantum_ic_volume_off_grey600_36 = 2131231498;
	public static final int quantum_ic_volume_off_white_36 = 2131231499;
	public static final int quantum_ic_volume_up_grey600_36 = 2131231500;
	public static final int quantum_ic_volume_up_white_36 = 2131231501;
	/**
	 * Continues at 2131231502 directly after the last quantum_ id.
	 */
	public static final int regular_banner_background = 2131231502;
	public static final int scroll_bar_thumb_drawable = 2131231503;
	/**
	 * The values skip 2131231504 and 2131231505 before this field.
	 */
	public static final int series_season_tab_indicator = 2131231506;
	/**
	 * The values skip 2131231507 through 2131231509 before this field.
	 */
	public static final int test_level_drawable = 2131231510;
	/**
	 * From here to the end the ids run unbroken from 2131231511 to 2131231516.
	 */
	public static final int toolbar_gradient = 2131231511;
	public static final int tooltip_frame_dark = 2131231512;
	public static final int tooltip_frame_light = 2131231513;
	public static final int top_page_media_gradient = 2131231514;
	public static final int transparent_button_selector = 2131231515;
	/**
	 * Holds the highest id in the class. The 686 declared fields span the 755 numbers from
	 * 2131230762 to here, so 69 numbers in that range are held by no field, which matches the
	 * steps between neighbouring fields.
	 */
	public static final int white_button_selector = 2131231516;

	static {
		// Java requires a blank static final to be assigned exactly once in a static initializer;
		// dropping this line or adding a second assignment fails compilation. The value fills the
		// slot between design_snackbar_background at 2131230941 and exo_controls_fastforward at
		// 2131230943.
		divider = 2131230942;
	}
}
