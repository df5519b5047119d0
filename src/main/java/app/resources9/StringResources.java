/*
 * Binds descriptive names to fixed int values, and holds nothing else: no methods and no instance
 * state, only static final int fields that callers read as StringResources.name. Every literal
 * here begins with 0x7f13, so fields differ only in their last four hex digits. All but two fields
 * get a literal in their declaration and are compile-time constants; account_url_to_account_on_web
 * and subscription_error are blank finals that the static block at the end fills in when the class
 * is initialized. Declaration order and numeric order often disagree, so a field's value has to be
 * read from its own literal and never inferred from its neighbours.
 */
package app.resources9;

/**
 * Declared final, so it cannot be subclassed, and every member is static. Because no constructor
 * is declared, Java supplies an implicit public no-argument one; an instance made with it carries
 * no state of its own and exposes only the same static fields.
 */
public final class StringResources {
  /**
   * Worked value: 0x7f130002 is 2131951618 in decimal, which helps when a log prints the number
   * instead of the name. The highest literal in the class, welcome_text's 0x7f130320, is
   * 2131952416, so every value is positive and below Integer.MAX_VALUE (2147483647). No sign or
   * overflow issue arises when these ints are compared or stored.
   */
  public static final int abc_action_bar_home_description = 0x7f130002;

  /**
   * Each constant read from another class is copied into that class's bytecode at compile time.
   * Editing a literal here therefore changes nothing in callers that were compiled earlier until
   * they are recompiled. The two blank finals filled in by the static block are the exception,
   * because they are read at run time.
   */
  public static final int abc_action_bar_up_description = 0x7f130003;

  public static final int abc_action_menu_overflow_description = 0x7f130004;

  public static final int abc_action_mode_done = 0x7f130005;

  public static final int abc_activity_chooser_view_see_all = 0x7f130006;

  public static final int abc_activitychooserview_choose_application = 0x7f130007;

  public static final int abc_capital_off = 0x7f130008;

  public static final int abc_capital_on = 0x7f130009;

  public static final int abc_menu_alt_shortcut_label = 0x7f13000a;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f13000b;

  public static final int abc_menu_delete_shortcut_label = 0x7f13000c;

  /**
   * The run of abc_ names from 0x7f130002 through 0x7f13001c goes up by exactly one per
   * declaration, 27 fields with no gaps. Here, unlike in several later groups, text order and
   * numeric order agree.
   */
  public static final int abc_menu_enter_shortcut_label = 0x7f13000d;

  public static final int abc_menu_function_shortcut_label = 0x7f13000e;

  public static final int abc_menu_meta_shortcut_label = 0x7f13000f;

  public static final int abc_menu_shift_shortcut_label = 0x7f130010;

  public static final int abc_menu_space_shortcut_label = 0x7f130011;

  public static final int abc_menu_sym_shortcut_label = 0x7f130012;

  public static final int abc_prepend_shortcut_label = 0x7f130013;

  public static final int abc_search_hint = 0x7f130014;

  public static final int abc_searchview_description_clear = 0x7f130015;

  public static final int abc_searchview_description_query = 0x7f130016;

  public static final int abc_searchview_description_search = 0x7f130017;

  public static final int abc_searchview_description_submit = 0x7f130018;

  public static final int abc_searchview_description_voice = 0x7f130019;

  public static final int abc_shareactionprovider_share_with = 0x7f13001a;

  public static final int abc_shareactionprovider_share_with_application = 0x7f13001b;

  /**
   * abc_toolbar_collapse_description closes the abc_ run at 0x7f13001c. The account_ group
   * continues directly at 0x7f13001d, so the two prefixes share one unbroken numeric sequence.
   */
  public static final int abc_toolbar_collapse_description = 0x7f13001c;

  /**
   * account_active_devices_* holds 0x7f13001d through 0x7f130025 in declaration order. The
   * account_ fields after it stop following that order once the deletion names appear.
   */
  public static final int account_active_devices_active_devices = 0x7f13001d;

  public static final int account_active_devices_cell_title = 0x7f13001e;

  public static final int account_active_devices_count = 0x7f13001f;

  public static final int account_active_devices_devices = 0x7f130020;

  public static final int account_active_devices_done = 0x7f130021;

  public static final int account_active_devices_modal_subtitle = 0x7f130022;

  public static final int account_active_devices_modal_title = 0x7f130023;

  public static final int account_active_devices_remove = 0x7f130024;

  public static final int account_active_devices_title = 0x7f130025;

  public static final int account_app_version = 0x7f130026;

  public static final int account_cancel_button = 0x7f130027;

  public static final int account_cancel_subscription = 0x7f130028;

  public static final int account_change_subscription = 0x7f130029;

  public static final int account_conditions_sections_title = 0x7f13002a;

  public static final int account_credit_card = 0x7f13002b;

  /**
   * account_delete_title holds 0x7f13002d. In text order the deletion_ names come next, because
   * '_' (0x5f) sorts before 'i' (0x69) in "delete_" versus "deletion". Their numbers do not come
   * next: the following line jumps by 0x12 (18) to 0x7f13003f.
   */
  public static final int account_delete_permanent = 0x7f13002c;

  public static final int account_delete_title = 0x7f13002d;

  /**
   * account_deletion_button takes 0x7f13003f, which is one past 0x7f13003e. That value is the one
   * the static block gives account_url_to_account_on_web, so numerically the deletion group sits
   * after account_title and the web-account field, even though its names are written earlier.
   */
  public static final int account_deletion_button = 0x7f13003f;

  public static final int account_deletion_complete_title = 0x7f130040;

  public static final int account_deletion_go_to_product_url_android = 0x7f130041;

  public static final int account_deletion_go_to_settings_url_android = 0x7f130042;

  public static final int account_deletion_manage_subscription = 0x7f130043;

  public static final int account_deletion_process_time = 0x7f130044;

  public static final int account_deletion_request_title = 0x7f130045;

  /**
   * The account_deletion_ names run from 0x7f13003f to 0x7f130046. No field in this class holds
   * any value from 0x7f130047 through 0x7f130062; the next literal is androidx_startup's
   * 0x7f130063.
   */
  public static final int account_deletion_subscription_reminder = 0x7f130046;

