/*
 * Maps text-resource names to int identifiers through a flat list of public static final fields
 * that other code reads by name. The class declares no methods, so there is no call path or call
 * order to respect. All fields but two get their value from an int literal at the declaration,
 * which makes them compile-time constants that javac copies into each class that reads them. The
 * other two are blank finals filled in by the static initializer at the end, so reads of them go
 * through this class at run time. Values mostly climb by one per field, with a few runs out of
 * numeric order and a few values skipped.
 */
package app.resources14;

/**
 * The class is final, so it cannot be subclassed. With no constructor written, javac supplies a
 * public no-argument one, but an instance adds nothing because every field is static. Reading only
 * the literal-initialized fields never initializes this class, since the compiler puts the number
 * itself at the reading site. The first read of magazine_details_see_all_magazines or
 * magazine_series_read_new_button does initialize it, running the static block before the value is
 * returned, so such a read gets the assigned number rather than the default zero.
 */
public final class StringIds {
    /**
     * This is the first literal in the class. a11y_share_button holds the next value up,
     * 2131951617, and the run rises by one per field through abc_toolbar_collapse_description at
     * 2131951644, so those 29 fields use 29 consecutive values. javac copies each such literal
     * into the classes that read it. Editing a number here therefore changes nothing for a caller
     * compiled earlier: that caller keeps the old number until it is rebuilt as well.
     */
    public static final int a11y_back_button_search = 2131951616;

    public static final int a11y_share_button = 2131951617;

    /**
     * The abc_ fields are 27 fields holding 2131951618 to 2131951644 with no repeats. Any of them
     * may therefore be used together as case labels in one switch statement. Java rejects a switch
     * whose case constants share a value, so this matters if a number here is ever edited to equal
     * another.
     */
    public static final int abc_action_bar_home_description = 2131951618;

    public static final int abc_action_bar_up_description = 2131951619;

    public static final int abc_action_menu_overflow_description = 2131951620;

    public static final int abc_action_mode_done = 2131951621;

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

    public static final int abc_toolbar_collapse_description = 2131951644;

    /**
     * account_active_devices_* covers 2131951645 through 2131951653, continuing directly after
     * 2131951644; account_app_version then takes 2131951654. The nine names share a prefix, but
     * Java treats each one as an independent field. The compiler rejects a second field with an
     * identical name in this class, so a new entry must differ from every existing name in at
     * least one character.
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

    /**
     * account_app_version through account_delete_title run from 2131951654 to 2131951661, eight
     * fields on eight values. The next declared field jumps to 2131951679 rather than 2131951662,
     * which is where declaration order and numeric order part ways.
     */
    public static final int account_app_version = 2131951654;

    public static final int account_cancel_button = 2131951655;

    public static final int account_cancel_subscription = 2131951656;

    public static final int account_change_subscription = 2131951657;

    public static final int account_conditions_sections_title = 2131951658;

    public static final int account_credit_card = 2131951659;

    public static final int account_delete_permanent = 2131951660;

    public static final int account_delete_title = 2131951661;

    /**
     * The eight account_deletion_* fields hold 2131951679 to 2131951686, yet they are declared
     * before account_email (2131951662). Sorted by value, they come after
     * account_url_to_account_on_web (2131951678) and just before an_legal (2131951687). Code that
     * needs these identifiers in numeric order has to sort them rather than rely on the order in
     * which they appear in this class.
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
     * account_email resumes the earlier run at 2131951662, one past account_delete_title. The
     * account_ fields then continue by one up to account_url_to_account_on_web at 2131951678: 17
     * fields on 17 values.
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
     * an_legal at 2131951687 follows on from account_deletion_subscription_reminder (2131951686).
     * It does not follow the field declared just above it, account_url_to_account_on_web
     * (2131951678). an_more takes the next value, 2131951688.
     */
    public static final int an_legal = 2131951687;

    public static final int an_more = 2131951688;

    /**
     * The ten an_param_article_counter_cta_source_* fields hold 2131951689 through 2131951698, one
     * apart. Because they are constant variables, they may also appear where Java demands a
     * constant expression, such as an annotation element value or a case label. That use would
     * stop compiling if an initializer were moved into a static block like the one at the end.
     */
    public static final int an_param_article_counter_cta_source_deeplink = 2131951689;

    public static final int an_param_article_counter_cta_source_explore_for_you_trending = 2131951690;

    public static final int an_param_article_counter_cta_source_explore_free = 2131951691;

    public static final int an_param_article_counter_cta_source_explore_issue_search = 2131951692;

    public static final int an_param_article_counter_cta_source_explore_issue_toc = 2131951693;

    public static final int an_param_article_counter_cta_source_explore_most_read = 2131951694;

    public static final int an_param_article_counter_cta_source_explore_recommended_articles = 2131951695;

    public static final int an_param_article_counter_cta_source_explore_trending = 2131951696;

    public static final int an_param_article_counter_cta_source_saved_articles = 2131951697;

    public static final int an_param_article_counter_cta_source_storefront = 2131951698;

    /**
     * The remaining an_param_* fields run from an_param_article_id at 2131951699 to
     * an_param_unique_story_id at 2131951713: fifteen fields over fifteen consecutive values.
     * an_value_sign_up_source_screen_deeplink follows at 2131951714 and androidx_startup at
     * 2131951715.
     */
    public static final int an_param_article_id = 2131951699;

    public static final int an_param_article_name = 2131951700;

    public static final int an_param_banner_campaign_id = 2131951701;

    public static final int an_param_banner_id = 2131951702;

    public static final int an_param_bundle_id = 2131951703;

    public static final int an_param_bundle_name = 2131951704;

    public static final int an_param_category_id = 2131951705;

