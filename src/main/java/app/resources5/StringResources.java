/*
 * Maps 597 string entry names to fixed positive int identifiers through public static final int
 * constants, with no text, logic or mutable state of its own. Each value is a literal, so every
 * field is a compile-time constant that javac copies into any class that reads it; changing a
 * value here does not reach an already compiled caller until that caller is recompiled. Fields are
 * declared in ascending name order, but their values follow a different order and skip some
 * numbers. Code should therefore never compute one identifier from another by adding or
 * subtracting, nor assume that neighbouring names hold neighbouring values. Values run from
 * 2131951618 to 2131952416.
 */
package app.resources5;

/**
 * Being final, the class cannot be subclassed, and every member is static, so callers read the
 * constants through the class name and never need an instance. Because the fields are constant
 * variables, a switch statement in another class may use them as case labels. If a literal is ever
 * swapped for a computed expression, that use no longer compiles and inlining stops.
 */
public final class StringResources {
  /**
   * This first value, 2131951618, is the lowest in the class, and 2131952416 on the last field is
   * the highest. The span covers 799 numbers but holds only 597 fields, so at least 202 numbers
   * inside it belong to no field here. The top value still leaves 2147483647 - 2131952416 =
   * 15531231 of headroom below Integer.MAX_VALUE, so every literal fits a signed int with no
   * overflow.
   */
  public static final int abc_action_bar_home_description = 2131951618;

  public static final int abc_action_bar_up_description = 2131951619;

  public static final int abc_action_menu_overflow_description = 2131951620;

  public static final int abc_action_mode_done = 2131951621;

  /**
   * abc_activity_chooser_view_see_all sorts before abc_activitychooserview_choose_application
   * because names compare by character code, and '_' (95) is lower than 'c' (99). The same rule
   * decides the position of every other name in the list.
   */
  public static final int abc_activity_chooser_view_see_all = 2131951622;

  public static final int abc_activitychooserview_choose_application = 2131951623;

  public static final int abc_capital_off = 2131951624;

  public static final int abc_capital_on = 2131951625;

  public static final int abc_menu_alt_shortcut_label = 2131951626;

  public static final int abc_menu_ctrl_shortcut_label = 2131951627;

  public static final int abc_menu_delete_shortcut_label = 2131951628;

  public static final int abc_menu_enter_shortcut_label = 2131951629;

  public static final int abc_menu_function_shortcut_label = 2131951630;

  public static final int abc_menu_meta_shortcut_label = 2131951631;

  public static final int abc_menu_shift_shortcut_label = 2131951632;

  public static final int abc_menu_space_shortcut_label = 2131951633;

  public static final int abc_menu_sym_shortcut_label = 2131951634;

  public static final int abc_prepend_shortcut_label = 2131951635;

  public static final int abc_search_hint = 2131951636;

  public static final int abc_searchview_description_clear = 2131951637;

  public static final int abc_searchview_description_query = 2131951638;

  public static final int abc_searchview_description_search = 2131951639;

  public static final int abc_searchview_description_submit = 2131951640;

  public static final int abc_searchview_description_voice = 2131951641;

  public static final int abc_shareactionprovider_share_with = 2131951642;

  public static final int abc_shareactionprovider_share_with_application = 2131951643;

  /**
   * The 27 abc_ fields from 2131951618 to this 2131951644 form an unbroken run, and each is
   * exactly one above the one before it. That makes this stretch the plainest case of declaration
   * order matching value order.
   */
  public static final int abc_toolbar_collapse_description = 2131951644;

  /**
   * The next prefix continues straight on from 2131951644 to 2131951645, so a change of prefix
   * does not by itself start a new numeric block. The account_ fields down to account_delete_title
   * keep stepping by one to 2131951661.
   */
  public static final int account_active_devices_active_devices = 2131951645;

  public static final int account_active_devices_cell_title = 2131951646;

  public static final int account_active_devices_count = 2131951647;

  public static final int account_active_devices_devices = 2131951648;

  public static final int account_active_devices_done = 2131951649;

  public static final int account_active_devices_modal_subtitle = 2131951650;

  public static final int account_active_devices_modal_title = 2131951651;

  public static final int account_active_devices_remove = 2131951652;

  public static final int account_active_devices_title = 2131951653;

  public static final int account_app_version = 2131951654;

  public static final int account_cancel_button = 2131951655;

  public static final int account_cancel_subscription = 2131951656;

  public static final int account_change_subscription = 2131951657;

  public static final int account_conditions_sections_title = 2131951658;

  public static final int account_credit_card = 2131951659;

  public static final int account_delete_permanent = 2131951660;

  public static final int account_delete_title = 2131951661;

  /**
   * Order breaks here. The eight account_deletion_ fields hold 2131951679 to 2131951686, yet the
   * account_email field on the line after them drops back to 2131951662. Sorting these constants
   * by value would move all eight after account_url_to_account_on_web (2131951678), so value order
   * and name order must not be treated as interchangeable.
   */
  public static final int account_deletion_button = 2131951679;

  public static final int account_deletion_complete_title = 2131951680;

  public static final int account_deletion_go_to_product_url_android = 2131951681;

  public static final int account_deletion_go_to_settings_url_android = 2131951682;

  public static final int account_deletion_manage_subscription = 2131951683;

  public static final int account_deletion_process_time = 2131951684;

  public static final int account_deletion_request_title = 2131951685;

  public static final int account_deletion_subscription_reminder = 2131951686;

  /**
   * The run resumes at 2131951662, one above account_delete_title, and climbs to 2131951678 at
   * account_url_to_account_on_web. That exactly fills the numbers between the account_delete_
   * block and the account_deletion_ block.
   */
  public static final int account_email = 2131951662;