  /**
   * account_email picks the sequence back up at 0x7f13002e, one after account_delete_title. The
   * sequence then rises by one per field through account_title at 0x7f13003d.
   */
  public static final int account_email = 0x7f13002e;

  public static final int account_logout = 0x7f13002f;

  public static final int account_next_payment = 0x7f130030;

  public static final int account_password = 0x7f130031;

  public static final int account_payment_section_header = 0x7f130032;

  public static final int account_privacy_policy = 0x7f130033;

  public static final int account_profile_section_title = 0x7f130034;

  public static final int account_read = 0x7f130035;

  public static final int account_set = 0x7f130036;

  public static final int account_set_my_interests = 0x7f130037;

  public static final int account_subscription_price_suffix = 0x7f130038;

  public static final int account_subscription_read_more = 0x7f130039;

  public static final int account_subscription_section_title = 0x7f13003a;

  public static final int account_switch = 0x7f13003b;

  public static final int account_terms_and_conditions = 0x7f13003c;

  /**
   * account_title's 0x7f13003d is followed numerically by 0x7f13003e, which belongs to the field
   * declared next. That field's value is not written on its declaration line; it is assigned in
   * the static block.
   */
  public static final int account_title = 0x7f13003d;

  /**
   * A blank final with no initializer. Java requires the static block to assign it exactly once:
   * taking that assignment out, or assigning it a second time, is a compile error. Because it is
   * not a constant variable, it cannot serve as a switch case label or an annotation element
   * value. Reading it makes the JVM initialize StringResources first, which reading the inlined
   * constants does not do.
   */
  public static final int account_url_to_account_on_web;

  public static final int androidx_startup = 0x7f130063;

  public static final int app_name = 0x7f130064;

  public static final int appbar_scrolling_view_behavior = 0x7f130065;

  public static final int article_contents_gallery_item_count = 0x7f130067;

  public static final int article_continue_button_title = 0x7f130068;

  public static final int article_credit = 0x7f130069;

  public static final int article_date = 0x7f13006a;

  public static final int article_details_audio_playback_description = 0x7f13006b;

  public static final int article_details_audio_playback_description_bold = 0x7f13006c;

  public static final int article_details_see_all_articles = 0x7f13006d;

  public static final int article_publication_date_format = 0x7f13006e;

  public static final int article_series_read_latest = 0x7f13006f;

  public static final int article_title = 0x7f130070;

  /**
   * "16_by_9" sorts ahead of "1_by_1" because '6' (0x36) comes before '_' (0x5f) at the second
   * character. The numbers follow the same order, 0x7f130074 through 0x7f130079, so the smaller
   * ratio name does not get the smaller value.
   */
  public static final int aspect_ratio_16_by_9 = 0x7f130074;

  public static final int aspect_ratio_1_by_1 = 0x7f130075;

  public static final int aspect_ratio_3_by_2 = 0x7f130076;

  public static final int aspect_ratio_4_by_5 = 0x7f130077;

  public static final int aspect_ratio_5_by_4 = 0x7f130078;

  public static final int aspect_ratio_5_by_6 = 0x7f130079;

  /**
   * bottom_sheet_behavior comes before the bottomsheet_ names in both text order ('_' sorts before
   * 's') and numeric order (0x7f13007c, then 0x7f13007d). These are two distinct identifiers with
   * different values, not spellings of one name.
   */
  public static final int bottom_sheet_behavior = 0x7f13007c;

  public static final int bottomsheet_action_collapse = 0x7f13007d;

  public static final int bottomsheet_action_expand = 0x7f13007e;

  public static final int bottomsheet_action_expand_halfway = 0x7f13007f;

  public static final int bottomsheet_drag_handle_clicked = 0x7f130080;

  public static final int bottomsheet_drag_handle_content_description = 0x7f130081;

  public static final int brainbites_start = 0x7f130082;

  public static final int brainbites_title = 0x7f130083;

  public static final int brand_preferences_button_save = 0x7f130084;

  public static final int brand_preferences_cancel_button_title = 0x7f130085;

  public static final int brand_preferences_description = 0x7f130086;

  public static final int brand_preferences_saved_toast_message = 0x7f130087;

  public static final int brand_preferences_saved_toast_title = 0x7f130088;

  /**
   * Both brand_preferences_settings_* fields hold 0x7f13008d and 0x7f13008e, above
   * brand_preferences_title's 0x7f13008c. They are declared between 0x7f130088 and 0x7f130089
   * because "settings" sorts before "skip" and "subtitle". This is an example of text order hiding
   * a numeric jump.
   */
  public static final int brand_preferences_settings_button_save = 0x7f13008d;

  public static final int brand_preferences_settings_description = 0x7f13008e;

  /**
   * brand_preferences_skip_button_title resumes the lower sequence at 0x7f130089, one past
   * brand_preferences_saved_toast_title's 0x7f130088.
   */
  public static final int brand_preferences_skip_button_title = 0x7f130089;

  public static final int brand_preferences_subtitle_bold = 0x7f13008a;

  public static final int brand_preferences_subtitle_regular = 0x7f13008b;

  public static final int brand_preferences_title = 0x7f13008c;

  public static final int call_notification_answer_action = 0x7f13008f;

  public static final int call_notification_answer_video_action = 0x7f130090;

  public static final int call_notification_decline_action = 0x7f130091;

  public static final int call_notification_hang_up_action = 0x7f130092;

  public static final int call_notification_incoming_text = 0x7f130093;

  public static final int call_notification_ongoing_text = 0x7f130094;

  public static final int call_notification_screening_text = 0x7f130095;

  /**
   * carplay_All_Episodes keeps its capital letters. Uppercase 'A' (0x41) sorts before every
   * lowercase letter, which is why this name precedes carplay_empty_queue. Java identifiers are
   * case-sensitive, so any reference must match this exact casing.
   */
  public static final int carplay_All_Episodes = 0x7f130096;

  public static final int carplay_empty_queue = 0x7f130097;

  public static final int carplay_failed_loading_episode = 0x7f130098;

  public static final int carplay_failed_loading_podcasts = 0x7f130099;

  public static final int carplay_failed_loading_series = 0x7f13009a;

  public static final int carplay_loading = 0x7f13009b;