    public static final int an_param_issue_id = 2131951706;

    public static final int an_param_list_id = 2131951707;

    public static final int an_param_payment_method_type = 2131951708;

    public static final int an_param_publication_id = 2131951709;

    public static final int an_param_publication_name = 2131951710;

    public static final int an_param_source_screen = 2131951711;

    public static final int an_param_subscription_name = 2131951712;

    public static final int an_param_unique_story_id = 2131951713;

    public static final int an_value_sign_up_source_screen_deeplink = 2131951714;

    public static final int androidx_startup = 2131951715;

    public static final int app_name = 2131951716;

    public static final int appbar_scrolling_view_behavior = 2131951717;

    public static final int application_name = 2131951718;

    public static final int article_contents_gallery_item_count = 2131951719;

    public static final int article_continue_button_title = 2131951720;

    public static final int article_credit = 2131951721;

    public static final int article_date = 2131951722;

    public static final int article_details_audio_playback_description = 2131951723;

    public static final int article_details_audio_playback_description_bold = 2131951724;

    public static final int article_details_see_all_articles = 2131951725;

    /**
     * article_preview_cta, article_preview_text and article_preview_text_v2 take 2131951729,
     * 2131951730 and 2131951731. They appear, however, before article_publication_date_format
     * (2131951726), article_series_read_latest (2131951727) and article_title (2131951728). In
     * numeric order, article_details_see_all_articles (2131951725) comes first, then the three
     * fields that follow these, then the three preview fields, then aspect_ratio_16_by_9 at
     * 2131951732.
     */
    public static final int article_preview_cta = 2131951729;

    public static final int article_preview_text = 2131951730;

    public static final int article_preview_text_v2 = 2131951731;

    public static final int article_publication_date_format = 2131951726;

    public static final int article_series_read_latest = 2131951727;

    public static final int article_title = 2131951728;

    /**
     * Java allows digits in a name after the first character, so aspect_ratio_16_by_9 is a legal
     * identifier. The digits in a name have no link to its value: aspect_ratio_1_by_1 is simply
     * 2131951733, the next step after this field's 2131951732. The six aspect_ratio_* fields end
     * at 2131951737.
     */
    public static final int aspect_ratio_16_by_9 = 2131951732;

    public static final int aspect_ratio_1_by_1 = 2131951733;

    public static final int aspect_ratio_3_by_2 = 2131951734;

    public static final int aspect_ratio_4_by_5 = 2131951735;

    public static final int aspect_ratio_5_by_4 = 2131951736;

    public static final int aspect_ratio_5_by_6 = 2131951737;

    public static final int bookmark_description = 2131951738;

    public static final int bookmark_title = 2131951739;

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
     * brand_preferences_settings_button_save (2131951757) and
     * brand_preferences_settings_description (2131951758) are declared ahead of
     * brand_preferences_skip_button_title (2131951753). In value order the group runs from
     * brand_preferences_button_save at 2131951748 to brand_preferences_title at 2131951756, then
     * these two settings fields, then call_notification_answer_action at 2131951759.
     */
    public static final int brand_preferences_settings_button_save = 2131951757;

    public static final int brand_preferences_settings_description = 2131951758;

    public static final int brand_preferences_skip_button_title = 2131951753;

    public static final int brand_preferences_subtitle_bold = 2131951754;

    public static final int brand_preferences_subtitle_regular = 2131951755;

    public static final int brand_preferences_title = 2131951756;

    public static final int call_notification_answer_action = 2131951759;

    public static final int call_notification_answer_video_action = 2131951760;

    public static final int call_notification_decline_action = 2131951761;

    public static final int call_notification_hang_up_action = 2131951762;

    public static final int call_notification_incoming_text = 2131951763;

    public static final int call_notification_ongoing_text = 2131951764;

    public static final int call_notification_screening_text = 2131951765;

    /**
     * carplay_All_Episodes keeps a capital letter in its name. Java names are case sensitive, so
     * callers must write it exactly this way; carplay_all_episodes would be a different name that
     * this class does not declare. The carplay_ fields span 2131951766 to 2131951777, twelve
     * fields with no gap.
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
     * The cast_ fields form an unbroken run of 45, from cast_ad_label at 2131951778 to cast_unmute
     * at 2131951822, each one above the previous. character_counter_content_description continues
     * the sequence at 2131951823.
     */
    public static final int cast_ad_label = 2131951778;

    public static final int cast_casting_to_device = 2131951779;

    public static final int cast_closed_captions = 2131951780;

    public static final int cast_closed_captions_unavailable = 2131951781;

    public static final int cast_connecting_to_device = 2131951782;

    public static final int cast_disconnect = 2131951783;

    public static final int cast_dynamic_group_name_format = 2131951784;

    public static final int cast_expanded_controller_ad_image_description = 2131951785;

    public static final int cast_expanded_controller_ad_in_progress = 2131951786;

    public static final int cast_expanded_controller_background_image = 2131951787;

    public static final int cast_expanded_controller_live_head_description = 2131951788;

    public static final int cast_expanded_controller_live_stream_indicator = 2131951789;

    public static final int cast_expanded_controller_loading = 2131951790;

    public static final int cast_expanded_controller_skip_ad_label = 2131951791;

    public static final int cast_expanded_controller_skip_ad_text = 2131951792;

    public static final int cast_forward = 2131951793;

    public static final int cast_forward_10 = 2131951794;

    public static final int cast_forward_30 = 2131951795;

    public static final int cast_intro_overlay_button_text = 2131951796;

    public static final int cast_invalid_stream_duration_text = 2131951797;

    public static final int cast_invalid_stream_position_text = 2131951798;

    public static final int cast_live_label = 2131951799;

