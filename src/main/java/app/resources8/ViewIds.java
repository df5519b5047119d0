/*
 * Declares one class that holds only named int identifiers. These are public static final fields,
 * with no methods and no instance state, and other code reads them by name. Most fields are
 * compile-time constants written inline, so javac copies their literal values into every class
 * that reads them, and such reads never start this class's initialization. The 38 fields declared
 * without a value are blank finals that the static initializer at the end fills in, so readers
 * fetch those from this class at run time, after it is initialized. Every value written here
 * begins with 0x7f0a, so each one is a positive int.
 */
package app.resources8;

/**
 * Final, so no subclass can add fields or hide these ones. All access is static: ViewIds.close,
 * for example, yields 0x7f0a010a, and no instance is needed for any member.
 */
final public class ViewIds {
  /**
   * Compile-time constant. A class that reads BOTTOM_END stores the literal 0x7f0a0001 in its own
   * class file, so changing the value here does not reach that reader until the reader is
   * recompiled as well.
   */
  final public static int BOTTOM_END = 0x7f0a0001;

  final public static int BOTTOM_START = 0x7f0a0002;

  final public static int NO_DEBUG = 0x7f0a0006;

  final public static int SHOW_ALL = 0x7f0a0008;

  final public static int SHOW_PATH = 0x7f0a0009;

  final public static int SHOW_PROGRESS = 0x7f0a000a;

  final public static int TOP_END = 0x7f0a000c;

  final public static int TOP_START = 0x7f0a000d;

  final public static int accelerate = 0x7f0a000e;

  /**
   * Blank final with no initializer: the static block sets it to 0x7f0a0011. Because it is not a
   * constant expression, it cannot be used as a switch case label or as an annotation element
   * value. Inline neighbours such as BOTTOM_END can be used in both places.
   */
  final public static int accentFrame;

  final public static int accessibility_action_clickable_span = 0x7f0a0012;

  /**
   * Values in this run follow the text order of the names, not the numeric suffix. _0 is
   * 0x7f0a0013, _1 is 0x7f0a0014, and _10 comes next at 0x7f0a0015. So _0 plus 2 gives 0x7f0a0015,
   * which is _10, not _2. Look each action up by name rather than adding an index to _0.
   */
  final public static int accessibility_custom_action_0 = 0x7f0a0013;

  final public static int accessibility_custom_action_1 = 0x7f0a0014;

  final public static int accessibility_custom_action_10 = 0x7f0a0015;

  final public static int accessibility_custom_action_11 = 0x7f0a0016;

  final public static int accessibility_custom_action_12 = 0x7f0a0017;

  final public static int accessibility_custom_action_13 = 0x7f0a0018;

  final public static int accessibility_custom_action_14 = 0x7f0a0019;

  final public static int accessibility_custom_action_15 = 0x7f0a001a;

  final public static int accessibility_custom_action_16 = 0x7f0a001b;

  final public static int accessibility_custom_action_17 = 0x7f0a001c;

  final public static int accessibility_custom_action_18 = 0x7f0a001d;

  final public static int accessibility_custom_action_19 = 0x7f0a001e;

  /**
   * For the same text-order reason, _2 lands at 0x7f0a001f, one past _19 at 0x7f0a001e. _20 then
   * continues at 0x7f0a0020.
   */
  final public static int accessibility_custom_action_2 = 0x7f0a001f;

  final public static int accessibility_custom_action_20 = 0x7f0a0020;

  final public static int accessibility_custom_action_21 = 0x7f0a0021;

  final public static int accessibility_custom_action_22 = 0x7f0a0022;

  final public static int accessibility_custom_action_23 = 0x7f0a0023;

  final public static int accessibility_custom_action_24 = 0x7f0a0024;

  final public static int accessibility_custom_action_25 = 0x7f0a0025;

  final public static int accessibility_custom_action_26 = 0x7f0a0026;

  final public static int accessibility_custom_action_27 = 0x7f0a0027;

  final public static int accessibility_custom_action_28 = 0x7f0a0028;

  final public static int accessibility_custom_action_29 = 0x7f0a0029;

  /**
   * _3 is 0x7f0a002a, which places it after _29 (0x7f0a0029) and before _30 (0x7f0a002b), not
   * after _2.
   */
  final public static int accessibility_custom_action_3 = 0x7f0a002a;

  final public static int accessibility_custom_action_30 = 0x7f0a002b;

  final public static int accessibility_custom_action_31 = 0x7f0a002c;

  final public static int accessibility_custom_action_4 = 0x7f0a002d;

  final public static int accessibility_custom_action_5 = 0x7f0a002e;

  final public static int accessibility_custom_action_6 = 0x7f0a002f;

  final public static int accessibility_custom_action_7 = 0x7f0a0030;

  final public static int accessibility_custom_action_8 = 0x7f0a0031;

  /**
   * _9 closes the run at 0x7f0a0032, which is 31 steps past _0 at 0x7f0a0013 (0x32 - 0x13 = 31).
   * That gives 32 values in all for _0 through _31.
   */
  final public static int accessibility_custom_action_9 = 0x7f0a0032;

  final public static int action0 = 0x7f0a0033;

  final public static int actionButton = 0x7f0a0034;

  final public static int actionDown = 0x7f0a0035;

  final public static int actionDownUp = 0x7f0a0036;

  final public static int actionIcon = 0x7f0a0037;

  final public static int actionUp = 0x7f0a0038;

  final public static int action_bar = 0x7f0a0039;

  final public static int action_bar_activity_content = 0x7f0a003a;

  final public static int action_bar_container = 0x7f0a003b;

  final public static int action_bar_root = 0x7f0a003c;

  final public static int action_bar_spinner = 0x7f0a003d;

  final public static int action_bar_subtitle = 0x7f0a003e;

  final public static int action_bar_title = 0x7f0a003f;

  final public static int action_container = 0x7f0a0040;

  final public static int action_context_bar = 0x7f0a0041;

  final public static int action_divider = 0x7f0a0042;

  final public static int action_image = 0x7f0a0043;

  final public static int action_menu_divider = 0x7f0a0044;

  final public static int action_menu_presenter = 0x7f0a0045;

  final public static int action_mode_bar = 0x7f0a0046;

  final public static int action_mode_bar_stub = 0x7f0a0047;

  final public static int action_mode_close_button = 0x7f0a0048;

  final public static int action_text = 0x7f0a0049;

  final public static int actions = 0x7f0a004a;

  final public static int activity_chooser_view_content = 0x7f0a004e;

  final public static int ad_background_image_view = 0x7f0a004f;

  final public static int ad_container = 0x7f0a0050;

  final public static int ad_image_view = 0x7f0a0051;

  final public static int ad_in_progress_label = 0x7f0a0052;

  final public static int ad_label = 0x7f0a0053;

  final public static int ad_skip_button = 0x7f0a0054;

  final public static int ad_skip_text = 0x7f0a0055;

  final public static int add = 0x7f0a0056;

  final public static int add_to_queue = 0x7f0a0058;

  final public static int additionalContentTypeIcon = 0x7f0a0059;

  final public static int adjacent = 0x7f0a005a;

  final public static int adjust_height = 0x7f0a005b;

  final public static int adjust_width = 0x7f0a005c;

  final public static int alertTitle = 0x7f0a0060;

  final public static int aligned = 0x7f0a0061;

  final public static int allStates = 0x7f0a0063;

  final public static int always = 0x7f0a0064;

  final public static int alwaysAllow = 0x7f0a0065;

  final public static int alwaysDisallow = 0x7f0a0066;

