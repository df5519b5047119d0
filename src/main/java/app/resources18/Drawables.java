/*
 * Holds a fixed table of named int constants, with no methods and no instance state; other code
 * reads them as static fields. Most fields are set in place and are compile-time constants, which
 * the Java compiler copies into every class that reads them. Thirteen are blank finals that the
 * static initializer at the end assigns when the class is first initialized, so reads of those go
 * through this class at run time. Values rise strictly in declaration order, from 2131230762 to
 * 2131231516, and all are distinct, but some neighbours have gaps between them.
 */
package app.resources18;

/**
 * Final, so it cannot be subclassed; every member is static, so nothing here creates or needs an
 * instance.
 */
public final class Drawables {
  /**
   * Starts a run of 79 consecutive values: each field through abc_vector_test is one more than the
   * one before, so abc_vector_test is 2131230762 + 78 = 2131230840. Inserting a field into this
   * run without renumbering the rest would duplicate a neighbour's value.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230762;

  public static final int abc_action_bar_item_background_material = 2131230763;

  public static final int abc_btn_borderless_material = 2131230764;

  public static final int abc_btn_check_material = 2131230765;

  public static final int abc_btn_check_material_anim = 2131230766;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230767;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230768;

  public static final int abc_btn_colored_material = 2131230769;

  public static final int abc_btn_default_mtrl_shape = 2131230770;

  public static final int abc_btn_radio_material = 2131230771;

  public static final int abc_btn_radio_material_anim = 2131230772;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230773;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230774;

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

  public static final int abc_vector_test = 2131230840;

  /**
   * Continues the sequence straight after abc_vector_test: 2131230840 + 1.
   */
  public static final int app_preview = 2131230841;

  public static final int arrow_back = 2131230842;

  public static final int arrow_down = 2131230843;

  /**
   * Has no initializer here; the static block assigns 2131230844, which falls between arrow_down
   * (2131230843) and avd_hide_password (2131230846). The value is not a constant expression, so a
   * switch case label cannot name it, and other classes read it at run time instead of getting a
   * compiled-in copy.
   */
  public static final int arrow_forward_small;

  /**
   * 2131230845 is skipped, so no field in this class holds it.
   */
  public static final int avd_hide_password = 2131230846;

  public static final int avd_show_password = 2131230847;

  /**
   * Skips 2131230848 and 2131230849; the btn_ fields then run with no gaps from 2131230850 to
   * 2131230857.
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
   * Jumps from 2131230857 to 2131230914, so no field in this class holds the 56 values in between.
   */
  public static final int circle = 2131230914;

  public static final int close_cross = 2131230915;

  public static final int close_cross_simple = 2131230916;

  /**
   * Another jump: close_cross_simple is 2131230916 and this is 2131230937, so 20 values lie
   * between them.
   */
  public static final int design_fab_background = 2131230937;

  public static final int design_ic_visibility = 2131230938;

  public static final int design_ic_visibility_off = 2131230939;

  public static final int design_password_eye = 2131230940;

  public static final int design_snackbar_background = 2131230941;

  public static final int divider = 2131230942;

  /**
   * The static block assigns 2131231029, one below ic_arrow_back_black_24 (2131231030), so value
   * order still follows declaration order. From divider (2131230942) up to here, 86 values go
   * unused.
   */
  public static final int ic_arrow_back;

  public static final int ic_arrow_back_black_24 = 2131231030;

  public static final int ic_arrow_downward = 2131231031;

  public static final int ic_call_answer = 2131231037;

  public static final int ic_call_answer_low = 2131231038;

  public static final int ic_call_answer_video = 2131231039;

  public static final int ic_call_answer_video_low = 2131231040;

  public static final int ic_call_decline = 2131231041;

  public static final int ic_call_decline_low = 2131231042;

  /**
   * 2131231043 is skipped between ic_call_decline_low and this field.
   */
  public static final int ic_clear_black_24 = 2131231044;

  public static final int ic_clock_black_24dp = 2131231045;

  /**
   * The static block sets 2131231046, directly after ic_clock_black_24dp (2131231045).
   */
  public static final int ic_close;

  /**
   * Jumps from ic_close's 2131231046 to 2131231099, a gap of 52 values.
   */
  public static final int ic_keyboard_black_24dp = 2131231099;

  public static final int ic_m3_chip_check = 2131231102;

  public static final int ic_m3_chip_checked_circle = 2131231103;

  public static final int ic_m3_chip_close = 2131231104;

  /**
   * Jumps from 2131231104 to 2131231242, with 137 values between them.
   */
  public static final int ic_mtrl_checked_circle = 2131231242;

  public static final int ic_mtrl_chip_checked_black = 2131231243;

  public static final int ic_mtrl_chip_checked_circle = 2131231244;

  public static final int ic_mtrl_chip_close_circle = 2131231245;