    public static final int cast_mute = 2131951800;

    public static final int cast_notification_connected_message = 2131951801;

    public static final int cast_notification_connecting_message = 2131951802;

    public static final int cast_notification_default_channel_name = 2131951803;

    public static final int cast_notification_disconnect = 2131951804;

    public static final int cast_pause = 2131951805;

    public static final int cast_play = 2131951806;

    public static final int cast_rewind = 2131951807;

    public static final int cast_rewind_10 = 2131951808;

    public static final int cast_rewind_30 = 2131951809;

    public static final int cast_seek_bar = 2131951810;

    public static final int cast_skip_next = 2131951811;

    public static final int cast_skip_prev = 2131951812;

    public static final int cast_stop = 2131951813;

    public static final int cast_stop_live_stream = 2131951814;

    public static final int cast_tracks_chooser_dialog_audio = 2131951815;

    public static final int cast_tracks_chooser_dialog_cancel = 2131951816;

    public static final int cast_tracks_chooser_dialog_closed_captions = 2131951817;

    public static final int cast_tracks_chooser_dialog_default_track_name = 2131951818;

    public static final int cast_tracks_chooser_dialog_none = 2131951819;

    public static final int cast_tracks_chooser_dialog_ok = 2131951820;

    public static final int cast_tracks_chooser_dialog_subtitles = 2131951821;

    public static final int cast_unmute = 2131951822;

    public static final int character_counter_content_description = 2131951823;

    public static final int character_counter_overflowed_content_description = 2131951824;

    public static final int character_counter_pattern = 2131951825;

    public static final int clear_text_end_icon_content_description = 2131951826;

    public static final int close_drawer = 2131951827;

    public static final int close_sheet = 2131951828;

    /**
     * collection_* holds twenty values in a row, from collection_download_podcast_title at
     * 2131951829 up to collection_title at 2131951848.
     */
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
     * common_break_line_separator_format takes 2131951850, while collection_title above it has
     * 2131951848; no field in this class holds 2131951849. The identifiers are therefore not a
     * dense sequence. Subtracting the first value, 2131951616, from one of them does not give a
     * position that matches the number of fields declared before it.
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
     * The fifteen common_google_play_services_* fields (2131951879 through 2131951893) and
     * common_open_on_phone (2131951894) are declared before common_play (2131951874). In numeric
     * order, common_error_unknown_description (2131951873) is followed by common_play through
     * common_share (2131951874 to 2131951878), and only then by this group.
     */
    public static final int common_google_play_services_enable_button = 2131951879;

    public static final int common_google_play_services_enable_text = 2131951880;

    public static final int common_google_play_services_enable_title = 2131951881;

    public static final int common_google_play_services_install_button = 2131951882;

    public static final int common_google_play_services_install_text = 2131951883;

    public static final int common_google_play_services_install_title = 2131951884;

    public static final int common_google_play_services_notification_channel_name = 2131951885;

    public static final int common_google_play_services_notification_ticker = 2131951886;

    public static final int common_google_play_services_unknown_issue = 2131951887;

    public static final int common_google_play_services_unsupported_text = 2131951888;

    public static final int common_google_play_services_update_button = 2131951889;

    public static final int common_google_play_services_update_text = 2131951890;

    public static final int common_google_play_services_update_title = 2131951891;

    public static final int common_google_play_services_updating_text = 2131951892;

    public static final int common_google_play_services_wear_update_text = 2131951893;

    public static final int common_open_on_phone = 2131951894;

    /**
     * common_play restarts the sequence at 2131951874, one past common_error_unknown_description.
     * common_read, common_see_more, common_series_name_duration_publishing_date and common_share
     * fill 2131951875 to 2131951878, which closes the space below
     * common_google_play_services_enable_button.
     */
    public static final int common_play = 2131951874;

    public static final int common_read = 2131951875;

    public static final int common_see_more = 2131951876;

    public static final int common_series_name_duration_publishing_date = 2131951877;

    public static final int common_share = 2131951878;

    /**
     * common_signin_button_text picks up at 2131951895, right after common_open_on_phone
     * (2131951894), so value order rejoins declaration order here after the common_play detour.
     * common_signin_button_text_long takes 2131951896 and default_error_message takes 2131951897.
     */
    public static final int common_signin_button_text = 2131951895;

    public static final int common_signin_button_text_long = 2131951896;

    public static final int default_error_message = 2131951897;

    /**
     * default_popup_window_title is 2131951898 and the next field,
     * details_header_subtitle_episode_format, is 2131951900. No field in this class holds
     * 2131951899.
     */
    public static final int default_popup_window_title = 2131951898;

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
     * The exo_controls_* group spans 2131951916 through exo_controls_vr_description at 2131951942:
     * 27 fields with no gap. exo_download_completed continues at 2131951943.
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

    /**
     * exo_download_* takes 2131951943 to 2131951948, six fields. exo_item_list takes 2131951949,
     * and the three exo_media_action_* fields take 2131951950 to 2131951952.
     */
    public static final int exo_download_completed = 2131951943;

    public static final int exo_download_description = 2131951944;

    public static final int exo_download_downloading = 2131951945;

    public static final int exo_download_failed = 2131951946;

    public static final int exo_download_notification_channel_name = 2131951947;

    public static final int exo_download_removing = 2131951948;

    public static final int exo_item_list = 2131951949;

    public static final int exo_media_action_repeat_all_description = 2131951950;

    public static final int exo_media_action_repeat_off_description = 2131951951;

    public static final int exo_media_action_repeat_one_description = 2131951952;