  final public static int androidx_compose_ui_view_composition_context = 0x7f0a0067;

  final public static int androidx_window_activity_scope = 0x7f0a0068;

  final public static int animateToEnd = 0x7f0a0069;

  final public static int animateToStart = 0x7f0a006a;

  final public static int animationView = 0x7f0a006b;

  final public static int antiClockwise = 0x7f0a006c;

  final public static int anticipate = 0x7f0a006d;

  final public static int appbar = 0x7f0a006f;

  final public static int arc = 0x7f0a0070;

  /**
   * Set to 0x7f0a0071 by the static initializer. Another class that reads it first causes ViewIds
   * to be initialized, so it gets that assigned value rather than a copy baked in at compile time.
   */
  final public static int arrowIcon;

  /**
   * Blank final, assigned 0x7f0a0075 when the class is initialized. Readers hold no copy of it, so
   * changing that literal takes effect for them at their next run without recompiling them.
   */
  final public static int articleIcon;

  final public static int articleToRaldeRixDivider = 0x7f0a0076;

  final public static int asConfigured = 0x7f0a007b;

  final public static int aspectRatioSpace = 0x7f0a007c;

  final public static int async = 0x7f0a007d;

  final public static int audio_list_view = 0x7f0a007f;

  final public static int auto = 0x7f0a0080;

  final public static int autoComplete = 0x7f0a0081;

  final public static int autoCompleteToEnd = 0x7f0a0082;

  final public static int autoCompleteToStart = 0x7f0a0083;

  final public static int automatic = 0x7f0a0084;

  final public static int backArrow = 0x7f0a0085;

  final public static int backButton = 0x7f0a0086;

  final public static int background = 0x7f0a0087;

  /**
   * Blank final holding 0x7f0a0088. It is a separate value from backgroundHorizontalAccent
   * (0x7f0a008a), backgroundVerticalAccent (0x7f0a008d) and perspectiveBackgroundAccent
   * (0x7f0a039c), so each of these names selects a different id.
   */
  final public static int backgroundAccent;

  final public static int backgroundContainer = 0x7f0a0089;

  final public static int backgroundHorizontalAccent = 0x7f0a008a;

  final public static int backgroundVerticalAccent = 0x7f0a008d;

  /**
   * Blank final set to 0x7f0a008e. It is not the same value as background (0x7f0a0087) or
   * backgroundContainer (0x7f0a0089), which are inline constants.
   */
  final public static int backgroundView;

  final public static int background_image_view = 0x7f0a008f;

  final public static int background_place_holder_image_view = 0x7f0a0090;

  final public static int barrier = 0x7f0a0091;

  final public static int baseDetailsContainer = 0x7f0a0092;

  final public static int baseFragmentContainer = 0x7f0a0093;

  final public static int baseSeriesContainer = 0x7f0a0094;

  /**
   * Blank final, 0x7f0a0095 after class initialization. Because it is not constant, code that
   * needs a constant expression, such as a switch case, must test it with if/else instead.
   */
  final public static int baseStatesLayout;

  /**
   * Blank final holding 0x7f0a0096. It differs from toolbar (0x7f0a04d2) and transparentToolbar
   * (0x7f0a04f3), which are blank finals too, so each name picks its own id.
   */
  final public static int baseToolbar;

  final public static int baseline = 0x7f0a0097;

  final public static int bestChoice = 0x7f0a009a;

  final public static int blocking = 0x7f0a009e;

  final public static int blurredImageOverlay = 0x7f0a00a1;

  final public static int blurred_background_image_view = 0x7f0a00a2;

  final public static int bottom = 0x7f0a00a5;

  final public static int bottomContainer = 0x7f0a00a7;

  final public static int bottomContentContainer = 0x7f0a00a8;

  final public static int bottomSheetContainer = 0x7f0a00aa;

  final public static int bottomToTop = 0x7f0a00ad;

  final public static int bounce = 0x7f0a00b0;

  /**
   * Blank final assigned 0x7f0a00b6. iconRaldeRix (0x7f0a023e) and counterRaldeRix (0x7f0a013d)
   * are separate inline constants with other values.
   */
  final public static int raldeRixIcon;

  final public static int button = 0x7f0a00c0;

  final public static int buttonAction = 0x7f0a00c2;

  final public static int buttonArrow = 0x7f0a00c3;

  final public static int buttonNotification = 0x7f0a00ca;

  final public static int buttonOnClickView = 0x7f0a00cb;

  final public static int buttonPanel = 0x7f0a00cc;

  final public static int buttonText = 0x7f0a00d0;

  /**
   * button_0 through button_3 take the consecutive values 0x7f0a00d1 to 0x7f0a00d4. Here button_0
   * + 2 does give 0x7f0a00d3, which is button_2, but that holds only because these four are
   * declared adjacent.
   */
  final public static int button_0 = 0x7f0a00d1;

  final public static int button_1 = 0x7f0a00d2;

  final public static int button_2 = 0x7f0a00d3;

  final public static int button_3 = 0x7f0a00d4;

  /**
   * 0x7f0a00d5. Several similar names carry distinct values: cast_button_type_play_pause_toggle is
   * 0x7f0a00e9, exo_play_pause is 0x7f0a01d3, playPauseButton is 0x7f0a03a5 and playPauseView is
   * 0x7f0a03a7. The exact spelling decides which id a caller gets.
   */
  final public static int button_play_pause_toggle = 0x7f0a00d5;

  /**
   * Blank final set to 0x7f0a00d6, directly after button_play_pause_toggle's 0x7f0a00d5, and read
   * from this class at run time.
   */
  final public static int buttonsMiddle;

  final public static int callMeasure = 0x7f0a00d8;

  final public static int cancel = 0x7f0a00d9;

  final public static int cancel_action = 0x7f0a00dc;

  final public static int cancel_button = 0x7f0a00dd;

  final public static int cardContainer = 0x7f0a00de;

  final public static int cardView = 0x7f0a00e0;

  final public static int carryVelocity = 0x7f0a00e1;

  /**
   * The nine cast_button_type_ fields run consecutively from 0x7f0a00e4 to 0x7f0a00ec. Each name
   * maps to exactly one of them, and the order follows the name text, not any order of use.
   */
  final public static int cast_button_type_closed_caption = 0x7f0a00e4;

  final public static int cast_button_type_custom = 0x7f0a00e5;

  final public static int cast_button_type_empty = 0x7f0a00e6;

  final public static int cast_button_type_forward_30_seconds = 0x7f0a00e7;

  final public static int cast_button_type_mute_toggle = 0x7f0a00e8;

  final public static int cast_button_type_play_pause_toggle = 0x7f0a00e9;

  final public static int cast_button_type_rewind_30_seconds = 0x7f0a00ea;

  final public static int cast_button_type_skip_next = 0x7f0a00eb;

  final public static int cast_button_type_skip_previous = 0x7f0a00ec;

  final public static int cast_featurehighlight_help_text_body_view = 0x7f0a00ed;

  final public static int cast_featurehighlight_help_text_header_view = 0x7f0a00ee;

  final public static int cast_featurehighlight_view = 0x7f0a00ef;

  final public static int cast_notification_id = 0x7f0a00f0;

  final public static int cast_seek_bar = 0x7f0a00f1;

  final public static int center = 0x7f0a00f4;

  final public static int centerCrop = 0x7f0a00f5;

  final public static int centerInside = 0x7f0a00f6;

  final public static int chain = 0x7f0a00f9;

  final public static int chain2 = 0x7f0a00fa;

