/*
 * Collects 686 public static final int constants that callers read by name; there are no methods
 * and no instance state. 589 fields copy the value of the field with the same name in R.drawable.
 * The other 97 sit in two blocks that hold integer literals instead, each value one above the
 * field before it. The only code that runs is static initialization of these fields, and no field
 * reads another field of this class, so callers need no set order of calls.
 */
package app.resources13;

/**
 * Declared final, so no subclass can add to it, and every member is static, so an instance would
 * carry no state. Each field is assigned once during class initialization and cannot be
 * reassigned. Renaming or removing a field breaks every reference to it at compile time.
 */
public final class DrawableResources {
  /**
   * Like most fields below, this one copies the R.drawable field whose name is spelled
   * identically. If that source field is a constant variable, Java folds its value in at compile
   * time; otherwise the copy happens when this class is initialized. Either way, a name that
   * R.drawable lacks stops compilation, so the source field has to exist before its mirror can be
   * added.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;

  /**
   * The abc_ run holds 79 fields and none of them is a literal. Each field's value comes only from
   * its own R.drawable source, so two entries with similar names, such as a material variant and
   * its _mtrl_alpha variant, are not linked here in any way.
   */
  public static final int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;

  public static final int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;

  public static final int abc_btn_check_material = R.drawable.abc_btn_check_material;

  /**
   * The _anim suffix makes this a separate field from abc_btn_check_material above. It reads a
   * different R.drawable field, and nothing in this class keeps the two related.
   */
  public static final int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;

  /**
   * Numbered suffixes such as _000 and _015 are plain parts of the name. The value is still copied
   * straight from the R.drawable field of identical spelling, so the zero padding must match that
   * field exactly or the reference will not compile.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;

  public static final int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;

  public static final int abc_btn_colored_material = R.drawable.abc_btn_colored_material;

  public static final int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;

  public static final int abc_btn_radio_material = R.drawable.abc_btn_radio_material;

  public static final int abc_btn_radio_material_anim = R.drawable.abc_btn_radio_material_anim;

  public static final int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;

  public static final int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;

  /**
   * Here the numeric suffix has five digits, 00001, against three digits in the check and radio
   * fields above. As before, the spelling must match the R.drawable source character for
   * character.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;

  public static final int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;

  public static final int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;

  public static final int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;

  public static final int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;

  public static final int abc_control_background_material = R.drawable.abc_control_background_material;

  public static final int abc_dialog_material_background = R.drawable.abc_dialog_material_background;

  public static final int abc_edit_text_material = R.drawable.abc_edit_text_material;

  public static final int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;

  public static final int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;

  public static final int abc_ic_clear_material = R.drawable.abc_ic_clear_material;

  public static final int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;

  public static final int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;

  public static final int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;

  public static final int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;

  public static final int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;

  public static final int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;

  public static final int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;

  public static final int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;

  /**
   * Dark and light variants come in separate fields with separate sources. Code that picks one by
   * theme has to name the right field itself, because this class offers no lookup from a theme to
   * a field.
   */
  public static final int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;

  public static final int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;

  public static final int abc_list_divider_material = R.drawable.abc_list_divider_material;

  public static final int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;

  public static final int abc_list_focused_holo = R.drawable.abc_list_focused_holo;

  public static final int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;

  public static final int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;

  public static final int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;

  /**
   * This name and its light twin are among the longest in the class, but the same one-to-one copy
   * rule applies to them as to every other R.drawable-backed field.
   */
  public static final int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;

  public static final int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;

  public static final int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;

  public static final int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;

  public static final int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;

  public static final int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;

  public static final int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;

  public static final int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;

  public static final int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;

  public static final int abc_ratingbar_material = R.drawable.abc_ratingbar_material;

  public static final int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;

  public static final int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;

  /**
   * The scrubber fields here have twins with a cast_ prefix in the first literal block below.
   * Those twins do not read these fields or R.drawable, so a change here leaves them untouched.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;

  public static final int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;

  public static final int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;

  public static final int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;

  public static final int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;

  public static final int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;

  public static final int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;

  public static final int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;

  public static final int abc_star_black_48dp = R.drawable.abc_star_black_48dp;

  public static final int abc_star_half_black_48dp = R.drawable.abc_star_half_black_48dp;

  public static final int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;

  public static final int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;

  public static final int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;

  public static final int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;

  public static final int abc_text_cursor_material = R.drawable.abc_text_cursor_material;

  public static final int abc_text_select_handle_left_mtrl = R.drawable.abc_text_select_handle_left_mtrl;

  public static final int abc_text_select_handle_middle_mtrl = R.drawable.abc_text_select_handle_middle_mtrl;

  public static final int abc_text_select_handle_right_mtrl = R.drawable.abc_text_select_handle_right_mtrl;

  public static final int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;

  public static final int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;

  public static final int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;

  public static final int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;

  public static final int abc_textfield_search_material = R.drawable.abc_textfield_search_material;

  /**
   * This is the last of the 79 abc_ fields. The fields that follow keep copying from R.drawable
   * until the first literal block.
   */
  public static final int abc_vector_test = R.drawable.abc_vector_test;

  /**
   * Between the abc_ run and the first literal block come 15 more R.drawable copies: one app_
   * field, three arrow_, two avd_, one banner_ and eight btn_.
   */
  public static final int app_preview = R.drawable.app_preview;

  public static final int arrow_back = R.drawable.arrow_back;

  public static final int arrow_down = R.drawable.arrow_down;

  public static final int arrow_forward_small = R.drawable.arrow_forward_small;

  /**
   * The hide and show pair are independent fields. The m3_avd_ pair further down has similar
   * suffixes but reads its own R.drawable fields, so the two pairs are not aliases.
   */
  public static final int avd_hide_password = R.drawable.avd_hide_password;

  public static final int avd_show_password = R.drawable.avd_show_password;

  public static final int banner_carousel_gradient = R.drawable.banner_carousel_gradient;

  /**
   * The eight btn_ fields alternate between a resting-state name and an _animation name. Each
   * copies its own source field, so changing one state does not affect its animation partner.
   */
  public static final int btn_checkbox_checked_mtrl = R.drawable.btn_checkbox_checked_mtrl;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;

  public static final int btn_checkbox_unchecked_mtrl = R.drawable.btn_checkbox_unchecked_mtrl;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;

  public static final int btn_radio_off_mtrl = R.drawable.btn_radio_off_mtrl;

  public static final int btn_radio_off_to_on_mtrl_animation = R.drawable.btn_radio_off_to_on_mtrl_animation;

  public static final int btn_radio_on_mtrl = R.drawable.btn_radio_on_mtrl;

  public static final int btn_radio_on_to_off_mtrl_animation = R.drawable.btn_radio_on_to_off_mtrl_animation;

  /**
   * This field and the 55 after it are set from integer literals, not from R.drawable. That makes
   * each one a compile-time constant that Java copies into every class reading it, so those
   * classes must be recompiled to see any new value. The compiler does not check these names
   * against R.drawable, and regenerating R.drawable leaves them unchanged. Each value is
   * 2131230858 plus the field's position in the block, counting from zero.
   */
  public static final int cast_abc_scrubber_control_off_mtrl_alpha = 2131230858;

  /**
   * The step of one holds for the whole block. This field is at position 1, so its value is
   * 2131230858 + 1 = 2131230859.
   */
  public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131230859;

  public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131230860;

  public static final int cast_abc_scrubber_primary_mtrl_alpha = 2131230861;

  /**
   * The two album_art_placeholder fields are positions 4 and 5 of the block, giving values
   * 2131230862 and 2131230863.
   */
  public static final int cast_album_art_placeholder = 2131230862;

  public static final int cast_album_art_placeholder_large = 2131230863;

  public static final int cast_expanded_controller_actionbar_bg_gradient_light = 2131230864;

  public static final int cast_expanded_controller_bg_gradient_light = 2131230865;

  public static final int cast_expanded_controller_live_indicator_drawable = 2131230866;

  public static final int cast_expanded_controller_seekbar_thumb = 2131230867;

  public static final int cast_expanded_controller_seekbar_track = 2131230868;

  /**
   * The expanded_controller icons take positions 11 to 20. For example,
   * cast_ic_expanded_controller_play is at position 15, so its value is 2131230858 + 15 =
   * 2131230873, as written.
   */
  public static final int cast_ic_expanded_controller_closed_caption = 2131230869;