  public static final int account_logout = 2131951663;

  public static final int account_next_payment = 2131951664;

  public static final int account_password = 2131951665;

  public static final int account_payment_section_header = 2131951666;

  public static final int account_privacy_policy = 2131951667;

  public static final int account_profile_section_title = 2131951668;

  public static final int account_read = 2131951669;

  public static final int account_set = 2131951670;

  public static final int account_set_my_interests = 2131951671;

  public static final int account_subscription_price_suffix = 2131951672;

  public static final int account_subscription_read_more = 2131951673;

  public static final int account_subscription_section_title = 2131951674;

  public static final int account_switch = 2131951675;

  public static final int account_terms_and_conditions = 2131951676;

  public static final int account_title = 2131951677;

  public static final int account_url_to_account_on_web = 2131951678;

  /**
   * app_name jumps to 2131951716, which is 30 above the highest account_deletion_ value of
   * 2131951686. No field here takes any of the 29 numbers from 2131951687 to 2131951715.
   */
  public static final int app_name = 2131951716;

  public static final int appbar_scrolling_view_behavior = 2131951717;

  /**
   * The step from 2131951717 to 2131951719 skips one value. A loop that walks consecutive
   * identifiers from app_name would reach a number that no field in this class names.
   */
  public static final int article_contents_gallery_item_count = 2131951719;

  public static final int article_continue_button_title = 2131951720;

  public static final int article_credit = 2131951721;

  public static final int article_date = 2131951722;

  public static final int article_details_audio_playback_description = 2131951723;

  public static final int article_details_audio_playback_description_bold = 2131951724;

  public static final int article_details_see_all_articles = 2131951725;

  public static final int article_publication_date_format = 2131951726;

  public static final int article_series_read_latest = 2131951727;

  public static final int article_title = 2131951728;

  /**
   * No field takes 2131951729 to 2131951731. Within this group, aspect_ratio_16_by_9 sorts before
   * aspect_ratio_1_by_1 because the names are compared as characters, not as numbers: '6' (54) is
   * lower than '_' (95). The lowest value, 2131951732, therefore goes to the widest ratio named,
   * not to the smallest figure.
   */
  public static final int aspect_ratio_16_by_9 = 2131951732;

  public static final int aspect_ratio_1_by_1 = 2131951733;

  public static final int aspect_ratio_3_by_2 = 2131951734;

  public static final int aspect_ratio_4_by_5 = 2131951735;

  public static final int aspect_ratio_5_by_4 = 2131951736;

  public static final int aspect_ratio_5_by_6 = 2131951737;

  /**
   * The value jumps from 2131951737 to 2131951740, so 2131951738 and 2131951739 belong to no field
   * here.
   */
  public static final int bottom_sheet_behavior = 2131951740;

  public static final int bottomsheet_action_collapse = 2131951741;

  public static final int bottomsheet_action_expand = 2131951742;

  public static final int bottomsheet_action_expand_halfway = 2131951743;

  public static final int bottomsheet_drag_handle_clicked = 2131951744;

  public static final int bottomsheet_drag_handle_content_description = 2131951745;

  public static final int brainbites_start = 2131951746;

  public static final int brainbites_title = 2131951747;

  public static final int brand_preferences_button_save = 2131951748;

  public static final int brand_preferences_cancel_button_title = 2131951749;

  public static final int brand_preferences_description = 2131951750;

  public static final int brand_preferences_saved_toast_message = 2131951751;

  public static final int brand_preferences_saved_toast_title = 2131951752;

  /**
   * The two brand_preferences_settings_ fields hold 2131951757 and 2131951758, higher than
   * brand_preferences_title at 2131951756 three fields below. Meanwhile
   * brand_preferences_skip_button_title falls back to 2131951753, so value order in this group is
   * saved_toast_title, skip, subtitle_bold, subtitle_regular, title, then the two settings fields.
   */
  public static final int brand_preferences_settings_button_save = 2131951757;

  public static final int brand_preferences_settings_description = 2131951758;

  public static final int brand_preferences_skip_button_title = 2131951753;

  public static final int brand_preferences_subtitle_bold = 2131951754;

  public static final int brand_preferences_subtitle_regular = 2131951755;

  public static final int brand_preferences_title = 2131951756;

  /**
   * The seven call_notification_ fields take the consecutive values 2131951759 to 2131951765, one
   * step each, with no reordering.
   */
  public static final int call_notification_answer_action = 2131951759;

  public static final int call_notification_answer_video_action = 2131951760;

  public static final int call_notification_decline_action = 2131951761;

  public static final int call_notification_hang_up_action = 2131951762;

  public static final int call_notification_incoming_text = 2131951763;

  public static final int call_notification_ongoing_text = 2131951764;

  public static final int call_notification_screening_text = 2131951765;

  /**
   * carplay_All_Episodes mixes capitals into its name. Java identifiers are case-sensitive, so a
   * reference must match this exact capitalization. It sorts first in the carplay_ group because
   * 'A' (65) is lower than any lowercase letter.
   */
  public static final int carplay_All_Episodes = 2131951766;

  public static final int carplay_empty_queue = 2131951767;

  public static final int carplay_failed_loading_episode = 2131951768;

  public static final int carplay_failed_loading_podcasts = 2131951769;

  public static final int carplay_failed_loading_series = 2131951770;

  public static final int carplay_loading = 2131951771;

  public static final int carplay_ok = 2131951772;

  public static final int carplay_paywall_title = 2131951773;

  public static final int carplay_playing_now = 2131951774;