    /**
     * exo_track_* runs from exo_track_bitrate at 2131951953 to exo_track_unknown at 2131951969.
     * The names with digits, such as exo_track_surround_5_point_1 at 2131951967 and
     * exo_track_surround_7_point_1 at 2131951968, follow the same one-step rule as the rest.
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

    public static final int exposed_dropdown_menu_content_description = 2131951970;

    public static final int fab_transformation_scrim_behavior = 2131951971;

    public static final int fab_transformation_sheet_behavior = 2131951972;

    public static final int favourites_empty_button_text = 2131951973;

    public static final int favourites_empty_description = 2131951974;

    public static final int favourites_no_saved = 2131951975;

    public static final int favourites_title = 2131951976;

    /**
     * followpublication_favorites_added holds 2131951978, two above favourites_title (2131951976).
     * No field in this class holds 2131951977.
     */
    public static final int followpublication_favorites_added = 2131951978;

    public static final int followpublication_favorites_removed = 2131951979;

    public static final int followpublication_favorites_removed_multi = 2131951980;

    public static final int forgot_password_check_mail_title = 2131951981;

    public static final int forgot_password_mail_placeholder = 2131951982;

    public static final int forgot_password_resend_mail_button_title = 2131951983;

    public static final int forgot_password_reset_password_button_title = 2131951984;

    public static final int forgot_password_title = 2131951985;

    /**
     * hide_bottom_view_on_scroll_behavior jumps to 2131951991 from forgot_password_title at
     * 2131951985, so no field in this class holds 2131951986 to 2131951990. The sequence then runs
     * by one again through history_title at 2131951997.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131951991;

    public static final int history_clear_all = 2131951992;

    public static final int history_clear_all_dialog_message = 2131951993;

    public static final int history_clear_all_dialog_title = 2131951994;

    public static final int history_empty_button_text = 2131951995;

    public static final int history_empty_description = 2131951996;

    public static final int history_title = 2131951997;

    public static final int ic_media_route_learn_more_accessibility = 2131951998;

    public static final int icon_content_description = 2131951999;

    public static final int in_progress = 2131952000;

    public static final int indeterminate = 2131952001;

    public static final int intro_first_text = 2131952002;

    public static final int intro_fourth_text = 2131952003;

    public static final int intro_second_text = 2131952004;

    public static final int intro_third_text = 2131952005;

    public static final int issue_detail_transition = 2131952006;

    public static final int item_view_role_description = 2131952007;

    /**
     * The six login_* fields hold 2131952008 to 2131952013 in declaration order, continuing from
     * item_view_role_description at 2131952007.
     */
    public static final int login_forgot_password_button_title = 2131952008;

    public static final int login_login_button_title = 2131952009;

    public static final int login_mail_placeholder = 2131952010;

    public static final int login_password_placeholder = 2131952011;

    public static final int login_subtitle = 2131952012;

    public static final int login_title = 2131952013;

    /**
     * The m3_ fields hold 2131952014 to 2131952029, sixteen in a row. After
     * m3_sys_motion_easing_standard_decelerate (2131952029), the next literal written is
     * 2131952033. This is because 2131952030 and 2131952032 are set in the static block and
     * 2131952031 belongs to magazine_series_item_read_button.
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

    /**
     * This field is declared without an initializer and gets 2131952030 in the static block. Java
     * requires such a blank final to be assigned exactly once there: dropping the assignment or
     * adding a second one stops compilation. It is not a constant variable, so it cannot serve as
     * a case label or annotation value. Each read fetches it from this class at run time, so a
     * changed value reaches existing callers without recompiling them.
     */
    public static final int magazine_details_see_all_magazines;

    /**
     * magazine_header_aspect_ratio is 2131952033 but is declared before
     * magazine_series_item_read_button at 2131952031. Counting the two static-block values, the
     * magazine_ fields interleave by value as follows: details_see_all_magazines (2131952030),
     * series_item_read_button (2131952031), series_read_new_button (2131952032) and
     * header_aspect_ratio (2131952033). material_clock_display_divider follows at 2131952034.
     */
    public static final int magazine_header_aspect_ratio = 2131952033;

    public static final int magazine_series_item_read_button = 2131952031;

    /**
     * Like magazine_details_see_all_magazines, this is a blank final that the static block
     * assigns, here to 2131952032. Reads of it go through this class at run time instead of being
     * copied into callers, and it cannot be used as a case label.
     */
    public static final int magazine_series_read_new_button;

    /**
     * material_* runs from 2131952034 to material_timepicker_text_input_mode_description at
     * 2131952055. media_notification_channel_name then takes 2131952056, and the two modules_*
     * fields take 2131952057 and 2131952058.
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

    public static final int media_notification_channel_name = 2131952056;

    public static final int modules_play_button_title = 2131952057;

    public static final int modules_read_button_title = 2131952058;

    /**
     * The mr_ fields hold 2131952059 through mr_user_route_category_name at 2131952092:
     * thirty-four fields on thirty-four values, with no reordering inside the run.
     */
    public static final int mr_button_content_description = 2131952059;

    public static final int mr_cast_button_connected = 2131952060;

    public static final int mr_cast_button_connecting = 2131952061;

    public static final int mr_cast_button_disconnected = 2131952062;

    public static final int mr_cast_dialog_title_view_placeholder = 2131952063;

    public static final int mr_chooser_looking_for_devices = 2131952064;

    public static final int mr_chooser_searching = 2131952065;

    public static final int mr_chooser_title = 2131952066;

    public static final int mr_chooser_wifi_learn_more = 2131952067;

    public static final int mr_chooser_wifi_warning_description_car = 2131952068;

    public static final int mr_chooser_wifi_warning_description_phone = 2131952069;

    public static final int mr_chooser_wifi_warning_description_tablet = 2131952070;

    public static final int mr_chooser_wifi_warning_description_tv = 2131952071;