  public static final int cast_ic_expanded_controller_forward30 = 2131230870;

  public static final int cast_ic_expanded_controller_mute = 2131230871;

  public static final int cast_ic_expanded_controller_pause = 2131230872;

  public static final int cast_ic_expanded_controller_play = 2131230873;

  public static final int cast_ic_expanded_controller_rewind30 = 2131230874;

  public static final int cast_ic_expanded_controller_skip_next = 2131230875;

  public static final int cast_ic_expanded_controller_skip_previous = 2131230876;

  public static final int cast_ic_expanded_controller_stop = 2131230877;

  /**
   * The mini_controller icons take positions 20 to 31. Their _large variants are separate entries,
   * each given the next value in turn, so pause is 2131230881 and pause_large is 2131230882.
   */
  public static final int cast_ic_mini_controller_closed_caption = 2131230878;

  public static final int cast_ic_mini_controller_forward30 = 2131230879;

  public static final int cast_ic_mini_controller_mute = 2131230880;

  public static final int cast_ic_mini_controller_pause = 2131230881;

  /**
   * Inserting a field inside this block does not shift the literals after it, because each value
   * is written out by hand. Keeping the block's one-step run after such an insertion means raising
   * every later literal by one.
   */
  public static final int cast_ic_mini_controller_pause_large = 2131230882;

  public static final int cast_ic_mini_controller_play = 2131230883;

  public static final int cast_ic_mini_controller_play_large = 2131230884;

  public static final int cast_ic_mini_controller_rewind30 = 2131230885;

  public static final int cast_ic_mini_controller_skip_next = 2131230886;

  public static final int cast_ic_mini_controller_skip_prev = 2131230887;

  public static final int cast_ic_mini_controller_stop = 2131230888;

  public static final int cast_ic_mini_controller_stop_large = 2131230889;

  /**
   * These notification suffixes are single digits, 0, 1 and 2, unlike the zero-padded suffixes
   * elsewhere in the class. Their values are 2131230890, 2131230891 and 2131230892.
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

  /**
   * The notification fields fill positions 32 to 49 of the block. This one, at position 48, holds
   * 2131230906.
   */
  public static final int cast_ic_notification_small_icon = 2131230906;

  public static final int cast_ic_notification_stop_live_stream = 2131230907;

  public static final int cast_ic_stop_circle_filled_grey600 = 2131230908;

  public static final int cast_ic_stop_circle_filled_white = 2131230909;

  public static final int cast_mini_controller_gradient_light = 2131230910;

  public static final int cast_mini_controller_progress_drawable = 2131230911;

  public static final int cast_skip_ad_label_border = 2131230912;

  /**
   * This is position 55, the last in the block, and 2131230858 + 55 = 2131230913. Every value in
   * the block therefore lies from 2131230858 to 2131230913 inclusive, with no repeats.
   */
  public static final int cast_tooltip_background = 2131230913;

  /**
   * From here to the second literal block, every field again copies its same-named R.drawable
   * field.
   */
  public static final int circle = R.drawable.circle;

  public static final int close_cross = R.drawable.close_cross;

  public static final int close_cross_simple = R.drawable.close_cross_simple;

  /**
   * The common_ run has 19 fields: one open-on-phone field, then 18 signin fields. The 18 split
   * into an icon half and a text half that use the same nine suffixes in the same order: dark,
   * dark_focused, dark_normal, dark_normal_background, disabled, light, light_focused,
   * light_normal and light_normal_background.
   */
  public static final int common_full_open_on_phone = R.drawable.common_full_open_on_phone;

  public static final int common_google_signin_btn_icon_dark = R.drawable.common_google_signin_btn_icon_dark;

  public static final int common_google_signin_btn_icon_dark_focused = R.drawable.common_google_signin_btn_icon_dark_focused;

  public static final int common_google_signin_btn_icon_dark_normal = R.drawable.common_google_signin_btn_icon_dark_normal;

  public static final int common_google_signin_btn_icon_dark_normal_background = R.drawable.common_google_signin_btn_icon_dark_normal_background;

  public static final int common_google_signin_btn_icon_disabled = R.drawable.common_google_signin_btn_icon_disabled;

  public static final int common_google_signin_btn_icon_light = R.drawable.common_google_signin_btn_icon_light;

  public static final int common_google_signin_btn_icon_light_focused = R.drawable.common_google_signin_btn_icon_light_focused;

  public static final int common_google_signin_btn_icon_light_normal = R.drawable.common_google_signin_btn_icon_light_normal;

  public static final int common_google_signin_btn_icon_light_normal_background = R.drawable.common_google_signin_btn_icon_light_normal_background;

  /**
   * The text half starts here and mirrors the icon half above suffix for suffix. A new suffix
   * added to one half does not appear in the other unless it is added there too.
   */
  public static final int common_google_signin_btn_text_dark = R.drawable.common_google_signin_btn_text_dark;

  public static final int common_google_signin_btn_text_dark_focused = R.drawable.common_google_signin_btn_text_dark_focused;

  public static final int common_google_signin_btn_text_dark_normal = R.drawable.common_google_signin_btn_text_dark_normal;

  public static final int common_google_signin_btn_text_dark_normal_background = R.drawable.common_google_signin_btn_text_dark_normal_background;

  public static final int common_google_signin_btn_text_disabled = R.drawable.common_google_signin_btn_text_disabled;

  public static final int common_google_signin_btn_text_light = R.drawable.common_google_signin_btn_text_light;

  public static final int common_google_signin_btn_text_light_focused = R.drawable.common_google_signin_btn_text_light_focused;

  public static final int common_google_signin_btn_text_light_normal = R.drawable.common_google_signin_btn_text_light_normal;

  public static final int common_google_signin_btn_text_light_normal_background = R.drawable.common_google_signin_btn_text_light_normal_background;

  /**
   * The five design_ fields and the lone divider field follow the same copy rule.
   * design_password_eye is independent of the m3_password_eye and icon_password_eye fields further
   * on.
   */
  public static final int design_fab_background = R.drawable.design_fab_background;

  public static final int design_ic_visibility = R.drawable.design_ic_visibility;

  public static final int design_ic_visibility_off = R.drawable.design_ic_visibility_off;

  public static final int design_password_eye = R.drawable.design_password_eye;

  public static final int design_snackbar_background = R.drawable.design_snackbar_background;

  public static final int divider = R.drawable.divider;

  /**
   * The exo_ run is 82 fields: 14 exo_controls_, one edit-mode logo, 17 exo_ic_, 16 exo_icon_,
   * three media_action, eight notification, one rounded rectangle and 22 exo_styled_controls_.
   * Several suffixes, such as fullscreen_enter and play, recur under more than one of these
   * prefixes, but each occurrence is its own field with its own R.drawable source.
   */
  public static final int exo_controls_fastforward = R.drawable.exo_controls_fastforward;

  /**
   * The fullscreen_enter and fullscreen_exit pair appears under four prefixes in this run:
   * exo_controls_, exo_ic_, exo_icon_ and exo_styled_controls_. Replacing one of the four has no
   * effect on the others.
   */
  public static final int exo_controls_fullscreen_enter = R.drawable.exo_controls_fullscreen_enter;

  public static final int exo_controls_fullscreen_exit = R.drawable.exo_controls_fullscreen_exit;

  public static final int exo_controls_next = R.drawable.exo_controls_next;

  public static final int exo_controls_pause = R.drawable.exo_controls_pause;

  public static final int exo_controls_play = R.drawable.exo_controls_play;

  public static final int exo_controls_previous = R.drawable.exo_controls_previous;

  /**
   * The repeat options come in three fields, all, off and one, and the same triple recurs under
   * exo_icon_, exo_media_action_ and exo_styled_controls_. Each triple is read from separate
   * R.drawable fields.
   */
  public static final int exo_controls_repeat_all = R.drawable.exo_controls_repeat_all;

  public static final int exo_controls_repeat_off = R.drawable.exo_controls_repeat_off;

  public static final int exo_controls_repeat_one = R.drawable.exo_controls_repeat_one;

  public static final int exo_controls_rewind = R.drawable.exo_controls_rewind;

  public static final int exo_controls_shuffle_off = R.drawable.exo_controls_shuffle_off;

  public static final int exo_controls_shuffle_on = R.drawable.exo_controls_shuffle_on;

