/*
 * Holds int constants named after integer resources, each a public static final field read by
 * other code. Most fields get their value in the declaration, which makes them compile-time
 * constants. Five are blank finals filled in by the static initializer below, which changes how
 * callers see them. The class has no methods and no instance state, so it is used only through its
 * static fields.
 */
package app.resources2;

/**
 * Integer resource ids.
 */
public final class IntegerResources {

    /**
     * An initialised static final int like this is a constant variable: a class that names it gets
     * the number copied into its own code when it is compiled, so a value edited here only reaches
     * that class once it is recompiled too. Such a field can also serve in switch case labels and
     * annotation values.
     */
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int app_bar_elevation_anim_duration = 2131427330;
    public static final int bottom_sheet_slide_duration = 2131427331;
    public static final int cancel_button_image_alpha = 2131427332;
    public static final int cast_libraries_material_featurehighlight_pulse_base_alpha = 2131427333;
    public static final int config_tooltipAnimTime = 2131427334;
    /**
     * This field and the next are declared without a value, so they are blank finals. Java
     * requires the static block to assign each of them exactly once, and code elsewhere reads them
     * from this class at run time instead of inlining them. Because they are not constant
     * expressions, they cannot appear in switch case labels or annotation arguments.
     */
    public static final int content_video_mediaView_dimensionRatio_height;
    public static final int content_video_mediaView_dimensionRatio_width;
    /**
     * From here on the fields are initialised in their declarations again, so other classes inline
     * them like the ones above.
     */
    public static final int design_snackbar_text_max_lines = 2131427337;
    public static final int design_tab_indicator_anim_duration_ms = 2131427338;
    public static final int exo_media_button_opacity_percentage_disabled = 2131427339;
    public static final int exo_media_button_opacity_percentage_enabled = 2131427340;
    public static final int google_play_services_version = 2131427341;
    public static final int hide_password_duration = 2131427342;
    public static final int m3_badge_max_number = 2131427344;
    public static final int m3_btn_anim_delay_ms = 2131427345;
    public static final int m3_btn_anim_duration_ms = 2131427346;
    public static final int m3_card_anim_delay_ms = 2131427347;
    public static final int m3_card_anim_duration_ms = 2131427348;
    public static final int m3_chip_anim_duration = 2131427349;
    public static final int m3_sys_motion_duration_extra_long1 = 2131427350;
    public static final int m3_sys_motion_duration_extra_long2 = 2131427351;
    public static final int m3_sys_motion_duration_extra_long3 = 2131427352;
    public static final int m3_sys_motion_duration_extra_long4 = 2131427353;
    public static final int m3_sys_motion_duration_long1 = 2131427354;
    public static final int m3_sys_motion_duration_long2 = 2131427355;
    public static final int m3_sys_motion_duration_long3 = 2131427356;
    public static final int m3_sys_motion_duration_long4 = 2131427357;
    public static final int m3_sys_motion_duration_medium1 = 2131427358;
    public static final int m3_sys_motion_duration_medium2 = 2131427359;
    public static final int m3_sys_motion_duration_medium3 = 2131427360;
    public static final int m3_sys_motion_duration_medium4 = 2131427361;
    public static final int m3_sys_motion_duration_short1 = 2131427362;
    public static final int m3_sys_motion_duration_short2 = 2131427363;
    public static final int m3_sys_motion_duration_short3 = 2131427364;
    public static final int m3_sys_motion_duration_short4 = 2131427365;
    public static final int m3_sys_motion_path = 2131427366;
    public static final int m3_sys_shape_corner_extra_large_corner_family = 2131427367;
    public static final int m3_sys_shape_corner_extra_small_corner_family = 2131427368;
    public static final int m3_sys_shape_corner_full_corner_family = 2131427369;
    public static final int m3_sys_shape_corner_large_corner_family = 2131427370;
    public static final int m3_sys_shape_corner_medium_corner_family = 2131427371;
    public static final int m3_sys_shape_corner_small_corner_family = 2131427372;
    public static final int material_motion_duration_long_1 = 2131427373;
    public static final int material_motion_duration_long_2 = 2131427374;
    public static final int material_motion_duration_medium_1 = 2131427375;
    public static final int material_motion_duration_medium_2 = 2131427376;
    public static final int material_motion_duration_short_1 = 2131427377;
    public static final int material_motion_duration_short_2 = 2131427378;
    public static final int material_motion_path = 2131427379;
    public static final int mr_cast_volume_slider_layout_animation_duration_ms = 2131427380;
    public static final int mr_controller_volume_group_list_animation_duration_ms = 2131427381;
    public static final int mr_controller_volume_group_list_fade_in_duration_ms = 2131427382;
    public static final int mr_controller_volume_group_list_fade_out_duration_ms = 2131427383;
    public static final int mr_update_routes_delay_ms = 2131427384;
    public static final int mtrl_badge_max_character_count = 2131427385;
    public static final int mtrl_btn_anim_delay_ms = 2131427386;
    public static final int mtrl_btn_anim_duration_ms = 2131427387;
    public static final int mtrl_calendar_header_orientation = 2131427388;
    public static final int mtrl_calendar_selection_text_lines = 2131427389;
    public static final int mtrl_calendar_year_selector_span = 2131427390;
    public static final int mtrl_card_anim_delay_ms = 2131427391;
    public static final int mtrl_card_anim_duration_ms = 2131427392;
    public static final int mtrl_chip_anim_duration = 2131427393;
    public static final int mtrl_switch_thumb_motion_duration = 2131427394;
    public static final int mtrl_switch_thumb_post_morphing_duration = 2131427395;
    public static final int mtrl_switch_thumb_pre_morphing_duration = 2131427396;
    public static final int mtrl_switch_thumb_pressed_duration = 2131427397;
    public static final int mtrl_switch_thumb_viewport_center_coordinate = 2131427398;
    public static final int mtrl_switch_thumb_viewport_size = 2131427399;
    public static final int mtrl_switch_track_viewport_height = 2131427400;
    public static final int mtrl_switch_track_viewport_width = 2131427401;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427402;
    public static final int mtrl_view_gone = 2131427403;
    public static final int mtrl_view_invisible = 2131427404;
    public static final int mtrl_view_visible = 2131427405;
    /**
     * These three are blank finals too, handled like the two above: each is assigned once in the
     * static block and read at run time.
     */
    public static final int perspective_type_icons_large_wrap;
    public static final int perspective_type_icons_max_before_wrap;
    public static final int perspective_type_icons_short_wrap;
    /**
     * The last two fields go back to being initialised constants.
     */
    public static final int show_password_duration = 2131427412;
    public static final int status_bar_notification_info_maxnum = 2131427413;

    static {
        // The static initializer runs once, when the class is initialised, before code outside the
        // class can read any of these five fields. Dropping or repeating one of these assignments
        // is a compile error, since each blank final must be definitely assigned exactly once.
        content_video_mediaView_dimensionRatio_height = 2131427335;
        content_video_mediaView_dimensionRatio_width = 2131427336;
        perspective_type_icons_large_wrap = 2131427406;
        perspective_type_icons_max_before_wrap = 2131427407;
        perspective_type_icons_short_wrap = 2131427408;
    }
}