  final public static int checkbox = 0x7f0a00fc;

  final public static int checked = 0x7f0a00fd;

  final public static int chronometer = 0x7f0a0100;

  final public static int circle_center = 0x7f0a0101;

  final public static int clear_text = 0x7f0a0104;

  final public static int clockwise = 0x7f0a0109;

  final public static int close = 0x7f0a010a;

  final public static int closeButton = 0x7f0a010c;

  final public static int closest = 0x7f0a010d;

  final public static int coil_request_manager = 0x7f0a010e;

  final public static int collapsed = 0x7f0a0110;

  final public static int collapsedToolbarBackground = 0x7f0a0111;

  final public static int collapsedToolbarTitle = 0x7f0a0112;

  final public static int collapsing_toolbar = 0x7f0a0113;

  final public static int composeView = 0x7f0a0114;

  final public static int compose_view_saveable_id_tag = 0x7f0a0116;

  final public static int compress = 0x7f0a0117;

  final public static int confirm = 0x7f0a0118;

  final public static int confirm_button = 0x7f0a011b;

  final public static int constraint = 0x7f0a011c;

  final public static int consume_window_insets_tag = 0x7f0a011d;

  final public static int container = 0x7f0a011e;

  final public static int container_all = 0x7f0a011f;

  final public static int container_current = 0x7f0a0120;

  final public static int content = 0x7f0a0121;

  /**
   * Blank final, 0x7f0a0123 once the static block has run. The inline contentPanel (0x7f0a0126)
   * and contentState (0x7f0a0127) are unrelated values.
   */
  final public static int contentColorView;

  final public static int contentPanel = 0x7f0a0126;

  final public static int contentState = 0x7f0a0127;

  final public static int contentTypeIcon = 0x7f0a0128;

  final public static int content_area = 0x7f0a012b;

  final public static int contiguous = 0x7f0a012d;

  final public static int continueProgressBackground = 0x7f0a012f;

  final public static int continueProgressPercentage = 0x7f0a0130;

  final public static int continuousVelocity = 0x7f0a0131;

  final public static int controllers = 0x7f0a0133;

  final public static int coordinator = 0x7f0a0136;

  final public static int cos = 0x7f0a0138;

  final public static int count = 0x7f0a0139;

  final public static int counterArticle = 0x7f0a013c;

  final public static int counterRaldeRix = 0x7f0a013d;

  final public static int counterPodcast = 0x7f0a013e;

  final public static int counterVideo = 0x7f0a013f;

  final public static int counterclockwise = 0x7f0a0141;

  final public static int cradle = 0x7f0a0143;

  final public static int currentState = 0x7f0a014e;

  final public static int custom = 0x7f0a014f;

  final public static int customPanel = 0x7f0a0150;

  final public static int cut = 0x7f0a0151;

  final public static int dark = 0x7f0a0152;

  final public static int date = 0x7f0a0156;

  final public static int dateLabel = 0x7f0a0157;

  final public static int date_picker_actions = 0x7f0a0159;

  final public static int decelerate = 0x7f0a015a;

  final public static int decelerateAndComplete = 0x7f0a015b;

  final public static int decor_content_parent = 0x7f0a015c;

  final public static int default_activity_button = 0x7f0a015d;

  final public static int deltaRelative = 0x7f0a0161;

  /**
   * Blank final set to 0x7f0a0163. itemDescription (0x7f0a026d) and textDescription (0x7f0a0496)
   * are separate inline constants, not aliases of it.
   */
  final public static int description;

  final public static int descriptionGuideLine = 0x7f0a0164;

  final public static int design_bottom_sheet = 0x7f0a0166;

  final public static int design_menu_item_action_area = 0x7f0a0167;

  final public static int design_menu_item_action_area_stub = 0x7f0a0168;

  final public static int design_menu_item_text = 0x7f0a0169;

  final public static int design_navigation_view = 0x7f0a016a;

  final public static int dialog_button = 0x7f0a0170;

  final public static int disabled = 0x7f0a0178;

  final public static int disjoint = 0x7f0a017c;

  final public static int dividerBottom = 0x7f0a017e;

  final public static int dividerTop = 0x7f0a017f;

  final public static int download = 0x7f0a0180;

  /**
   * Blank final, 0x7f0a0182. It pairs with downloadsTitle at 0x7f0a0183 in the same way that the
   * history and saved Background/Title pairs below sit on adjacent values.
   */
  final public static int downloadsBackground;

  /**
   * Blank final holding 0x7f0a0183, one above downloadsBackground.
   */
  final public static int downloadsTitle;

  final public static int dragAnticlockwise = 0x7f0a0185;

  final public static int dragClockwise = 0x7f0a0186;

  final public static int dragDown = 0x7f0a0187;

  final public static int dragEnd = 0x7f0a0188;

  final public static int dragLeft = 0x7f0a0189;

  final public static int dragRight = 0x7f0a018a;

  final public static int dragStart = 0x7f0a018b;

  final public static int dragUp = 0x7f0a018c;

  final public static int dropdown_menu = 0x7f0a018d;

  final public static int duration = 0x7f0a018e;

  final public static int durationLabel = 0x7f0a0191;

  final public static int easeIn = 0x7f0a0193;

  final public static int easeInOut = 0x7f0a0194;

  final public static int easeOut = 0x7f0a0195;

  final public static int east = 0x7f0a0196;

  final public static int edge = 0x7f0a0197;

  final public static int edit_query = 0x7f0a0198;

  final public static int edit_text_id = 0x7f0a0199;

  final public static int elastic = 0x7f0a019a;

  final public static int embed = 0x7f0a019f;

  /**
   * Blank final, assigned 0x7f0a01a1 during class initialization. Unlike errorState and
   * loadingState, it cannot appear in a switch case label.
   */
  final public static int emptyView;

  final public static int enabled = 0x7f0a01a3;

  final public static int end = 0x7f0a01a4;

  final public static int endToStart = 0x7f0a01a7;

  final public static int end_padder = 0x7f0a01a8;

  final public static int end_text = 0x7f0a01a9;

  final public static int end_text_container = 0x7f0a01aa;

  final public static int episodePlayingAnimationView = 0x7f0a01af;

  final public static int errorState = 0x7f0a01b0;

  final public static int exo_ad_overlay = 0x7f0a01b6;

  final public static int exo_artwork = 0x7f0a01b7;

  final public static int exo_audio_track = 0x7f0a01b8;

  final public static int exo_basic_controls = 0x7f0a01b9;

  final public static int exo_bottom_bar = 0x7f0a01ba;

  final public static int exo_buffering = 0x7f0a01bb;

  final public static int exo_center_controls = 0x7f0a01bc;

  final public static int exo_check = 0x7f0a01bd;

  final public static int exo_content_frame = 0x7f0a01be;

  final public static int exo_controller = 0x7f0a01bf;

  final public static int exo_controller_placeholder = 0x7f0a01c0;

  final public static int exo_controls_background = 0x7f0a01c1;

  final public static int exo_duration = 0x7f0a01c2;

  final public static int exo_error_message = 0x7f0a01c3;

  final public static int exo_extra_controls = 0x7f0a01c4;

  final public static int exo_extra_controls_scroll_view = 0x7f0a01c5;

  final public static int exo_ffwd = 0x7f0a01c6;

  final public static int exo_ffwd_with_amount = 0x7f0a01c7;

  final public static int exo_fullscreen = 0x7f0a01c8;

  final public static int exo_icon = 0x7f0a01c9;

  final public static int exo_main_text = 0x7f0a01ca;