  public static final int exo_controls_vr = R.drawable.exo_controls_vr;

  public static final int exo_edit_mode_logo = R.drawable.exo_edit_mode_logo;

  /**
   * The 17 exo_ic_ fields include settings, speed and subtitle entries that the exo_controls_
   * prefix lacks. The exo_styled_controls_ run below does have them.
   */
  public static final int exo_ic_audiotrack = R.drawable.exo_ic_audiotrack;

  public static final int exo_ic_check = R.drawable.exo_ic_check;

  public static final int exo_ic_chevron_left = R.drawable.exo_ic_chevron_left;

  public static final int exo_ic_chevron_right = R.drawable.exo_ic_chevron_right;

  public static final int exo_ic_default_album_image = R.drawable.exo_ic_default_album_image;

  public static final int exo_ic_forward = R.drawable.exo_ic_forward;

  public static final int exo_ic_fullscreen_enter = R.drawable.exo_ic_fullscreen_enter;

  public static final int exo_ic_fullscreen_exit = R.drawable.exo_ic_fullscreen_exit;

  public static final int exo_ic_pause_circle_filled = R.drawable.exo_ic_pause_circle_filled;

  public static final int exo_ic_play_circle_filled = R.drawable.exo_ic_play_circle_filled;

  public static final int exo_ic_rewind = R.drawable.exo_ic_rewind;

  public static final int exo_ic_settings = R.drawable.exo_ic_settings;

  public static final int exo_ic_skip_next = R.drawable.exo_ic_skip_next;

  public static final int exo_ic_skip_previous = R.drawable.exo_ic_skip_previous;

  public static final int exo_ic_speed = R.drawable.exo_ic_speed;

  public static final int exo_ic_subtitle_off = R.drawable.exo_ic_subtitle_off;

  public static final int exo_ic_subtitle_on = R.drawable.exo_ic_subtitle_on;

  /**
   * exo_icon_ holds 16 fields, and stop and circular_play are among its entries that exo_controls_
   * lacks. Callers choose a prefix by naming the field; this class does not switch between
   * prefixes.
   */
  public static final int exo_icon_circular_play = R.drawable.exo_icon_circular_play;

  public static final int exo_icon_fastforward = R.drawable.exo_icon_fastforward;

  public static final int exo_icon_fullscreen_enter = R.drawable.exo_icon_fullscreen_enter;

  public static final int exo_icon_fullscreen_exit = R.drawable.exo_icon_fullscreen_exit;

  public static final int exo_icon_next = R.drawable.exo_icon_next;

  public static final int exo_icon_pause = R.drawable.exo_icon_pause;

  public static final int exo_icon_play = R.drawable.exo_icon_play;

  public static final int exo_icon_previous = R.drawable.exo_icon_previous;

  public static final int exo_icon_repeat_all = R.drawable.exo_icon_repeat_all;

  public static final int exo_icon_repeat_off = R.drawable.exo_icon_repeat_off;

  public static final int exo_icon_repeat_one = R.drawable.exo_icon_repeat_one;

  public static final int exo_icon_rewind = R.drawable.exo_icon_rewind;

  public static final int exo_icon_shuffle_off = R.drawable.exo_icon_shuffle_off;

  public static final int exo_icon_shuffle_on = R.drawable.exo_icon_shuffle_on;

  public static final int exo_icon_stop = R.drawable.exo_icon_stop;

  public static final int exo_icon_vr = R.drawable.exo_icon_vr;

  public static final int exo_media_action_repeat_all = R.drawable.exo_media_action_repeat_all;

  public static final int exo_media_action_repeat_off = R.drawable.exo_media_action_repeat_off;

  public static final int exo_media_action_repeat_one = R.drawable.exo_media_action_repeat_one;

  /**
   * The eight exo_notification_ fields include small_icon and stop. They are separate from the
   * cast_ic_notification_ literals above, which do not go through R.drawable at all.
   */
  public static final int exo_notification_fastforward = R.drawable.exo_notification_fastforward;

  public static final int exo_notification_next = R.drawable.exo_notification_next;

  public static final int exo_notification_pause = R.drawable.exo_notification_pause;

  public static final int exo_notification_play = R.drawable.exo_notification_play;

  public static final int exo_notification_previous = R.drawable.exo_notification_previous;

  public static final int exo_notification_rewind = R.drawable.exo_notification_rewind;

  public static final int exo_notification_small_icon = R.drawable.exo_notification_small_icon;

  public static final int exo_notification_stop = R.drawable.exo_notification_stop;

  public static final int exo_rounded_rectangle = R.drawable.exo_rounded_rectangle;

  /**
   * exo_styled_controls_ is the largest exo_ sub-run at 22 fields. It adds overflow_hide and
   * overflow_show to the suffixes shared with the other prefixes.
   */
  public static final int exo_styled_controls_audiotrack = R.drawable.exo_styled_controls_audiotrack;

  public static final int exo_styled_controls_check = R.drawable.exo_styled_controls_check;

  public static final int exo_styled_controls_fastforward = R.drawable.exo_styled_controls_fastforward;

  public static final int exo_styled_controls_fullscreen_enter = R.drawable.exo_styled_controls_fullscreen_enter;

  public static final int exo_styled_controls_fullscreen_exit = R.drawable.exo_styled_controls_fullscreen_exit;

  public static final int exo_styled_controls_next = R.drawable.exo_styled_controls_next;

  public static final int exo_styled_controls_overflow_hide = R.drawable.exo_styled_controls_overflow_hide;

  public static final int exo_styled_controls_overflow_show = R.drawable.exo_styled_controls_overflow_show;

  public static final int exo_styled_controls_pause = R.drawable.exo_styled_controls_pause;

  public static final int exo_styled_controls_play = R.drawable.exo_styled_controls_play;

  public static final int exo_styled_controls_previous = R.drawable.exo_styled_controls_previous;

  public static final int exo_styled_controls_repeat_all = R.drawable.exo_styled_controls_repeat_all;

  public static final int exo_styled_controls_repeat_off = R.drawable.exo_styled_controls_repeat_off;

  public static final int exo_styled_controls_repeat_one = R.drawable.exo_styled_controls_repeat_one;

  public static final int exo_styled_controls_rewind = R.drawable.exo_styled_controls_rewind;

  public static final int exo_styled_controls_settings = R.drawable.exo_styled_controls_settings;

  public static final int exo_styled_controls_shuffle_off = R.drawable.exo_styled_controls_shuffle_off;

  public static final int exo_styled_controls_shuffle_on = R.drawable.exo_styled_controls_shuffle_on;

  public static final int exo_styled_controls_speed = R.drawable.exo_styled_controls_speed;

  public static final int exo_styled_controls_subtitle_off = R.drawable.exo_styled_controls_subtitle_off;

  public static final int exo_styled_controls_subtitle_on = R.drawable.exo_styled_controls_subtitle_on;

  public static final int exo_styled_controls_vr = R.drawable.exo_styled_controls_vr;

  /**
   * The two googleg_ fields differ only in disabled versus standard. Both keep the _18 suffix,
   * which must match their R.drawable sources exactly.
   */
  public static final int googleg_disabled_color_18 = R.drawable.googleg_disabled_color_18;

  public static final int googleg_standard_color_18 = R.drawable.googleg_standard_color_18;

  /**
   * The ic_ run is the largest prefix group, with 208 fields. It contains four numbered sub-runs:
   * 16 group_collapse fields, 16 group_expand fields, 62 mr_button_connected fields and 62
   * mr_button_connecting fields. The rest are single entries or small dark and light sets.
   */
  public static final int ic_arrow_back = R.drawable.ic_arrow_back;

  public static final int ic_arrow_back_black_24 = R.drawable.ic_arrow_back_black_24;

  public static final int ic_arrow_downward = R.drawable.ic_arrow_downward;

  public static final int ic_audiotrack_dark = R.drawable.ic_audiotrack_dark;

  public static final int ic_audiotrack_light = R.drawable.ic_audiotrack_light;

  /**
   * The six ic_call_ fields pair each base name with a _low variant: answer, answer_video and
   * decline. Each of the six copies a distinct R.drawable field.
   */
  public static final int ic_call_answer = R.drawable.ic_call_answer;

  public static final int ic_call_answer_low = R.drawable.ic_call_answer_low;