    public static final int mr_chooser_wifi_warning_description_unknown = 2131952072;

    public static final int mr_chooser_wifi_warning_description_watch = 2131952073;

    public static final int mr_chooser_zero_routes_found_title = 2131952074;

    public static final int mr_controller_album_art = 2131952075;

    public static final int mr_controller_casting_screen = 2131952076;

    public static final int mr_controller_close_description = 2131952077;

    public static final int mr_controller_collapse_group = 2131952078;

    public static final int mr_controller_disconnect = 2131952079;

    public static final int mr_controller_expand_group = 2131952080;

    public static final int mr_controller_no_info_available = 2131952081;

    public static final int mr_controller_no_media_selected = 2131952082;

    public static final int mr_controller_pause = 2131952083;

    public static final int mr_controller_play = 2131952084;

    public static final int mr_controller_stop = 2131952085;

    public static final int mr_controller_stop_casting = 2131952086;

    public static final int mr_controller_volume_slider = 2131952087;

    public static final int mr_dialog_default_group_name = 2131952088;

    public static final int mr_dialog_groupable_header = 2131952089;

    public static final int mr_dialog_transferable_header = 2131952090;

    public static final int mr_system_route_name = 2131952091;

    public static final int mr_user_route_category_name = 2131952092;

    /**
     * mtrl_ is the largest unbroken run in the middle of the class. It has sixty-two fields, from
     * mtrl_badge_numberless_content_description at 2131952093 to mtrl_timepicker_confirm at
     * 2131952154, and navigation_menu follows at 2131952155.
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

    /**
     * network_error_common and network_error_offline take 2131952156 and 2131952157. The nine
     * new_password_* fields continue from 2131952158 to 2131952166, and not_selected follows at
     * 2131952167.
     */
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
     * off and on are ordinary identifiers in Java, not reserved words, so they are valid field
     * names. They hold 2131952173 and 2131952174, following notification_title at 2131952172.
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

    public static final int pages_overview_description = 2131952183;

    public static final int pages_overview_title = 2131952184;

    public static final int password_toggle_content_description = 2131952185;

    public static final int path_password_eye = 2131952186;

    public static final int path_password_eye_mask_strike_through = 2131952187;

    public static final int path_password_eye_mask_visible = 2131952188;

    public static final int path_password_strike_through = 2131952189;

    public static final int paywall_terms_link_one_text = 2131952190;

    public static final int paywall_terms_link_two_text = 2131952191;

    public static final int paywall_terms_text = 2131952192;

    public static final int pdf_mode_description = 2131952193;

    public static final int pdf_mode_title = 2131952194;

    /**
     * The six perspective_details_* fields hold 2131952195 to 2131952200. filtered_title_ralderix
     * at 2131952196 sits between the article and podcast variants, and the value order matches the
     * declaration order.
     */
    public static final int perspective_details_filtered_title_article = 2131952195;

    public static final int perspective_details_filtered_title_ralderix = 2131952196;

    public static final int perspective_details_filtered_title_podcast = 2131952197;

    public static final int perspective_details_filtered_title_video = 2131952198;

    public static final int perspective_details_read_button_title = 2131952199;

    public static final int perspective_details_video_button_title = 2131952200;

    public static final int photo_gallery_left = 2131952201;

    public static final int plus = 2131952202;

    public static final int podcast_details_date = 2131952203;

    public static final int podcast_details_duration = 2131952204;

    public static final int podcast_details_play_button = 2131952205;

    public static final int podcast_details_produced_by = 2131952206;

    public static final int podcast_details_see_all_episodes = 2131952207;

    public static final int podcast_details_see_episode_with_video = 2131952208;

    /**
     * podcast_queue_* runs from podcast_queue_add at 2131952209 to podcast_queue_total_postfix at
     * 2131952221, thirteen fields with no gap.
     */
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
     * podcast_notification_channel_name holds 2131952225, two above podcast_series_play_new_button
     * (2131952223); no field here holds 2131952224. It is placed after the podcast_series_* names,
     * so its position follows value order, not alphabetical name order.
     */
    public static final int podcast_notification_channel_name = 2131952225;

    public static final int profile_contact = 2131952226;

    public static final int profile_faq = 2131952227;

    public static final int profile_section_help_header = 2131952228;

    public static final int profile_section_settings_header = 2131952229;

    public static final int profile_statistics_brainbites = 2131952230;

    public static final int profile_statistics_magazines = 2131952231;

    public static final int profile_statistics_perspectives = 2131952232;

    public static final int profile_statistics_articles = 2131952233;

    public static final int profile_statistics_podcast = 2131952234;

    public static final int profile_statistics_videos = 2131952235;

    public static final int profile_subtitle = 2131952236;

    /**
     * range_end is 2131952239, while profile_subtitle just above it is 2131952236. No field in
     * this class is assigned 2131952237 or 2131952238.
     */
    public static final int range_end = 2131952239;

    public static final int range_start = 2131952240;

    /**
     * The rating_prompt_* fields cover 2131952241 to 2131952252, twelve in a row. The bottom_sheet
     * entries come first, then the feedback_sheet ones.
     */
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
     * readersdk_meteredpaywall_* covers 2131952253 to 2131952262, ten fields one apart. remove
     * takes 2131952263 right after.
     */
    public static final int readersdk_meteredpaywall_articles_left = 2131952253;

    public static final int readersdk_meteredpaywall_articles_left_period = 2131952254;

    public static final int readersdk_meteredpaywall_articles_left_today = 2131952255;

    public static final int readersdk_meteredpaywall_cta = 2131952256;

    public static final int readersdk_meteredpaywall_last_article = 2131952257;