  final public static int exo_minimal_controls = 0x7f0a01cb;

  final public static int exo_minimal_fullscreen = 0x7f0a01cc;

  final public static int exo_next = 0x7f0a01cd;

  final public static int exo_overflow_hide = 0x7f0a01ce;

  final public static int exo_overflow_show = 0x7f0a01cf;

  final public static int exo_overlay = 0x7f0a01d0;

  final public static int exo_pause = 0x7f0a01d1;

  final public static int exo_play = 0x7f0a01d2;

  final public static int exo_play_pause = 0x7f0a01d3;

  final public static int exo_playback_speed = 0x7f0a01d4;

  final public static int exo_position = 0x7f0a01d5;

  final public static int exo_prev = 0x7f0a01d6;

  final public static int exo_progress = 0x7f0a01d7;

  final public static int exo_progress_placeholder = 0x7f0a01d8;

  final public static int exo_repeat_toggle = 0x7f0a01d9;

  final public static int exo_rew = 0x7f0a01db;

  final public static int exo_rew_with_amount = 0x7f0a01dc;

  final public static int exo_settings = 0x7f0a01dd;

  final public static int exo_settings_listview = 0x7f0a01de;

  final public static int exo_shuffle = 0x7f0a01df;

  final public static int exo_shutter = 0x7f0a01e0;

  final public static int exo_sub_text = 0x7f0a01e1;

  final public static int exo_subtitle = 0x7f0a01e2;

  final public static int exo_subtitles = 0x7f0a01e3;

  final public static int exo_text = 0x7f0a01e4;

  final public static int exo_time = 0x7f0a01e5;

  final public static int exo_track_selection_view = 0x7f0a01e6;

  final public static int exo_vr = 0x7f0a01e8;

  final public static int expand_activities_button = 0x7f0a01e9;

  final public static int expandableBackground = 0x7f0a01ea;

  final public static int expandableContainer = 0x7f0a01eb;

  final public static int expanded = 0x7f0a01ec;

  final public static int expanded_controller_layout = 0x7f0a01ed;

  final public static int expanded_menu = 0x7f0a01ee;

  final public static int fade = 0x7f0a01ef;

  final public static int favourite = 0x7f0a01f1;

  final public static int fill = 0x7f0a01f5;

  final public static int filled = 0x7f0a01f8;

  final public static int fit = 0x7f0a01fa;

  final public static int fitCenter = 0x7f0a01fb;

  final public static int fitEnd = 0x7f0a01fc;

  final public static int fitStart = 0x7f0a01fd;

  final public static int fitXY = 0x7f0a01ff;

  final public static int fixed = 0x7f0a0200;

  final public static int fixed_height = 0x7f0a0201;

  final public static int fixed_width = 0x7f0a0202;

  final public static int flip = 0x7f0a0203;

  final public static int floating = 0x7f0a0204;

  final public static int followButton = 0x7f0a0205;

  final public static int forever = 0x7f0a0208;

  final public static int fragment_container_view_tag = 0x7f0a020a;

  final public static int frost = 0x7f0a0210;

  final public static int fullscreen_header = 0x7f0a0212;

  final public static int ghost_view = 0x7f0a0214;

  final public static int ghost_view_holder = 0x7f0a0215;

  final public static int glide_custom_view_target_tag = 0x7f0a0216;

  final public static int gone = 0x7f0a021a;

  final public static int group_divider = 0x7f0a0221;

  final public static int guidelineTitle = 0x7f0a0228;

  final public static int hardware = 0x7f0a022a;

  final public static int headerContainer = 0x7f0a022c;

  final public static int header_title = 0x7f0a022d;

  final public static int hide_ime_id = 0x7f0a022e;

  final public static int hide_in_inspector_tag = 0x7f0a022f;

  /**
   * Blank final set to 0x7f0a0231, paired with historyTitle at 0x7f0a0232.
   */
  final public static int historyBackground;

  /**
   * Blank final, 0x7f0a0232.
   */
  final public static int historyTitle;

  final public static int home = 0x7f0a0233;

  final public static int honorRequest = 0x7f0a0235;

  final public static int horizontal_only = 0x7f0a0236;

  /**
   * Blank final holding 0x7f0a023a. icons (0x7f0a024d), iconView (0x7f0a0248) and icon_view
   * (0x7f0a024c) are all different values, so a one-letter slip in the name selects another id
   * with no compile error.
   */
  final public static int icon;

  final public static int iconArrow = 0x7f0a023b;

  final public static int iconArticle = 0x7f0a023c;

  final public static int iconArticles = 0x7f0a023d;

  final public static int iconRaldeRix = 0x7f0a023e;

  final public static int iconBrainBites = 0x7f0a023f;

  final public static int iconEndGuideline = 0x7f0a0240;

  final public static int iconFlow = 0x7f0a0241;

  final public static int iconMagazine = 0x7f0a0242;

  final public static int iconPodcast = 0x7f0a0243;

  final public static int iconPodcasts = 0x7f0a0244;

  final public static int iconType = 0x7f0a0245;

  final public static int iconVideo = 0x7f0a0246;

  final public static int iconVideos = 0x7f0a0247;

  /**
   * 0x7f0a0248. icon_view, spelled with an underscore, is 0x7f0a024c, so the two spellings are not
   * interchangeable.
   */
  final public static int iconView = 0x7f0a0248;

  final public static int icon_group = 0x7f0a024a;

  final public static int icon_only = 0x7f0a024b;

  final public static int icon_view = 0x7f0a024c;

  /**
   * Blank final, 0x7f0a024d after initialization. It is distinct from icon at 0x7f0a023a.
   */
  final public static int icons;

  final public static int ignore = 0x7f0a024f;

  final public static int ignoreRequest = 0x7f0a0250;

  final public static int image = 0x7f0a0251;

  final public static int imageBackground = 0x7f0a0252;

  final public static int imageEnd = 0x7f0a0255;

  final public static int imageLayout = 0x7f0a0256;

  final public static int imagePlacement = 0x7f0a025a;

  final public static int imageStart = 0x7f0a025b;

  final public static int imageView = 0x7f0a025c;

  final public static int immediateStop = 0x7f0a025d;

  final public static int included = 0x7f0a025e;

  final public static int indeterminate = 0x7f0a025f;

  final public static int info = 0x7f0a0261;

  final public static int infoContainer = 0x7f0a0262;

  final public static int inline_large = 0x7f0a0264;

  final public static int inline_small = 0x7f0a0265;

  final public static int insetter_initial_state = 0x7f0a0266;

  final public static int inspection_slot_table_set = 0x7f0a0267;

  final public static int invisible = 0x7f0a0268;

  final public static int inward = 0x7f0a0269;

  final public static int italic = 0x7f0a026b;

  final public static int itemDescription = 0x7f0a026d;

  final public static int item_touch_helper_previous_elevation = 0x7f0a0275;

  final public static int jumpToEnd = 0x7f0a0289;

  final public static int jumpToStart = 0x7f0a028a;

  final public static int keyAlignmentBarrier = 0x7f0a028b;

  final public static int label = 0x7f0a028c;

  final public static int labeled = 0x7f0a028d;

  final public static int layout = 0x7f0a028e;

  final public static int left = 0x7f0a028f;

  final public static int leftToRight = 0x7f0a0290;

  final public static int legacy = 0x7f0a0292;

  final public static int light = 0x7f0a0293;

  final public static int line1 = 0x7f0a0296;

  final public static int line3 = 0x7f0a0297;

  final public static int linear = 0x7f0a0298;

  final public static int list = 0x7f0a029d;