  public static final int ic_call_answer_video = R.drawable.ic_call_answer_video;

  public static final int ic_call_answer_video_low = R.drawable.ic_call_answer_video_low;

  public static final int ic_call_decline = R.drawable.ic_call_decline;

  public static final int ic_call_decline_low = R.drawable.ic_call_decline_low;

  public static final int ic_checked_checkbox = R.drawable.ic_checked_checkbox;

  public static final int ic_clear_black_24 = R.drawable.ic_clear_black_24;

  public static final int ic_clock_black_24dp = R.drawable.ic_clock_black_24dp;

  public static final int ic_close = R.drawable.ic_close;

  public static final int ic_dialog_close_dark = R.drawable.ic_dialog_close_dark;

  public static final int ic_dialog_close_light = R.drawable.ic_dialog_close_light;

  /**
   * The collapse run has 16 fields indexed 00 to 15 without gaps, and the expand run below has the
   * same indices. Nothing here maps an index to a field, so a caller that wants the nth entry must
   * name it directly or build its own array from these constants.
   */
  public static final int ic_group_collapse_00 = R.drawable.ic_group_collapse_00;

  public static final int ic_group_collapse_01 = R.drawable.ic_group_collapse_01;

  public static final int ic_group_collapse_02 = R.drawable.ic_group_collapse_02;

  public static final int ic_group_collapse_03 = R.drawable.ic_group_collapse_03;

  public static final int ic_group_collapse_04 = R.drawable.ic_group_collapse_04;

  public static final int ic_group_collapse_05 = R.drawable.ic_group_collapse_05;

  public static final int ic_group_collapse_06 = R.drawable.ic_group_collapse_06;

  public static final int ic_group_collapse_07 = R.drawable.ic_group_collapse_07;

  public static final int ic_group_collapse_08 = R.drawable.ic_group_collapse_08;

  public static final int ic_group_collapse_09 = R.drawable.ic_group_collapse_09;

  public static final int ic_group_collapse_10 = R.drawable.ic_group_collapse_10;

  public static final int ic_group_collapse_11 = R.drawable.ic_group_collapse_11;

  public static final int ic_group_collapse_12 = R.drawable.ic_group_collapse_12;

  public static final int ic_group_collapse_13 = R.drawable.ic_group_collapse_13;

  public static final int ic_group_collapse_14 = R.drawable.ic_group_collapse_14;

  public static final int ic_group_collapse_15 = R.drawable.ic_group_collapse_15;

  /**
   * The expand run mirrors the collapse run index for index, from 00 to 15, so the two runs have
   * the same length of 16.
   */
  public static final int ic_group_expand_00 = R.drawable.ic_group_expand_00;

  public static final int ic_group_expand_01 = R.drawable.ic_group_expand_01;

  public static final int ic_group_expand_02 = R.drawable.ic_group_expand_02;

  public static final int ic_group_expand_03 = R.drawable.ic_group_expand_03;

  public static final int ic_group_expand_04 = R.drawable.ic_group_expand_04;

  public static final int ic_group_expand_05 = R.drawable.ic_group_expand_05;

  public static final int ic_group_expand_06 = R.drawable.ic_group_expand_06;

  public static final int ic_group_expand_07 = R.drawable.ic_group_expand_07;

  public static final int ic_group_expand_08 = R.drawable.ic_group_expand_08;

  public static final int ic_group_expand_09 = R.drawable.ic_group_expand_09;

  public static final int ic_group_expand_10 = R.drawable.ic_group_expand_10;

  public static final int ic_group_expand_11 = R.drawable.ic_group_expand_11;

  public static final int ic_group_expand_12 = R.drawable.ic_group_expand_12;

  public static final int ic_group_expand_13 = R.drawable.ic_group_expand_13;

  public static final int ic_group_expand_14 = R.drawable.ic_group_expand_14;

  public static final int ic_group_expand_15 = R.drawable.ic_group_expand_15;

  public static final int ic_keyboard_black_24dp = R.drawable.ic_keyboard_black_24dp;

  /**
   * The three ic_m3_chip_ fields sit beside the four ic_mtrl_ chip and circle fields further down.
   * The prefixes share no source, so changing one leaves the other untouched.
   */
  public static final int ic_m3_chip_check = R.drawable.ic_m3_chip_check;

  public static final int ic_m3_chip_checked_circle = R.drawable.ic_m3_chip_checked_circle;

  public static final int ic_m3_chip_close = R.drawable.ic_m3_chip_close;

  /**
   * The six ic_media_ fields form three dark and light pairs: pause, play and stop. They are
   * separate from the mr_media_ pairs below, which also come in dark and light.
   */
  public static final int ic_media_pause_dark = R.drawable.ic_media_pause_dark;

  public static final int ic_media_pause_light = R.drawable.ic_media_pause_light;

  public static final int ic_media_play_dark = R.drawable.ic_media_play_dark;

  public static final int ic_media_play_light = R.drawable.ic_media_play_light;

  public static final int ic_media_stop_dark = R.drawable.ic_media_stop_dark;

  public static final int ic_media_stop_light = R.drawable.ic_media_stop_light;

  /**
   * The connected run covers indices 00 to 30, each with a _dark field followed by a _light field,
   * making 31 pairs or 62 fields. Index k's dark field is entry 2k+1 of the run. For example,
   * index 12 gives 2·12+1 = 25, and the 25th entry is ic_mr_button_connected_12_dark.
   */
  public static final int ic_mr_button_connected_00_dark = R.drawable.ic_mr_button_connected_00_dark;

  public static final int ic_mr_button_connected_00_light = R.drawable.ic_mr_button_connected_00_light;

  public static final int ic_mr_button_connected_01_dark = R.drawable.ic_mr_button_connected_01_dark;

  public static final int ic_mr_button_connected_01_light = R.drawable.ic_mr_button_connected_01_light;

  public static final int ic_mr_button_connected_02_dark = R.drawable.ic_mr_button_connected_02_dark;

  public static final int ic_mr_button_connected_02_light = R.drawable.ic_mr_button_connected_02_light;

  public static final int ic_mr_button_connected_03_dark = R.drawable.ic_mr_button_connected_03_dark;

  public static final int ic_mr_button_connected_03_light = R.drawable.ic_mr_button_connected_03_light;

  public static final int ic_mr_button_connected_04_dark = R.drawable.ic_mr_button_connected_04_dark;

  public static final int ic_mr_button_connected_04_light = R.drawable.ic_mr_button_connected_04_light;

  public static final int ic_mr_button_connected_05_dark = R.drawable.ic_mr_button_connected_05_dark;

  public static final int ic_mr_button_connected_05_light = R.drawable.ic_mr_button_connected_05_light;

  public static final int ic_mr_button_connected_06_dark = R.drawable.ic_mr_button_connected_06_dark;

  public static final int ic_mr_button_connected_06_light = R.drawable.ic_mr_button_connected_06_light;

  public static final int ic_mr_button_connected_07_dark = R.drawable.ic_mr_button_connected_07_dark;

  public static final int ic_mr_button_connected_07_light = R.drawable.ic_mr_button_connected_07_light;

  public static final int ic_mr_button_connected_08_dark = R.drawable.ic_mr_button_connected_08_dark;

  public static final int ic_mr_button_connected_08_light = R.drawable.ic_mr_button_connected_08_light;

  public static final int ic_mr_button_connected_09_dark = R.drawable.ic_mr_button_connected_09_dark;

  public static final int ic_mr_button_connected_09_light = R.drawable.ic_mr_button_connected_09_light;

  public static final int ic_mr_button_connected_10_dark = R.drawable.ic_mr_button_connected_10_dark;

  public static final int ic_mr_button_connected_10_light = R.drawable.ic_mr_button_connected_10_light;

  public static final int ic_mr_button_connected_11_dark = R.drawable.ic_mr_button_connected_11_dark;

  public static final int ic_mr_button_connected_11_light = R.drawable.ic_mr_button_connected_11_light;

  public static final int ic_mr_button_connected_12_dark = R.drawable.ic_mr_button_connected_12_dark;

  public static final int ic_mr_button_connected_12_light = R.drawable.ic_mr_button_connected_12_light;

  public static final int ic_mr_button_connected_13_dark = R.drawable.ic_mr_button_connected_13_dark;

  public static final int ic_mr_button_connected_13_light = R.drawable.ic_mr_button_connected_13_light;