  public static final int carplay_ok = 0x7f13009c;

  public static final int carplay_paywall_title = 0x7f13009d;

  public static final int carplay_playing_now = 0x7f13009e;

  public static final int carplay_podcasts = 0x7f13009f;

  public static final int carplay_queue = 0x7f1300a0;

  public static final int carplay_up_next = 0x7f1300a1;

  public static final int character_counter_content_description = 0x7f1300cf;

  public static final int character_counter_overflowed_content_description = 0x7f1300d0;

  public static final int character_counter_pattern = 0x7f1300d1;

  public static final int clear_text_end_icon_content_description = 0x7f1300d2;

  public static final int close_drawer = 0x7f1300d3;

  public static final int close_sheet = 0x7f1300d4;

  public static final int collection_download_podcast_title = 0x7f1300d5;

  public static final int collection_download_video_title = 0x7f1300d6;

  public static final int collection_empty_buttontext = 0x7f1300d7;

  public static final int collection_empty_description = 0x7f1300d8;

  public static final int collection_episode_save = 0x7f1300d9;

  public static final int collection_episode_unsave = 0x7f1300da;

  public static final int collection_latest_episodes_section_header_title = 0x7f1300db;

  public static final int collection_latest_episodes_section_tabs_all_episodes = 0x7f1300dc;

  public static final int collection_latest_episodes_section_tabs_articles = 0x7f1300dd;

  public static final int collection_latest_episodes_section_tabs_brainbites = 0x7f1300de;

  public static final int collection_latest_episodes_section_tabs_magazines = 0x7f1300df;

  public static final int collection_latest_episodes_section_tabs_podcasts = 0x7f1300e0;

  public static final int collection_latest_episodes_section_tabs_videos = 0x7f1300e1;

  public static final int collection_tab_downloads_title = 0x7f1300e2;

  public static final int collection_tab_history_title = 0x7f1300e3;

  public static final int collection_tab_saved_title = 0x7f1300e4;

  public static final int collection_tile_downloads_subtitle = 0x7f1300e5;

  public static final int collection_tile_downloads_subtitle_plural = 0x7f1300e6;

  public static final int collection_tile_favourites_subtitle = 0x7f1300e7;

  public static final int collection_title = 0x7f1300e8;

  public static final int common_break_line_separator_format = 0x7f1300ea;

  public static final int common_cancel = 0x7f1300eb;

  public static final int common_confirm = 0x7f1300ec;

  public static final int common_content_duration_in_hours_and_minutes = 0x7f1300ed;

  public static final int common_content_duration_in_minutes = 0x7f1300ee;

  public static final int common_content_duration_in_seconds = 0x7f1300ef;

  public static final int common_content_size_in_mb = 0x7f1300f0;

  public static final int common_date_format = 0x7f1300f1;

  public static final int common_dot_separator_format = 0x7f1300f2;

  public static final int common_download = 0x7f1300f3;

  public static final int common_downloaded = 0x7f1300f4;

  public static final int common_downloading = 0x7f1300f5;

  public static final int common_duration_and_date = 0x7f1300f6;

  public static final int common_episode = 0x7f1300f7;

  public static final int common_error_episode_not_available_without_internet = 0x7f1300f8;

  public static final int common_error_signup_email = 0x7f1300f9;

  public static final int common_error_signup_email_and_password = 0x7f1300fa;

  public static final int common_error_signup_name = 0x7f1300fb;

  public static final int common_error_signup_password = 0x7f1300fc;

  public static final int common_error_signup_terms = 0x7f1300fd;

  public static final int common_error_state_button_title = 0x7f1300fe;

  public static final int common_error_state_description = 0x7f1300ff;

  public static final int common_error_state_title = 0x7f130100;

  public static final int common_error_unknown_description = 0x7f130101;

  /**
   * The common_google_play_services_* fields hold 0x7f130107 through 0x7f130115 and are declared
   * before common_play. Their numbers, however, continue after common_play..common_share
   * (0x7f130102 to 0x7f130106), so the values jump forward here and drop back down at common_play.
   */
  public static final int common_google_play_services_enable_button = 0x7f130107;

  public static final int common_google_play_services_enable_text = 0x7f130108;

  public static final int common_google_play_services_enable_title = 0x7f130109;

  public static final int common_google_play_services_install_button = 0x7f13010a;

  public static final int common_google_play_services_install_text = 0x7f13010b;

  public static final int common_google_play_services_install_title = 0x7f13010c;

  public static final int common_google_play_services_notification_channel_name = 0x7f13010d;

  public static final int common_google_play_services_notification_ticker = 0x7f13010e;

  public static final int common_google_play_services_unknown_issue = 0x7f13010f;

  public static final int common_google_play_services_unsupported_text = 0x7f130110;

  public static final int common_google_play_services_update_button = 0x7f130111;

  public static final int common_google_play_services_update_text = 0x7f130112;

  public static final int common_google_play_services_update_title = 0x7f130113;

  public static final int common_google_play_services_updating_text = 0x7f130114;

  public static final int common_google_play_services_wear_update_text = 0x7f130115;

  /**
   * common_open_on_phone holds 0x7f130116, directly after the last google_play_services value
   * 0x7f130115, even though its name starts a new sub-prefix.
   */
  public static final int common_open_on_phone = 0x7f130116;

  /**
   * common_play falls back to 0x7f130102, directly after common_error_unknown_description's
   * 0x7f130101. The five common_ fields from here to common_share fill 0x7f130102 to 0x7f130106.
   */
  public static final int common_play = 0x7f130102;

  public static final int common_read = 0x7f130103;

  public static final int common_see_more = 0x7f130104;

  public static final int common_series_name_duration_publishing_date = 0x7f130105;

  public static final int common_share = 0x7f130106;

  /**
   * common_signin_button_text takes 0x7f130117. That continues from common_open_on_phone's
   * 0x7f130116, not from common_share's 0x7f130106 on the line just above.
   */
  public static final int common_signin_button_text = 0x7f130117;

  public static final int common_signin_button_text_long = 0x7f130118;

  public static final int default_error_message = 0x7f130119;

  public static final int default_popup_window_title = 0x7f13011a;

  public static final int details_header_subtitle_episode_format = 0x7f13011c;

