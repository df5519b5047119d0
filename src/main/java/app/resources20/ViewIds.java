/*
 * Holds 743 named int constants with no methods and no instance state, and callers read the fields
 * directly by name. The 728 fields given a value where they are declared are compile-time
 * constants. The compiler copies their numbers into every class that reads them, so such reads
 * never load this class. The last 15 fields are blank finals filled in by the static initializer
 * at the end, so reading one goes through this class at run time and first triggers that
 * initializer. Within each group the values strictly increase in declaration order, and the second
 * group's numbers fall into gaps of the first, so all 743 values are distinct.
 */
package app.resources20;

/**
 * Every member is static and final, so the class carries no per-instance state and readers use the
 * class name, as in ViewIds.title. Being final, the class cannot be extended, so no subclass can
 * declare a same-named field that would hide one of these when read through the subclass.
 */
public final class ViewIds {
    /**
     * Down this initialized group the values rise strictly and the names follow character-code
     * order, which places the all-capital names before the lowercase ones. BOTTOM_END holds
     * 2131361793, the smallest number in the class, and TOP_START at 2131361805 is followed
     * directly by accelerate at 2131361806. The numbers need not be consecutive: after
     * BOTTOM_START at 2131361794 the next is 2131361798, and 2131361795 to 2131361797 appear in
     * neither group.
     */
    public static final int BOTTOM_END=2131361793;
    public static final int BOTTOM_START=2131361794;
    public static final int NO_DEBUG=2131361798;
    public static final int SHOW_ALL=2131361800;
    public static final int SHOW_PATH=2131361801;
    public static final int SHOW_PROGRESS=2131361802;
    public static final int TOP_END=2131361804;
    public static final int TOP_START=2131361805;
    public static final int accelerate=2131361806;
    public static final int accentFrame=2131361809;
    public static final int accessibility_action_clickable_span=2131361810;
    /**
     * The numeric suffixes follow text order, not number order. Suffix _0 is 2131361811 and _1 is
     * 2131361812, then _10 is 2131361813, and _2 only comes at 2131361823, after _19. Adding an
     * index to accessibility_custom_action_0 therefore does not reach the field with that suffix:
     * 2131361811 plus 2 gives 2131361813, which is _10. Turning an index into one of these fields
     * needs an explicit table listing them in numeric order.
     */
    public static final int accessibility_custom_action_0=2131361811;
    public static final int accessibility_custom_action_1=2131361812;
    public static final int accessibility_custom_action_10=2131361813;
    public static final int accessibility_custom_action_11=2131361814;
    public static final int accessibility_custom_action_12=2131361815;
    public static final int accessibility_custom_action_13=2131361816;
    public static final int accessibility_custom_action_14=2131361817;
    public static final int accessibility_custom_action_15=2131361818;
    public static final int accessibility_custom_action_16=2131361819;
    public static final int accessibility_custom_action_17=2131361820;
    public static final int accessibility_custom_action_18=2131361821;
    public static final int accessibility_custom_action_19=2131361822;
    public static final int accessibility_custom_action_2=2131361823;
    public static final int accessibility_custom_action_20=2131361824;
    public static final int accessibility_custom_action_21=2131361825;
    public static final int accessibility_custom_action_22=2131361826;
    public static final int accessibility_custom_action_23=2131361827;
    public static final int accessibility_custom_action_24=2131361828;
    public static final int accessibility_custom_action_25=2131361829;
    public static final int accessibility_custom_action_26=2131361830;
    public static final int accessibility_custom_action_27=2131361831;
    public static final int accessibility_custom_action_28=2131361832;
    public static final int accessibility_custom_action_29=2131361833;
    public static final int accessibility_custom_action_3=2131361834;
    public static final int accessibility_custom_action_30=2131361835;
    public static final int accessibility_custom_action_31=2131361836;
    public static final int accessibility_custom_action_4=2131361837;
    public static final int accessibility_custom_action_5=2131361838;
    public static final int accessibility_custom_action_6=2131361839;
    public static final int accessibility_custom_action_7=2131361840;
    public static final int accessibility_custom_action_8=2131361841;
    /**
     * With _9 at 2131361842, the 32 custom action fields take every number from 2131361811 to
     * 2131361842 with none skipped, and action0 continues directly at 2131361843.
     */
    public static final int accessibility_custom_action_9=2131361842;
    public static final int action0=2131361843;
    public static final int actionButton=2131361844;
    public static final int actionDown=2131361845;
    public static final int actionDownUp=2131361846;
    /**
     * actionUp sorts before action_bar because a capital U has a lower character code than an
     * underscore. Its value 2131361848 comes after actionDownUp at 2131361846, and 2131361847
     * belongs to no field in either group.
     */
    public static final int actionUp=2131361848;
    public static final int action_bar=2131361849;
    public static final int action_bar_activity_content=2131361850;
    public static final int action_bar_container=2131361851;
    public static final int action_bar_root=2131361852;
    public static final int action_bar_spinner=2131361853;
    public static final int action_bar_subtitle=2131361854;
    public static final int action_bar_title=2131361855;
    public static final int action_container=2131361856;
    public static final int action_context_bar=2131361857;
    public static final int action_divider=2131361858;
    public static final int action_image=2131361859;
    public static final int action_menu_divider=2131361860;
    public static final int action_menu_presenter=2131361861;
    public static final int action_mode_bar=2131361862;
    public static final int action_mode_bar_stub=2131361863;
    public static final int action_mode_close_button=2131361864;
    public static final int action_text=2131361865;
    public static final int actions=2131361866;
    public static final int activity_chooser_view_content=2131361870;
    public static final int ad_background_image_view=2131361871;
    public static final int ad_container=2131361872;
    public static final int ad_image_view=2131361873;
    public static final int ad_in_progress_label=2131361874;
    public static final int ad_label=2131361875;
    public static final int ad_skip_button=2131361876;
    public static final int ad_skip_text=2131361877;
    public static final int add=2131361878;
    public static final int add_to_queue=2131361880;
    public static final int additionalContentTypeIcon=2131361881;
    public static final int adjacent=2131361882;
    public static final int adjust_height=2131361883;
    public static final int adjust_width=2131361884;
    public static final int alertTitle=2131361888;
    public static final int aligned=2131361889;
    public static final int allStates=2131361891;
    public static final int always=2131361892;
    public static final int alwaysAllow=2131361893;
    public static final int alwaysDisallow=2131361894;
    public static final int androidx_compose_ui_view_composition_context=2131361895;
    public static final int androidx_window_activity_scope=2131361896;
    public static final int animateToEnd=2131361897;
    public static final int animateToStart=2131361898;
    public static final int animationView=2131361899;
    public static final int antiClockwise=2131361900;
    public static final int anticipate=2131361901;
    public static final int arc=2131361904;
    public static final int arrowIcon=2131361905;
    public static final int articleIcon=2131361909;
    public static final int asConfigured=2131361915;
    public static final int async=2131361917;
    public static final int audio_list_view=2131361919;
    public static final int auto=2131361920;
    public static final int autoComplete=2131361921;
    public static final int autoCompleteToEnd=2131361922;
    public static final int autoCompleteToStart=2131361923;
    public static final int automatic=2131361924;
    public static final int backArrow=2131361925;
    public static final int backButton=2131361926;
    public static final int backgroundContainer=2131361929;
    public static final int background_image_view=2131361935;
    public static final int background_place_holder_image_view=2131361936;
    public static final int baseFragmentContainer=2131361939;
    public static final int baseStatesLayout=2131361941;
    public static final int baseToolbar=2131361942;
    public static final int baseline=2131361943;
    public static final int bestChoice=2131361946;
    public static final int blocking=2131361950;
    public static final int blurred_background_image_view=2131361954;
    public static final int bottom=2131361957;
    public static final int bottomSheetContainer=2131361962;
    public static final int bottomToTop=2131361965;
    public static final int bounce=2131361968;
    public static final int raldeRixIcon=2131361974;
    public static final int button=2131361984;
    public static final int buttonAction=2131361986;
    public static final int buttonArrow=2131361987;
    public static final int buttonNotification=2131361994;
    public static final int buttonOnClickView=2131361995;
    public static final int buttonPanel=2131361996;
    public static final int buttonText=2131362000;
    /**
     * button_0 through button_3 hold 2131362001 to 2131362004 in a row, so for indexes 0 to 3,
     * button_0 plus the index does give the matching field. That holds only because these four
     * happen to be consecutive, unlike the custom action fields above. buttonText at 2131362000
     * sorts ahead of them because a capital T precedes an underscore.
     */
    public static final int button_0=2131362001;
    public static final int button_1=2131362002;
    public static final int button_2=2131362003;
    public static final int button_3=2131362004;
    public static final int button_play_pause_toggle=2131362005;
    public static final int callMeasure=2131362008;
    public static final int cancel=2131362009;
    public static final int cancel_action=2131362012;
    public static final int cancel_button=2131362013;
    public static final int cardContainer=2131362014;
    /**
     * castControlView and castItem, assigned in the static initializer, take 2131362018 and
     * 2131362019. Those are exactly the two numbers between carryVelocity here and
     * cast_button_type_closed_caption at 2131362020. A new value must not reuse them, even though
     * no initialized field in this group shows them.
     */
    public static final int carryVelocity=2131362017;
    /**
     * The nine cast_button_type fields take 2131362020 to 2131362028 without a gap, in text order
     * of their suffixes.
     */
    public static final int cast_button_type_closed_caption=2131362020;
    public static final int cast_button_type_custom=2131362021;
    public static final int cast_button_type_empty=2131362022;
    public static final int cast_button_type_forward_30_seconds=2131362023;
    public static final int cast_button_type_mute_toggle=2131362024;
    public static final int cast_button_type_play_pause_toggle=2131362025;
    public static final int cast_button_type_rewind_30_seconds=2131362026;
    public static final int cast_button_type_skip_next=2131362027;
    public static final int cast_button_type_skip_previous=2131362028;
    public static final int cast_featurehighlight_help_text_body_view=2131362029;
    public static final int cast_featurehighlight_help_text_header_view=2131362030;
    public static final int cast_featurehighlight_view=2131362031;
    public static final int cast_notification_id=2131362032;
    public static final int cast_seek_bar=2131362033;
    public static final int center=2131362036;
    public static final int centerCrop=2131362037;
    public static final int centerInside=2131362038;
    public static final int chain=2131362041;
    public static final int chain2=2131362042;
    public static final int checkbox=2131362044;
    public static final int checked=2131362045;
    public static final int chronometer=2131362048;
    public static final int circle_center=2131362049;
    public static final int clear_text=2131362052;
    public static final int clockwise=2131362057;
    public static final int close=2131362058;
    public static final int closeButton=2131362060;
    public static final int closest=2131362061;
    public static final int coil_request_manager=2131362062;
    public static final int collapsed=2131362064;
    public static final int compose_view_saveable_id_tag=2131362070;
    public static final int compress=2131362071;
    public static final int confirm=2131362072;
    public static final int confirm_button=2131362075;
    public static final int constraint=2131362076;
    public static final int consume_window_insets_tag=2131362077;
    public static final int container=2131362078;
    public static final int container_all=2131362079;
    /**
     * content, assigned in the static initializer, holds 2131362081, the number right after
     * container_current. contentPanel resumes this group at 2131362086, leaving 2131362082 to
     * 2131362085 used by no field.
     */
    public static final int container_current=2131362080;
    public static final int contentPanel=2131362086;
    public static final int contentState=2131362087;
    public static final int contentTypeIcon=2131362088;
    public static final int content_area=2131362091;
    public static final int contiguous=2131362093;
    public static final int continuousVelocity=2131362097;
    public static final int controllers=2131362099;
    public static final int coordinator=2131362102;
    public static final int cos=2131362104;
    public static final int count=2131362105;
    public static final int counterclockwise=2131362113;
    public static final int cradle=2131362115;
    public static final int currentState=2131362126;
    public static final int custom=2131362127;
    public static final int customPanel=2131362128;
    public static final int cut=2131362129;
    public static final int dark=2131362130;
    public static final int date_picker_actions=2131362137;
    public static final int decelerate=2131362138;
    public static final int decelerateAndComplete=2131362139;
    public static final int decor_content_parent=2131362140;
    public static final int default_activity_button=2131362141;
    public static final int deltaRelative=2131362145;
    public static final int description=2131362147;
    public static final int design_bottom_sheet=2131362150;
    public static final int design_menu_item_action_area=2131362151;
    public static final int design_menu_item_action_area_stub=2131362152;
    public static final int design_menu_item_text=2131362153;
    public static final int design_navigation_view=2131362154;
    public static final int dialog_button=2131362160;
    public static final int disabled=2131362168;
    public static final int disjoint=2131362172;
    public static final int dividerBottom=2131362174;
    public static final int dividerTop=2131362175;
    public static final int download=2131362176;
    public static final int dragAnticlockwise=2131362181;
    public static final int dragClockwise=2131362182;
    public static final int dragDown=2131362183;
    public static final int dragEnd=2131362184;
    public static final int dragLeft=2131362185;
    public static final int dragRight=2131362186;
    public static final int dragStart=2131362187;
    public static final int dragUp=2131362188;
    public static final int dropdown_menu=2131362189;
    public static final int easeIn=2131362195;
    public static final int easeInOut=2131362196;
    public static final int easeOut=2131362197;
    public static final int east=2131362198;
    public static final int edge=2131362199;
    public static final int edit_query=2131362200;
    public static final int edit_text_id=2131362201;
    public static final int elastic=2131362202;
    public static final int embed=2131362207;
    public static final int enabled=2131362211;
    public static final int end=2131362212;
    public static final int endToStart=2131362215;
    public static final int end_padder=2131362216;
    public static final int end_text=2131362217;
    public static final int end_text_container=2131362218;
    /**
     * errorState, assigned in the static initializer, holds 2131362224, one past
     * episodePlayingAnimationView. exoPlayerView holds 2131362229, one below exo_ad_overlay, which
     * fits text order because a capital P precedes an underscore.
     */
    public static final int episodePlayingAnimationView=2131362223;
    public static final int exo_ad_overlay=2131362230;
    public static final int exo_artwork=2131362231;
    public static final int exo_audio_track=2131362232;
    public static final int exo_basic_controls=2131362233;
    public static final int exo_bottom_bar=2131362234;
    public static final int exo_buffering=2131362235;
    public static final int exo_center_controls=2131362236;
    public static final int exo_check=2131362237;
    public static final int exo_content_frame=2131362238;
    /**
     * exo_controller, a blank final set in the static initializer, holds 2131362239. That is the
     * single number between exo_content_frame at 2131362238 and this field at 2131362240.
     */
    public static final int exo_controller_placeholder=2131362240;
    public static final int exo_controls_background=2131362241;
    public static final int exo_duration=2131362242;
    public static final int exo_error_message=2131362243;
    public static final int exo_extra_controls=2131362244;
    public static final int exo_extra_controls_scroll_view=2131362245;
    /**
     * exo_ffwd_with_amount, assigned in the static initializer, holds 2131362247, one more than
     * exo_ffwd here. The two are declared far apart but sit next to each other in value, and only
     * exo_ffwd is a compile-time constant.
     */
    public static final int exo_ffwd=2131362246;
    public static final int exo_fullscreen=2131362248;
    public static final int exo_icon=2131362249;
    public static final int exo_main_text=2131362250;
    public static final int exo_minimal_controls=2131362251;
    /**
     * exo_next, a blank final, holds 2131362253, filling the gap between exo_minimal_fullscreen at
     * 2131362252 and exo_overflow_hide at 2131362254.
     */
    public static final int exo_minimal_fullscreen=2131362252;
    public static final int exo_overflow_hide=2131362254;
    public static final int exo_overflow_show=2131362255;
    public static final int exo_overlay=2131362256;
    public static final int exo_pause=2131362257;
    public static final int exo_play=2131362258;
    public static final int exo_play_pause=2131362259;
    public static final int exo_playback_speed=2131362260;
    public static final int exo_position=2131362261;
    /**
     * exo_prev, a blank final, holds 2131362262, the number between exo_position at 2131362261 and
     * exo_progress here at 2131362263.
     */
    public static final int exo_progress=2131362263;
    public static final int exo_progress_placeholder=2131362264;
    public static final int exo_repeat_toggle=2131362265;
    /**
     * exo_rew_with_amount, assigned in the static initializer, holds 2131362268, between exo_rew
     * here at 2131362267 and exo_settings at 2131362269.
     */
    public static final int exo_rew=2131362267;
    public static final int exo_settings=2131362269;
    public static final int exo_settings_listview=2131362270;
    public static final int exo_shuffle=2131362271;
    public static final int exo_shutter=2131362272;
    public static final int exo_sub_text=2131362273;
    /**
     * exo_subtitle, without a final s, is the blank final holding 2131362274, while exo_subtitles
     * here is the compile-time constant 2131362275. The names differ only in that letter. A switch
     * case label written with exo_subtitles compiles, but one written with exo_subtitle does not,
     * because case labels need constant expressions.
     */
    public static final int exo_subtitles=2131362275;
    public static final int exo_text=2131362276;
    public static final int exo_time=2131362277;
    public static final int exo_track_selection_view=2131362278;
    public static final int exo_vr=2131362280;
    public static final int expand_activities_button=2131362281;
    public static final int expandableContainer=2131362283;
    public static final int expanded=2131362284;
    public static final int expanded_controller_layout=2131362285;
    public static final int expanded_menu=2131362286;
    public static final int fade=2131362287;
    public static final int favourite=2131362289;
    public static final int fill=2131362293;
    public static final int filled=2131362296;
    public static final int fit=2131362298;
    public static final int fitCenter=2131362299;
    public static final int fitEnd=2131362300;
    public static final int fitStart=2131362301;
    public static final int fitXY=2131362303;
    public static final int fixed=2131362304;
    public static final int fixed_height=2131362305;
    public static final int fixed_width=2131362306;
    public static final int flip=2131362307;
    public static final int floating=2131362308;
    public static final int followButton=2131362309;
    public static final int forever=2131362312;
    public static final int fragment_container_view_tag=2131362314;
    public static final int frost=2131362320;
    public static final int fullscreen_header=2131362322;
    public static final int ghost_view=2131362324;
    public static final int ghost_view_holder=2131362325;
    public static final int glide_custom_view_target_tag=2131362326;
    public static final int gone=2131362330;
    public static final int group_divider=2131362337;
    public static final int guidelineTitle=2131362344;
    public static final int hardware=2131362346;
    public static final int header_title=2131362349;
    public static final int hide_ime_id=2131362350;
    public static final int hide_in_inspector_tag=2131362351;
    public static final int home=2131362355;
    public static final int honorRequest=2131362357;
    public static final int horizontal_only=2131362358;
    public static final int icon=2131362362;
    public static final int iconArrow=2131362363;
    public static final int iconArticle=2131362364;
    public static final int iconFlow=2131362369;
    public static final int iconMagazine=2131362370;
    public static final int iconPodcast=2131362371;
    public static final int iconVideo=2131362374;
    public static final int icon_group=2131362378;
    public static final int icon_only=2131362379;
    public static final int icon_view=2131362380;
    public static final int ignore=2131362383;
    public static final int ignoreRequest=2131362384;
    public static final int image=2131362385;
    public static final int imageBackground=2131362386;
    public static final int imageEnd=2131362389;
    public static final int imageLayout=2131362390;
    public static final int imageStart=2131362395;
    public static final int imageView=2131362396;
    public static final int immediateStop=2131362397;
    public static final int included=2131362398;
    public static final int indeterminate=2131362399;
    public static final int info=2131362401;
    public static final int insetter_initial_state=2131362406;
    public static final int inspection_slot_table_set=2131362407;
    public static final int invisible=2131362408;
    public static final int inward=2131362409;
    public static final int italic=2131362411;
    public static final int item_touch_helper_previous_elevation=2131362421;
    public static final int jumpToEnd=2131362441;
    public static final int jumpToStart=2131362442;
    public static final int label=2131362444;
    public static final int labeled=2131362445;
    public static final int layout=2131362446;
    public static final int left=2131362447;
    public static final int leftToRight=2131362448;
    public static final int legacy=2131362450;
    public static final int light=2131362451;
    public static final int line1=2131362454;
    public static final int line3=2131362455;
    public static final int linear=2131362456;
    public static final int listMode=2131362462;
    public static final int list_item=2131362463;
    public static final int live_indicator_dot=2131362464;
    public static final int live_indicator_text=2131362465;
    public static final int live_indicators=2131362466;
    public static final int loadingAnimationView=2131362472;
    public static final int loadingState=2131362475;
    /**
     * loadingVideoProgress, set in the static initializer, holds 2131362476, one past
     * loadingState. 2131362477, just below loading_indicator, is used by no field.
     */
    public static final int loading_indicator=2131362478;
    public static final int locale=2131362479;
    public static final int lottie_layer_name=2131362484;
    public static final int ltr=2131362485;
    public static final int m3_side_sheet=2131362486;
    /**
     * marquee through matrix take every number from 2131362498 to 2131362522 with none skipped, 25
     * fields in all, including the 20 material_ fields from 2131362502 to 2131362521.
     */
    public static final int marquee=2131362498;
    public static final int masked=2131362499;
    public static final int match_constraint=2131362500;
    public static final int match_parent=2131362501;
    public static final int material_clock_display=2131362502;
    public static final int material_clock_display_and_toggle=2131362503;
    public static final int material_clock_face=2131362504;
    public static final int material_clock_hand=2131362505;
    public static final int material_clock_level=2131362506;
    public static final int material_clock_period_am_button=2131362507;
    public static final int material_clock_period_pm_button=2131362508;
    public static final int material_clock_period_toggle=2131362509;
    public static final int material_hour_text_input=2131362510;
    public static final int material_hour_tv=2131362511;
    public static final int material_label=2131362512;
    public static final int material_minute_text_input=2131362513;
    public static final int material_minute_tv=2131362514;
    public static final int material_textinput_timepicker=2131362515;
    public static final int material_timepicker_cancel_button=2131362516;
    public static final int material_timepicker_container=2131362517;
    public static final int material_timepicker_mode_button=2131362518;
    public static final int material_timepicker_ok_button=2131362519;
    public static final int material_timepicker_view=2131362520;
    public static final int material_value_index=2131362521;
    public static final int matrix=2131362522;
    public static final int mediaView=2131362529;
    public static final int media_actions=2131362530;
    public static final int media_controller_compat_view_tag=2131362531;
    public static final int menuButtonsContainer=2131362532;
    public static final int menuImageButton=2131362533;
    public static final int menuTextButton=2131362534;
    public static final int message=2131362535;
    public static final int messageView=2131362536;
    public static final int middle=2131362538;
    public static final int mini=2131362539;
    public static final int month_grid=2131362549;
    public static final int month_navigation_bar=2131362550;
    public static final int month_navigation_fragment_toggle=2131362551;
    public static final int month_navigation_next=2131362552;
    public static final int month_navigation_previous=2131362553;
    public static final int month_title=2131362554;
    public static final int motion_base=2131362556;
    /**
     * mr_art through mr_volume_slider take every number from 2131362557 to 2131362617, 61 fields.
     * The mtrl_ fields continue straight on from 2131362618 to 2131362640, and multiply follows at
     * 2131362641, so this whole stretch has no unused number.
     */
    public static final int mr_art=2131362557;
    public static final int mr_cast_checkbox=2131362558;
    public static final int mr_cast_close_button=2131362559;
    public static final int mr_cast_divider=2131362560;
    public static final int mr_cast_group_icon=2131362561;
    public static final int mr_cast_group_name=2131362562;
    public static final int mr_cast_group_progress_bar=2131362563;
    public static final int mr_cast_header_name=2131362564;
    public static final int mr_cast_list=2131362565;
    public static final int mr_cast_meta_art=2131362566;
    public static final int mr_cast_meta_background=2131362567;
    public static final int mr_cast_meta_black_scrim=2131362568;
    public static final int mr_cast_meta_subtitle=2131362569;
    public static final int mr_cast_meta_title=2131362570;
    public static final int mr_cast_mute_button=2131362571;
    public static final int mr_cast_route_icon=2131362572;
    public static final int mr_cast_route_name=2131362573;
    public static final int mr_cast_route_progress_bar=2131362574;
    public static final int mr_cast_stop_button=2131362575;
    public static final int mr_cast_volume_layout=2131362576;
    public static final int mr_cast_volume_slider=2131362577;
    public static final int mr_chooser_list=2131362578;
    public static final int mr_chooser_ok_button=2131362579;
    public static final int mr_chooser_ok_button_container=2131362580;
    public static final int mr_chooser_route_desc=2131362581;
    public static final int mr_chooser_route_icon=2131362582;
    public static final int mr_chooser_route_name=2131362583;
    public static final int mr_chooser_route_progress_bar=2131362584;
    public static final int mr_chooser_search_progress_bar=2131362585;
    public static final int mr_chooser_searching=2131362586;
    public static final int mr_chooser_title=2131362587;
    public static final int mr_chooser_wifi_learn_more=2131362588;
    public static final int mr_chooser_wifi_warning=2131362589;
    public static final int mr_chooser_wifi_warning_container=2131362590;
    public static final int mr_chooser_wifi_warning_description=2131362591;
    public static final int mr_close=2131362592;
    public static final int mr_control_divider=2131362593;
    public static final int mr_control_playback_ctrl=2131362594;
    public static final int mr_control_subtitle=2131362595;
    public static final int mr_control_title=2131362596;
    public static final int mr_control_title_container=2131362597;
    public static final int mr_custom_control=2131362598;
    public static final int mr_default_control=2131362599;
    public static final int mr_dialog_area=2131362600;
    public static final int mr_expandable_area=2131362601;
    public static final int mr_group_expand_collapse=2131362602;
    public static final int mr_group_volume_route_name=2131362603;
    public static final int mr_media_main_control=2131362604;
    public static final int mr_name=2131362605;
    public static final int mr_picker_close_button=2131362606;
    public static final int mr_picker_header_name=2131362607;
    public static final int mr_picker_list=2131362608;
    public static final int mr_picker_route_icon=2131362609;
    public static final int mr_picker_route_name=2131362610;
    public static final int mr_picker_route_progress_bar=2131362611;
    public static final int mr_playback_control=2131362612;
    public static final int mr_title_bar=2131362613;
    public static final int mr_volume_control=2131362614;
    public static final int mr_volume_group_list=2131362615;
    public static final int mr_volume_item_icon=2131362616;
    public static final int mr_volume_slider=2131362617;
    public static final int mtrl_anchor_parent=2131362618;
    public static final int mtrl_calendar_day_selector_frame=2131362619;
    public static final int mtrl_calendar_days_of_week=2131362620;
    public static final int mtrl_calendar_frame=2131362621;
    public static final int mtrl_calendar_main_pane=2131362622;
    public static final int mtrl_calendar_months=2131362623;
    public static final int mtrl_calendar_selection_frame=2131362624;
    public static final int mtrl_calendar_text_input_frame=2131362625;
    public static final int mtrl_calendar_year_selector_frame=2131362626;
    public static final int mtrl_card_checked_layer_id=2131362627;
    public static final int mtrl_child_content_container=2131362628;
    public static final int mtrl_internal_children_alpha_tag=2131362629;
    public static final int mtrl_motion_snapshot_view=2131362630;
    public static final int mtrl_picker_fullscreen=2131362631;
    public static final int mtrl_picker_header=2131362632;
    public static final int mtrl_picker_header_selection_text=2131362633;
    public static final int mtrl_picker_header_title_and_selection=2131362634;
    public static final int mtrl_picker_header_toggle=2131362635;
    public static final int mtrl_picker_text_input_date=2131362636;
    public static final int mtrl_picker_text_input_range_end=2131362637;
    public static final int mtrl_picker_text_input_range_start=2131362638;
    public static final int mtrl_picker_title_text=2131362639;
    public static final int mtrl_view_tag_bottom_padding=2131362640;
    public static final int multiply=2131362641;
    public static final int navigationBackButton=2131362647;
    public static final int navigationButtonsContainer=2131362648;
    public static final int navigationTextButton=2131362649;
    public static final int navigation_bar_item_active_indicator_view=2131362650;
    public static final int navigation_bar_item_icon_container=2131362651;
    public static final int navigation_bar_item_icon_view=2131362652;
    public static final int navigation_bar_item_labels_group=2131362653;
    public static final int navigation_bar_item_large_label_view=2131362654;
    public static final int navigation_bar_item_small_label_view=2131362655;
    public static final int navigation_header_container=2131362656;
    public static final int never=2131362659;
    public static final int neverCompleteToEnd=2131362660;
    public static final int neverCompleteToStart=2131362661;
    public static final int noState=2131362663;
    public static final int none=2131362664;
    public static final int normal=2131362665;
    public static final int north=2131362666;
    public static final int notification_background=2131362668;
    public static final int notification_main_column=2131362669;
    public static final int notification_main_column_container=2131362670;
    public static final int off=2131362671;
    public static final int on=2131362673;
    /**
     * The 14 open_search_ fields cover 2131362678 to 2131362691 without a gap, and outline and
     * outward continue at 2131362692 and 2131362693.
     */
    public static final int open_search_bar_text_view=2131362678;
    public static final int open_search_view_background=2131362679;
    public static final int open_search_view_clear_button=2131362680;
    public static final int open_search_view_content_container=2131362681;
    public static final int open_search_view_divider=2131362682;
    public static final int open_search_view_dummy_toolbar=2131362683;
    public static final int open_search_view_edit_text=2131362684;
    public static final int open_search_view_header_container=2131362685;
    public static final int open_search_view_root=2131362686;
    public static final int open_search_view_scrim=2131362687;
    public static final int open_search_view_search_prefix=2131362688;
    public static final int open_search_view_status_bar_spacer=2131362689;
    public static final int open_search_view_toolbar=2131362690;
    public static final int open_search_view_toolbar_container=2131362691;
    public static final int outline=2131362692;
    public static final int outward=2131362693;
    public static final int overlineView=2131362695;
    public static final int overshoot=2131362696;
    public static final int packed=2131362697;
    public static final int parallax=2131362698;
    public static final int parent=2131362699;
    public static final int parentPanel=2131362700;
    public static final int parentRelative=2131362701;
    public static final int parent_matrix=2131362702;
    public static final int password_toggle=2131362708;
    public static final int path=2131362709;
    public static final int pathRelative=2131362710;
    public static final int percent=2131362714;
    public static final int perspective=2131362715;
    public static final int perspectiveContainer=2131362717;
    /**
     * pipItem, a blank final set in the static initializer, holds 2131362721, one past pin.
     * playButton resumes this group at 2131362723, leaving 2131362722 unused.
     */
    public static final int pin=2131362720;
    public static final int playButton=2131362723;
    public static final int playPauseView=2131362727;
    public static final int podcastIcon=2131362738;
    public static final int position=2131362742;
    public static final int postLayout=2131362743;
    public static final int pressed=2131362754;
    public static final int progressBar=2131362758;
    public static final int progressView=2131362762;
    public static final int progress_circular=2131362764;
    public static final int progress_horizontal=2131362765;
    public static final int radio=2131362769;
    public static final int rectangles=2131362778;
    public static final int report_drawn=2131362787;
    public static final int restart=2131362789;
    public static final int retryButton=2131362790;
    public static final int reverse=2131362791;
    public static final int reverseSawtooth=2131362792;
    public static final int right=2131362795;
    public static final int rightToLeft=2131362796;
    public static final int right_icon=2131362798;
    public static final int right_side=2131362800;
    public static final int rounded=2131362805;
    public static final int row_index_key=2131362806;
    public static final int rtl=2131362807;
    public static final int save_non_transition_alpha=2131362808;
    public static final int save_overlay_view=2131362809;
    public static final int sawtooth=2131362812;
    public static final int scale=2131362813;
    public static final int screen=2131362814;
    public static final int scrollIndicatorDown=2131362816;
    public static final int scrollIndicatorUp=2131362817;
    public static final int scrollView=2131362818;
    public static final int scrollable=2131362819;
    public static final int search_badge=2131362832;
    public static final int search_bar=2131362833;
    public static final int search_button=2131362834;
    public static final int search_close_btn=2131362835;
    public static final int search_edit_frame=2131362836;
    public static final int search_go_btn=2131362837;
    public static final int search_mag_icon=2131362838;
    public static final int search_plate=2131362839;
    public static final int search_src_text=2131362840;
    public static final int search_voice_btn=2131362841;
    public static final int seek_bar=2131362846;
    public static final int seek_bar_indicators=2131362847;
    public static final int select_dialog_listview=2131362848;
    public static final int selected=2131362849;
    public static final int selection_type=2131362850;
    public static final int sharedValueSet=2131362860;
    public static final int sharedValueUnset=2131362861;
    public static final int shortcut=2131362862;
    public static final int sin=2131362867;
    public static final int skipped=2131362869;
    public static final int slide=2131362870;
    public static final int snackbar_action=2131362873;
    public static final int snackbar_text=2131362874;
    public static final int software=2131362877;
    public static final int south=2131362878;
    public static final int spacer=2131362879;
    public static final int special_effects_controller_view_tag=2131362881;
    public static final int spherical_gl_surface_view=2131362882;
    public static final int spline=2131362883;
    public static final int split_action_bar=2131362884;
    public static final int spread=2131362885;
    public static final int spread_inside=2131362886;
    public static final int spring=2131362887;
    public static final int square=2131362888;
    public static final int src_atop=2131362889;
    public static final int src_in=2131362890;
    public static final int src_over=2131362891;
    public static final int standard=2131362892;
    public static final int start=2131362893;
    public static final int startHorizontal=2131362895;
    public static final int startToEnd=2131362896;
    public static final int startVertical=2131362897;
    public static final int start_text=2131362898;
    public static final int start_text_container=2131362899;
    public static final int statesContainer=2131362900;
    public static final int staticLayout=2131362901;
    public static final int staticPostLayout=2131362902;
    public static final int status_bar_latest_event_content=2131362910;
    public static final int status_text=2131362911;
    public static final int stop=2131362914;
    public static final int stretch=2131362915;
    public static final int subText=2131362916;
    public static final int submenuarrow=2131362917;
    public static final int submit_area=2131362918;
    public static final int subtitle=2131362919;
    public static final int subtitle_view=2131362923;
    public static final int surface_view=2131362926;
    public static final int tabMode=2131362928;
    public static final int tab_host=2131362929;
    /**
     * The 13 tag_ fields take 2131362938 to 2131362950 in a row, and tail follows at 2131362951.
     */
    public static final int tag_accessibility_actions=2131362938;
    public static final int tag_accessibility_clickable_spans=2131362939;
    public static final int tag_accessibility_heading=2131362940;
    public static final int tag_accessibility_pane_title=2131362941;
    public static final int tag_on_apply_window_listener=2131362942;
    public static final int tag_on_receive_content_listener=2131362943;
    public static final int tag_on_receive_content_mime_types=2131362944;
    public static final int tag_screen_reader_focusable=2131362945;
    public static final int tag_state_description=2131362946;
    public static final int tag_transition_group=2131362947;
    public static final int tag_unhandled_key_event_manager=2131362948;
    public static final int tag_unhandled_key_listeners=2131362949;
    public static final int tag_window_insets_animation_callback=2131362950;
    public static final int tail=2131362951;
    public static final int text=2131362959;
    public static final int text2=2131362960;
    public static final int textDescription=2131362966;
    public static final int textSpacerNoButtons=2131362970;
    public static final int textSpacerNoTitle=2131362971;
    public static final int textSubtitle=2131362974;
    public static final int textTitle=2131362975;
    public static final int text_container=2131362982;
    public static final int text_expanded=2131362983;
    public static final int text_input_end_icon=2131362984;
    public static final int text_input_error_icon=2131362985;
    public static final int text_input_start_icon=2131362986;
    public static final int text_list_view=2131362987;
    public static final int text_truncated=2131362992;
    public static final int textinput_counter=2131362993;
    public static final int textinput_error=2131362994;
    public static final int textinput_helper_text=2131362995;
    public static final int textinput_placeholder=2131362996;
    public static final int textinput_prefix_text=2131362997;
    public static final int textinput_suffix_text=2131362998;
    public static final int texture_view=2131362999;
    public static final int time=2131363002;
    public static final int title=2131363003;
    public static final int titleDividerNoCustom=2131363006;
    public static final int titleExpanded=2131363007;
    public static final int titleSmall=2131363011;
    public static final int titleView=2131363013;
    public static final int title_template=2131363014;
    public static final int title_view=2131363015;
    /**
     * toolbar, a blank final, holds 2131363026, the only number in use between title_view at
     * 2131363015 and toolbarDivider here at 2131363030. 2131363016 to 2131363025 and 2131363027 to
     * 2131363029 belong to no field. toolbarDivider is copied into readers at compile time,
     * whereas toolbar is read from this class at run time.
     */
    public static final int toolbarDivider=2131363030;
    public static final int tooltip=2131363040;
    public static final int tooltip_container=2131363041;
    public static final int top=2131363042;
    public static final int topPanel=2131363044;
    public static final int topToBottom=2131363045;
    public static final int touch_outside=2131363049;
    public static final int transition_current_scene=2131363052;
    public static final int transition_layout_save=2131363053;
    public static final int transition_position=2131363054;
    public static final int transition_scene_layoutid_cache=2131363055;
    public static final int transition_transform=2131363056;
    public static final int triangle=2131363060;
    public static final int unchecked=2131363085;
    public static final int uniform=2131363086;
    public static final int unlabeled=2131363087;
    public static final int up=2131363088;
    public static final int vertical_only=2131363092;
    /**
     * videoPlayerView, assigned in the static initializer, holds 2131363098, between videoIcon
     * here at 2131363096 and video_decoder_gl_surface_view at 2131363100. Neither 2131363097 nor
     * 2131363099 is used by any field.
     */
    public static final int videoIcon=2131363096;
    public static final int video_decoder_gl_surface_view=2131363100;
    public static final int viewClickable=2131363101;
    public static final int view_offset_helper=2131363103;
    public static final int view_transition=2131363106;
    public static final int view_tree_lifecycle_owner=2131363107;
    public static final int view_tree_on_back_pressed_dispatcher_owner=2131363108;
    public static final int view_tree_saved_state_registry_owner=2131363109;
    public static final int view_tree_view_model_store_owner=2131363110;
    public static final int visible=2131363113;
    public static final int visible_removing_fragment_view_tag=2131363114;
    public static final int volume_item_container=2131363116;
    public static final int webView=2131363117;
    public static final int west=2131363119;
    public static final int when_playing=2131363120;
    public static final int wide=2131363121;
    public static final int with_icon=2131363123;
    public static final int withinBounds=2131363124;
    public static final int wrap=2131363126;
    public static final int wrap_content=2131363127;
    public static final int wrap_content_constrained=2131363128;
    public static final int wrapped_composition_tag=2131363129;
    public static final int x_left=2131363130;
    public static final int x_right=2131363131;
    /**
     * zoom holds the largest value in the class. All 743 values lie from 2131361793 to 2131363132,
     * a span of 1339, and every one is positive. Only 16120515 remains below Integer.MAX_VALUE, so
     * adding a larger offset to any of them wraps around to a negative int.
     */
    public static final int zoom=2131363132;
    /**
     * From here to the end of the list the fields are declared without a value, which makes them
     * blank finals. Java requires the static initializer below to assign each exactly once.
     * Because they are not constant expressions, they cannot serve as switch case labels or in
     * other places that need a compile-time constant, where a field such as title can. Reading any
     * of them from another class first initializes this class.
     */
    public static final int castControlView;
    public static final int castItem;
    public static final int content;
    public static final int errorState;
    public static final int exoPlayerView;
    public static final int exo_controller;
    public static final int exo_ffwd_with_amount;
    public static final int exo_next;
    public static final int exo_prev;
    public static final int exo_rew_with_amount;
    public static final int exo_subtitle;
    public static final int loadingVideoProgress;
    public static final int pipItem;
    /**
     * toolbar and the initialized toolbarDivider look alike but are compiled differently: only
     * toolbar needs this class loaded when read, and only toolbarDivider may appear as a case
     * label.
     */
    public static final int toolbar;
    public static final int videoPlayerView;

    static {
        // Runs once, when the class is first initialized, and assigns the 15 blank finals in their
        // declared order with values rising from 2131362018 to 2131363098. Changing a number here
        // reaches every reader without recompiling it. Changing an initialized field above leaves
        // the old number copied inside classes already compiled against it until those classes are
        // rebuilt.
        castControlView=2131362018;
        castItem=2131362019;
        content=2131362081;
        errorState=2131362224;
        exoPlayerView=2131362229;
        exo_controller=2131362239;
        exo_ffwd_with_amount=2131362247;
        exo_next=2131362253;
        exo_prev=2131362262;
        exo_rew_with_amount=2131362268;
        exo_subtitle=2131362274;
        loadingVideoProgress=2131362476;
        pipItem=2131362721;
        toolbar=2131363026;
        // The last assignment gives this group its largest value, 2131363098. Definite-assignment
        // rules make a missing or repeated assignment of any of the 15 blank finals a compile
        // error, so adding a field to that group also needs a line in this block.
        videoPlayerView=2131363098;
    }
}