  public static final int ic_mr_button_connected_14_dark = R.drawable.ic_mr_button_connected_14_dark;

  public static final int ic_mr_button_connected_14_light = R.drawable.ic_mr_button_connected_14_light;

  public static final int ic_mr_button_connected_15_dark = R.drawable.ic_mr_button_connected_15_dark;

  /**
   * Index 15 sits at the middle of the 00 to 30 range. Its light field is entry 2·15+2 = 32 of the
   * 62 in the connected run.
   */
  public static final int ic_mr_button_connected_15_light = R.drawable.ic_mr_button_connected_15_light;

  public static final int ic_mr_button_connected_16_dark = R.drawable.ic_mr_button_connected_16_dark;

  public static final int ic_mr_button_connected_16_light = R.drawable.ic_mr_button_connected_16_light;

  public static final int ic_mr_button_connected_17_dark = R.drawable.ic_mr_button_connected_17_dark;

  public static final int ic_mr_button_connected_17_light = R.drawable.ic_mr_button_connected_17_light;

  public static final int ic_mr_button_connected_18_dark = R.drawable.ic_mr_button_connected_18_dark;

  public static final int ic_mr_button_connected_18_light = R.drawable.ic_mr_button_connected_18_light;

  public static final int ic_mr_button_connected_19_dark = R.drawable.ic_mr_button_connected_19_dark;

  public static final int ic_mr_button_connected_19_light = R.drawable.ic_mr_button_connected_19_light;

  public static final int ic_mr_button_connected_20_dark = R.drawable.ic_mr_button_connected_20_dark;

  public static final int ic_mr_button_connected_20_light = R.drawable.ic_mr_button_connected_20_light;

  public static final int ic_mr_button_connected_21_dark = R.drawable.ic_mr_button_connected_21_dark;

  public static final int ic_mr_button_connected_21_light = R.drawable.ic_mr_button_connected_21_light;

  public static final int ic_mr_button_connected_22_dark = R.drawable.ic_mr_button_connected_22_dark;

  public static final int ic_mr_button_connected_22_light = R.drawable.ic_mr_button_connected_22_light;

  public static final int ic_mr_button_connected_23_dark = R.drawable.ic_mr_button_connected_23_dark;

  public static final int ic_mr_button_connected_23_light = R.drawable.ic_mr_button_connected_23_light;

  public static final int ic_mr_button_connected_24_dark = R.drawable.ic_mr_button_connected_24_dark;

  public static final int ic_mr_button_connected_24_light = R.drawable.ic_mr_button_connected_24_light;

  public static final int ic_mr_button_connected_25_dark = R.drawable.ic_mr_button_connected_25_dark;

  public static final int ic_mr_button_connected_25_light = R.drawable.ic_mr_button_connected_25_light;

  public static final int ic_mr_button_connected_26_dark = R.drawable.ic_mr_button_connected_26_dark;

  public static final int ic_mr_button_connected_26_light = R.drawable.ic_mr_button_connected_26_light;

  public static final int ic_mr_button_connected_27_dark = R.drawable.ic_mr_button_connected_27_dark;

  public static final int ic_mr_button_connected_27_light = R.drawable.ic_mr_button_connected_27_light;

  public static final int ic_mr_button_connected_28_dark = R.drawable.ic_mr_button_connected_28_dark;

  public static final int ic_mr_button_connected_28_light = R.drawable.ic_mr_button_connected_28_light;

  public static final int ic_mr_button_connected_29_dark = R.drawable.ic_mr_button_connected_29_dark;

  public static final int ic_mr_button_connected_29_light = R.drawable.ic_mr_button_connected_29_light;

  public static final int ic_mr_button_connected_30_dark = R.drawable.ic_mr_button_connected_30_dark;

  /**
   * Index 30, light, closes the connected run as its 62nd entry. The connecting run starts right
   * after it with the same index and variant layout.
   */
  public static final int ic_mr_button_connected_30_light = R.drawable.ic_mr_button_connected_30_light;

  /**
   * The connecting run matches the connected run exactly: indices 00 to 30, dark then light, 62
   * fields. The 2k+1 rule gives index 7 dark as entry 15.
   */
  public static final int ic_mr_button_connecting_00_dark = R.drawable.ic_mr_button_connecting_00_dark;

  public static final int ic_mr_button_connecting_00_light = R.drawable.ic_mr_button_connecting_00_light;

  public static final int ic_mr_button_connecting_01_dark = R.drawable.ic_mr_button_connecting_01_dark;

  public static final int ic_mr_button_connecting_01_light = R.drawable.ic_mr_button_connecting_01_light;

  public static final int ic_mr_button_connecting_02_dark = R.drawable.ic_mr_button_connecting_02_dark;

  public static final int ic_mr_button_connecting_02_light = R.drawable.ic_mr_button_connecting_02_light;

  public static final int ic_mr_button_connecting_03_dark = R.drawable.ic_mr_button_connecting_03_dark;

  public static final int ic_mr_button_connecting_03_light = R.drawable.ic_mr_button_connecting_03_light;

  public static final int ic_mr_button_connecting_04_dark = R.drawable.ic_mr_button_connecting_04_dark;

  public static final int ic_mr_button_connecting_04_light = R.drawable.ic_mr_button_connecting_04_light;

  public static final int ic_mr_button_connecting_05_dark = R.drawable.ic_mr_button_connecting_05_dark;

  public static final int ic_mr_button_connecting_05_light = R.drawable.ic_mr_button_connecting_05_light;

  public static final int ic_mr_button_connecting_06_dark = R.drawable.ic_mr_button_connecting_06_dark;

  public static final int ic_mr_button_connecting_06_light = R.drawable.ic_mr_button_connecting_06_light;

  public static final int ic_mr_button_connecting_07_dark = R.drawable.ic_mr_button_connecting_07_dark;

  public static final int ic_mr_button_connecting_07_light = R.drawable.ic_mr_button_connecting_07_light;

  public static final int ic_mr_button_connecting_08_dark = R.drawable.ic_mr_button_connecting_08_dark;

  public static final int ic_mr_button_connecting_08_light = R.drawable.ic_mr_button_connecting_08_light;

  public static final int ic_mr_button_connecting_09_dark = R.drawable.ic_mr_button_connecting_09_dark;

  public static final int ic_mr_button_connecting_09_light = R.drawable.ic_mr_button_connecting_09_light;

  public static final int ic_mr_button_connecting_10_dark = R.drawable.ic_mr_button_connecting_10_dark;

  public static final int ic_mr_button_connecting_10_light = R.drawable.ic_mr_button_connecting_10_light;

  public static final int ic_mr_button_connecting_11_dark = R.drawable.ic_mr_button_connecting_11_dark;

  public static final int ic_mr_button_connecting_11_light = R.drawable.ic_mr_button_connecting_11_light;

  public static final int ic_mr_button_connecting_12_dark = R.drawable.ic_mr_button_connecting_12_dark;

  public static final int ic_mr_button_connecting_12_light = R.drawable.ic_mr_button_connecting_12_light;

  public static final int ic_mr_button_connecting_13_dark = R.drawable.ic_mr_button_connecting_13_dark;

  public static final int ic_mr_button_connecting_13_light = R.drawable.ic_mr_button_connecting_13_light;

  public static final int ic_mr_button_connecting_14_dark = R.drawable.ic_mr_button_connecting_14_dark;

  public static final int ic_mr_button_connecting_14_light = R.drawable.ic_mr_button_connecting_14_light;

  public static final int ic_mr_button_connecting_15_dark = R.drawable.ic_mr_button_connecting_15_dark;

  public static final int ic_mr_button_connecting_15_light = R.drawable.ic_mr_button_connecting_15_light;

  public static final int ic_mr_button_connecting_16_dark = R.drawable.ic_mr_button_connecting_16_dark;

  public static final int ic_mr_button_connecting_16_light = R.drawable.ic_mr_button_connecting_16_light;

  public static final int ic_mr_button_connecting_17_dark = R.drawable.ic_mr_button_connecting_17_dark;

  public static final int ic_mr_button_connecting_17_light = R.drawable.ic_mr_button_connecting_17_light;

  public static final int ic_mr_button_connecting_18_dark = R.drawable.ic_mr_button_connecting_18_dark;

  public static final int ic_mr_button_connecting_18_light = R.drawable.ic_mr_button_connecting_18_light;