  final public static int listMode = 0x7f0a029e;

  final public static int list_item = 0x7f0a029f;

  final public static int live_indicator_dot = 0x7f0a02a0;

  final public static int live_indicator_text = 0x7f0a02a1;

  final public static int live_indicators = 0x7f0a02a2;

  final public static int loadingAnimationView = 0x7f0a02a8;

  final public static int loadingState = 0x7f0a02ab;

  final public static int loading_indicator = 0x7f0a02ae;

  final public static int locale = 0x7f0a02af;

  final public static int logo = 0x7f0a02b1;

  final public static int lottie_layer_name = 0x7f0a02b4;

  final public static int ltr = 0x7f0a02b5;

  final public static int m3_side_sheet = 0x7f0a02b6;

  final public static int marquee = 0x7f0a02c2;

  final public static int masked = 0x7f0a02c3;

  final public static int match_constraint = 0x7f0a02c4;

  final public static int match_parent = 0x7f0a02c5;

  final public static int material_clock_display = 0x7f0a02c6;

  final public static int material_clock_display_and_toggle = 0x7f0a02c7;

  final public static int material_clock_face = 0x7f0a02c8;

  final public static int material_clock_hand = 0x7f0a02c9;

  final public static int material_clock_level = 0x7f0a02ca;

  final public static int material_clock_period_am_button = 0x7f0a02cb;

  final public static int material_clock_period_pm_button = 0x7f0a02cc;

  final public static int material_clock_period_toggle = 0x7f0a02cd;

  final public static int material_hour_text_input = 0x7f0a02ce;

  final public static int material_hour_tv = 0x7f0a02cf;

  final public static int material_label = 0x7f0a02d0;

  final public static int material_minute_text_input = 0x7f0a02d1;

  final public static int material_minute_tv = 0x7f0a02d2;

  final public static int material_textinput_timepicker = 0x7f0a02d3;

  final public static int material_timepicker_cancel_button = 0x7f0a02d4;

  final public static int material_timepicker_container = 0x7f0a02d5;

  final public static int material_timepicker_mode_button = 0x7f0a02d6;

  final public static int material_timepicker_ok_button = 0x7f0a02d7;

  final public static int material_timepicker_view = 0x7f0a02d8;

  final public static int material_value_index = 0x7f0a02d9;

  final public static int matrix = 0x7f0a02da;

  /**
   * Blank final set to 0x7f0a02db. The nearby mediaBackground (0x7f0a02dc) and
   * mediaBackgroundOverlay (0x7f0a02dd) are inline constants.
   */
  final public static int media;

  final public static int mediaBackground = 0x7f0a02dc;

  final public static int mediaBackgroundOverlay = 0x7f0a02dd;

  /**
   * Blank final, 0x7f0a02de. It is read at run time from this class like every field that the
   * static block assigns.
   */
  final public static int mediaBottomGap;

  final public static int mediaOverlay = 0x7f0a02e0;

  /**
   * Blank final holding 0x7f0a02e1. It differs from mediaOverlay (0x7f0a02e0) and media
   * (0x7f0a02db).
   */
  final public static int mediaView;

  final public static int media_actions = 0x7f0a02e2;

  final public static int media_controller_compat_view_tag = 0x7f0a02e3;

  final public static int menuButtonsContainer = 0x7f0a02e4;

  final public static int menuImageButton = 0x7f0a02e5;

  final public static int menuTextButton = 0x7f0a02e6;

  final public static int message = 0x7f0a02e7;

  final public static int messageView = 0x7f0a02e8;

  final public static int middle = 0x7f0a02ea;

  final public static int mini = 0x7f0a02eb;

  final public static int modules = 0x7f0a02f3;

  final public static int month_grid = 0x7f0a02f5;

  final public static int month_navigation_bar = 0x7f0a02f6;

  final public static int month_navigation_fragment_toggle = 0x7f0a02f7;

  final public static int month_navigation_next = 0x7f0a02f8;

  final public static int month_navigation_previous = 0x7f0a02f9;

  final public static int month_title = 0x7f0a02fa;

  final public static int motion_base = 0x7f0a02fc;

  final public static int mr_art = 0x7f0a02fd;

  final public static int mr_cast_checkbox = 0x7f0a02fe;

  final public static int mr_cast_close_button = 0x7f0a02ff;

  final public static int mr_cast_divider = 0x7f0a0300;

  final public static int mr_cast_group_icon = 0x7f0a0301;

  final public static int mr_cast_group_name = 0x7f0a0302;

  final public static int mr_cast_group_progress_bar = 0x7f0a0303;

  final public static int mr_cast_header_name = 0x7f0a0304;

  final public static int mr_cast_list = 0x7f0a0305;

  final public static int mr_cast_meta_art = 0x7f0a0306;

  final public static int mr_cast_meta_background = 0x7f0a0307;

  final public static int mr_cast_meta_black_scrim = 0x7f0a0308;

  final public static int mr_cast_meta_subtitle = 0x7f0a0309;

  final public static int mr_cast_meta_title = 0x7f0a030a;

  final public static int mr_cast_mute_button = 0x7f0a030b;

  final public static int mr_cast_route_icon = 0x7f0a030c;

  final public static int mr_cast_route_name = 0x7f0a030d;

  final public static int mr_cast_route_progress_bar = 0x7f0a030e;

  final public static int mr_cast_stop_button = 0x7f0a030f;

  final public static int mr_cast_volume_layout = 0x7f0a0310;

  final public static int mr_cast_volume_slider = 0x7f0a0311;

  final public static int mr_chooser_list = 0x7f0a0312;

  final public static int mr_chooser_ok_button = 0x7f0a0313;

  final public static int mr_chooser_ok_button_container = 0x7f0a0314;

  final public static int mr_chooser_route_desc = 0x7f0a0315;

  final public static int mr_chooser_route_icon = 0x7f0a0316;

  final public static int mr_chooser_route_name = 0x7f0a0317;

  final public static int mr_chooser_route_progress_bar = 0x7f0a0318;

  final public static int mr_chooser_search_progress_bar = 0x7f0a0319;

  final public static int mr_chooser_searching = 0x7f0a031a;

  final public static int mr_chooser_title = 0x7f0a031b;

  final public static int mr_chooser_wifi_learn_more = 0x7f0a031c;

  final public static int mr_chooser_wifi_warning = 0x7f0a031d;

  final public static int mr_chooser_wifi_warning_container = 0x7f0a031e;

  final public static int mr_chooser_wifi_warning_description = 0x7f0a031f;

  final public static int mr_close = 0x7f0a0320;

  final public static int mr_control_divider = 0x7f0a0321;

  final public static int mr_control_playback_ctrl = 0x7f0a0322;

  final public static int mr_control_subtitle = 0x7f0a0323;

  final public static int mr_control_title = 0x7f0a0324;

  final public static int mr_control_title_container = 0x7f0a0325;

  final public static int mr_custom_control = 0x7f0a0326;

  final public static int mr_default_control = 0x7f0a0327;

  final public static int mr_dialog_area = 0x7f0a0328;

  final public static int mr_expandable_area = 0x7f0a0329;

  final public static int mr_group_expand_collapse = 0x7f0a032a;

  final public static int mr_group_volume_route_name = 0x7f0a032b;

  final public static int mr_media_main_control = 0x7f0a032c;

  final public static int mr_name = 0x7f0a032d;

  final public static int mr_picker_close_button = 0x7f0a032e;

  final public static int mr_picker_header_name = 0x7f0a032f;

  final public static int mr_picker_list = 0x7f0a0330;