  public static final int carplay_podcasts = 2131951775;

  public static final int carplay_queue = 2131951776;

  public static final int carplay_up_next = 2131951777;

  /**
   * This jump is the largest inside the first part of the class. It runs from 2131951777 to
   * 2131951823, so none of the 45 numbers from 2131951778 to 2131951822 is held by a field here.
   */
  public static final int character_counter_content_description = 2131951823;

  public static final int character_counter_overflowed_content_description = 2131951824;

  public static final int character_counter_pattern = 2131951825;

  public static final int clear_text_end_icon_content_description = 2131951826;

  public static final int close_drawer = 2131951827;

  public static final int close_sheet = 2131951828;

  public static final int collection_download_podcast_title = 2131951829;

  public static final int collection_download_video_title = 2131951830;

  public static final int collection_empty_buttontext = 2131951831;

  public static final int collection_empty_description = 2131951832;

  public static final int collection_episode_save = 2131951833;

  public static final int collection_episode_unsave = 2131951834;

  public static final int collection_latest_episodes_section_header_title = 2131951835;

  public static final int collection_latest_episodes_section_tabs_all_episodes = 2131951836;

  public static final int collection_latest_episodes_section_tabs_articles = 2131951837;

  public static final int collection_latest_episodes_section_tabs_brainbites = 2131951838;

  public static final int collection_latest_episodes_section_tabs_magazines = 2131951839;

  public static final int collection_latest_episodes_section_tabs_podcasts = 2131951840;

  public static final int collection_latest_episodes_section_tabs_videos = 2131951841;

  public static final int collection_tab_downloads_title = 2131951842;

  public static final int collection_tab_history_title = 2131951843;

  public static final int collection_tab_saved_title = 2131951844;

  public static final int collection_tile_downloads_subtitle = 2131951845;

  public static final int collection_tile_downloads_subtitle_plural = 2131951846;

  public static final int collection_tile_favourites_subtitle = 2131951847;

  public static final int collection_title = 2131951848;

  /**
   * 2131951849 is skipped between collection_title and this field.
   */
  public static final int common_break_line_separator_format = 2131951850;

  public static final int common_cancel = 2131951851;

  public static final int common_confirm = 2131951852;

  public static final int common_content_duration_in_hours_and_minutes = 2131951853;

  public static final int common_content_duration_in_minutes = 2131951854;

  public static final int common_content_duration_in_seconds = 2131951855;

  public static final int common_content_size_in_mb = 2131951856;

  public static final int common_date_format = 2131951857;

  public static final int common_dot_separator_format = 2131951858;

  public static final int common_download = 2131951859;

  public static final int common_downloaded = 2131951860;

  public static final int common_downloading = 2131951861;

  public static final int common_duration_and_date = 2131951862;

  public static final int common_episode = 2131951863;

  public static final int common_error_episode_not_available_without_internet = 2131951864;

  public static final int common_error_signup_email = 2131951865;

  public static final int common_error_signup_email_and_password = 2131951866;

  public static final int common_error_signup_name = 2131951867;

  public static final int common_error_signup_password = 2131951868;

  public static final int common_error_signup_terms = 2131951869;

  public static final int common_error_state_button_title = 2131951870;

  public static final int common_error_state_description = 2131951871;

  public static final int common_error_state_title = 2131951872;

  public static final int common_error_unknown_description = 2131951873;

  /**
   * common_google_play_services_unknown_issue takes 2131951887, which is 13 above common_play
   * (2131951874) on the next line, so it sits outside the surrounding run. Between common_share
   * (2131951878) and default_error_message (2131951897), this is the only number held from the 18
   * values 2131951879 to 2131951896.
   */
  public static final int common_google_play_services_unknown_issue = 2131951887;

  public static final int common_play = 2131951874;

  public static final int common_read = 2131951875;

  public static final int common_see_more = 2131951876;

  public static final int common_series_name_duration_publishing_date = 2131951877;

  public static final int common_share = 2131951878;

  public static final int default_error_message = 2131951897;

  public static final int default_popup_window_title = 2131951898;

  /**
   * 2131951899 belongs to no field here, and the value steps from 2131951898 straight to
   * 2131951900.
   */
  public static final int details_header_subtitle_episode_format = 2131951900;

  public static final int details_header_subtitle_season_format = 2131951901;

  public static final int device_limitation = 2131951902;

  public static final int download_notification_channel_name = 2131951903;

  public static final int downloads_category_title_podcast = 2131951904;

  public static final int downloads_category_title_videos = 2131951905;

  public static final int downloads_clear_all = 2131951906;

  public static final int downloads_clear_all_dialog_message = 2131951907;

  public static final int downloads_clear_all_dialog_title = 2131951908;

  public static final int downloads_empty_button_text = 2131951909;

  public static final int downloads_empty_description = 2131951910;

  public static final int downloads_no_downloads = 2131951911;

  public static final int dropdown_menu = 2131951912;

  public static final int ellipsis = 2131951913;

  public static final int error_a11y_label = 2131951914;

  public static final int error_icon_content_description = 2131951915;

  /**
   * The exo_ fields begin here at 2131951916 and the controls part runs without a break to
   * 2131951942: 27 fields over 27 consecutive numbers. The whole exo_ group ends at 2131951969
   * with 51 fields, because 2131951950 to 2131951952 are skipped inside it.
   */
  public static final int exo_controls_cc_disabled_description = 2131951916;

  public static final int exo_controls_cc_enabled_description = 2131951917;

  public static final int exo_controls_custom_playback_speed = 2131951918;

  public static final int exo_controls_fastforward_description = 2131951919;