  public static final int details_header_subtitle_season_format = 0x7f13011d;

  public static final int device_limitation = 0x7f13011e;

  public static final int downloads_category_title_podcast = 0x7f130120;

  public static final int downloads_category_title_videos = 0x7f130121;

  public static final int downloads_clear_all = 0x7f130122;

  public static final int downloads_clear_all_dialog_message = 0x7f130123;

  public static final int downloads_clear_all_dialog_title = 0x7f130124;

  public static final int downloads_empty_button_text = 0x7f130125;

  public static final int downloads_empty_description = 0x7f130126;

  public static final int downloads_no_downloads = 0x7f130127;

  public static final int dropdown_menu = 0x7f130128;

  public static final int ellipsis = 0x7f130129;

  public static final int error_a11y_label = 0x7f13012a;

  public static final int error_icon_content_description = 0x7f13012b;

  /**
   * The exo_controls_ group runs without gaps from 0x7f13012c to 0x7f130146, 27 fields in
   * declaration order. The count can be checked from the last digits.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f13012c;

  public static final int exo_controls_cc_enabled_description = 0x7f13012d;

  public static final int exo_controls_custom_playback_speed = 0x7f13012e;

  public static final int exo_controls_fastforward_description = 0x7f13012f;

  public static final int exo_controls_fullscreen_enter_description = 0x7f130130;

  public static final int exo_controls_fullscreen_exit_description = 0x7f130131;

  public static final int exo_controls_hide = 0x7f130132;

  public static final int exo_controls_next_description = 0x7f130133;

  public static final int exo_controls_overflow_hide_description = 0x7f130134;

  public static final int exo_controls_overflow_show_description = 0x7f130135;

  public static final int exo_controls_pause_description = 0x7f130136;

  public static final int exo_controls_play_description = 0x7f130137;

  public static final int exo_controls_playback_speed = 0x7f130138;

  public static final int exo_controls_playback_speed_normal = 0x7f130139;

  public static final int exo_controls_previous_description = 0x7f13013a;

  public static final int exo_controls_repeat_all_description = 0x7f13013b;

  public static final int exo_controls_repeat_off_description = 0x7f13013c;

  public static final int exo_controls_repeat_one_description = 0x7f13013d;

  public static final int exo_controls_rewind_description = 0x7f13013e;

  public static final int exo_controls_seek_bar_description = 0x7f13013f;

  public static final int exo_controls_settings_description = 0x7f130140;

  public static final int exo_controls_show = 0x7f130141;

  public static final int exo_controls_shuffle_off_description = 0x7f130142;

  public static final int exo_controls_shuffle_on_description = 0x7f130143;

  public static final int exo_controls_stop_description = 0x7f130144;

  public static final int exo_controls_time_placeholder = 0x7f130145;

  public static final int exo_controls_vr_description = 0x7f130146;

  public static final int exo_download_completed = 0x7f130147;

  public static final int exo_download_description = 0x7f130148;

  public static final int exo_download_downloading = 0x7f130149;

  public static final int exo_download_failed = 0x7f13014a;

  public static final int exo_download_notification_channel_name = 0x7f13014b;

  public static final int exo_download_removing = 0x7f13014c;

  public static final int exo_item_list = 0x7f13014d;

  /**
   * exo_item_list holds 0x7f13014d and exo_track_bitrate holds 0x7f130151. No field in this class
   * holds 0x7f13014e, 0x7f13014f or 0x7f130150.
   */
  public static final int exo_track_bitrate = 0x7f130151;

  public static final int exo_track_mono = 0x7f130152;

  public static final int exo_track_resolution = 0x7f130153;

  public static final int exo_track_role_alternate = 0x7f130154;

  public static final int exo_track_role_closed_captions = 0x7f130155;

  public static final int exo_track_role_commentary = 0x7f130156;

  public static final int exo_track_role_supplementary = 0x7f130157;

  public static final int exo_track_selection_auto = 0x7f130158;

  public static final int exo_track_selection_none = 0x7f130159;

  public static final int exo_track_selection_title_audio = 0x7f13015a;

  public static final int exo_track_selection_title_text = 0x7f13015b;

  public static final int exo_track_selection_title_video = 0x7f13015c;

  public static final int exo_track_stereo = 0x7f13015d;

  public static final int exo_track_surround = 0x7f13015e;

  /**
   * exo_track_surround_5_point_1 and _7_point_1 sort after plain exo_track_surround because a
   * shorter prefix comes first in text order. Their values, 0x7f13015f and 0x7f130160, follow that
   * same order.
   */
  public static final int exo_track_surround_5_point_1 = 0x7f13015f;

  public static final int exo_track_surround_7_point_1 = 0x7f130160;

  public static final int exo_track_unknown = 0x7f130161;

  public static final int exposed_dropdown_menu_content_description = 0x7f130162;

  public static final int fab_transformation_scrim_behavior = 0x7f130163;

  public static final int fab_transformation_sheet_behavior = 0x7f130164;

  public static final int favourites_empty_button_text = 0x7f130165;

  public static final int favourites_empty_description = 0x7f130166;

  public static final int favourites_no_saved = 0x7f130167;

  public static final int favourites_title = 0x7f130168;

  public static final int forgot_password_check_mail_title = 0x7f13016d;

  public static final int forgot_password_mail_placeholder = 0x7f13016e;

  public static final int forgot_password_resend_mail_button_title = 0x7f13016f;

  public static final int forgot_password_reset_password_button_title = 0x7f130170;

  public static final int forgot_password_title = 0x7f130171;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f130177;

  public static final int history_clear_all = 0x7f130178;

  public static final int history_clear_all_dialog_message = 0x7f130179;

  public static final int history_clear_all_dialog_title = 0x7f13017a;

  public static final int history_empty_button_text = 0x7f13017b;

  public static final int history_empty_description = 0x7f13017c;

  public static final int history_title = 0x7f13017d;

  public static final int icon_content_description = 0x7f13017f;

  public static final int in_progress = 0x7f130180;

  public static final int indeterminate = 0x7f130181;

  public static final int intro_first_text = 0x7f130182;

  public static final int intro_fourth_text = 0x7f130183;

  public static final int intro_second_text = 0x7f130184;