  final public static int mr_picker_route_icon = 0x7f0a0331;

  final public static int mr_picker_route_name = 0x7f0a0332;

  final public static int mr_picker_route_progress_bar = 0x7f0a0333;

  final public static int mr_playback_control = 0x7f0a0334;

  final public static int mr_title_bar = 0x7f0a0335;

  final public static int mr_volume_control = 0x7f0a0336;

  final public static int mr_volume_group_list = 0x7f0a0337;

  final public static int mr_volume_item_icon = 0x7f0a0338;

  final public static int mr_volume_slider = 0x7f0a0339;

  final public static int mtrl_anchor_parent = 0x7f0a033a;

  final public static int mtrl_calendar_day_selector_frame = 0x7f0a033b;

  final public static int mtrl_calendar_days_of_week = 0x7f0a033c;

  final public static int mtrl_calendar_frame = 0x7f0a033d;

  final public static int mtrl_calendar_main_pane = 0x7f0a033e;

  final public static int mtrl_calendar_months = 0x7f0a033f;

  final public static int mtrl_calendar_selection_frame = 0x7f0a0340;

  final public static int mtrl_calendar_text_input_frame = 0x7f0a0341;

  final public static int mtrl_calendar_year_selector_frame = 0x7f0a0342;

  final public static int mtrl_card_checked_layer_id = 0x7f0a0343;

  final public static int mtrl_child_content_container = 0x7f0a0344;

  final public static int mtrl_internal_children_alpha_tag = 0x7f0a0345;

  final public static int mtrl_motion_snapshot_view = 0x7f0a0346;

  final public static int mtrl_picker_fullscreen = 0x7f0a0347;

  final public static int mtrl_picker_header = 0x7f0a0348;

  final public static int mtrl_picker_header_selection_text = 0x7f0a0349;

  final public static int mtrl_picker_header_title_and_selection = 0x7f0a034a;

  final public static int mtrl_picker_header_toggle = 0x7f0a034b;

  final public static int mtrl_picker_text_input_date = 0x7f0a034c;

  final public static int mtrl_picker_text_input_range_end = 0x7f0a034d;

  final public static int mtrl_picker_text_input_range_start = 0x7f0a034e;

  final public static int mtrl_picker_title_text = 0x7f0a034f;

  final public static int mtrl_view_tag_bottom_padding = 0x7f0a0350;

  final public static int multiply = 0x7f0a0351;

  final public static int navigationBackButton = 0x7f0a0357;

  final public static int navigationButtonsContainer = 0x7f0a0358;

  final public static int navigationTextButton = 0x7f0a0359;

  final public static int navigation_bar_item_active_indicator_view = 0x7f0a035a;

  final public static int navigation_bar_item_icon_container = 0x7f0a035b;

  final public static int navigation_bar_item_icon_view = 0x7f0a035c;

  final public static int navigation_bar_item_labels_group = 0x7f0a035d;

  final public static int navigation_bar_item_large_label_view = 0x7f0a035e;

  final public static int navigation_bar_item_small_label_view = 0x7f0a035f;

  final public static int navigation_header_container = 0x7f0a0360;

  final public static int nestedScrollContainer = 0x7f0a0362;

  final public static int never = 0x7f0a0363;

  final public static int neverCompleteToEnd = 0x7f0a0364;

  final public static int neverCompleteToStart = 0x7f0a0365;

  final public static int noState = 0x7f0a0367;

  final public static int none = 0x7f0a0368;

  final public static int normal = 0x7f0a0369;

  final public static int north = 0x7f0a036a;

  final public static int notification_background = 0x7f0a036c;

  final public static int notification_main_column = 0x7f0a036d;

  final public static int notification_main_column_container = 0x7f0a036e;

  final public static int off = 0x7f0a036f;

  final public static int on = 0x7f0a0371;

  final public static int open_search_bar_text_view = 0x7f0a0376;

  final public static int open_search_view_background = 0x7f0a0377;

  final public static int open_search_view_clear_button = 0x7f0a0378;

  final public static int open_search_view_content_container = 0x7f0a0379;

  final public static int open_search_view_divider = 0x7f0a037a;

  final public static int open_search_view_dummy_toolbar = 0x7f0a037b;

  final public static int open_search_view_edit_text = 0x7f0a037c;

  final public static int open_search_view_header_container = 0x7f0a037d;

  final public static int open_search_view_root = 0x7f0a037e;

  final public static int open_search_view_scrim = 0x7f0a037f;

  final public static int open_search_view_search_prefix = 0x7f0a0380;

  final public static int open_search_view_status_bar_spacer = 0x7f0a0381;

  final public static int open_search_view_toolbar = 0x7f0a0382;

  final public static int open_search_view_toolbar_container = 0x7f0a0383;

  final public static int outline = 0x7f0a0384;

  final public static int outward = 0x7f0a0385;

  /**
   * Blank final set to 0x7f0a0386. exo_overlay (0x7f0a01d0) and mediaOverlay (0x7f0a02e0) are
   * other values that share part of the name.
   */
  final public static int overlay;

  final public static int overlineView = 0x7f0a0387;

  final public static int overshoot = 0x7f0a0388;

  final public static int packed = 0x7f0a0389;

  final public static int parallax = 0x7f0a038a;

  final public static int parent = 0x7f0a038b;

  final public static int parentPanel = 0x7f0a038c;

  final public static int parentRelative = 0x7f0a038d;

  final public static int parent_matrix = 0x7f0a038e;

  final public static int password_toggle = 0x7f0a0394;

  final public static int path = 0x7f0a0395;

  final public static int pathRelative = 0x7f0a0396;

  final public static int percent = 0x7f0a039a;

  final public static int perspective = 0x7f0a039b;

  final public static int perspectiveBackgroundAccent = 0x7f0a039c;

  final public static int perspectiveContainer = 0x7f0a039d;

  final public static int perspectiveMedia = 0x7f0a039e;

  final public static int pin = 0x7f0a03a0;

  final public static int playButton = 0x7f0a03a3;

  final public static int playPauseButton = 0x7f0a03a5;

  final public static int playPauseView = 0x7f0a03a7;

  /**
   * Blank final, 0x7f0a03a8 after the static block runs. It sits just above playPauseView at
   * 0x7f0a03a7.
   */
  final public static int playProgress;

  final public static int podcastBlurredImage = 0x7f0a03ae;

  /**
   * Blank final holding 0x7f0a03b2. iconPodcast (0x7f0a0243) and iconPodcasts (0x7f0a0244) are
   * separate inline constants that differ only by a trailing s.
   */
  final public static int podcastIcon;

  final public static int podcastMedia = 0x7f0a03b3;

  final public static int podcastToVideoDivider = 0x7f0a03b4;

  final public static int position = 0x7f0a03b6;

  final public static int postLayout = 0x7f0a03b7;

  final public static int pressed = 0x7f0a03c2;

  final public static int producedBy = 0x7f0a03c4;

  final public static int producedByLabel = 0x7f0a03c5;

  final public static int progressBar = 0x7f0a03c6;

  final public static int progressView = 0x7f0a03ca;

  final public static int progress_circular = 0x7f0a03cc;

  final public static int progress_horizontal = 0x7f0a03cd;

  final public static int radio = 0x7f0a03d1;

  final public static int rectangles = 0x7f0a03da;

  final public static int recyclerOffset = 0x7f0a03db;

  /**
   * Blank final set to 0x7f0a03dc. The inline recyclerOffset directly below it is 0x7f0a03db.
   */
  final public static int recyclerView;