  public static final int ic_mr_button_connecting_19_dark = R.drawable.ic_mr_button_connecting_19_dark;

  public static final int ic_mr_button_connecting_19_light = R.drawable.ic_mr_button_connecting_19_light;

  public static final int ic_mr_button_connecting_20_dark = R.drawable.ic_mr_button_connecting_20_dark;

  public static final int ic_mr_button_connecting_20_light = R.drawable.ic_mr_button_connecting_20_light;

  public static final int ic_mr_button_connecting_21_dark = R.drawable.ic_mr_button_connecting_21_dark;

  public static final int ic_mr_button_connecting_21_light = R.drawable.ic_mr_button_connecting_21_light;

  public static final int ic_mr_button_connecting_22_dark = R.drawable.ic_mr_button_connecting_22_dark;

  public static final int ic_mr_button_connecting_22_light = R.drawable.ic_mr_button_connecting_22_light;

  public static final int ic_mr_button_connecting_23_dark = R.drawable.ic_mr_button_connecting_23_dark;

  public static final int ic_mr_button_connecting_23_light = R.drawable.ic_mr_button_connecting_23_light;

  public static final int ic_mr_button_connecting_24_dark = R.drawable.ic_mr_button_connecting_24_dark;

  public static final int ic_mr_button_connecting_24_light = R.drawable.ic_mr_button_connecting_24_light;

  public static final int ic_mr_button_connecting_25_dark = R.drawable.ic_mr_button_connecting_25_dark;

  public static final int ic_mr_button_connecting_25_light = R.drawable.ic_mr_button_connecting_25_light;

  public static final int ic_mr_button_connecting_26_dark = R.drawable.ic_mr_button_connecting_26_dark;

  public static final int ic_mr_button_connecting_26_light = R.drawable.ic_mr_button_connecting_26_light;

  public static final int ic_mr_button_connecting_27_dark = R.drawable.ic_mr_button_connecting_27_dark;

  public static final int ic_mr_button_connecting_27_light = R.drawable.ic_mr_button_connecting_27_light;

  public static final int ic_mr_button_connecting_28_dark = R.drawable.ic_mr_button_connecting_28_dark;

  public static final int ic_mr_button_connecting_28_light = R.drawable.ic_mr_button_connecting_28_light;

  public static final int ic_mr_button_connecting_29_dark = R.drawable.ic_mr_button_connecting_29_dark;

  public static final int ic_mr_button_connecting_29_light = R.drawable.ic_mr_button_connecting_29_light;

  public static final int ic_mr_button_connecting_30_dark = R.drawable.ic_mr_button_connecting_30_dark;

  /**
   * This is the last connecting entry, index 30 light. The mr_button fields that follow carry no
   * numeric index.
   */
  public static final int ic_mr_button_connecting_30_light = R.drawable.ic_mr_button_connecting_30_light;

  /**
   * The disabled and disconnected states each have a dark and a light field. ic_mr_button_grey has
   * no dark or light split, so it stands alone between them and the wifi pair.
   */
  public static final int ic_mr_button_disabled_dark = R.drawable.ic_mr_button_disabled_dark;

  public static final int ic_mr_button_disabled_light = R.drawable.ic_mr_button_disabled_light;

  public static final int ic_mr_button_disconnected_dark = R.drawable.ic_mr_button_disconnected_dark;

  public static final int ic_mr_button_disconnected_light = R.drawable.ic_mr_button_disconnected_light;

  public static final int ic_mr_button_grey = R.drawable.ic_mr_button_grey;

  public static final int ic_mr_wifi_icon_dark = R.drawable.ic_mr_wifi_icon_dark;

  public static final int ic_mr_wifi_icon_light = R.drawable.ic_mr_wifi_icon_light;

  public static final int ic_mtrl_checked_circle = R.drawable.ic_mtrl_checked_circle;

  public static final int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;

  public static final int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;

  public static final int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;

  /**
   * The ic_ fields from here on are mostly single entries. ic_remove_cross and ic_search_black_24
   * have look-alikes under the icon_ prefix, but each name reads its own R.drawable field.
   */
  public static final int ic_person = R.drawable.ic_person;

  public static final int ic_play_arrow = R.drawable.ic_play_arrow;

  public static final int ic_remove_cross = R.drawable.ic_remove_cross;

  public static final int ic_search_black_24 = R.drawable.ic_search_black_24;

  public static final int ic_tail_perspective_embedded = R.drawable.ic_tail_perspective_embedded;

  public static final int ic_unchecked_checkbox = R.drawable.ic_unchecked_checkbox;

  /**
   * The eight ic_vol_ fields include speaker, speaker_group and tv types, each in dark and light.
   * Mute and unmute have no theme split.
   */
  public static final int ic_vol_mute = R.drawable.ic_vol_mute;

  public static final int ic_vol_type_speaker_dark = R.drawable.ic_vol_type_speaker_dark;

  public static final int ic_vol_type_speaker_group_dark = R.drawable.ic_vol_type_speaker_group_dark;

  public static final int ic_vol_type_speaker_group_light = R.drawable.ic_vol_type_speaker_group_light;

  public static final int ic_vol_type_speaker_light = R.drawable.ic_vol_type_speaker_light;

  public static final int ic_vol_type_tv_dark = R.drawable.ic_vol_type_tv_dark;

  public static final int ic_vol_type_tv_light = R.drawable.ic_vol_type_tv_light;

  public static final int ic_vol_unmute = R.drawable.ic_vol_unmute;

  /**
   * The icon_ run has 56 fields. None of them shares a source with the similar-looking ic_ fields
   * above: icon_remove_cross and ic_remove_cross, for example, copy different R.drawable fields.
   */
  public static final int icon_alert = R.drawable.icon_alert;

  public static final int icon_article = R.drawable.icon_article;

  public static final int icon_article_quote = R.drawable.icon_article_quote;

  public static final int icon_brainbites = R.drawable.icon_brainbites;

  public static final int icon_collection_download = R.drawable.icon_collection_download;

  public static final int icon_collection_history = R.drawable.icon_collection_history;

  public static final int icon_contact = R.drawable.icon_contact;

  public static final int icon_dragindicator = R.drawable.icon_dragindicator;

  public static final int icon_external_link = R.drawable.icon_external_link;

  public static final int icon_faq = R.drawable.icon_faq;

  public static final int icon_headphones = R.drawable.icon_headphones;

  public static final int icon_link = R.drawable.icon_link;

  public static final int icon_logo_a = R.drawable.icon_logo_a;

  public static final int icon_logo_medium = R.drawable.icon_logo_medium;

  public static final int icon_logo_notification = R.drawable.icon_logo_notification;

  public static final int icon_logo_small = R.drawable.icon_logo_small;

  public static final int icon_magasin = R.drawable.icon_magasin;

  public static final int icon_nosound = R.drawable.icon_nosound;

  /**
   * The password-eye entries here come as a plain field and an _active field. These are separate
   * from design_password_eye and m3_password_eye, and nothing ties the three together.
   */
  public static final int icon_password_eye = R.drawable.icon_password_eye;

  public static final int icon_password_eye_active = R.drawable.icon_password_eye_active;

  public static final int icon_paywall_login_user = R.drawable.icon_paywall_login_user;

  public static final int icon_perspective = R.drawable.icon_perspective;

  /**
   * The five icon_play fields (plain, background, background_alternate, played and progress) are
   * separate entries. Code that moves between them has to name each one explicitly.
   */
  public static final int icon_play = R.drawable.icon_play;

  public static final int icon_play_background = R.drawable.icon_play_background;

  public static final int icon_play_background_alternate = R.drawable.icon_play_background_alternate;

  public static final int icon_play_played = R.drawable.icon_play_played;

  public static final int icon_play_progress = R.drawable.icon_play_progress;

  public static final int icon_player_airplay = R.drawable.icon_player_airplay;

  public static final int icon_player_markcomplete = R.drawable.icon_player_markcomplete;

  /**
   * Among the player controls, pause, skip_backward and skip_forward each have a _big variant as a
   * separate field. The base field and its _big partner may hold different values.
   */
  public static final int icon_player_pause = R.drawable.icon_player_pause;

  public static final int icon_player_pause_big = R.drawable.icon_player_pause_big;

  public static final int icon_player_queue = R.drawable.icon_player_queue;