    public static final int readersdk_meteredpaywall_last_article_period = 2131952258;

    public static final int readersdk_meteredpaywall_last_article_today = 2131952259;

    public static final int readersdk_meteredpaywall_reached_limit = 2131952260;

    public static final int readersdk_meteredpaywall_signed_out_cta = 2131952261;

    public static final int readersdk_meteredpaywall_signed_out_description = 2131952262;

    public static final int remove = 2131952263;

    public static final int saved_articles_add = 2131952264;

    public static final int saved_articles_delete = 2131952265;

    /**
     * search_ runs from search_cancel at 2131952266 to search_title at 2131952284, nineteen
     * fields. search_bar_cancel_button_title then takes 2131952285 even though its name would sort
     * earlier, so placement again tracks the values.
     */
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

    public static final int search_recent_searches_empty = 2131952276;

    public static final int search_result_type_article = 2131952277;

    public static final int search_result_type_ralderix = 2131952278;

    public static final int search_result_type_perspective = 2131952279;

    public static final int search_results_empty = 2131952280;

    public static final int search_results_limited = 2131952281;

    public static final int search_series_see_all = 2131952282;

    public static final int search_series_title = 2131952283;

    public static final int search_title = 2131952284;

    public static final int search_bar_cancel_button_title = 2131952285;

    public static final int search_menu_title = 2131952286;

    public static final int searchbar_scrolling_view_behavior = 2131952287;

    public static final int searchview_clear_text_content_description = 2131952288;

    public static final int searchview_navigation_content_description = 2131952289;

    public static final int selected = 2131952290;

    public static final int send_button = 2131952291;

    public static final int series_episodes_plural = 2131952292;

    public static final int series_episodes_singular = 2131952293;

    public static final int series_header_follow = 2131952294;

    public static final int series_header_following = 2131952295;

    public static final int series_header_subtitle_episodes_format = 2131952296;

    public static final int series_header_subtitle_seasons_format = 2131952297;

    public static final int series_publishing_date_format = 2131952298;

    public static final int series_seasons_plural = 2131952299;

    public static final int series_seasons_singular = 2131952300;

    /**
     * settings_* spans 2131952301 to settings_title at 2131952318, eighteen fields with no gap.
     */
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

    public static final int share_magazine_issue = 2131952319;

    public static final int share_magazine_publication = 2131952320;

    public static final int share_magazine_subject = 2131952321;

    public static final int share_magazine_text = 2131952322;

    public static final int share_message = 2131952323;

    public static final int side_sheet_accessibility_pane_title = 2131952324;

    public static final int side_sheet_behavior = 2131952325;

    public static final int signup_button_title = 2131952326;

    public static final int signup_first_name_placeholder = 2131952327;

    public static final int signup_last_name_placeholder = 2131952328;

    public static final int signup_mail_placeholder = 2131952329;

    /**
     * signup_marketing_accept is 2131952330. The link entries then alternate text and url:
     * part_one_text 2131952331, part_one_url 2131952332, part_two_text 2131952333, part_two_url
     * 2131952334. In both pairs, the text field is one below its url field.
     */
    public static final int signup_marketing_accept = 2131952330;

    public static final int signup_marketing_link_part_one_text = 2131952331;

    public static final int signup_marketing_link_part_one_url = 2131952332;

    public static final int signup_marketing_link_part_two_text = 2131952333;

    public static final int signup_marketing_link_part_two_url = 2131952334;

    public static final int signup_marketing_text_part_one = 2131952335;

    public static final int signup_marketing_text_part_two = 2131952336;

    public static final int signup_marketing_title = 2131952337;

    public static final int signup_marketing_terms_title = 2131952338;

    public static final int signup_password_placeholder = 2131952339;

    public static final int signup_password_requirements = 2131952340;

    public static final int signup_privacy_policy_title = 2131952341;

    public static final int signup_terms_read_and_accept_terms_title = 2131952342;

    public static final int signup_terms_read_more_text = 2131952343;

    public static final int signup_terms_read_more_url = 2131952344;

    public static final int signup_terms_and_conditons_title = 2131952345;

    public static final int signup_title = 2131952346;

    public static final int status_bar_notification_info_overflow = 2131952347;

    public static final int sticky_banner_title = 2131952348;

    /**
     * subscription_* runs from subscription_description_first at 2131952349 to subscription_title
     * at 2131952374: twenty-six fields on twenty-six values.
     */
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

    public static final int subscription_purchase_price_android = 2131952366;

    public static final int subscription_purchase_price_after_trial = 2131952367;

    public static final int subscription_purchase_price_after_trial_android = 2131952368;

    public static final int subscription_purchase_title = 2131952369;

    public static final int subscription_purchase_trial_period_days = 2131952370;

    public static final int subscription_purchase_trial_period_months = 2131952371;

    public static final int subscription_ranout_title = 2131952372;

    public static final int subscription_terms_android = 2131952373;

    public static final int subscription_title = 2131952374;

    public static final int swipe_desc = 2131952375;

    public static final int swipe_title = 2131952376;

    public static final int switch_role = 2131952377;

    /**
     * tab through tab_title_storefront hold 2131952378 to 2131952390, thirteen fields in
     * declaration order.
     */
    public static final int tab = 2131952378;

    public static final int tab_badge = 2131952379;

    public static final int tab_bar_item_collection = 2131952380;

    public static final int tab_bar_item_explore = 2131952381;

    public static final int tab_bar_item_frontpage = 2131952382;

    public static final int tab_bar_item_profile = 2131952383;

    public static final int tab_bar_item_search = 2131952384;

    public static final int tab_title_explore = 2131952385;

    public static final int tab_title_latest_news = 2131952386;