  final public static int report_drawn = 0x7f0a03e3;

  final public static int restart = 0x7f0a03e5;

  final public static int retryButton = 0x7f0a03e6;

  final public static int reverse = 0x7f0a03e7;

  final public static int reverseSawtooth = 0x7f0a03e8;

  final public static int right = 0x7f0a03eb;

  final public static int rightToLeft = 0x7f0a03ec;

  final public static int right_icon = 0x7f0a03ee;

  final public static int right_side = 0x7f0a03f0;

  final public static int rounded = 0x7f0a03f5;

  final public static int row_index_key = 0x7f0a03f6;

  final public static int rtl = 0x7f0a03f7;

  final public static int save_non_transition_alpha = 0x7f0a03f8;

  final public static int save_overlay_view = 0x7f0a03f9;

  /**
   * Blank final, 0x7f0a03fa, paired with savedTitle at 0x7f0a03fb.
   */
  final public static int savedBackground;

  /**
   * Blank final holding 0x7f0a03fb.
   */
  final public static int savedTitle;

  final public static int sawtooth = 0x7f0a03fc;

  final public static int scale = 0x7f0a03fd;

  final public static int screen = 0x7f0a03fe;

  final public static int scrollIndicatorDown = 0x7f0a0400;

  final public static int scrollIndicatorUp = 0x7f0a0401;

  final public static int scrollView = 0x7f0a0402;

  final public static int scrollable = 0x7f0a0403;

  final public static int search_badge = 0x7f0a0410;

  final public static int search_bar = 0x7f0a0411;

  final public static int search_button = 0x7f0a0412;

  final public static int search_close_btn = 0x7f0a0413;

  final public static int search_edit_frame = 0x7f0a0414;

  final public static int search_go_btn = 0x7f0a0415;

  final public static int search_mag_icon = 0x7f0a0416;

  final public static int search_plate = 0x7f0a0417;

  final public static int search_src_text = 0x7f0a0418;

  final public static int search_voice_btn = 0x7f0a0419;

  final public static int seeAllButton = 0x7f0a041a;

  final public static int seeAllButtonBackground = 0x7f0a041b;

  final public static int seek_bar = 0x7f0a041e;

  final public static int seek_bar_indicators = 0x7f0a041f;

  final public static int select_dialog_listview = 0x7f0a0420;

  final public static int selected = 0x7f0a0421;

  final public static int selection_type = 0x7f0a0422;

  final public static int shareButton = 0x7f0a042b;

  final public static int sharedValueSet = 0x7f0a042c;

  final public static int sharedValueUnset = 0x7f0a042d;

  final public static int shortcut = 0x7f0a042e;

  final public static int sin = 0x7f0a0433;

  final public static int skipped = 0x7f0a0435;

  final public static int slide = 0x7f0a0436;

  final public static int snackbar_action = 0x7f0a0439;

  final public static int snackbar_text = 0x7f0a043a;

  final public static int software = 0x7f0a043d;

  final public static int south = 0x7f0a043e;

  final public static int spacer = 0x7f0a043f;

  final public static int specialMedia = 0x7f0a0440;

  final public static int special_effects_controller_view_tag = 0x7f0a0441;

  final public static int spherical_gl_surface_view = 0x7f0a0442;

  final public static int spline = 0x7f0a0443;

  final public static int split_action_bar = 0x7f0a0444;

  final public static int spread = 0x7f0a0445;

  final public static int spread_inside = 0x7f0a0446;

  final public static int spring = 0x7f0a0447;

  final public static int square = 0x7f0a0448;

  final public static int src_atop = 0x7f0a0449;

  final public static int src_in = 0x7f0a044a;

  final public static int src_over = 0x7f0a044b;

  final public static int standard = 0x7f0a044c;

  final public static int start = 0x7f0a044d;

  final public static int startHorizontal = 0x7f0a044f;

  final public static int startToEnd = 0x7f0a0450;

  final public static int startVertical = 0x7f0a0451;

  final public static int start_text = 0x7f0a0452;

  final public static int start_text_container = 0x7f0a0453;

  final public static int statesContainer = 0x7f0a0454;

  final public static int staticLayout = 0x7f0a0455;

  final public static int staticPostLayout = 0x7f0a0456;

  final public static int status_bar_latest_event_content = 0x7f0a045e;

  final public static int status_text = 0x7f0a045f;

  final public static int stickyBanner = 0x7f0a0461;

  final public static int stop = 0x7f0a0462;

  final public static int stretch = 0x7f0a0463;

  final public static int subText = 0x7f0a0464;

  final public static int submenuarrow = 0x7f0a0465;

  final public static int submit_area = 0x7f0a0466;

  /**
   * Blank final set to 0x7f0a0467. subtitle_view (0x7f0a046b), textSubtitle (0x7f0a049e) and
   * exo_subtitle (0x7f0a01e2) are all different values.
   */
  final public static int subtitle;

  final public static int subtitleBarrier = 0x7f0a0468;

  final public static int subtitleGuideLine = 0x7f0a0469;

  final public static int subtitle_view = 0x7f0a046b;

  final public static int surface_view = 0x7f0a046e;

  final public static int tabMode = 0x7f0a0470;

  final public static int tab_host = 0x7f0a0471;

  /**
   * Blank final, 0x7f0a0472. tab_host (0x7f0a0471) and tabsContainer (0x7f0a0474) sit on either
   * side of it as inline constants.
   */
  final public static int tabs;

  final public static int tabsBottomSeparator = 0x7f0a0473;

  final public static int tabsContainer = 0x7f0a0474;

  final public static int tag = 0x7f0a0475;

  final public static int tagIcon = 0x7f0a0476;

  final public static int tagView = 0x7f0a0479;

  final public static int tag_accessibility_actions = 0x7f0a047a;

  final public static int tag_accessibility_clickable_spans = 0x7f0a047b;

  final public static int tag_accessibility_heading = 0x7f0a047c;

  final public static int tag_accessibility_pane_title = 0x7f0a047d;

  final public static int tag_on_apply_window_listener = 0x7f0a047e;

  final public static int tag_on_receive_content_listener = 0x7f0a047f;

  final public static int tag_on_receive_content_mime_types = 0x7f0a0480;

  final public static int tag_screen_reader_focusable = 0x7f0a0481;

  final public static int tag_state_description = 0x7f0a0482;

  final public static int tag_transition_group = 0x7f0a0483;

  final public static int tag_unhandled_key_event_manager = 0x7f0a0484;

  final public static int tag_unhandled_key_listeners = 0x7f0a0485;

  final public static int tag_window_insets_animation_callback = 0x7f0a0486;

  final public static int tail = 0x7f0a0487;

  final public static int text = 0x7f0a048f;

  final public static int text2 = 0x7f0a0490;

  final public static int textBackground = 0x7f0a0492;

  final public static int textClickView = 0x7f0a0494;

  final public static int textDescription = 0x7f0a0496;

  final public static int textSpacerNoButtons = 0x7f0a049a;

  final public static int textSpacerNoTitle = 0x7f0a049b;

  final public static int textSubtitle = 0x7f0a049e;

  final public static int textTitle = 0x7f0a049f;

  final public static int text_container = 0x7f0a04a6;

  final public static int text_expanded = 0x7f0a04a7;

  final public static int text_input_end_icon = 0x7f0a04a8;

  final public static int text_input_error_icon = 0x7f0a04a9;

  final public static int text_input_start_icon = 0x7f0a04aa;

  final public static int text_list_view = 0x7f0a04ab;

  final public static int text_truncated = 0x7f0a04b0;