  public static final int exo_controls_fullscreen_enter_description = 2131951920;

  public static final int exo_controls_fullscreen_exit_description = 2131951921;

  public static final int exo_controls_hide = 2131951922;

  public static final int exo_controls_next_description = 2131951923;

  public static final int exo_controls_overflow_hide_description = 2131951924;

  public static final int exo_controls_overflow_show_description = 2131951925;

  public static final int exo_controls_pause_description = 2131951926;

  public static final int exo_controls_play_description = 2131951927;

  public static final int exo_controls_playback_speed = 2131951928;

  public static final int exo_controls_playback_speed_normal = 2131951929;

  public static final int exo_controls_previous_description = 2131951930;

  public static final int exo_controls_repeat_all_description = 2131951931;

  public static final int exo_controls_repeat_off_description = 2131951932;

  public static final int exo_controls_repeat_one_description = 2131951933;

  public static final int exo_controls_rewind_description = 2131951934;

  public static final int exo_controls_seek_bar_description = 2131951935;

  public static final int exo_controls_settings_description = 2131951936;

  public static final int exo_controls_show = 2131951937;

  public static final int exo_controls_shuffle_off_description = 2131951938;

  public static final int exo_controls_shuffle_on_description = 2131951939;

  public static final int exo_controls_stop_description = 2131951940;

  public static final int exo_controls_time_placeholder = 2131951941;

  public static final int exo_controls_vr_description = 2131951942;

  public static final int exo_download_completed = 2131951943;

  public static final int exo_download_description = 2131951944;

  public static final int exo_download_downloading = 2131951945;

  public static final int exo_download_failed = 2131951946;

  public static final int exo_download_notification_channel_name = 2131951947;

  public static final int exo_download_removing = 2131951948;

  public static final int exo_item_list = 2131951949;

  /**
   * The three values from 2131951950 to 2131951952 are skipped before exo_track_bitrate, which is
   * why the exo_ group holds 51 fields over a 54-number span.
   */
  public static final int exo_track_bitrate = 2131951953;

  public static final int exo_track_mono = 2131951954;

  public static final int exo_track_resolution = 2131951955;

  public static final int exo_track_role_alternate = 2131951956;

  public static final int exo_track_role_closed_captions = 2131951957;

  public static final int exo_track_role_commentary = 2131951958;

  public static final int exo_track_role_supplementary = 2131951959;

  public static final int exo_track_selection_auto = 2131951960;

  public static final int exo_track_selection_none = 2131951961;

  public static final int exo_track_selection_title_audio = 2131951962;

  public static final int exo_track_selection_title_text = 2131951963;

  public static final int exo_track_selection_title_video = 2131951964;

  public static final int exo_track_stereo = 2131951965;

  public static final int exo_track_surround = 2131951966;

  public static final int exo_track_surround_5_point_1 = 2131951967;

  public static final int exo_track_surround_7_point_1 = 2131951968;

  public static final int exo_track_unknown = 2131951969;

  /**
   * exposed_ sorts after every exo_ name because 'o' (111) is lower than 'p' (112) at the third
   * character. Its value, 2131951970, continues the run from the final exo_ field without a break.
   */
  public static final int exposed_dropdown_menu_content_description = 2131951970;

  public static final int fab_transformation_scrim_behavior = 2131951971;

  public static final int fab_transformation_sheet_behavior = 2131951972;

  public static final int favourites_empty_button_text = 2131951973;

  public static final int favourites_empty_description = 2131951974;

  public static final int favourites_no_saved = 2131951975;

  public static final int favourites_title = 2131951976;

  /**
   * No field here takes 2131951977 to 2131951980, so the numbers step from favourites_title
   * straight to forgot_password_check_mail_title.
   */
  public static final int forgot_password_check_mail_title = 2131951981;

  public static final int forgot_password_mail_placeholder = 2131951982;

  public static final int forgot_password_resend_mail_button_title = 2131951983;

  public static final int forgot_password_reset_password_button_title = 2131951984;

  public static final int forgot_password_title = 2131951985;

  /**
   * No field takes 2131951986 to 2131951990, which puts five numbers between the forgot_password_
   * group and this one.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131951991;

  public static final int history_clear_all = 2131951992;

  public static final int history_clear_all_dialog_message = 2131951993;

  public static final int history_clear_all_dialog_title = 2131951994;

  public static final int history_empty_button_text = 2131951995;

  public static final int history_empty_description = 2131951996;

  public static final int history_title = 2131951997;

  /**
   * 2131951998 is skipped, and 2131952006 is skipped further down before
   * item_view_role_description.
   */
  public static final int icon_content_description = 2131951999;

  public static final int in_progress = 2131952000;

  public static final int indeterminate = 2131952001;

  public static final int intro_first_text = 2131952002;

  public static final int intro_fourth_text = 2131952003;

  public static final int intro_second_text = 2131952004;

  public static final int intro_third_text = 2131952005;

  public static final int item_view_role_description = 2131952007;

  public static final int login_forgot_password_button_title = 2131952008;

  public static final int login_login_button_title = 2131952009;

  public static final int login_mail_placeholder = 2131952010;

  public static final int login_password_placeholder = 2131952011;

  public static final int login_subtitle = 2131952012;

  public static final int login_title = 2131952013;

  /**
   * The m3_ names sort before magazine_ because '3' (51) is lower than 'a' (97). Their values,
   * 2131952014 to 2131952029, run consecutively straight after login_title at 2131952013.
   */
  public static final int m3_exceed_max_badge_text_suffix = 2131952014;

  public static final int m3_ref_typeface_brand_medium = 2131952015;