    public static final int tab_title_library = 2131952387;

    public static final int tab_title_profile = 2131952388;

    public static final int tab_title_search = 2131952389;

    public static final int tab_title_storefront = 2131952390;

    public static final int tap_on_description = 2131952391;

    public static final int tap_on_title = 2131952392;

    public static final int template_percent = 2131952393;

    public static final int text_formatting_popup_message = 2131952394;

    public static final int text_formatting_popup_positive_action = 2131952395;

    public static final int text_formatting_popup_title = 2131952396;

    public static final int text_mode_description = 2131952397;

    public static final int text_mode_title = 2131952398;

    public static final int text_tools_description = 2131952399;

    public static final int text_tools_title = 2131952400;

    public static final int time_hours_abbreviation = 2131952401;

    public static final int time_minutes_abbreviation = 2131952402;

    public static final int title_activity_howto = 2131952403;

    /**
     * toolbarTransitionName uses camel case, unlike the underscore names around it. It holds
     * 2131952404 and must be written with exactly this casing. toolbar_title_transition follows at
     * 2131952405.
     */
    public static final int toolbarTransitionName = 2131952404;

    public static final int toolbar_title_transition = 2131952405;

    /**
     * video_cast_hint is 2131952410, after toolbar_title_transition at 2131952405, so no field
     * here holds 2131952406 to 2131952409. Single values are skipped as well: 2131952412 before
     * video_series_button_title (2131952413) and 2131952414 before welcome_button_title
     * (2131952415).
     */
    public static final int video_cast_hint = 2131952410;

    public static final int video_pip_error_message = 2131952411;

    public static final int video_series_button_title = 2131952413;

    public static final int welcome_button_title = 2131952415;

    public static final int welcome_text = 2131952416;

    /**
     * calnovo_already_have_account takes 2131952417 and calnovo_have_account takes 2131952418,
     * continuing from welcome_text (2131952416) even though the names would sort much earlier.
     * zsdk_a11y_add_bookmark carries on at 2131952419.
     */
    public static final int calnovo_already_have_account = 2131952417;

    public static final int calnovo_have_account = 2131952418;

    /**
     * The zsdk_ fields form the final run: 123 fields from 2131952419 to zsdk_wiki_see_on_link at
     * 2131952541, each one above the previous.
     */
    public static final int zsdk_a11y_add_bookmark = 2131952419;

    public static final int zsdk_a11y_brightness_slider = 2131952420;

    public static final int zsdk_a11y_delete_bookmark = 2131952421;

    public static final int zsdk_a11y_deletearticle_button = 2131952422;

    public static final int zsdk_a11y_fontsize_slider = 2131952423;

    public static final int zsdk_a11y_savearticle_button = 2131952424;

    public static final int zsdk_a11y_texttospeech_control_forward = 2131952425;

    public static final int zsdk_a11y_texttospeech_control_pause = 2131952426;

    public static final int zsdk_a11y_texttospeech_control_play = 2131952427;

    public static final int zsdk_a11y_texttospeech_control_restart = 2131952428;

    public static final int zsdk_a11y_texttospeech_control_rewind = 2131952429;

    public static final int zsdk_a11y_texttospeech_control_speechrate = 2131952430;

    public static final int zsdk_action_retry = 2131952431;

    public static final int zsdk_activity_html_reader_gallery_title = 2131952432;

    public static final int zsdk_activity_html_reader_title = 2131952433;

    public static final int zsdk_activity_pdf_reader_title = 2131952434;

    public static final int zsdk_add_bookmark_dialog = 2131952435;

    public static final int zsdk_advert = 2131952436;

    public static final int zsdk_an_action_click_reader_hyperlink = 2131952437;

    public static final int zsdk_an_action_conversion_box_close = 2131952438;

    public static final int zsdk_an_action_share_issue_profile = 2131952439;

    public static final int zsdk_an_action_share_single_article = 2131952440;

    public static final int zsdk_an_click_text_menu_option = 2131952441;

    public static final int zsdk_an_event_conversion_box_open = 2131952442;

    public static final int zsdk_an_howto = 2131952443;

    public static final int zsdk_an_more = 2131952444;

    /**
     * zsdk_an_param_AdPage mixes upper and lower case within an otherwise lowercase family.
     * Callers must match that spelling exactly. It holds 2131952445.
     */
    public static final int zsdk_an_param_AdPage = 2131952445;

    public static final int zsdk_an_param_article_id = 2131952446;

    public static final int zsdk_an_param_article_name = 2131952447;

    public static final int zsdk_an_param_issue_id = 2131952448;

    public static final int zsdk_an_param_option = 2131952449;

    public static final int zsdk_an_param_page = 2131952450;

    public static final int zsdk_an_param_page_number = 2131952451;

    public static final int zsdk_an_param_publication_id = 2131952452;

    public static final int zsdk_an_param_publication_name = 2131952453;

    public static final int zsdk_an_param_reading_mode = 2131952454;

    public static final int zsdk_an_param_url = 2131952455;

    public static final int zsdk_an_tts_click_control = 2131952456;

    public static final int zsdk_an_tts_param_control_back = 2131952457;

    public static final int zsdk_an_tts_param_control_forward = 2131952458;

    public static final int zsdk_an_tts_param_control_pause = 2131952459;

    public static final int zsdk_an_tts_param_control_play = 2131952460;

    public static final int zsdk_an_tts_param_control_restart = 2131952461;

    public static final int zsdk_an_value_source_reader = 2131952462;

    public static final int zsdk_an_value_sourcescreen_article_counter_cta = 2131952463;

    public static final int zsdk_an_value_sourcescreen_dialog = 2131952464;

    public static final int zsdk_an_value_sourcescreen_issue_profile = 2131952465;