  public static final int ic_person = 2131231250;

  public static final int ic_play_arrow = 2131231252;

  public static final int ic_remove_cross = 2131231267;

  public static final int ic_search_black_24 = 2131231271;

  public static final int ic_tail_perspective_embedded = 2131231274;

  /**
   * From here through icon_video, the icon_ fields use 2131231290 to 2131231346 and skip only
   * 2131231308. Nine of them are blank finals that the static block fills in, each with the value
   * that fits its place in the sequence.
   */
  public static final int icon_alert = 2131231290;

  /**
   * The static block sets 2131231291, between icon_alert (2131231290) and icon_article_quote
   * (2131231292).
   */
  public static final int icon_article;

  public static final int icon_article_quote = 2131231292;

  /**
   * The static block assigns 2131231293, so the run from icon_article_quote to
   * icon_collection_download stays unbroken.
   */
  public static final int icon_brainbites;

  public static final int icon_collection_download = 2131231294;

  public static final int icon_collection_history = 2131231295;

  public static final int icon_contact = 2131231296;

  public static final int icon_dragindicator = 2131231297;

  public static final int icon_external_link = 2131231298;

  public static final int icon_faq = 2131231299;

  public static final int icon_headphones;

  public static final int icon_link = 2131231301;

  /**
   * The static block assigns 2131231302, and icon_logo_small gets 2131231305 the same way, on
   * either side of the two in-place icon_logo_ fields at 2131231303 and 2131231304.
   */
  public static final int icon_logo_a;

  public static final int icon_logo_medium = 2131231303;

  public static final int icon_logo_notification = 2131231304;

  public static final int icon_logo_small;

  public static final int icon_magasin;

  public static final int icon_nosound = 2131231307;

  /**
   * 2131231308 is skipped; icon_nosound before it is 2131231307.
   */
  public static final int icon_password_eye = 2131231309;

  public static final int icon_password_eye_active = 2131231310;

  public static final int icon_paywall_login_user = 2131231311;

  /**
   * icon_perspective and icon_play get 2131231312 and 2131231313 from the static block, directly
   * before icon_play_background at 2131231314.
   */
  public static final int icon_perspective;

  public static final int icon_play;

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

  /**
   * The static block assigns 2131231346, right after icon_tabbar_search_active (2131231345);
   * image_collection_emptystate_bg follows at 2131231347.
   */
  public static final int icon_video;

  public static final int image_collection_emptystate_bg = 2131231347;

  public static final int image_paywall_bg_tile = 2131231348;

  /**
   * 2131231349 is skipped between image_paywall_bg_tile and this field.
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
   * Jumps from 2131231370 to 2131231401, leaving 30 values between. The values then run with no
   * gaps up to notify_panel_notification_icon_bg at 2131231452.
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
   * 2131231453 is skipped after notify_panel_notification_icon_bg.
   */
  public static final int picture_in_picture = 2131231454;

  /**
   * The static block assigns 2131231455. No field holds 2131231456 to 2131231458, before
   * progress_button_selector at 2131231459.
   */
  public static final int placeholder;

  public static final int progress_button_selector = 2131231459;

  public static final int progress_button_text_selector = 2131231460;

  /**
   * Jumps from 2131231460 to 2131231502, with 41 values between.
   */
  public static final int regular_banner_background = 2131231502;

  public static final int scroll_bar_thumb_drawable = 2131231503;

  /**
   * Skips 2131231504 to 2131231509.
   */
  public static final int test_level_drawable = 2131231510;

  public static final int toolbar_gradient = 2131231511;

  public static final int tooltip_frame_dark = 2131231512;

  public static final int tooltip_frame_light = 2131231513;

  /**
   * 2131231514 is skipped; white_button_selector, at 2131231516, holds the largest value in this
   * class.
   */
  public static final int transparent_button_selector = 2131231515;

  public static final int white_button_selector = 2131231516;

  static {
    // Runs once, when the class is initialized and after all the in-place initializers above. Java
    // requires each blank final to be assigned exactly once here, so removing or repeating a line
    // fails to compile. Until this block finishes, any read of these thirteen fields sees the
    // default 0.
    arrow_forward_small = 2131230844;
    ic_arrow_back = 2131231029;
    ic_close = 2131231046;
    // Each value here fills the gap left for it in the declared sequence. Giving one of these
    // fields the same number as an in-place initializer would not change its value, only whether
    // the compiler copies it into code that reads it.
    icon_article = 2131231291;
    icon_brainbites = 2131231293;
    icon_headphones = 2131231300;
    icon_logo_a = 2131231302;
    icon_logo_small = 2131231305;
    icon_magasin = 2131231306;
    icon_perspective = 2131231312;
    icon_play = 2131231313;
    icon_video = 2131231346;
    placeholder = 2131231455;
  }
}