  public static final int m3_ref_typeface_brand_regular = 2131952016;

  public static final int m3_ref_typeface_plain_medium = 2131952017;

  public static final int m3_ref_typeface_plain_regular = 2131952018;

  public static final int m3_sys_motion_easing_emphasized = 2131952019;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952020;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952021;

  public static final int m3_sys_motion_easing_emphasized_path_data = 2131952022;

  public static final int m3_sys_motion_easing_legacy = 2131952023;

  public static final int m3_sys_motion_easing_legacy_accelerate = 2131952024;

  public static final int m3_sys_motion_easing_legacy_decelerate = 2131952025;

  public static final int m3_sys_motion_easing_linear = 2131952026;

  public static final int m3_sys_motion_easing_standard = 2131952027;

  public static final int m3_sys_motion_easing_standard_accelerate = 2131952028;

  public static final int m3_sys_motion_easing_standard_decelerate = 2131952029;

  public static final int magazine_details_see_all_magazines = 2131952030;

  public static final int magazine_series_item_read_button = 2131952031;

  public static final int magazine_series_read_new_button = 2131952032;

  /**
   * 2131952033 is skipped between the magazine_ group and the material_ group.
   */
  public static final int material_clock_display_divider = 2131952034;

  public static final int material_clock_toggle_content_description = 2131952035;

  public static final int material_hour_24h_suffix = 2131952036;

  public static final int material_hour_selection = 2131952037;

  public static final int material_hour_suffix = 2131952038;

  public static final int material_minute_selection = 2131952039;

  public static final int material_minute_suffix = 2131952040;

  public static final int material_motion_easing_accelerated = 2131952041;

  public static final int material_motion_easing_decelerated = 2131952042;

  public static final int material_motion_easing_emphasized = 2131952043;

  public static final int material_motion_easing_linear = 2131952044;

  public static final int material_motion_easing_standard = 2131952045;

  public static final int material_slider_range_end = 2131952046;

  public static final int material_slider_range_start = 2131952047;

  public static final int material_slider_value = 2131952048;

  public static final int material_timepicker_am = 2131952049;

  public static final int material_timepicker_clock_mode_description = 2131952050;

  public static final int material_timepicker_hour = 2131952051;

  public static final int material_timepicker_minute = 2131952052;

  public static final int material_timepicker_pm = 2131952053;

  public static final int material_timepicker_select_time = 2131952054;

  public static final int material_timepicker_text_input_mode_description = 2131952055;

  /**
   * 2131952056 is skipped before modules_play_button_title.
   */
  public static final int modules_play_button_title = 2131952057;

  public static final int modules_read_button_title = 2131952058;

  /**
   * Another large jump: from 2131952058 to 2131952093 leaves the 34 numbers 2131952059 to
   * 2131952092 without a field here. The mtrl_ group then runs from this value to 2131952154
   * without a break.
   */
  public static final int mtrl_badge_numberless_content_description = 2131952093;

  public static final int mtrl_checkbox_button_icon_path_checked = 2131952094;

  public static final int mtrl_checkbox_button_icon_path_group_name = 2131952095;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952096;

  public static final int mtrl_checkbox_button_icon_path_name = 2131952097;

  public static final int mtrl_checkbox_button_path_checked = 2131952098;

  public static final int mtrl_checkbox_button_path_group_name = 2131952099;

  public static final int mtrl_checkbox_button_path_name = 2131952100;

  public static final int mtrl_checkbox_button_path_unchecked = 2131952101;

  public static final int mtrl_checkbox_state_description_checked = 2131952102;

  public static final int mtrl_checkbox_state_description_indeterminate = 2131952103;

  public static final int mtrl_checkbox_state_description_unchecked = 2131952104;

  public static final int mtrl_chip_close_icon_content_description = 2131952105;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131952106;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131952107;

  public static final int mtrl_picker_a11y_next_month = 2131952108;

  public static final int mtrl_picker_a11y_prev_month = 2131952109;

  public static final int mtrl_picker_announce_current_range_selection = 2131952110;

  public static final int mtrl_picker_announce_current_selection = 2131952111;

  public static final int mtrl_picker_announce_current_selection_none = 2131952112;

  public static final int mtrl_picker_cancel = 2131952113;

  public static final int mtrl_picker_confirm = 2131952114;

  public static final int mtrl_picker_date_header_selected = 2131952115;

  public static final int mtrl_picker_date_header_title = 2131952116;

  public static final int mtrl_picker_date_header_unselected = 2131952117;

  public static final int mtrl_picker_day_of_week_column_header = 2131952118;

  public static final int mtrl_picker_end_date_description = 2131952119;

  public static final int mtrl_picker_invalid_format = 2131952120;

  public static final int mtrl_picker_invalid_format_example = 2131952121;

  public static final int mtrl_picker_invalid_format_use = 2131952122;

  public static final int mtrl_picker_invalid_range = 2131952123;

  public static final int mtrl_picker_navigate_to_current_year_description = 2131952124;

  public static final int mtrl_picker_navigate_to_year_description = 2131952125;

  public static final int mtrl_picker_out_of_range = 2131952126;

  public static final int mtrl_picker_range_header_only_end_selected = 2131952127;

  public static final int mtrl_picker_range_header_only_start_selected = 2131952128;

  public static final int mtrl_picker_range_header_selected = 2131952129;

  public static final int mtrl_picker_range_header_title = 2131952130;

  public static final int mtrl_picker_range_header_unselected = 2131952131;

  public static final int mtrl_picker_save = 2131952132;

  public static final int mtrl_picker_start_date_description = 2131952133;