  public static final int intro_third_text = 0x7f130185;

  public static final int item_view_role_description = 0x7f130187;

  public static final int login_forgot_password_button_title = 0x7f130188;

  public static final int login_login_button_title = 0x7f130189;

  public static final int login_mail_placeholder = 0x7f13018a;

  public static final int login_password_placeholder = 0x7f13018b;

  public static final int login_subtitle = 0x7f13018c;

  public static final int login_title = 0x7f13018d;

  /**
   * The m3_ fields hold 0x7f13018e through 0x7f13019d and are referenced exactly as spelled.
   * m3_sys_motion_easing_* and the later material_motion_easing_* fields are separate names with
   * separate values.
   */
  public static final int m3_exceed_max_badge_text_suffix = 0x7f13018e;

  public static final int m3_ref_typeface_brand_medium = 0x7f13018f;

  public static final int m3_ref_typeface_brand_regular = 0x7f130190;

  public static final int m3_ref_typeface_plain_medium = 0x7f130191;

  public static final int m3_ref_typeface_plain_regular = 0x7f130192;

  public static final int m3_sys_motion_easing_emphasized = 0x7f130193;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f130194;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f130195;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f130196;

  public static final int m3_sys_motion_easing_legacy = 0x7f130197;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f130198;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f130199;

  public static final int m3_sys_motion_easing_linear = 0x7f13019a;

  public static final int m3_sys_motion_easing_standard = 0x7f13019b;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f13019c;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f13019d;

  public static final int magazine_details_see_all_magazines = 0x7f13019e;

  public static final int magazine_series_item_read_button = 0x7f13019f;

  public static final int magazine_series_read_new_button = 0x7f1301a0;

  public static final int material_clock_display_divider = 0x7f1301a2;

  public static final int material_clock_toggle_content_description = 0x7f1301a3;

  public static final int material_hour_24h_suffix = 0x7f1301a4;

  public static final int material_hour_selection = 0x7f1301a5;

  public static final int material_hour_suffix = 0x7f1301a6;

  public static final int material_minute_selection = 0x7f1301a7;

  public static final int material_minute_suffix = 0x7f1301a8;

  public static final int material_motion_easing_accelerated = 0x7f1301a9;

  public static final int material_motion_easing_decelerated = 0x7f1301aa;

  public static final int material_motion_easing_emphasized = 0x7f1301ab;

  public static final int material_motion_easing_linear = 0x7f1301ac;

  public static final int material_motion_easing_standard = 0x7f1301ad;

  public static final int material_slider_range_end = 0x7f1301ae;

  public static final int material_slider_range_start = 0x7f1301af;

  public static final int material_slider_value = 0x7f1301b0;

  public static final int material_timepicker_am = 0x7f1301b1;

  public static final int material_timepicker_clock_mode_description = 0x7f1301b2;

  public static final int material_timepicker_hour = 0x7f1301b3;

  public static final int material_timepicker_minute = 0x7f1301b4;

  public static final int material_timepicker_pm = 0x7f1301b5;

  public static final int material_timepicker_select_time = 0x7f1301b6;

  public static final int material_timepicker_text_input_mode_description = 0x7f1301b7;

  public static final int modules_play_button_title = 0x7f1301b9;

  public static final int modules_read_button_title = 0x7f1301ba;

  /**
   * mtrl_badge_numberless_content_description starts at 0x7f1301dd. No field here holds
   * 0x7f1301b8, nor any value from 0x7f1301bb through 0x7f1301dc; the nearest fields are
   * modules_play_button_title at 0x7f1301b9 and modules_read_button_title at 0x7f1301ba.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1301dd;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f1301de;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f1301df;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1301e0;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f1301e1;

  public static final int mtrl_checkbox_button_path_checked = 0x7f1301e2;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f1301e3;

  public static final int mtrl_checkbox_button_path_name = 0x7f1301e4;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f1301e5;

  public static final int mtrl_checkbox_state_description_checked = 0x7f1301e6;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1301e7;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f1301e8;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1301e9;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1301ea;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1301eb;

  /**
   * The mtrl_picker_ group is one unbroken run from 0x7f1301ec to 0x7f130210, 37 fields. Each one
   * is one above the field before it.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f1301ec;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1301ed;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f1301ee;

  public static final int mtrl_picker_announce_current_selection = 0x7f1301ef;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f1301f0;

  public static final int mtrl_picker_cancel = 0x7f1301f1;

  public static final int mtrl_picker_confirm = 0x7f1301f2;

  public static final int mtrl_picker_date_header_selected = 0x7f1301f3;

  public static final int mtrl_picker_date_header_title = 0x7f1301f4;

  public static final int mtrl_picker_date_header_unselected = 0x7f1301f5;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1301f6;

  public static final int mtrl_picker_end_date_description = 0x7f1301f7;

  public static final int mtrl_picker_invalid_format = 0x7f1301f8;

  public static final int mtrl_picker_invalid_format_example = 0x7f1301f9;

  public static final int mtrl_picker_invalid_format_use = 0x7f1301fa;

  public static final int mtrl_picker_invalid_range = 0x7f1301fb;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1301fc;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1301fd;

  public static final int mtrl_picker_out_of_range = 0x7f1301fe;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1301ff;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f130200;

  public static final int mtrl_picker_range_header_selected = 0x7f130201;

  public static final int mtrl_picker_range_header_title = 0x7f130202;

  public static final int mtrl_picker_range_header_unselected = 0x7f130203;

  public static final int mtrl_picker_save = 0x7f130204;

  public static final int mtrl_picker_start_date_description = 0x7f130205;

  public static final int mtrl_picker_text_input_date_hint = 0x7f130206;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f130207;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f130208;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f130209;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f13020a;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f13020b;

  public static final int mtrl_picker_today_description = 0x7f13020c;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f13020d;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f13020e;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f13020f;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f130210;

  public static final int mtrl_switch_thumb_group_name = 0x7f130211;

  public static final int mtrl_switch_thumb_path_checked = 0x7f130212;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f130213;

  public static final int mtrl_switch_thumb_path_name = 0x7f130214;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f130215;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f130216;

  public static final int mtrl_switch_track_decoration_path = 0x7f130217;

  public static final int mtrl_switch_track_path = 0x7f130218;

  public static final int mtrl_timepicker_cancel = 0x7f130219;

  public static final int mtrl_timepicker_confirm = 0x7f13021a;

  public static final int navigation_menu = 0x7f13021b;

  public static final int network_error_common = 0x7f13021c;

  public static final int network_error_offline = 0x7f13021d;

  public static final int new_password_done_button_title = 0x7f13021e;

  public static final int new_password_error_link_expired = 0x7f13021f;

  public static final int new_password_login_button_title = 0x7f130220;

  public static final int new_password_password_placeholder = 0x7f130221;

  public static final int new_password_password_updated_title = 0x7f130222;

  public static final int new_password_passwords_do_not_match_message = 0x7f130223;

  public static final int new_password_repeat_password_placeholder = 0x7f130224;

  public static final int new_password_title = 0x7f130225;

  public static final int new_password_update_password_button_title = 0x7f130226;

  public static final int not_selected = 0x7f130227;

  public static final int notification_button_title = 0x7f130228;

  public static final int notification_end_of_page_button_title = 0x7f130229;

  public static final int notification_skip_button_title = 0x7f13022a;

  public static final int notification_subtitle = 0x7f13022b;

  public static final int notification_title = 0x7f13022c;

  /**
   * off (0x7f13022d) and on (0x7f13022e) are ordinary identifiers in Java, not keywords, so
   * callers write StringResources.off and StringResources.on. They sit between notification_title
   * and the onboarding_ fields in both text and numeric order.
   */
  public static final int off = 0x7f13022d;