  public static final int icon_player_skip_backward = R.drawable.icon_player_skip_backward;

  public static final int icon_player_skip_backward_big = R.drawable.icon_player_skip_backward_big;

  public static final int icon_player_skip_forward = R.drawable.icon_player_skip_forward;

  public static final int icon_player_skip_forward_big = R.drawable.icon_player_skip_forward_big;

  public static final int icon_queue_add = R.drawable.icon_queue_add;

  /**
   * This is not the same field as ic_remove_cross in the ic_ run. The prefixes differ, and each
   * copies its own R.drawable field.
   */
  public static final int icon_remove_cross = R.drawable.icon_remove_cross;

  public static final int icon_restart = R.drawable.icon_restart;

  public static final int icon_save = R.drawable.icon_save;

  public static final int icon_saved = R.drawable.icon_saved;

  public static final int icon_search = R.drawable.icon_search;

  public static final int icon_settings = R.drawable.icon_settings;

  public static final int icon_share = R.drawable.icon_share;

  public static final int icon_sound = R.drawable.icon_sound;

  /**
   * The ten icon_tabbar_ fields are five base names, each followed by its _active partner:
   * collection, explore, front, profile and search. Swapping between the base and active states
   * means reading both fields; this class has no helper for it.
   */
  public static final int icon_tabbar_collection = R.drawable.icon_tabbar_collection;

  public static final int icon_tabbar_collection_active = R.drawable.icon_tabbar_collection_active;

  public static final int icon_tabbar_explore = R.drawable.icon_tabbar_explore;

  public static final int icon_tabbar_explore_active = R.drawable.icon_tabbar_explore_active;

  public static final int icon_tabbar_front = R.drawable.icon_tabbar_front;

  public static final int icon_tabbar_front_active = R.drawable.icon_tabbar_front_active;

  public static final int icon_tabbar_profile = R.drawable.icon_tabbar_profile;

  public static final int icon_tabbar_profile_active = R.drawable.icon_tabbar_profile_active;

  public static final int icon_tabbar_search = R.drawable.icon_tabbar_search;

  public static final int icon_tabbar_search_active = R.drawable.icon_tabbar_search_active;

  public static final int icon_video = R.drawable.icon_video;

  /**
   * The two image_ fields and the 11 m3_ fields that follow copy their R.drawable sources in the
   * same way as the runs above.
   */
  public static final int image_collection_emptystate_bg = R.drawable.image_collection_emptystate_bg;

  public static final int image_paywall_bg_tile = R.drawable.image_paywall_bg_tile;

  /**
   * m3_avd_hide_password and m3_avd_show_password are independent of the avd_ pair near the top of
   * the class, even though only their prefixes differ.
   */
  public static final int m3_avd_hide_password = R.drawable.m3_avd_hide_password;

  public static final int m3_avd_show_password = R.drawable.m3_avd_show_password;

  public static final int m3_bottom_sheet_drag_handle = R.drawable.m3_bottom_sheet_drag_handle;

  public static final int m3_password_eye = R.drawable.m3_password_eye;

  public static final int m3_popupmenu_background_overlay = R.drawable.m3_popupmenu_background_overlay;

  public static final int m3_radiobutton_ripple = R.drawable.m3_radiobutton_ripple;

  public static final int m3_selection_control_ripple = R.drawable.m3_selection_control_ripple;

  /**
   * The four m3_tabs_ fields stand apart from the single mtrl_tabs_default_indicator and from
   * series_season_tab_indicator. No field here refers to another.
   */
  public static final int m3_tabs_background = R.drawable.m3_tabs_background;

  public static final int m3_tabs_line_indicator = R.drawable.m3_tabs_line_indicator;

  public static final int m3_tabs_rounded_line_indicator = R.drawable.m3_tabs_rounded_line_indicator;

  public static final int m3_tabs_transparent_background = R.drawable.m3_tabs_transparent_background;

  /**
   * The ten material_ fields end in _black_24dp or, for the cursor, in _drawable. Each suffix must
   * match its R.drawable source exactly.
   */
  public static final int material_cursor_drawable = R.drawable.material_cursor_drawable;

  public static final int material_ic_calendar_black_24dp = R.drawable.material_ic_calendar_black_24dp;

  public static final int material_ic_clear_black_24dp = R.drawable.material_ic_clear_black_24dp;

  public static final int material_ic_edit_black_24dp = R.drawable.material_ic_edit_black_24dp;

  public static final int material_ic_keyboard_arrow_left_black_24dp = R.drawable.material_ic_keyboard_arrow_left_black_24dp;

  public static final int material_ic_keyboard_arrow_next_black_24dp = R.drawable.material_ic_keyboard_arrow_next_black_24dp;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = R.drawable.material_ic_keyboard_arrow_previous_black_24dp;

  public static final int material_ic_keyboard_arrow_right_black_24dp = R.drawable.material_ic_keyboard_arrow_right_black_24dp;

  public static final int material_ic_menu_arrow_down_black_24dp = R.drawable.material_ic_menu_arrow_down_black_24dp;

  public static final int material_ic_menu_arrow_up_black_24dp = R.drawable.material_ic_menu_arrow_up_black_24dp;

  /**
   * The mr_ run has 30 fields: button states in dark and light, static variants, cast controls,
   * dialog parts, group collapse and expand, and media and volume entries. mr_group_collapse and
   * mr_group_expand are single fields and do not read the numbered ic_group_ runs.
   */
  public static final int mr_button_connected_dark = R.drawable.mr_button_connected_dark;

  public static final int mr_button_connected_light = R.drawable.mr_button_connected_light;

  public static final int mr_button_connecting_dark = R.drawable.mr_button_connecting_dark;

  public static final int mr_button_connecting_light = R.drawable.mr_button_connecting_light;

  public static final int mr_button_dark = R.drawable.mr_button_dark;

  public static final int mr_button_dark_static = R.drawable.mr_button_dark_static;

  public static final int mr_button_light = R.drawable.mr_button_light;

  public static final int mr_button_light_static = R.drawable.mr_button_light_static;

  public static final int mr_cast_checkbox = R.drawable.mr_cast_checkbox;

  public static final int mr_cast_group_seekbar_track = R.drawable.mr_cast_group_seekbar_track;

  public static final int mr_cast_mute_button = R.drawable.mr_cast_mute_button;

  public static final int mr_cast_route_seekbar_track = R.drawable.mr_cast_route_seekbar_track;

  public static final int mr_cast_stop = R.drawable.mr_cast_stop;

  public static final int mr_cast_thumb = R.drawable.mr_cast_thumb;

  public static final int mr_dialog_close_dark = R.drawable.mr_dialog_close_dark;

  public static final int mr_dialog_close_light = R.drawable.mr_dialog_close_light;

  public static final int mr_dialog_material_background_dark = R.drawable.mr_dialog_material_background_dark;

  public static final int mr_dialog_material_background_light = R.drawable.mr_dialog_material_background_light;

  public static final int mr_group_collapse = R.drawable.mr_group_collapse;

  public static final int mr_group_expand = R.drawable.mr_group_expand;

  /**
   * The mr_media_ dark and light pairs for pause, play and stop parallel the ic_media_ pairs
   * above. They read different R.drawable fields, so the two sets stay independent.
   */
  public static final int mr_media_pause_dark = R.drawable.mr_media_pause_dark;

  public static final int mr_media_pause_light = R.drawable.mr_media_pause_light;

  public static final int mr_media_play_dark = R.drawable.mr_media_play_dark;

  public static final int mr_media_play_light = R.drawable.mr_media_play_light;

  public static final int mr_media_stop_dark = R.drawable.mr_media_stop_dark;

  public static final int mr_media_stop_light = R.drawable.mr_media_stop_light;

  public static final int mr_vol_type_audiotrack_dark = R.drawable.mr_vol_type_audiotrack_dark;

  public static final int mr_vol_type_audiotrack_light = R.drawable.mr_vol_type_audiotrack_light;

  public static final int mr_wifi_icon_dark = R.drawable.mr_wifi_icon_dark;

  public static final int mr_wifi_icon_light = R.drawable.mr_wifi_icon_light;