  public static final int mtrl_picker_text_input_date_hint = 2131952134;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131952135;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131952136;

  public static final int mtrl_picker_text_input_day_abbr = 2131952137;

  public static final int mtrl_picker_text_input_month_abbr = 2131952138;

  public static final int mtrl_picker_text_input_year_abbr = 2131952139;

  public static final int mtrl_picker_today_description = 2131952140;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952141;

  public static final int mtrl_picker_toggle_to_day_selection = 2131952142;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131952143;

  public static final int mtrl_picker_toggle_to_year_selection = 2131952144;

  public static final int mtrl_switch_thumb_group_name = 2131952145;

  public static final int mtrl_switch_thumb_path_checked = 2131952146;

  public static final int mtrl_switch_thumb_path_morphing = 2131952147;

  public static final int mtrl_switch_thumb_path_name = 2131952148;

  public static final int mtrl_switch_thumb_path_pressed = 2131952149;

  public static final int mtrl_switch_thumb_path_unchecked = 2131952150;

  public static final int mtrl_switch_track_decoration_path = 2131952151;

  public static final int mtrl_switch_track_path = 2131952152;

  public static final int mtrl_timepicker_cancel = 2131952153;

  public static final int mtrl_timepicker_confirm = 2131952154;

  public static final int navigation_menu = 2131952155;

  public static final int network_error_common = 2131952156;

  public static final int network_error_offline = 2131952157;

  public static final int new_password_done_button_title = 2131952158;

  public static final int new_password_error_link_expired = 2131952159;

  public static final int new_password_login_button_title = 2131952160;

  public static final int new_password_password_placeholder = 2131952161;

  public static final int new_password_password_updated_title = 2131952162;

  public static final int new_password_passwords_do_not_match_message = 2131952163;

  public static final int new_password_repeat_password_placeholder = 2131952164;

  public static final int new_password_title = 2131952165;

  public static final int new_password_update_password_button_title = 2131952166;

  public static final int not_selected = 2131952167;

  public static final int notification_button_title = 2131952168;

  public static final int notification_end_of_page_button_title = 2131952169;

  public static final int notification_skip_button_title = 2131952170;

  public static final int notification_subtitle = 2131952171;

  public static final int notification_title = 2131952172;

  /**
   * off precedes on because 'f' is lower than 'n', and on precedes onboarding_ because a name that
   * is a prefix of another sorts first. The two short names hold the adjacent values 2131952173
   * and 2131952174.
   */
  public static final int off = 2131952173;

  public static final int on = 2131952174;

  public static final int onboarding_login_button_title = 2131952175;

  public static final int onboarding_signup_button_title = 2131952176;

  public static final int onboarding_start_button_title = 2131952177;

  public static final int onboarding_start_description = 2131952178;

  public static final int onboarding_start_title = 2131952179;

  public static final int onboarding_welcome_button_title = 2131952180;

  public static final int onboarding_welcome_description = 2131952181;

  public static final int onboarding_welcome_title = 2131952182;

  /**
   * No field here takes 2131952183 or 2131952184.
   */
  public static final int password_toggle_content_description = 2131952185;

  public static final int path_password_eye = 2131952186;

  public static final int path_password_eye_mask_strike_through = 2131952187;

  public static final int path_password_eye_mask_visible = 2131952188;

  public static final int path_password_strike_through = 2131952189;

  public static final int paywall_terms_link_one_text = 2131952190;

  public static final int paywall_terms_link_two_text = 2131952191;

  public static final int paywall_terms_text = 2131952192;

  /**
   * 2131952193 and 2131952194 are skipped before the perspective_ group.
   */
  public static final int perspective_details_filtered_title_article = 2131952195;

  public static final int perspective_details_filtered_title_ralderix = 2131952196;

  public static final int perspective_details_filtered_title_podcast = 2131952197;

  public static final int perspective_details_filtered_title_video = 2131952198;

  public static final int perspective_details_read_button_title = 2131952199;

  public static final int perspective_details_video_button_title = 2131952200;

  /**
   * plus follows perspective_ because 'l' is lower than 'o' in podcast_ and higher than 'e' in
   * perspective_. Its value skips 2131952201.
   */
  public static final int plus = 2131952202;

  public static final int podcast_details_date = 2131952203;

  public static final int podcast_details_duration = 2131952204;

  public static final int podcast_details_play_button = 2131952205;

  public static final int podcast_details_produced_by = 2131952206;

  public static final int podcast_details_see_all_episodes = 2131952207;

  public static final int podcast_details_see_episode_with_video = 2131952208;

  public static final int podcast_queue_add = 2131952209;

  public static final int podcast_queue_clear_all_dialog_message = 2131952210;

  public static final int podcast_queue_clear_all_dialog_title = 2131952211;

  public static final int podcast_queue_empty_state_button = 2131952212;

  public static final int podcast_queue_empty_state_description = 2131952213;

  public static final int podcast_queue_error_not_available_offline = 2131952214;

  public static final int podcast_queue_header = 2131952215;

  public static final int podcast_queue_remove = 2131952216;

  public static final int podcast_queue_remove_all = 2131952217;

  public static final int podcast_queue_remove_episode_message = 2131952218;

  public static final int podcast_queue_remove_episode_title = 2131952219;

  public static final int podcast_queue_total_empty = 2131952220;

  public static final int podcast_queue_total_postfix = 2131952221;

  public static final int podcast_series_episode_item_date_format = 2131952222;

  public static final int podcast_series_play_new_button = 2131952223;

  /**
   * 2131952224 and 2131952225 belong to no field here.
   */
  public static final int profile_contact = 2131952226;