  public static final int on = 0x7f13022e;

  public static final int onboarding_login_button_title = 0x7f13022f;

  public static final int onboarding_signup_button_title = 0x7f130230;

  public static final int onboarding_start_button_title = 0x7f130231;

  public static final int onboarding_start_description = 0x7f130232;

  public static final int onboarding_start_title = 0x7f130233;

  public static final int onboarding_welcome_button_title = 0x7f130234;

  public static final int onboarding_welcome_description = 0x7f130235;

  public static final int onboarding_welcome_title = 0x7f130236;

  /**
   * password_toggle_content_description holds 0x7f130239. No field here holds 0x7f130237 or
   * 0x7f130238, the two values just after onboarding_welcome_title's 0x7f130236.
   */
  public static final int password_toggle_content_description = 0x7f130239;

  public static final int path_password_eye = 0x7f13023a;

  public static final int path_password_eye_mask_strike_through = 0x7f13023b;

  public static final int path_password_eye_mask_visible = 0x7f13023c;

  public static final int path_password_strike_through = 0x7f13023d;

  public static final int paywall_terms_link_one_text = 0x7f13023e;

  public static final int paywall_terms_link_two_text = 0x7f13023f;

  public static final int paywall_terms_text = 0x7f130240;

  public static final int perspective_details_filtered_title_article = 0x7f130243;

  /**
   * In this group the declarations follow the numbers, not text order.
   * perspective_details_filtered_title_ralderix (0x7f130244) is written before the _podcast field
   * (0x7f130245) even though 'r' sorts after 'p'. Finding a field by alphabetical position would
   * therefore fail here.
   */
  public static final int perspective_details_filtered_title_ralderix = 0x7f130244;

  public static final int perspective_details_filtered_title_podcast = 0x7f130245;

  public static final int perspective_details_filtered_title_video = 0x7f130246;

  public static final int perspective_details_read_button_title = 0x7f130247;

  public static final int perspective_details_video_button_title = 0x7f130248;

  public static final int plus = 0x7f13024a;

  public static final int podcast_details_date = 0x7f13024b;

  public static final int podcast_details_duration = 0x7f13024c;

  public static final int podcast_details_play_button = 0x7f13024d;

  public static final int podcast_details_produced_by = 0x7f13024e;

  public static final int podcast_details_see_all_episodes = 0x7f13024f;

  public static final int podcast_details_see_episode_with_video = 0x7f130250;

  public static final int podcast_queue_add = 0x7f130251;

  public static final int podcast_queue_clear_all_dialog_message = 0x7f130252;

  public static final int podcast_queue_clear_all_dialog_title = 0x7f130253;

  public static final int podcast_queue_empty_state_button = 0x7f130254;

  public static final int podcast_queue_empty_state_description = 0x7f130255;

  public static final int podcast_queue_error_not_available_offline = 0x7f130256;

  public static final int podcast_queue_header = 0x7f130257;

  public static final int podcast_queue_remove = 0x7f130258;

  public static final int podcast_queue_remove_all = 0x7f130259;

  public static final int podcast_queue_remove_episode_message = 0x7f13025a;

  public static final int podcast_queue_remove_episode_title = 0x7f13025b;

  public static final int podcast_queue_total_empty = 0x7f13025c;

  public static final int podcast_queue_total_postfix = 0x7f13025d;

  public static final int podcast_series_episode_item_date_format = 0x7f13025e;

  public static final int podcast_series_play_new_button = 0x7f13025f;

  public static final int profile_contact = 0x7f130262;

  public static final int profile_faq = 0x7f130263;

  public static final int profile_section_help_header = 0x7f130264;

  public static final int profile_section_settings_header = 0x7f130265;

  /**
   * profile_statistics_articles is declared first but holds 0x7f130269. That places it numerically
   * after _brainbites (0x7f130266), _magazines (0x7f130267) and _perspectives (0x7f130268), and
   * just before _podcast (0x7f13026a).
   */
  public static final int profile_statistics_articles = 0x7f130269;

  public static final int profile_statistics_brainbites = 0x7f130266;

  public static final int profile_statistics_magazines = 0x7f130267;

  public static final int profile_statistics_perspectives = 0x7f130268;

  public static final int profile_statistics_podcast = 0x7f13026a;

  public static final int profile_statistics_videos = 0x7f13026b;

  public static final int profile_subtitle = 0x7f13026c;

  public static final int range_end = 0x7f13026f;

  public static final int range_start = 0x7f130270;

  public static final int rating_prompt_bottom_sheet_done_button_title = 0x7f130271;

  public static final int rating_prompt_bottom_sheet_no_button_title = 0x7f130272;