  /**
   * The mtrl_ run has 37 fields. It includes nine checkbox-button fields whose suffixes join two
   * of checked, unchecked and indeterminate, and ten switch-thumb fields that join two of checked,
   * unchecked and pressed. Each combination is a separate field.
   */
  public static final int mtrl_bottomsheet_drag_handle = R.drawable.mtrl_bottomsheet_drag_handle;

  public static final int mtrl_checkbox_button = R.drawable.mtrl_checkbox_button;

  public static final int mtrl_checkbox_button_checked_unchecked = R.drawable.mtrl_checkbox_button_checked_unchecked;

  public static final int mtrl_checkbox_button_icon = R.drawable.mtrl_checkbox_button_icon;

  /**
   * Transition names such as checked_indeterminate and indeterminate_checked are different fields.
   * Swapping the two halves of a suffix names a different R.drawable source.
   */
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = R.drawable.mtrl_checkbox_button_icon_checked_indeterminate;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = R.drawable.mtrl_checkbox_button_icon_checked_unchecked;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = R.drawable.mtrl_checkbox_button_icon_indeterminate_checked;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = R.drawable.mtrl_checkbox_button_icon_indeterminate_unchecked;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = R.drawable.mtrl_checkbox_button_icon_unchecked_checked;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = R.drawable.mtrl_checkbox_button_icon_unchecked_indeterminate;

  public static final int mtrl_checkbox_button_unchecked_checked = R.drawable.mtrl_checkbox_button_unchecked_checked;

  public static final int mtrl_dialog_background = R.drawable.mtrl_dialog_background;

  public static final int mtrl_dropdown_arrow = R.drawable.mtrl_dropdown_arrow;

  public static final int mtrl_ic_arrow_drop_down = R.drawable.mtrl_ic_arrow_drop_down;

  public static final int mtrl_ic_arrow_drop_up = R.drawable.mtrl_ic_arrow_drop_up;

  public static final int mtrl_ic_cancel = R.drawable.mtrl_ic_cancel;

  public static final int mtrl_ic_check_mark = R.drawable.mtrl_ic_check_mark;

  public static final int mtrl_ic_checkbox_checked = R.drawable.mtrl_ic_checkbox_checked;

  public static final int mtrl_ic_checkbox_unchecked = R.drawable.mtrl_ic_checkbox_unchecked;

  public static final int mtrl_ic_error = R.drawable.mtrl_ic_error;

  public static final int mtrl_ic_indeterminate = R.drawable.mtrl_ic_indeterminate;

  public static final int mtrl_navigation_bar_item_background = R.drawable.mtrl_navigation_bar_item_background;

  public static final int mtrl_popupmenu_background = R.drawable.mtrl_popupmenu_background;

  public static final int mtrl_popupmenu_background_overlay = R.drawable.mtrl_popupmenu_background_overlay;

  /**
   * The ten mtrl_switch_thumb_ fields run from the plain thumb through every checked, unchecked
   * and pressed combination in the name. The two mtrl_switch_track fields follow them.
   */
  public static final int mtrl_switch_thumb = R.drawable.mtrl_switch_thumb;

  public static final int mtrl_switch_thumb_checked = R.drawable.mtrl_switch_thumb_checked;

  public static final int mtrl_switch_thumb_checked_pressed = R.drawable.mtrl_switch_thumb_checked_pressed;

  public static final int mtrl_switch_thumb_checked_unchecked = R.drawable.mtrl_switch_thumb_checked_unchecked;

  public static final int mtrl_switch_thumb_pressed = R.drawable.mtrl_switch_thumb_pressed;

  public static final int mtrl_switch_thumb_pressed_checked = R.drawable.mtrl_switch_thumb_pressed_checked;

  public static final int mtrl_switch_thumb_pressed_unchecked = R.drawable.mtrl_switch_thumb_pressed_unchecked;

  public static final int mtrl_switch_thumb_unchecked = R.drawable.mtrl_switch_thumb_unchecked;

  public static final int mtrl_switch_thumb_unchecked_checked = R.drawable.mtrl_switch_thumb_unchecked_checked;

  public static final int mtrl_switch_thumb_unchecked_pressed = R.drawable.mtrl_switch_thumb_unchecked_pressed;

  public static final int mtrl_switch_track = R.drawable.mtrl_switch_track;

  public static final int mtrl_switch_track_decoration = R.drawable.mtrl_switch_track_decoration;

  public static final int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;

  /**
   * From here the R.drawable copies run on to the second literal block: one navigation_ field, 13
   * notification_, one notify_ and four more.
   */
  public static final int navigation_empty_icon = R.drawable.navigation_empty_icon;

  /**
   * The 13 notification_ fields include normal, low and pressed variants of the background, each
   * its own R.drawable copy. notify_panel_notification_icon_bg has a different prefix and stands
   * apart from them.
   */
  public static final int notification_action_background = R.drawable.notification_action_background;

  public static final int notification_bg = R.drawable.notification_bg;

  public static final int notification_bg_low = R.drawable.notification_bg_low;

  public static final int notification_bg_low_normal = R.drawable.notification_bg_low_normal;

  public static final int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;

  public static final int notification_bg_normal = R.drawable.notification_bg_normal;

  public static final int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;

  public static final int notification_icon_background = R.drawable.notification_icon_background;

  public static final int notification_image = R.drawable.notification_image;

  public static final int notification_oversize_large_icon_bg = R.drawable.notification_oversize_large_icon_bg;

  public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;

  public static final int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;

  public static final int notification_tile_bg = R.drawable.notification_tile_bg;

  public static final int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;

  public static final int picture_in_picture = R.drawable.picture_in_picture;

  public static final int placeholder = R.drawable.placeholder;

  public static final int progress_button_selector = R.drawable.progress_button_selector;

  public static final int progress_button_text_selector = R.drawable.progress_button_text_selector;

  /**
   * This field and the 40 after it are again integer literals, 41 in all, with the same
   * compile-time-constant behaviour as the cast_ block. Each value is 2131231461 plus the field's
   * position in the block, counting from zero.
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

  /**
   * At position 19, quantum_ic_play_arrow_white_24 gets 2131231461 + 19 = 2131231480. Adding a
   * field mid-block would mean raising every later literal by one to keep the step.
   */
  public static final int quantum_ic_play_arrow_white_24 = 2131231480;

  public static final int quantum_ic_play_circle_filled_grey600_36 = 2131231481;

  public static final int quantum_ic_play_circle_filled_white_36 = 2131231482;

  public static final int quantum_ic_refresh_white_24 = 2131231483;

  public static final int quantum_ic_replay_10_white_24 = 2131231484;

  public static final int quantum_ic_replay_30_grey600_36 = 2131231485;

  public static final int quantum_ic_replay_30_white_24 = 2131231486;

  public static final int quantum_ic_replay_30_white_36 = 2131231487;

  public static final int quantum_ic_replay_white_24 = 2131231488;

  /**
   * The skip_next and skip_previous fields each come in grey600_36, white_24 and white_36
   * variants, taking positions 28 to 33 and values 2131231489 to 2131231494.
   */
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

  /**
   * This is position 40, the last in the block: 2131231461 + 40 = 2131231501. That is 16252146
   * below Integer.MAX_VALUE, so every literal here fits in an int.
   */
  public static final int quantum_ic_volume_up_white_36 = 2131231501;

  /**
   * The final ten fields return to copying R.drawable and run to the end of the class.
   */
  public static final int regular_banner_background = R.drawable.regular_banner_background;

  public static final int scroll_bar_thumb_drawable = R.drawable.scroll_bar_thumb_drawable;

  public static final int series_season_tab_indicator = R.drawable.series_season_tab_indicator;

  public static final int test_level_drawable = R.drawable.test_level_drawable;

  public static final int toolbar_gradient = R.drawable.toolbar_gradient;

  /**
   * The dark and light tooltip frames are two more independent copies. As with every themed pair
   * in this class, the caller chooses between them.
   */
  public static final int tooltip_frame_dark = R.drawable.tooltip_frame_dark;

  public static final int tooltip_frame_light = R.drawable.tooltip_frame_light;

  public static final int top_page_media_gradient = R.drawable.top_page_media_gradient;

  public static final int transparent_button_selector = R.drawable.transparent_button_selector;

  /**
   * This is the last field. Because no field reads another field of this class, fields can be
   * reordered or inserted anywhere without changing any value, except that within the two literal
   * blocks each value must be set by hand.
   */
  public static final int white_button_selector = R.drawable.white_button_selector;
}