  public static final int profile_faq = 2131952227;

  public static final int profile_section_help_header = 2131952228;

  public static final int profile_section_settings_header = 2131952229;

  /**
   * Value order differs from name order inside profile_statistics_: brainbites is 2131952230,
   * magazines 2131952231, perspectives 2131952232, this articles field 2131952233, podcast
   * 2131952234 and videos 2131952235. A loop over 2131952230 to 2131952235 would therefore reach
   * articles fourth, not first.
   */
  public static final int profile_statistics_articles = 2131952233;

  public static final int profile_statistics_brainbites = 2131952230;

  public static final int profile_statistics_magazines = 2131952231;

  public static final int profile_statistics_perspectives = 2131952232;

  public static final int profile_statistics_podcast = 2131952234;

  public static final int profile_statistics_videos = 2131952235;

  public static final int profile_subtitle = 2131952236;

  /**
   * 2131952237 and 2131952238 are skipped before range_end.
   */
  public static final int range_end = 2131952239;

  public static final int range_start = 2131952240;

  public static final int rating_prompt_bottom_sheet_done_button_title = 2131952241;

  public static final int rating_prompt_bottom_sheet_no_button_title = 2131952242;

  public static final int rating_prompt_bottom_sheet_thanks_for_feedback_subtitle = 2131952243;

  public static final int rating_prompt_bottom_sheet_thanks_for_feedback_title = 2131952244;

  public static final int rating_prompt_bottom_sheet_thanks_for_rating_subtitle = 2131952245;

  public static final int rating_prompt_bottom_sheet_title = 2131952246;

  public static final int rating_prompt_bottom_sheet_yes_button_title = 2131952247;

  public static final int rating_prompt_feedback_sheet_placeholder_title = 2131952248;

  public static final int rating_prompt_feedback_sheet_skip_button_title = 2131952249;

  public static final int rating_prompt_feedback_sheet_submit_button_title = 2131952250;

  public static final int rating_prompt_feedback_sheet_subtitle = 2131952251;

  public static final int rating_prompt_feedback_sheet_title = 2131952252;

  /**
   * search_bar_cancel_button_title holds 2131952285 and search_menu_title holds 2131952286, above
   * the 2131952266–2131952284 run around them. After rating_prompt_feedback_sheet_title
   * (2131952252), the next lowest value used is 2131952266, so none of the 13 numbers from
   * 2131952253 to 2131952265 has a field here.
   */
  public static final int search_bar_cancel_button_title = 2131952285;

  public static final int search_cancel = 2131952266;

  public static final int search_episodes_title = 2131952267;

  public static final int search_filter_all = 2131952268;

  public static final int search_filter_article = 2131952269;

  public static final int search_filter_ralderix = 2131952270;

  public static final int search_filter_magazine = 2131952271;

  public static final int search_filter_perspective = 2131952272;

  public static final int search_filter_podcast = 2131952273;

  public static final int search_filter_video = 2131952274;

  public static final int search_history_title = 2131952275;

  public static final int search_menu_title = 2131952286;

  public static final int search_recent_searches_empty = 2131952276;

  public static final int search_result_type_article = 2131952277;

  public static final int search_result_type_ralderix = 2131952278;

  public static final int search_result_type_perspective = 2131952279;

  public static final int search_results_empty = 2131952280;

  public static final int search_results_limited = 2131952281;

  public static final int search_series_see_all = 2131952282;

  public static final int search_series_title = 2131952283;

  /**
   * search_title holds 2131952284, the top of the main search_ run. The next field,
   * searchbar_scrolling_view_behavior, resumes at 2131952287, just past the two out-of-place
   * search_ values.
   */
  public static final int search_title = 2131952284;

  public static final int searchbar_scrolling_view_behavior = 2131952287;

  public static final int searchview_clear_text_content_description = 2131952288;

  public static final int searchview_navigation_content_description = 2131952289;

  public static final int selected = 2131952290;

  /**
   * 2131952291 is skipped, so the series_ group starts at 2131952292.
   */
  public static final int series_episodes_plural = 2131952292;

  public static final int series_episodes_singular = 2131952293;

  public static final int series_header_follow = 2131952294;

  public static final int series_header_following = 2131952295;

  public static final int series_header_subtitle_episodes_format = 2131952296;

  public static final int series_header_subtitle_seasons_format = 2131952297;

  public static final int series_publishing_date_format = 2131952298;

  public static final int series_seasons_plural = 2131952299;

  public static final int series_seasons_singular = 2131952300;

  public static final int settings_brand_preferences = 2131952301;

  public static final int settings_clear_data_button_title = 2131952302;

  public static final int settings_section_app_title = 2131952303;

  public static final int settings_section_brand_preferences = 2131952304;

  public static final int settings_section_data_title = 2131952305;

  public static final int settings_section_notifications_title = 2131952306;

  public static final int settings_section_podcast_playback_title = 2131952307;

  public static final int settings_section_video_playback_title = 2131952308;

  public static final int settings_setting_clear_downloaded_data = 2131952309;

  public static final int settings_setting_download_using_mobile = 2131952310;

  public static final int settings_setting_log_out = 2131952311;

  public static final int settings_setting_new_perspectives_notifications = 2131952312;

  public static final int settings_setting_news = 2131952313;

  public static final int settings_setting_notifications_followed = 2131952314;

  public static final int settings_setting_play_podcasts_automatically = 2131952315;

  public static final int settings_setting_play_videos_automatically = 2131952316;

  public static final int settings_setting_version_number_title = 2131952317;

  public static final int settings_title = 2131952318;