  public static final int rating_prompt_bottom_sheet_thanks_for_feedback_subtitle = 0x7f130273;

  public static final int rating_prompt_bottom_sheet_thanks_for_feedback_title = 0x7f130274;

  public static final int rating_prompt_bottom_sheet_thanks_for_rating_subtitle = 0x7f130275;

  public static final int rating_prompt_bottom_sheet_title = 0x7f130276;

  public static final int rating_prompt_bottom_sheet_yes_button_title = 0x7f130277;

  public static final int rating_prompt_feedback_sheet_placeholder_title = 0x7f130278;

  public static final int rating_prompt_feedback_sheet_skip_button_title = 0x7f130279;

  public static final int rating_prompt_feedback_sheet_submit_button_title = 0x7f13027a;

  public static final int rating_prompt_feedback_sheet_subtitle = 0x7f13027b;

  public static final int rating_prompt_feedback_sheet_title = 0x7f13027c;

  /**
   * search_bar_cancel_button_title holds 0x7f13029d, one past search_title's 0x7f13029c.
   * Numerically, then, the search_ run ends with search_title, this field, search_menu_title
   * (0x7f13029e) and searchbar_scrolling_view_behavior (0x7f13029f), even though this field is
   * declared before search_cancel.
   */
  public static final int search_bar_cancel_button_title = 0x7f13029d;

  /**
   * search_cancel starts the main search_ sequence at 0x7f13028a. No field here holds 0x7f13027d
   * through 0x7f130289, the values between rating_prompt_feedback_sheet_title (0x7f13027c) and
   * this one.
   */
  public static final int search_cancel = 0x7f13028a;

  public static final int search_episodes_title = 0x7f13028b;

  public static final int search_filter_all = 0x7f13028c;

  public static final int search_filter_article = 0x7f13028d;

  /**
   * search_filter_ralderix holds 0x7f13028e, between _article and _magazine. As in the perspective
   * group, declaration order follows the numbers and not the text order of the suffixes.
   */
  public static final int search_filter_ralderix = 0x7f13028e;

  public static final int search_filter_magazine = 0x7f13028f;

  public static final int search_filter_perspective = 0x7f130290;

  public static final int search_filter_podcast = 0x7f130291;

  public static final int search_filter_video = 0x7f130292;

  public static final int search_history_title = 0x7f130293;

  /**
   * search_menu_title holds 0x7f13029e. That is above search_title's 0x7f13029c, although it is
   * declared well before it.
   */
  public static final int search_menu_title = 0x7f13029e;

  public static final int search_recent_searches_empty = 0x7f130294;

  public static final int search_result_type_article = 0x7f130295;

  /**
   * search_result_type_ralderix (0x7f130296) sits between _article (0x7f130295) and _perspective
   * (0x7f130297) in both declaration and numeric order.
   */
  public static final int search_result_type_ralderix = 0x7f130296;

  public static final int search_result_type_perspective = 0x7f130297;

  public static final int search_results_empty = 0x7f130298;

  public static final int search_results_limited = 0x7f130299;

  public static final int search_series_see_all = 0x7f13029a;

  public static final int search_series_title = 0x7f13029b;

  public static final int search_title = 0x7f13029c;

  public static final int searchbar_scrolling_view_behavior = 0x7f13029f;

  public static final int searchview_clear_text_content_description = 0x7f1302a0;

  public static final int searchview_navigation_content_description = 0x7f1302a1;

  /**
   * selected holds 0x7f1302a2 and not_selected holds 0x7f130227. The two names share no numeric
   * relationship, so neither value can be worked out from the other.
   */
  public static final int selected = 0x7f1302a2;

  public static final int series_episodes_plural = 0x7f1302a4;

  public static final int series_episodes_singular = 0x7f1302a5;

  public static final int series_header_follow = 0x7f1302a6;

  public static final int series_header_following = 0x7f1302a7;

  public static final int series_header_subtitle_episodes_format = 0x7f1302a8;

  public static final int series_header_subtitle_seasons_format = 0x7f1302a9;

  public static final int series_publishing_date_format = 0x7f1302aa;

  public static final int series_seasons_plural = 0x7f1302ab;

  public static final int series_seasons_singular = 0x7f1302ac;

  /**
   * The settings_ group runs from 0x7f1302ad to 0x7f1302be without gaps, 18 fields in declaration
   * order.
   */
  public static final int settings_brand_preferences = 0x7f1302ad;

  public static final int settings_clear_data_button_title = 0x7f1302ae;

  public static final int settings_section_app_title = 0x7f1302af;

  public static final int settings_section_brand_preferences = 0x7f1302b0;

  public static final int settings_section_data_title = 0x7f1302b1;

  public static final int settings_section_notifications_title = 0x7f1302b2;

  public static final int settings_section_podcast_playback_title = 0x7f1302b3;

  public static final int settings_section_video_playback_title = 0x7f1302b4;

  public static final int settings_setting_clear_downloaded_data = 0x7f1302b5;

  public static final int settings_setting_download_using_mobile = 0x7f1302b6;

  public static final int settings_setting_log_out = 0x7f1302b7;

  public static final int settings_setting_new_perspectives_notifications = 0x7f1302b8;

  public static final int settings_setting_news = 0x7f1302b9;

  public static final int settings_setting_notifications_followed = 0x7f1302ba;

  public static final int settings_setting_play_podcasts_automatically = 0x7f1302bb;

  public static final int settings_setting_play_videos_automatically = 0x7f1302bc;

  public static final int settings_setting_version_number_title = 0x7f1302bd;

  public static final int settings_title = 0x7f1302be;

  public static final int side_sheet_accessibility_pane_title = 0x7f1302c4;

  public static final int side_sheet_behavior = 0x7f1302c5;

  public static final int signup_button_title = 0x7f1302c6;

  public static final int signup_first_name_placeholder = 0x7f1302c7;

  public static final int signup_last_name_placeholder = 0x7f1302c8;

  public static final int signup_mail_placeholder = 0x7f1302c9;

  public static final int signup_marketing_accept = 0x7f1302ca;

  public static final int signup_marketing_link_part_one_text = 0x7f1302cb;

  public static final int signup_marketing_link_part_one_url = 0x7f1302cc;

  public static final int signup_marketing_link_part_two_text = 0x7f1302cd;