    public static final int zsdk_an_value_text_menu_option_copy = 2131952466;

    public static final int zsdk_an_value_text_menu_option_search = 2131952467;

    public static final int zsdk_an_value_text_menu_option_share = 2131952468;

    public static final int zsdk_an_value_text_menu_option_translate = 2131952469;

    public static final int zsdk_an_value_text_menu_option_wiki = 2131952470;

    public static final int zsdk_and_more = 2131952471;

    public static final int zsdk_articles_at_this_page = 2131952472;

    public static final int zsdk_available_articles = 2131952473;

    public static final int zsdk_bookmark = 2131952474;

    public static final int zsdk_bottom_bar_bookmark = 2131952475;

    public static final int zsdk_bottom_bar_share = 2131952476;

    public static final int zsdk_bottom_bar_switch_to_pdf = 2131952477;

    public static final int zsdk_bottom_bar_switch_to_text = 2131952478;

    public static final int zsdk_bottom_bar_text_tools = 2131952479;

    public static final int zsdk_bottom_bar_toc = 2131952480;

    public static final int zsdk_cancel = 2131952481;

    public static final int zsdk_close = 2131952482;

    public static final int zsdk_connection_error_message = 2131952483;

    public static final int zsdk_conversion_box_navigate_to_issue = 2131952484;

    public static final int zsdk_conversion_box_read_issue = 2131952485;

    public static final int zsdk_css_migration_body = 2131952486;

    public static final int zsdk_css_migration_button = 2131952487;

    public static final int zsdk_css_migration_title = 2131952488;

    public static final int zsdk_current_pdf_page = 2131952489;

    public static final int zsdk_current_pdf_page_transition = 2131952490;

    public static final int zsdk_done = 2131952491;

    public static final int zsdk_download_complete = 2131952492;

    public static final int zsdk_download_error_msg = 2131952493;

    public static final int zsdk_download_failed = 2131952494;

    public static final int zsdk_download_in_progress = 2131952495;

    public static final int zsdk_download_paused = 2131952496;

    public static final int zsdk_download_starting = 2131952497;

    public static final int zsdk_download_using_data_not_allowed = 2131952498;

    public static final int zsdk_forbidden_network_message = 2131952499;

    public static final int zsdk_forbidden_network_title = 2131952500;

    public static final int zsdk_go_to_library = 2131952501;

    public static final int zsdk_issues_completed = 2131952502;

    public static final int zsdk_language_package_error_message = 2131952503;

    public static final int zsdk_lastpage_cta_negative_action = 2131952504;

    public static final int zsdk_lib_name = 2131952505;

    public static final int zsdk_overview_folio_page = 2131952506;

    public static final int zsdk_overview_folios_two_pages = 2131952507;

    public static final int zsdk_pause = 2131952508;

    public static final int zsdk_please_select_one_article = 2131952509;

    public static final int zsdk_reader_html_font_large = 2131952510;

    public static final int zsdk_reader_html_font_medium = 2131952511;

    public static final int zsdk_reader_html_font_small = 2131952512;

    public static final int zsdk_search_hint = 2131952513;

    public static final int zsdk_search_no_results = 2131952514;

    public static final int zsdk_select_articles_to_bookmark = 2131952515;

    public static final int zsdk_select_page = 2131952516;

    public static final int zsdk_send_email_using = 2131952517;

    public static final int zsdk_share_article_body = 2131952518;

    public static final int zsdk_share_article_subject = 2131952519;

    public static final int zsdk_share_external_article_body = 2131952520;

    public static final int zsdk_share_external_article_subject = 2131952521;

    public static final int zsdk_share_word = 2131952522;

    public static final int zsdk_shared_story_transition = 2131952523;

    public static final int zsdk_switchmode_cta_negative_action = 2131952524;

    public static final int zsdk_text_photo_gallery = 2131952525;

    public static final int zsdk_text_to_speech = 2131952526;

    public static final int zsdk_text_tools_day_mode = 2131952527;

    public static final int zsdk_text_tools_grey_mode = 2131952528;

    public static final int zsdk_text_tools_night_mode = 2131952529;

    public static final int zsdk_text_tools_sepia_mode = 2131952530;

    public static final int zsdk_thank_you_for_reading = 2131952531;

    public static final int zsdk_top_bar_share_external = 2131952532;

    public static final int zsdk_translate_word = 2131952533;

    public static final int zsdk_tts_channel_description = 2131952534;

    public static final int zsdk_tts_channel_name = 2131952535;

    public static final int zsdk_tts_turn_volume_up = 2131952536;

    public static final int zsdk_tts_user_agent = 2131952537;

    public static final int zsdk_unexpected_error_message = 2131952538;

    public static final int zsdk_wiki = 2131952539;

    public static final int zsdk_wiki_no_results = 2131952540;

    /**
     * This is the last and largest literal in the class. 2131952541 lies below Integer.MAX_VALUE
     * (2147483647), so it compiles as a plain int literal. A decimal value above that limit
     * written without a long suffix would fail to compile.
     */
    public static final int zsdk_wiki_see_on_link = 2131952541;

    // Assigned at class initialization, so these two are not compile-time constants.
    static {
        // These assignments run once, during class initialization, before any read of either field
        // returns. Neither reads the other, so their order has no effect. 2131952030 fills the
        // step between m3_sys_motion_easing_standard_decelerate (2131952029) and
        // magazine_series_item_read_button (2131952031).
        magazine_details_see_all_magazines = 2131952030;
        // 2131952032 fills the step between magazine_series_item_read_button (2131952031) and
        // magazine_header_aspect_ratio (2131952033).
        magazine_series_read_new_button = 2131952032;
    }
}