  /**
   * The five numbers 2131952319 to 2131952323 belong to no field here.
   */
  public static final int side_sheet_accessibility_pane_title = 2131952324;

  public static final int side_sheet_behavior = 2131952325;

  public static final int signup_button_title = 2131952326;

  public static final int signup_first_name_placeholder = 2131952327;

  public static final int signup_last_name_placeholder = 2131952328;

  public static final int signup_mail_placeholder = 2131952329;

  public static final int signup_marketing_accept = 2131952330;

  public static final int signup_marketing_link_part_one_text = 2131952331;

  public static final int signup_marketing_link_part_one_url = 2131952332;

  public static final int signup_marketing_link_part_two_text = 2131952333;

  public static final int signup_marketing_link_part_two_url = 2131952334;

  /**
   * signup_marketing_terms_title holds 2131952338 but is declared before the text_part_one,
   * text_part_two and title fields, which hold 2131952335 to 2131952337. In value order it comes
   * last of the signup_marketing_ fields.
   */
  public static final int signup_marketing_terms_title = 2131952338;

  public static final int signup_marketing_text_part_one = 2131952335;

  public static final int signup_marketing_text_part_two = 2131952336;

  public static final int signup_marketing_title = 2131952337;

  public static final int signup_password_placeholder = 2131952339;

  public static final int signup_password_requirements = 2131952340;

  public static final int signup_privacy_policy_title = 2131952341;

  /**
   * signup_terms_and_conditons_title must be written with exactly this spelling in any reference.
   * It holds 2131952345, above the three signup_terms_read_ fields that follow with 2131952342 to
   * 2131952344, and just below signup_title at 2131952346.
   */
  public static final int signup_terms_and_conditons_title = 2131952345;

  public static final int signup_terms_read_and_accept_terms_title = 2131952342;

  public static final int signup_terms_read_more_text = 2131952343;

  public static final int signup_terms_read_more_url = 2131952344;

  public static final int signup_title = 2131952346;

  public static final int status_bar_notification_info_overflow = 2131952347;

  public static final int sticky_banner_title = 2131952348;

  public static final int subscription_description_first = 2131952349;

  public static final int subscription_description_second = 2131952350;

  public static final int subscription_description_third = 2131952351;

  public static final int subscription_error = 2131952352;

  public static final int subscription_period_annual = 2131952353;

  public static final int subscription_period_monthly = 2131952354;

  public static final int subscription_purchase_button_restore_title = 2131952355;

  public static final int subscription_purchase_button_title = 2131952356;

  public static final int subscription_purchase_button_trial_title = 2131952357;

  public static final int subscription_purchase_cancel_any_time = 2131952358;

  public static final int subscription_purchase_description_first = 2131952359;

  public static final int subscription_purchase_description_second = 2131952360;

  public static final int subscription_purchase_description_third = 2131952361;

  public static final int subscription_purchase_discount = 2131952362;

  public static final int subscription_purchase_period_annual = 2131952363;

  public static final int subscription_purchase_period_month = 2131952364;

  public static final int subscription_purchase_price = 2131952365;

  /**
   * The _android variant of subscription_purchase_price is declared on a later line but holds
   * 2131952366, one above subscription_purchase_price. These two after_trial fields hold
   * 2131952367 and 2131952368, so the declared order, 2131952365, 2131952367, 2131952368,
   * 2131952366, is not ascending.
   */
  public static final int subscription_purchase_price_after_trial = 2131952367;

  public static final int subscription_purchase_price_after_trial_android = 2131952368;

  public static final int subscription_purchase_price_android = 2131952366;

  public static final int subscription_purchase_title = 2131952369;

  public static final int subscription_purchase_trial_period_days = 2131952370;

  public static final int subscription_purchase_trial_period_months = 2131952371;

  public static final int subscription_ranout_title = 2131952372;

  public static final int subscription_terms_android = 2131952373;

  public static final int subscription_title = 2131952374;

  /**
   * 2131952375 and 2131952376 are skipped before switch_role.
   */
  public static final int switch_role = 2131952377;

  public static final int tab = 2131952378;

  public static final int tab_badge = 2131952379;

  public static final int tab_bar_item_collection = 2131952380;

  public static final int tab_bar_item_explore = 2131952381;

  public static final int tab_bar_item_frontpage = 2131952382;

  public static final int tab_bar_item_profile = 2131952383;

  public static final int tab_bar_item_search = 2131952384;

  /**
   * The numbers from 2131952385 to 2131952392, eight in all, belong to no field here. Past this
   * point the values step unevenly: each remaining field skips between zero and seven numbers from
   * the one before it.
   */
  public static final int template_percent = 2131952393;

  /**
   * The seven numbers 2131952394 to 2131952400 are skipped before time_hours_abbreviation.
   */
  public static final int time_hours_abbreviation = 2131952401;

  public static final int time_minutes_abbreviation = 2131952402;

  /**
   * toolbarTransitionName is written in camel case, so a reference must use this exact
   * capitalization. It holds 2131952404, leaving 2131952403 without a field here.
   */
  public static final int toolbarTransitionName = 2131952404;

  /**
   * The five numbers 2131952405 to 2131952409 have no field here.
   */
  public static final int video_cast_hint = 2131952410;

  public static final int video_pip_error_message = 2131952411;

  public static final int video_series_button_title = 2131952413;

  public static final int welcome_button_title = 2131952415;

  /**
   * This last field holds 2131952416, the highest value in the class. Any check that an identifier
   * falls between the first and last constants must use 2131951618 and this number, not the values
   * of whichever fields happen to be declared first or last in some other order.
   */
  public static final int welcome_text = 2131952416;
}