  public static final int signup_marketing_link_part_two_url = 0x7f1302ce;

  /**
   * signup_marketing_terms_title is written before the text_part_ fields because "terms" sorts
   * before "text". Its value, 0x7f1302d2, comes after text_part_one (0x7f1302cf), text_part_two
   * (0x7f1302d0) and signup_marketing_title (0x7f1302d1).
   */
  public static final int signup_marketing_terms_title = 0x7f1302d2;

  public static final int signup_marketing_text_part_one = 0x7f1302cf;

  public static final int signup_marketing_text_part_two = 0x7f1302d0;

  public static final int signup_marketing_title = 0x7f1302d1;

  public static final int signup_password_placeholder = 0x7f1302d3;

  public static final int signup_password_requirements = 0x7f1302d4;

  public static final int signup_privacy_policy_title = 0x7f1302d5;

  /**
   * signup_terms_and_conditons_title must be referenced with exactly this spelling. It holds
   * 0x7f1302d9, above the three signup_terms_read_* fields (0x7f1302d6 to 0x7f1302d8) that are
   * declared after it.
   */
  public static final int signup_terms_and_conditons_title = 0x7f1302d9;

  public static final int signup_terms_read_and_accept_terms_title = 0x7f1302d6;

  public static final int signup_terms_read_more_text = 0x7f1302d7;

  public static final int signup_terms_read_more_url = 0x7f1302d8;

  public static final int signup_title = 0x7f1302da;

  public static final int status_bar_notification_info_overflow = 0x7f1302db;

  public static final int sticky_banner_title = 0x7f1302dc;

  public static final int subscription_description_first = 0x7f1302dd;

  public static final int subscription_description_second = 0x7f1302de;

  public static final int subscription_description_third = 0x7f1302df;

  /**
   * A second blank final, filled by the static block with 0x7f1302e0. That value sits between
   * subscription_description_third (0x7f1302df) and subscription_period_annual (0x7f1302e1). Like
   * account_url_to_account_on_web, it cannot be a switch case label and is read at run time, not
   * inlined into callers.
   */
  public static final int subscription_error;

  public static final int subscription_period_annual = 0x7f1302e1;

  public static final int subscription_period_monthly = 0x7f1302e2;

  public static final int subscription_purchase_button_restore_title = 0x7f1302e3;

  public static final int subscription_purchase_button_title = 0x7f1302e4;

  public static final int subscription_purchase_button_trial_title = 0x7f1302e5;

  public static final int subscription_purchase_cancel_any_time = 0x7f1302e6;

  public static final int subscription_purchase_description_first = 0x7f1302e7;

  public static final int subscription_purchase_description_second = 0x7f1302e8;

  public static final int subscription_purchase_description_third = 0x7f1302e9;

  public static final int subscription_purchase_discount = 0x7f1302ea;

  public static final int subscription_purchase_period_annual = 0x7f1302eb;

  public static final int subscription_purchase_period_month = 0x7f1302ec;

  public static final int subscription_purchase_price = 0x7f1302ed;

  /**
   * subscription_purchase_price_after_trial holds 0x7f1302ef and its _android variant holds
   * 0x7f1302f0. subscription_purchase_price_android, declared after both, holds 0x7f1302ee, which
   * places it numerically directly after subscription_purchase_price's 0x7f1302ed.
   */
  public static final int subscription_purchase_price_after_trial = 0x7f1302ef;

  public static final int subscription_purchase_price_after_trial_android = 0x7f1302f0;

  public static final int subscription_purchase_price_android = 0x7f1302ee;

  public static final int subscription_purchase_title = 0x7f1302f1;

  public static final int subscription_purchase_trial_period_days = 0x7f1302f2;

  public static final int subscription_purchase_trial_period_months = 0x7f1302f3;

  public static final int subscription_ranout_title = 0x7f1302f4;

  public static final int subscription_terms_android = 0x7f1302f5;

  public static final int subscription_title = 0x7f1302f6;

  public static final int switch_role = 0x7f1302f9;

  /**
   * tab (0x7f1302fa) and tab_badge (0x7f1302fb) come right before the tab_bar_item_ fields
   * (0x7f1302fc to 0x7f130300) in both orders.
   */
  public static final int tab = 0x7f1302fa;

  public static final int tab_badge = 0x7f1302fb;

  public static final int tab_bar_item_collection = 0x7f1302fc;

  public static final int tab_bar_item_explore = 0x7f1302fd;

  public static final int tab_bar_item_frontpage = 0x7f1302fe;

  public static final int tab_bar_item_profile = 0x7f1302ff;

  public static final int tab_bar_item_search = 0x7f130300;

  /**
   * template_percent holds 0x7f130309. No field here holds any value from 0x7f130301 through
   * 0x7f130308.
   */
  public static final int template_percent = 0x7f130309;

  public static final int time_hours_abbreviation = 0x7f130311;

  public static final int time_minutes_abbreviation = 0x7f130312;

  /**
   * toolbarTransitionName is the one camel-case field. Because identifiers are case-sensitive,
   * callers must match this exact spelling. In text order uppercase letters sort before lowercase,
   * which is why it still falls between time_ and video_.
   */
  public static final int toolbarTransitionName = 0x7f130314;

  public static final int video_cast_hint = 0x7f13031a;

  public static final int video_pip_error_message = 0x7f13031b;

  public static final int video_series_button_title = 0x7f13031d;

  public static final int welcome_button_title = 0x7f13031f;

  /**
   * welcome_text holds 0x7f130320, the largest literal in the class, which gives the upper bound
   * used in the range check on the first field.
   */
  public static final int welcome_text = 0x7f130320;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // 0x7f13003e is exactly one above account_title (0x7f13003d) and one below
    // account_deletion_button (0x7f13003f). This is the value missing from that run, so changing
    // it could make it equal a neighbour's value. The two assignments in this block write
    // different fields, so their order here does not matter.
    account_url_to_account_on_web = 0x7f13003e;
    // 0x7f1302e0 fills the slot between subscription_description_third and
    // subscription_period_annual. The block runs once, when the class is initialized, and after
    // that this field keeps the value for the life of the class.
    subscription_error = 0x7f1302e0;
  }
}