  final public static int textinput_counter = 0x7f0a04b1;

  final public static int textinput_error = 0x7f0a04b2;

  final public static int textinput_helper_text = 0x7f0a04b3;

  final public static int textinput_placeholder = 0x7f0a04b4;

  final public static int textinput_prefix_text = 0x7f0a04b5;

  final public static int textinput_suffix_text = 0x7f0a04b6;

  final public static int texture_view = 0x7f0a04b7;

  final public static int time = 0x7f0a04ba;

  /**
   * Blank final holding 0x7f0a04bb. titleBig (0x7f0a04bd), titleSmall (0x7f0a04c3) and
   * titleExpanded (0x7f0a04bf) are separate constants.
   */
  final public static int title;

  final public static int titleBig = 0x7f0a04bd;

  final public static int titleDividerNoCustom = 0x7f0a04be;

  final public static int titleExpanded = 0x7f0a04bf;

  final public static int titleSmall = 0x7f0a04c3;

  /**
   * Blank final set to 0x7f0a04c5. title_view, spelled with an underscore, is the inline constant
   * 0x7f0a04c7, so choosing between the two spellings changes the id.
   */
  final public static int titleView;

  final public static int title_template = 0x7f0a04c6;

  final public static int title_view = 0x7f0a04c7;

  /**
   * Blank final, 0x7f0a04d2. Together with toolbarBackground (0x7f0a04d3) and toolbarDivider
   * (0x7f0a04d6) it is read from this class at run time.
   */
  final public static int toolbar;

  /**
   * Blank final holding 0x7f0a04d3.
   */
  final public static int toolbarBackground;

  /**
   * Blank final set to 0x7f0a04d6.
   */
  final public static int toolbarDivider;

  final public static int tooltip = 0x7f0a04e0;

  final public static int tooltip_container = 0x7f0a04e1;

  final public static int top = 0x7f0a04e2;

  final public static int topPanel = 0x7f0a04e4;

  final public static int topToBottom = 0x7f0a04e5;

  final public static int touch_outside = 0x7f0a04e9;

  final public static int transition_current_scene = 0x7f0a04ec;

  final public static int transition_layout_save = 0x7f0a04ed;

  final public static int transition_position = 0x7f0a04ee;

  final public static int transition_scene_layoutid_cache = 0x7f0a04ef;

  final public static int transition_transform = 0x7f0a04f0;

  final public static int transparentBackground = 0x7f0a04f1;

  /**
   * Blank final, 0x7f0a04f3 once the class is initialized. It is distinct from
   * transparentBackground at 0x7f0a04f1.
   */
  final public static int transparentToolbar;

  final public static int triangle = 0x7f0a04f4;

  final public static int unchecked = 0x7f0a050d;

  final public static int uniform = 0x7f0a050e;

  final public static int unlabeled = 0x7f0a050f;

  final public static int up = 0x7f0a0510;

  final public static int vertical_only = 0x7f0a0514;

  /**
   * Blank final holding 0x7f0a0518. iconVideo (0x7f0a0246) and iconVideos (0x7f0a0247) are other
   * values.
   */
  final public static int videoIcon;

  /**
   * Blank final set to 0x7f0a0519, one above videoIcon.
   */
  final public static int videoPlayIcon;

  final public static int videoToArticleDivider = 0x7f0a051b;

  final public static int video_decoder_gl_surface_view = 0x7f0a051c;

  final public static int viewClickable = 0x7f0a051d;

  /**
   * Blank final, 0x7f0a051e. viewpager, spelled in lower case, is the inline constant 0x7f0a0527,
   * so the two names differ only by case yet carry different ids.
   */
  final public static int viewPager;

  final public static int view_offset_helper = 0x7f0a051f;

  final public static int view_transition = 0x7f0a0522;

  final public static int view_tree_lifecycle_owner = 0x7f0a0523;

  final public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0524;

  final public static int view_tree_saved_state_registry_owner = 0x7f0a0525;

  final public static int view_tree_view_model_store_owner = 0x7f0a0526;

  /**
   * Compile-time constant 0x7f0a0527. It is not the blank final viewPager (0x7f0a051e), although
   * the names differ only in one letter's case.
   */
  final public static int viewpager = 0x7f0a0527;

  final public static int visible = 0x7f0a0529;

  final public static int visible_removing_fragment_view_tag = 0x7f0a052a;

  final public static int volume_item_container = 0x7f0a052c;

  final public static int webView = 0x7f0a052d;

  final public static int west = 0x7f0a052f;

  final public static int when_playing = 0x7f0a0530;

  final public static int wide = 0x7f0a0531;

  final public static int with_icon = 0x7f0a0533;

  final public static int withinBounds = 0x7f0a0534;

  final public static int wrap = 0x7f0a0536;

  final public static int wrap_content = 0x7f0a0537;

  final public static int wrap_content_constrained = 0x7f0a0538;

  final public static int wrapped_composition_tag = 0x7f0a0539;

  final public static int x_left = 0x7f0a053a;

  final public static int x_right = 0x7f0a053b;

  /**
   * 0x7f0a053c is the largest value written in this class. Every other field, inline or assigned
   * below, holds a smaller number.
   */
  final public static int zoom = 0x7f0a053c;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Each blank final above must be assigned exactly once in this block. A missing assignment or
    // a second one fails compilation, so a new bare declaration needs its own line here. The order
    // of these assignments matches the order of the declarations.
    accentFrame = 0x7f0a0011;
    arrowIcon = 0x7f0a0071;
    articleIcon = 0x7f0a0075;
    backgroundAccent = 0x7f0a0088;
    backgroundView = 0x7f0a008e;
    baseStatesLayout = 0x7f0a0095;
    baseToolbar = 0x7f0a0096;
    // Sets raldeRixIcon. Its value falls between bounce (0x7f0a00b0) and button (0x7f0a00c0),
    // matching where the field is declared.
    raldeRixIcon = 0x7f0a00b6;
    buttonsMiddle = 0x7f0a00d6;
    contentColorView = 0x7f0a0123;
    description = 0x7f0a0163;
    downloadsBackground = 0x7f0a0182;
    downloadsTitle = 0x7f0a0183;
    emptyView = 0x7f0a01a1;
    historyBackground = 0x7f0a0231;
    historyTitle = 0x7f0a0232;
    icon = 0x7f0a023a;
    icons = 0x7f0a024d;
    media = 0x7f0a02db;
    mediaBottomGap = 0x7f0a02de;
    mediaView = 0x7f0a02e1;
    overlay = 0x7f0a0386;
    playProgress = 0x7f0a03a8;
    podcastIcon = 0x7f0a03b2;
    recyclerView = 0x7f0a03dc;
    savedBackground = 0x7f0a03fa;
    savedTitle = 0x7f0a03fb;
    subtitle = 0x7f0a0467;
    tabs = 0x7f0a0472;
    // Changing this literal reaches every reader of title at its next run, whereas changing an
    // inline constant such as titleBig does not reach readers that are already compiled.
    title = 0x7f0a04bb;
    titleView = 0x7f0a04c5;
    toolbar = 0x7f0a04d2;
    toolbarBackground = 0x7f0a04d3;
    toolbarDivider = 0x7f0a04d6;
    transparentToolbar = 0x7f0a04f3;
    videoIcon = 0x7f0a0518;
    videoPlayIcon = 0x7f0a0519;
    // This is the last assignment in the block. When it completes, class initialization finishes,
    // and any other class's read of these fields sees the values set here.
    viewPager = 0x7f0a051e;
  }
}
