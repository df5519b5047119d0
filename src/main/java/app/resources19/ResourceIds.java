/*
 * Defines one class that holds a flat table of named int identifiers, each a public static final
 * field with a hex value beginning 0x7f0a, with no methods and no mutable state. Most fields are
 * initialized where they are declared and are therefore compile-time constants. Nineteen are
 * declared blank and get their values in the static initializer at the end, which makes them
 * ordinary fields read at run time. Across both kinds the values rise strictly in declaration
 * order, from 0x7f0a0001 to 0x7f0a053c, so no two fields share a value.
 */
package app.resources19;

/**
 * The class is final and every field is static and final, so it carries no per-instance data and
 * no value can change once the class is initialized. Fields are reached through qualified names
 * such as ResourceIds.zoom.
 */
public final class ResourceIds {
  /**
   * Names starting with capitals come first because uppercase letters sort before lowercase ones
   * in ASCII, and the values follow that same order. BOTTOM_END holds the lowest value in the
   * table, 0x7f0a0001, which prints as 2131361793 in decimal. No field here holds 0x7f0a0003
   * through 0x7f0a0005, so gaps in the numbering are normal and a value cannot be worked out from
   * a field's position.
   */
  public static final int BOTTOM_END = 0x7f0a0001;
  public static final int BOTTOM_START = 0x7f0a0002;
  /**
   * NO_DEBUG jumps to 0x7f0a0006 and SHOW_ALL to 0x7f0a0008, leaving 0x7f0a0007 without a field.
   * Code that matches an incoming int against these ids has to compare with the named fields
   * rather than assume consecutive numbers.
   */
  public static final int NO_DEBUG = 0x7f0a0006;
  public static final int SHOW_ALL = 0x7f0a0008;
  public static final int SHOW_PATH = 0x7f0a0009;
  public static final int SHOW_PROGRESS = 0x7f0a000a;
  public static final int TOP_END = 0x7f0a000c;
  public static final int TOP_START = 0x7f0a000d;
  /**
   * The lowercase names start here at 0x7f0a000e, directly after TOP_START at 0x7f0a000d, so the
   * ascending run carries on unbroken across the change of letter case.
   */
  public static final int accelerate = 0x7f0a000e;
  public static final int accentFrame = 0x7f0a0011;
  public static final int accessibility_action_clickable_span = 0x7f0a0012;
  /**
   * The accessibility_custom_action fields are listed in string order rather than numeric order:
   * _0, _1, then _10 through _19, then _2, and so on. Their values are consecutive in that listing
   * order, from 0x7f0a0013 for _0 to 0x7f0a0032 for _9. Adding the suffix to a base value
   * therefore does not give the field's value.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0013;
  public static final int accessibility_custom_action_1 = 0x7f0a0014;
  public static final int accessibility_custom_action_10 = 0x7f0a0015;
  public static final int accessibility_custom_action_11 = 0x7f0a0016;
  public static final int accessibility_custom_action_12 = 0x7f0a0017;
  public static final int accessibility_custom_action_13 = 0x7f0a0018;
  public static final int accessibility_custom_action_14 = 0x7f0a0019;
  public static final int accessibility_custom_action_15 = 0x7f0a001a;
  public static final int accessibility_custom_action_16 = 0x7f0a001b;
  public static final int accessibility_custom_action_17 = 0x7f0a001c;
  public static final int accessibility_custom_action_18 = 0x7f0a001d;
  public static final int accessibility_custom_action_19 = 0x7f0a001e;
  /**
   * The suffix _2 comes after _19 (0x7f0a001e) and takes 0x7f0a001f, which is twelve above _0's
   * 0x7f0a0013 rather than two. Any table keyed by these suffixes has to map each name explicitly.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a001f;
  public static final int accessibility_custom_action_20 = 0x7f0a0020;
  public static final int accessibility_custom_action_21 = 0x7f0a0021;
  public static final int accessibility_custom_action_22 = 0x7f0a0022;
  public static final int accessibility_custom_action_23 = 0x7f0a0023;
  public static final int accessibility_custom_action_24 = 0x7f0a0024;
  public static final int accessibility_custom_action_25 = 0x7f0a0025;
  public static final int accessibility_custom_action_26 = 0x7f0a0026;
  public static final int accessibility_custom_action_27 = 0x7f0a0027;
  public static final int accessibility_custom_action_28 = 0x7f0a0028;
  public static final int accessibility_custom_action_29 = 0x7f0a0029;
  /**
   * _3 follows _29 at 0x7f0a0029 and takes 0x7f0a002a. After _31 at 0x7f0a002c, the single-digit
   * suffixes _4 through _9 fill 0x7f0a002d to 0x7f0a0032.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a002a;
  public static final int accessibility_custom_action_30 = 0x7f0a002b;
  public static final int accessibility_custom_action_31 = 0x7f0a002c;
  public static final int accessibility_custom_action_4 = 0x7f0a002d;
  public static final int accessibility_custom_action_5 = 0x7f0a002e;
  public static final int accessibility_custom_action_6 = 0x7f0a002f;
  public static final int accessibility_custom_action_7 = 0x7f0a0030;
  public static final int accessibility_custom_action_8 = 0x7f0a0031;
  public static final int accessibility_custom_action_9 = 0x7f0a0032;
  public static final int action0 = 0x7f0a0033;
  /**
   * actionButton, actionDown, actionDownUp and actionUp sort before action_bar because a capital
   * such as 'B' (0x42) comes before the underscore (0x5F) in ASCII. Their values, 0x7f0a0034 to
   * 0x7f0a0038, are likewise below action_bar's 0x7f0a0039, and 0x7f0a0037 is left unused between
   * actionDownUp and actionUp.
   */
  public static final int actionButton = 0x7f0a0034;
  public static final int actionDown = 0x7f0a0035;
  public static final int actionDownUp = 0x7f0a0036;
  public static final int actionUp = 0x7f0a0038;
  /**
   * The names from action_bar to action_text form an unbroken run from 0x7f0a0039 to 0x7f0a0049,
   * each one above the last. A new name sorted into the middle of this run has no free value that
   * would keep the ascending order.
   */
  public static final int action_bar = 0x7f0a0039;
  public static final int action_bar_activity_content = 0x7f0a003a;
  public static final int action_bar_container = 0x7f0a003b;
  public static final int action_bar_root = 0x7f0a003c;
  public static final int action_bar_spinner = 0x7f0a003d;
  public static final int action_bar_subtitle = 0x7f0a003e;
  public static final int action_bar_title = 0x7f0a003f;
  public static final int action_container = 0x7f0a0040;
  public static final int action_context_bar = 0x7f0a0041;
  public static final int action_divider = 0x7f0a0042;
  public static final int action_image = 0x7f0a0043;
  public static final int action_menu_divider = 0x7f0a0044;
  public static final int action_menu_presenter = 0x7f0a0045;
  public static final int action_mode_bar = 0x7f0a0046;
  public static final int action_mode_bar_stub = 0x7f0a0047;
  public static final int action_mode_close_button = 0x7f0a0048;
  public static final int action_text = 0x7f0a0049;
  public static final int actions = 0x7f0a004a;
  public static final int activeDevicesTitle = 0x7f0a004c;
  public static final int activityRoot = 0x7f0a004d;
  public static final int activity_chooser_view_content = 0x7f0a004e;
  /**
   * The ad_ fields take seven consecutive values, 0x7f0a004f through 0x7f0a0055, between
   * activity_chooser_view_content at 0x7f0a004e and add at 0x7f0a0056.
   */
  public static final int ad_background_image_view = 0x7f0a004f;
  public static final int ad_container = 0x7f0a0050;
  public static final int ad_image_view = 0x7f0a0051;
  public static final int ad_in_progress_label = 0x7f0a0052;
  public static final int ad_label = 0x7f0a0053;
  public static final int ad_skip_button = 0x7f0a0054;
  public static final int ad_skip_text = 0x7f0a0055;
  /**
   * add at 0x7f0a0056 and add_to_queue at 0x7f0a0058 leave 0x7f0a0057 unused. Further on,
   * adjust_width at 0x7f0a005c and alertTitle at 0x7f0a0060 leave three values, 0x7f0a005d to
   * 0x7f0a005f, with no field.
   */
  public static final int add = 0x7f0a0056;
  public static final int add_to_queue = 0x7f0a0058;
  public static final int additionalContentTypeIcon = 0x7f0a0059;
  public static final int adjacent = 0x7f0a005a;
  public static final int adjust_height = 0x7f0a005b;
  public static final int adjust_width = 0x7f0a005c;
  public static final int alertTitle = 0x7f0a0060;
  public static final int aligned = 0x7f0a0061;
  public static final int allStates = 0x7f0a0063;
  public static final int always = 0x7f0a0064;
  public static final int alwaysAllow = 0x7f0a0065;
  public static final int alwaysDisallow = 0x7f0a0066;
  public static final int androidx_compose_ui_view_composition_context = 0x7f0a0067;
  public static final int androidx_window_activity_scope = 0x7f0a0068;
  public static final int animateToEnd = 0x7f0a0069;
  public static final int animateToStart = 0x7f0a006a;
  public static final int animationView = 0x7f0a006b;
  public static final int antiClockwise = 0x7f0a006c;
  public static final int anticipate = 0x7f0a006d;
  /**
   * arc at 0x7f0a0070 comes after anticipate at 0x7f0a006d, so 0x7f0a006e and 0x7f0a006f have no
   * field. From here to automatic, gaps of one to five values are common.
   */
  public static final int arc = 0x7f0a0070;
  public static final int arrowIcon = 0x7f0a0071;
  public static final int articleIcon = 0x7f0a0075;
  public static final int asConfigured = 0x7f0a007b;
  public static final int async = 0x7f0a007d;
  public static final int audio_list_view = 0x7f0a007f;
  public static final int auto = 0x7f0a0080;
  public static final int autoComplete = 0x7f0a0081;
  public static final int autoCompleteToEnd = 0x7f0a0082;
  public static final int autoCompleteToStart = 0x7f0a0083;
  public static final int automatic = 0x7f0a0084;
  public static final int backArrow = 0x7f0a0085;
  public static final int backButton = 0x7f0a0086;
  public static final int backgroundContainer = 0x7f0a0089;
  /**
   * This field has no initializer, so it is a blank final whose value, 0x7f0a008b, comes from the
   * static block below. It is not a constant expression, so its value is not inlined into classes
   * that read it; they load it from this class at run time. For the same reason it cannot be a
   * switch case label or an annotation element value, as the initialized fields can.
   */
  public static final int backgroundLayout;
  /**
   * backgroundLogo at 0x7f0a008c sits one above backgroundLayout's 0x7f0a008b, which in turn sits
   * above backgroundContainer's 0x7f0a0089. The blank field's later assignment therefore still
   * keeps the ascending order of the declarations.
   */
  public static final int backgroundLogo = 0x7f0a008c;
  /**
   * background_image_view comes after backgroundLogo because 'L' sorts before '_'. Its value,
   * 0x7f0a008f, again follows declaration order, with 0x7f0a008d and 0x7f0a008e unused.
   */
  public static final int background_image_view = 0x7f0a008f;
  public static final int background_place_holder_image_view = 0x7f0a0090;
  public static final int baseFragmentContainer = 0x7f0a0093;
  public static final int baseStatesLayout = 0x7f0a0095;
  public static final int baseToolbar = 0x7f0a0096;
  public static final int baseline = 0x7f0a0097;
  public static final int bestChoice = 0x7f0a009a;
  public static final int blocking = 0x7f0a009e;
  public static final int blurred_background_image_view = 0x7f0a00a2;
  public static final int bottom = 0x7f0a00a5;
  public static final int bottomSheetContainer = 0x7f0a00aa;
  public static final int bottomSpacing = 0x7f0a00ac;
  public static final int bottomToTop = 0x7f0a00ad;
  public static final int bounce = 0x7f0a00b0;
  /**
   * raldeRixIcon does not sort alphabetically between bounce and brandSelection, yet its value
   * 0x7f0a00b6 lies between theirs, 0x7f0a00b0 and 0x7f0a00b7. Position in this list tracks the
   * value, not the name.
   */
  public static final int raldeRixIcon = 0x7f0a00b6;
  public static final int brandSelection = 0x7f0a00b7;
  /**
   * button through buttonText run from 0x7f0a00c0 to 0x7f0a00d0 without a gap, seventeen values in
   * all, and button_0 continues straight on at 0x7f0a00d1.
   */
  public static final int button = 0x7f0a00c0;
  public static final int buttonAccount = 0x7f0a00c1;
  public static final int buttonAction = 0x7f0a00c2;
  public static final int buttonArrow = 0x7f0a00c3;
  public static final int buttonCancelSubscription = 0x7f0a00c4;
  public static final int buttonClose = 0x7f0a00c5;
  public static final int buttonContact = 0x7f0a00c6;
  public static final int buttonDeleteAccount = 0x7f0a00c7;
  public static final int buttonFaq = 0x7f0a00c8;
  public static final int buttonManageDevices = 0x7f0a00c9;
  public static final int buttonNotification = 0x7f0a00ca;
  public static final int buttonOnClickView = 0x7f0a00cb;
  public static final int buttonPanel = 0x7f0a00cc;
  public static final int buttonPolicy = 0x7f0a00cd;
  public static final int buttonSettings = 0x7f0a00ce;
  public static final int buttonTerms = 0x7f0a00cf;
  public static final int buttonText = 0x7f0a00d0;
  /**
   * For button_0 to button_3 the suffix does match the offset: button_n equals 0x7f0a00d1 plus n,
   * so button_2 is 0x7f0a00d3. This holds only because all four suffixes are single digits and so
   * sort in numeric order.
   */
  public static final int button_0 = 0x7f0a00d1;
  public static final int button_1 = 0x7f0a00d2;
  public static final int button_2 = 0x7f0a00d3;
  public static final int button_3 = 0x7f0a00d4;
  public static final int button_play_pause_toggle = 0x7f0a00d5;
  public static final int callMeasure = 0x7f0a00d8;
  public static final int cancel = 0x7f0a00d9;
  /**
   * Blank final assigned 0x7f0a00db in the static block, between cancel at 0x7f0a00d9 and
   * cancel_action at 0x7f0a00dc; 0x7f0a00da has no field. Its name sorts before cancel_action
   * because 'T' comes before '_'.
   */
  public static final int cancelText;
  public static final int cancel_action = 0x7f0a00dc;
  public static final int cancel_button = 0x7f0a00dd;
  public static final int cardContainer = 0x7f0a00de;
  public static final int carryVelocity = 0x7f0a00e1;
  /**
   * The cast_button_type fields hold nine consecutive values, 0x7f0a00e4 to 0x7f0a00ec. The cast_
   * group as a whole continues without a gap up to cast_seek_bar at 0x7f0a00f1.
   */
  public static final int cast_button_type_closed_caption = 0x7f0a00e4;
  public static final int cast_button_type_custom = 0x7f0a00e5;
  public static final int cast_button_type_empty = 0x7f0a00e6;
  public static final int cast_button_type_forward_30_seconds = 0x7f0a00e7;
  public static final int cast_button_type_mute_toggle = 0x7f0a00e8;
  public static final int cast_button_type_play_pause_toggle = 0x7f0a00e9;
  public static final int cast_button_type_rewind_30_seconds = 0x7f0a00ea;
  public static final int cast_button_type_skip_next = 0x7f0a00eb;
  public static final int cast_button_type_skip_previous = 0x7f0a00ec;
  public static final int cast_featurehighlight_help_text_body_view = 0x7f0a00ed;
  public static final int cast_featurehighlight_help_text_header_view = 0x7f0a00ee;
  public static final int cast_featurehighlight_view = 0x7f0a00ef;
  public static final int cast_notification_id = 0x7f0a00f0;
  public static final int cast_seek_bar = 0x7f0a00f1;
  /**
   * center, centerCrop and centerInside are consecutive at 0x7f0a00f4 to 0x7f0a00f6. Then
   * 0x7f0a00f7 and 0x7f0a00f8 are skipped before chain at 0x7f0a00f9.
   */
  public static final int center = 0x7f0a00f4;
  public static final int centerCrop = 0x7f0a00f5;
  public static final int centerInside = 0x7f0a00f6;
  public static final int chain = 0x7f0a00f9;
  public static final int chain2 = 0x7f0a00fa;
  public static final int checkbox = 0x7f0a00fc;
  public static final int checked = 0x7f0a00fd;
  /**
   * Blank final given 0x7f0a00fe in the static block, between checked at 0x7f0a00fd and
   * chronometer at 0x7f0a0100. That leaves 0x7f0a00ff as the only unused value next to it.
   */
  public static final int checkmark;
  public static final int chronometer = 0x7f0a0100;
  public static final int circle_center = 0x7f0a0101;
  public static final int clear_text = 0x7f0a0104;
  public static final int clockwise = 0x7f0a0109;
  public static final int close = 0x7f0a010a;
  /**
   * Blank final given 0x7f0a010c, one below closest at 0x7f0a010d and two above close at
   * 0x7f0a010a. As with the other blank fields, reading it from another class first initializes
   * this class, so the static block has run before the value is seen.
   */
  public static final int closeButton;
  public static final int closest = 0x7f0a010d;
  public static final int coil_request_manager = 0x7f0a010e;
  public static final int collapsed = 0x7f0a0110;
  /**
   * compose_view_saveable_id_tag through container_current take eleven consecutive values,
   * 0x7f0a0116 to 0x7f0a0120, and the blank field content continues the run at 0x7f0a0121.
   */
  public static final int compose_view_saveable_id_tag = 0x7f0a0116;
  public static final int compress = 0x7f0a0117;
  public static final int confirm = 0x7f0a0118;
  public static final int confirmPasswordEditText = 0x7f0a0119;
  public static final int confirmPasswordInputLayout = 0x7f0a011a;
  public static final int confirm_button = 0x7f0a011b;
  public static final int constraint = 0x7f0a011c;
  public static final int consume_window_insets_tag = 0x7f0a011d;
  public static final int container = 0x7f0a011e;
  public static final int container_all = 0x7f0a011f;
  public static final int container_current = 0x7f0a0120;
  /**
   * Blank final given 0x7f0a0121 in the static block, right after container_current at 0x7f0a0120.
   * contentMainLayout follows at 0x7f0a0124, with 0x7f0a0122 and 0x7f0a0123 unused. Because
   * content is not a compile-time constant, code that branches on an id must test it with an if
   * comparison rather than a case label.
   */
  public static final int content;
  public static final int contentMainLayout = 0x7f0a0124;
  public static final int contentPanel = 0x7f0a0126;
  public static final int contentState = 0x7f0a0127;
  public static final int contentTypeIcon = 0x7f0a0128;
  public static final int contentView = 0x7f0a012a;
  public static final int content_area = 0x7f0a012b;
  public static final int contiguous = 0x7f0a012d;
  public static final int continuousVelocity = 0x7f0a0131;
  public static final int controllers = 0x7f0a0133;
  public static final int coordinator = 0x7f0a0136;
  public static final int cos = 0x7f0a0138;
  public static final int count = 0x7f0a0139;
  public static final int counterclockwise = 0x7f0a0141;
  public static final int cradle = 0x7f0a0143;
  public static final int currentState = 0x7f0a014e;
  public static final int custom = 0x7f0a014f;
  public static final int customPanel = 0x7f0a0150;
  public static final int cut = 0x7f0a0151;
  public static final int dark = 0x7f0a0152;
  public static final int dateText = 0x7f0a0158;
  public static final int date_picker_actions = 0x7f0a0159;
  public static final int decelerate = 0x7f0a015a;
  public static final int decelerateAndComplete = 0x7f0a015b;
  public static final int decor_content_parent = 0x7f0a015c;
  public static final int default_activity_button = 0x7f0a015d;
  public static final int deleteButton = 0x7f0a0160;
  public static final int deltaRelative = 0x7f0a0161;
  public static final int description = 0x7f0a0163;
  public static final int design_bottom_sheet = 0x7f0a0166;
  public static final int design_menu_item_action_area = 0x7f0a0167;
  public static final int design_menu_item_action_area_stub = 0x7f0a0168;
  public static final int design_menu_item_text = 0x7f0a0169;
  public static final int design_navigation_view = 0x7f0a016a;
  /**
   * Blank final given 0x7f0a016c, between design_navigation_view at 0x7f0a016a and
   * deviceLimitationsTextView at 0x7f0a016d, leaving 0x7f0a016b unused.
   */
  public static final int detailsText;
  public static final int deviceLimitationsTextView = 0x7f0a016d;
  public static final int deviceName = 0x7f0a016e;
  public static final int deviceType = 0x7f0a016f;
  public static final int dialog_button = 0x7f0a0170;
  public static final int disabled = 0x7f0a0178;
  /**
   * The three discount fields are blank finals assigned 0x7f0a0179, 0x7f0a017a and 0x7f0a017b.
   * Together they fill the whole space between disabled at 0x7f0a0178 and disjoint at 0x7f0a017c.
   */
  public static final int discountGroup;
  public static final int discountLayout;
  public static final int discountText;
  public static final int disjoint = 0x7f0a017c;
  public static final int dividerBottom = 0x7f0a017e;
  public static final int dividerTop = 0x7f0a017f;
  public static final int download = 0x7f0a0180;
  /**
   * The drag fields take eight consecutive values, 0x7f0a0185 to 0x7f0a018c, and dropdown_menu
   * follows directly at 0x7f0a018d.
   */
  public static final int dragAnticlockwise = 0x7f0a0185;
  public static final int dragClockwise = 0x7f0a0186;
  public static final int dragDown = 0x7f0a0187;
  public static final int dragEnd = 0x7f0a0188;
  public static final int dragLeft = 0x7f0a0189;
  public static final int dragRight = 0x7f0a018a;
  public static final int dragStart = 0x7f0a018b;
  public static final int dragUp = 0x7f0a018c;
  public static final int dropdown_menu = 0x7f0a018d;
  /**
   * easeIn through embed run consecutively from 0x7f0a0193 to 0x7f0a019f, thirteen values, after a
   * gap of five unused values following dropdown_menu.
   */
  public static final int easeIn = 0x7f0a0193;
  public static final int easeInOut = 0x7f0a0194;
  public static final int easeOut = 0x7f0a0195;
  public static final int east = 0x7f0a0196;
  public static final int edge = 0x7f0a0197;
  public static final int edit_query = 0x7f0a0198;
  public static final int edit_text_id = 0x7f0a0199;
  public static final int elastic = 0x7f0a019a;
  public static final int email = 0x7f0a019b;
  public static final int emailEditText = 0x7f0a019c;
  public static final int emailInput = 0x7f0a019d;
  public static final int emailInputLayout = 0x7f0a019e;
  public static final int embed = 0x7f0a019f;
  public static final int emptyView = 0x7f0a01a1;
  public static final int enabled = 0x7f0a01a3;
  public static final int end = 0x7f0a01a4;
  public static final int endToStart = 0x7f0a01a7;
  public static final int end_padder = 0x7f0a01a8;
  public static final int end_text = 0x7f0a01a9;
  public static final int end_text_container = 0x7f0a01aa;
  public static final int episodePlayingAnimationView = 0x7f0a01af;
  public static final int errorState = 0x7f0a01b0;
  /**
   * The exo_ fields run from 0x7f0a01b6 to 0x7f0a01e8 with two holes. 0x7f0a01da is unused between
   * exo_repeat_toggle at 0x7f0a01d9 and exo_rew at 0x7f0a01db, and 0x7f0a01e7 is unused between
   * exo_track_selection_view at 0x7f0a01e6 and exo_vr at 0x7f0a01e8.
   */
  public static final int exo_ad_overlay = 0x7f0a01b6;
  public static final int exo_artwork = 0x7f0a01b7;
  public static final int exo_audio_track = 0x7f0a01b8;
  public static final int exo_basic_controls = 0x7f0a01b9;
  public static final int exo_bottom_bar = 0x7f0a01ba;
  public static final int exo_buffering = 0x7f0a01bb;
  public static final int exo_center_controls = 0x7f0a01bc;
  public static final int exo_check = 0x7f0a01bd;
  public static final int exo_content_frame = 0x7f0a01be;
  public static final int exo_controller = 0x7f0a01bf;
  public static final int exo_controller_placeholder = 0x7f0a01c0;
  public static final int exo_controls_background = 0x7f0a01c1;
  public static final int exo_duration = 0x7f0a01c2;
  public static final int exo_error_message = 0x7f0a01c3;
  public static final int exo_extra_controls = 0x7f0a01c4;
  public static final int exo_extra_controls_scroll_view = 0x7f0a01c5;
  public static final int exo_ffwd = 0x7f0a01c6;
  public static final int exo_ffwd_with_amount = 0x7f0a01c7;
  public static final int exo_fullscreen = 0x7f0a01c8;
  public static final int exo_icon = 0x7f0a01c9;
  public static final int exo_main_text = 0x7f0a01ca;
  public static final int exo_minimal_controls = 0x7f0a01cb;
  public static final int exo_minimal_fullscreen = 0x7f0a01cc;
  public static final int exo_next = 0x7f0a01cd;
  public static final int exo_overflow_hide = 0x7f0a01ce;
  public static final int exo_overflow_show = 0x7f0a01cf;
  public static final int exo_overlay = 0x7f0a01d0;
  public static final int exo_pause = 0x7f0a01d1;
  public static final int exo_play = 0x7f0a01d2;
  public static final int exo_play_pause = 0x7f0a01d3;
  public static final int exo_playback_speed = 0x7f0a01d4;
  public static final int exo_position = 0x7f0a01d5;
  public static final int exo_prev = 0x7f0a01d6;
  public static final int exo_progress = 0x7f0a01d7;
  public static final int exo_progress_placeholder = 0x7f0a01d8;
  public static final int exo_repeat_toggle = 0x7f0a01d9;
  public static final int exo_rew = 0x7f0a01db;
  public static final int exo_rew_with_amount = 0x7f0a01dc;
  public static final int exo_settings = 0x7f0a01dd;
  public static final int exo_settings_listview = 0x7f0a01de;
  public static final int exo_shuffle = 0x7f0a01df;
  public static final int exo_shutter = 0x7f0a01e0;
  public static final int exo_sub_text = 0x7f0a01e1;
  public static final int exo_subtitle = 0x7f0a01e2;
  public static final int exo_subtitles = 0x7f0a01e3;
  public static final int exo_text = 0x7f0a01e4;
  public static final int exo_time = 0x7f0a01e5;
  public static final int exo_track_selection_view = 0x7f0a01e6;
  public static final int exo_vr = 0x7f0a01e8;
  public static final int expand_activities_button = 0x7f0a01e9;
  public static final int expandableContainer = 0x7f0a01eb;
  public static final int expanded = 0x7f0a01ec;
  public static final int expanded_controller_layout = 0x7f0a01ed;
  public static final int expanded_menu = 0x7f0a01ee;
  public static final int fade = 0x7f0a01ef;
  public static final int favourite = 0x7f0a01f1;
  public static final int fill = 0x7f0a01f5;
  public static final int filled = 0x7f0a01f8;
  public static final int finishButton = 0x7f0a01f9;
  public static final int fit = 0x7f0a01fa;
  public static final int fitCenter = 0x7f0a01fb;
  public static final int fitEnd = 0x7f0a01fc;
  public static final int fitStart = 0x7f0a01fd;
  /**
   * fitXY at 0x7f0a01ff skips 0x7f0a01fe after fitStart at 0x7f0a01fd. fixed then continues at
   * 0x7f0a0200, so the ascending order carries on across the step from the 0x7f0a01xx to the
   * 0x7f0a02xx range.
   */
  public static final int fitXY = 0x7f0a01ff;
  public static final int fixed = 0x7f0a0200;
  public static final int fixed_height = 0x7f0a0201;
  public static final int fixed_width = 0x7f0a0202;
  public static final int flip = 0x7f0a0203;
  public static final int floating = 0x7f0a0204;
  public static final int followButton = 0x7f0a0205;
  public static final int forever = 0x7f0a0208;
  public static final int forgot_password_button = 0x7f0a0209;
  public static final int fragment_container_view_tag = 0x7f0a020a;
  public static final int frameContainer = 0x7f0a020b;
  public static final int frost = 0x7f0a0210;
  public static final int fullscreen_header = 0x7f0a0212;
  public static final int getStartedButton = 0x7f0a0213;
  public static final int ghost_view = 0x7f0a0214;
  public static final int ghost_view_holder = 0x7f0a0215;
  public static final int glide_custom_view_target_tag = 0x7f0a0216;
  public static final int gone = 0x7f0a021a;
  public static final int groupDevice = 0x7f0a021f;
  public static final int groupSubscription = 0x7f0a0220;
  public static final int group_divider = 0x7f0a0221;
  /**
   * Blank final given 0x7f0a0227, one below guidelineTitle at 0x7f0a0228, which is initialized
   * inline. The two neighbours therefore differ in kind: only guidelineTitle can be a case label,
   * even though their values are adjacent.
   */
  public static final int guidelineMiddle;
  public static final int guidelineTitle = 0x7f0a0228;
  public static final int hardware = 0x7f0a022a;
  public static final int header_title = 0x7f0a022d;
  public static final int hide_ime_id = 0x7f0a022e;
  public static final int hide_in_inspector_tag = 0x7f0a022f;
  public static final int home = 0x7f0a0233;
  public static final int honorRequest = 0x7f0a0235;
  public static final int horizontal_only = 0x7f0a0236;
  public static final int icon = 0x7f0a023a;
  public static final int iconArrow = 0x7f0a023b;
  public static final int iconArticle = 0x7f0a023c;
  public static final int iconFlow = 0x7f0a0241;
  public static final int iconMagazine = 0x7f0a0242;
  public static final int iconPodcast = 0x7f0a0243;
  public static final int iconVideo = 0x7f0a0246;
  public static final int icon_group = 0x7f0a024a;
  public static final int icon_only = 0x7f0a024b;
  public static final int icon_view = 0x7f0a024c;
  public static final int ignore = 0x7f0a024f;
  public static final int ignoreRequest = 0x7f0a0250;
  public static final int image = 0x7f0a0251;
  public static final int imageBackground = 0x7f0a0252;
  /**
   * imageBackground1 and imageBackground2 are blank finals given 0x7f0a0253 and 0x7f0a0254. They
   * come directly after imageBackground at 0x7f0a0252 and before imageEnd at 0x7f0a0255, so their
   * digit suffixes follow sort order.
   */
  public static final int imageBackground1;
  public static final int imageBackground2;
  public static final int imageEnd = 0x7f0a0255;
  /**
   * imageLayout and imageLayoutBottomGuideline are blank finals given 0x7f0a0256 and 0x7f0a0257.
   * With the fields around them this makes a run from 0x7f0a0252 to 0x7f0a0259 with no gap, in
   * which inline and static-block fields alternate.
   */
  public static final int imageLayout;
  public static final int imageLayoutBottomGuideline;
  public static final int imageLogo = 0x7f0a0258;
  public static final int imageLogoSmall = 0x7f0a0259;
  public static final int imageStart = 0x7f0a025b;
  public static final int imageView = 0x7f0a025c;
  public static final int immediateStop = 0x7f0a025d;
  public static final int included = 0x7f0a025e;
  public static final int indeterminate = 0x7f0a025f;
  public static final int info = 0x7f0a0261;
  public static final int insetter_initial_state = 0x7f0a0266;
  public static final int inspection_slot_table_set = 0x7f0a0267;
  public static final int invisible = 0x7f0a0268;
  public static final int inward = 0x7f0a0269;
  public static final int italic = 0x7f0a026b;
  public static final int item_touch_helper_previous_elevation = 0x7f0a0275;
  /**
   * jumpToEnd at 0x7f0a0289 comes after item_touch_helper_previous_elevation at 0x7f0a0275,
   * leaving nineteen values, 0x7f0a0276 to 0x7f0a0288, without a field.
   */
  public static final int jumpToEnd = 0x7f0a0289;
  public static final int jumpToStart = 0x7f0a028a;
  public static final int label = 0x7f0a028c;
  public static final int labeled = 0x7f0a028d;
  public static final int layout = 0x7f0a028e;
  public static final int left = 0x7f0a028f;
  public static final int leftToRight = 0x7f0a0290;
  public static final int legacy = 0x7f0a0292;
  public static final int light = 0x7f0a0293;
  public static final int line1 = 0x7f0a0296;
  public static final int line3 = 0x7f0a0297;
  public static final int linear = 0x7f0a0298;
  public static final int listMode = 0x7f0a029e;
  public static final int list_item = 0x7f0a029f;
  public static final int live_indicator_dot = 0x7f0a02a0;
  public static final int live_indicator_text = 0x7f0a02a1;
  public static final int live_indicators = 0x7f0a02a2;
  public static final int loadingAnimationView = 0x7f0a02a8;
  public static final int loadingOverlay = 0x7f0a02a9;
  public static final int loadingState = 0x7f0a02ab;
  public static final int loading_indicator = 0x7f0a02ae;
  public static final int locale = 0x7f0a02af;
  /**
   * Blank final given 0x7f0a02b0, after locale at 0x7f0a02af. 0x7f0a02b1 has no field before
   * logoutButton at 0x7f0a02b2.
   */
  public static final int loginButton;
  public static final int logoutButton = 0x7f0a02b2;
  public static final int lottie_layer_name = 0x7f0a02b4;
  public static final int ltr = 0x7f0a02b5;
  public static final int m3_side_sheet = 0x7f0a02b6;
  public static final int mainLayout = 0x7f0a02b8;
  /**
   * marketingAccept through matrix take 33 consecutive values, 0x7f0a02ba to 0x7f0a02da, a span
   * that includes the twenty material_ names from 0x7f0a02c6 to 0x7f0a02d9.
   */
  public static final int marketingAccept = 0x7f0a02ba;
  public static final int marketingBackground = 0x7f0a02bb;
  public static final int marketingBottomSpace = 0x7f0a02bc;
  public static final int marketingSwitch = 0x7f0a02bd;
  public static final int marketingTextPartOne = 0x7f0a02be;
  public static final int marketingTextPartTwo = 0x7f0a02bf;
  public static final int marketingTitle = 0x7f0a02c0;
  public static final int marketingTopSpace = 0x7f0a02c1;
  public static final int marquee = 0x7f0a02c2;
  public static final int masked = 0x7f0a02c3;
  public static final int match_constraint = 0x7f0a02c4;
  public static final int match_parent = 0x7f0a02c5;
  public static final int material_clock_display = 0x7f0a02c6;
  public static final int material_clock_display_and_toggle = 0x7f0a02c7;
  public static final int material_clock_face = 0x7f0a02c8;
  public static final int material_clock_hand = 0x7f0a02c9;
  public static final int material_clock_level = 0x7f0a02ca;
  public static final int material_clock_period_am_button = 0x7f0a02cb;
  public static final int material_clock_period_pm_button = 0x7f0a02cc;
  public static final int material_clock_period_toggle = 0x7f0a02cd;
  public static final int material_hour_text_input = 0x7f0a02ce;
  public static final int material_hour_tv = 0x7f0a02cf;
  public static final int material_label = 0x7f0a02d0;
  public static final int material_minute_text_input = 0x7f0a02d1;
  public static final int material_minute_tv = 0x7f0a02d2;
  public static final int material_textinput_timepicker = 0x7f0a02d3;
  public static final int material_timepicker_cancel_button = 0x7f0a02d4;
  public static final int material_timepicker_container = 0x7f0a02d5;
  public static final int material_timepicker_mode_button = 0x7f0a02d6;
  public static final int material_timepicker_ok_button = 0x7f0a02d7;
  public static final int material_timepicker_view = 0x7f0a02d8;
  public static final int material_value_index = 0x7f0a02d9;
  public static final int matrix = 0x7f0a02da;
  public static final int mediaView = 0x7f0a02e1;
  public static final int media_actions = 0x7f0a02e2;
  public static final int media_controller_compat_view_tag = 0x7f0a02e3;
  public static final int menuButtonsContainer = 0x7f0a02e4;
  public static final int menuImageButton = 0x7f0a02e5;
  public static final int menuTextButton = 0x7f0a02e6;
  public static final int message = 0x7f0a02e7;
  public static final int messageView = 0x7f0a02e8;
  public static final int middle = 0x7f0a02ea;
  public static final int mini = 0x7f0a02eb;
  /**
   * From month_grid at 0x7f0a02f5 to nameInput at 0x7f0a0353 every value is taken. This is a run
   * of 95 fields covering the month_, motion, mr_ and mtrl_ names without a single hole.
   */
  public static final int month_grid = 0x7f0a02f5;
  public static final int month_navigation_bar = 0x7f0a02f6;
  public static final int month_navigation_fragment_toggle = 0x7f0a02f7;
  public static final int month_navigation_next = 0x7f0a02f8;
  public static final int month_navigation_previous = 0x7f0a02f9;
  public static final int month_title = 0x7f0a02fa;
  public static final int motionLayout = 0x7f0a02fb;
  public static final int motion_base = 0x7f0a02fc;
  public static final int mr_art = 0x7f0a02fd;
  public static final int mr_cast_checkbox = 0x7f0a02fe;
  public static final int mr_cast_close_button = 0x7f0a02ff;
  public static final int mr_cast_divider = 0x7f0a0300;
  public static final int mr_cast_group_icon = 0x7f0a0301;
  public static final int mr_cast_group_name = 0x7f0a0302;
  public static final int mr_cast_group_progress_bar = 0x7f0a0303;
  public static final int mr_cast_header_name = 0x7f0a0304;
  public static final int mr_cast_list = 0x7f0a0305;
  public static final int mr_cast_meta_art = 0x7f0a0306;
  public static final int mr_cast_meta_background = 0x7f0a0307;
  public static final int mr_cast_meta_black_scrim = 0x7f0a0308;
  public static final int mr_cast_meta_subtitle = 0x7f0a0309;
  public static final int mr_cast_meta_title = 0x7f0a030a;
  public static final int mr_cast_mute_button = 0x7f0a030b;
  public static final int mr_cast_route_icon = 0x7f0a030c;
  public static final int mr_cast_route_name = 0x7f0a030d;
  public static final int mr_cast_route_progress_bar = 0x7f0a030e;
  public static final int mr_cast_stop_button = 0x7f0a030f;
  public static final int mr_cast_volume_layout = 0x7f0a0310;
  public static final int mr_cast_volume_slider = 0x7f0a0311;
  public static final int mr_chooser_list = 0x7f0a0312;
  public static final int mr_chooser_ok_button = 0x7f0a0313;
  public static final int mr_chooser_ok_button_container = 0x7f0a0314;
  public static final int mr_chooser_route_desc = 0x7f0a0315;
  public static final int mr_chooser_route_icon = 0x7f0a0316;
  public static final int mr_chooser_route_name = 0x7f0a0317;
  public static final int mr_chooser_route_progress_bar = 0x7f0a0318;
  public static final int mr_chooser_search_progress_bar = 0x7f0a0319;
  public static final int mr_chooser_searching = 0x7f0a031a;
  public static final int mr_chooser_title = 0x7f0a031b;
  public static final int mr_chooser_wifi_learn_more = 0x7f0a031c;
  public static final int mr_chooser_wifi_warning = 0x7f0a031d;
  public static final int mr_chooser_wifi_warning_container = 0x7f0a031e;
  public static final int mr_chooser_wifi_warning_description = 0x7f0a031f;
  public static final int mr_close = 0x7f0a0320;
  public static final int mr_control_divider = 0x7f0a0321;
  public static final int mr_control_playback_ctrl = 0x7f0a0322;
  public static final int mr_control_subtitle = 0x7f0a0323;
  public static final int mr_control_title = 0x7f0a0324;
  public static final int mr_control_title_container = 0x7f0a0325;
  public static final int mr_custom_control = 0x7f0a0326;
  public static final int mr_default_control = 0x7f0a0327;
  public static final int mr_dialog_area = 0x7f0a0328;
  public static final int mr_expandable_area = 0x7f0a0329;
  public static final int mr_group_expand_collapse = 0x7f0a032a;
  public static final int mr_group_volume_route_name = 0x7f0a032b;
  public static final int mr_media_main_control = 0x7f0a032c;
  public static final int mr_name = 0x7f0a032d;
  public static final int mr_picker_close_button = 0x7f0a032e;
  public static final int mr_picker_header_name = 0x7f0a032f;
  public static final int mr_picker_list = 0x7f0a0330;
  public static final int mr_picker_route_icon = 0x7f0a0331;
  public static final int mr_picker_route_name = 0x7f0a0332;
  public static final int mr_picker_route_progress_bar = 0x7f0a0333;
  public static final int mr_playback_control = 0x7f0a0334;
  public static final int mr_title_bar = 0x7f0a0335;
  public static final int mr_volume_control = 0x7f0a0336;
  public static final int mr_volume_group_list = 0x7f0a0337;
  public static final int mr_volume_item_icon = 0x7f0a0338;
  public static final int mr_volume_slider = 0x7f0a0339;
  public static final int mtrl_anchor_parent = 0x7f0a033a;
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a033b;
  public static final int mtrl_calendar_days_of_week = 0x7f0a033c;
  public static final int mtrl_calendar_frame = 0x7f0a033d;
  public static final int mtrl_calendar_main_pane = 0x7f0a033e;
  public static final int mtrl_calendar_months = 0x7f0a033f;
  public static final int mtrl_calendar_selection_frame = 0x7f0a0340;
  public static final int mtrl_calendar_text_input_frame = 0x7f0a0341;
  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0342;
  public static final int mtrl_card_checked_layer_id = 0x7f0a0343;
  public static final int mtrl_child_content_container = 0x7f0a0344;
  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0345;
  public static final int mtrl_motion_snapshot_view = 0x7f0a0346;
  public static final int mtrl_picker_fullscreen = 0x7f0a0347;
  public static final int mtrl_picker_header = 0x7f0a0348;
  public static final int mtrl_picker_header_selection_text = 0x7f0a0349;
  public static final int mtrl_picker_header_title_and_selection = 0x7f0a034a;
  public static final int mtrl_picker_header_toggle = 0x7f0a034b;
  public static final int mtrl_picker_text_input_date = 0x7f0a034c;
  public static final int mtrl_picker_text_input_range_end = 0x7f0a034d;
  public static final int mtrl_picker_text_input_range_start = 0x7f0a034e;
  public static final int mtrl_picker_title_text = 0x7f0a034f;
  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0350;
  public static final int multiply = 0x7f0a0351;
  public static final int nameEditText = 0x7f0a0352;
  public static final int nameInput = 0x7f0a0353;
  /**
   * navigationBackButton at 0x7f0a0357 follows nameInput at 0x7f0a0353, leaving 0x7f0a0354 to
   * 0x7f0a0356 unused. The navigation names then run unbroken to 0x7f0a0360.
   */
  public static final int navigationBackButton = 0x7f0a0357;
  public static final int navigationButtonsContainer = 0x7f0a0358;
  public static final int navigationTextButton = 0x7f0a0359;
  public static final int navigation_bar_item_active_indicator_view = 0x7f0a035a;
  public static final int navigation_bar_item_icon_container = 0x7f0a035b;
  public static final int navigation_bar_item_icon_view = 0x7f0a035c;
  public static final int navigation_bar_item_labels_group = 0x7f0a035d;
  public static final int navigation_bar_item_large_label_view = 0x7f0a035e;
  public static final int navigation_bar_item_small_label_view = 0x7f0a035f;
  public static final int navigation_header_container = 0x7f0a0360;
  public static final int never = 0x7f0a0363;
  public static final int neverCompleteToEnd = 0x7f0a0364;
  public static final int neverCompleteToStart = 0x7f0a0365;
  public static final int noState = 0x7f0a0367;
  public static final int none = 0x7f0a0368;
  public static final int normal = 0x7f0a0369;
  public static final int north = 0x7f0a036a;
  public static final int notification_background = 0x7f0a036c;
  public static final int notification_main_column = 0x7f0a036d;
  public static final int notification_main_column_container = 0x7f0a036e;
  public static final int off = 0x7f0a036f;
  public static final int on = 0x7f0a0371;
  /**
   * The open_search names take fourteen consecutive values, 0x7f0a0376 to 0x7f0a0383, after on at
   * 0x7f0a0371 and a gap of four.
   */
  public static final int open_search_bar_text_view = 0x7f0a0376;
  public static final int open_search_view_background = 0x7f0a0377;
  public static final int open_search_view_clear_button = 0x7f0a0378;
  public static final int open_search_view_content_container = 0x7f0a0379;
  public static final int open_search_view_divider = 0x7f0a037a;
  public static final int open_search_view_dummy_toolbar = 0x7f0a037b;
  public static final int open_search_view_edit_text = 0x7f0a037c;
  public static final int open_search_view_header_container = 0x7f0a037d;
  public static final int open_search_view_root = 0x7f0a037e;
  public static final int open_search_view_scrim = 0x7f0a037f;
  public static final int open_search_view_search_prefix = 0x7f0a0380;
  public static final int open_search_view_status_bar_spacer = 0x7f0a0381;
  public static final int open_search_view_toolbar = 0x7f0a0382;
  public static final int open_search_view_toolbar_container = 0x7f0a0383;
  public static final int outline = 0x7f0a0384;
  public static final int outward = 0x7f0a0385;
  public static final int overlineView = 0x7f0a0387;
  public static final int overshoot = 0x7f0a0388;
  public static final int packed = 0x7f0a0389;
  public static final int parallax = 0x7f0a038a;
  public static final int parent = 0x7f0a038b;
  public static final int parentPanel = 0x7f0a038c;
  public static final int parentRelative = 0x7f0a038d;
  public static final int parent_matrix = 0x7f0a038e;
  public static final int password = 0x7f0a038f;
  public static final int passwordEditText = 0x7f0a0390;
  public static final int passwordInput = 0x7f0a0391;
  public static final int passwordInputLayout = 0x7f0a0392;
  public static final int passwordRequirementsText = 0x7f0a0393;
  public static final int password_toggle = 0x7f0a0394;
  public static final int path = 0x7f0a0395;
  public static final int pathRelative = 0x7f0a0396;
  public static final int percent = 0x7f0a039a;
  public static final int perspective = 0x7f0a039b;
  public static final int perspectiveContainer = 0x7f0a039d;
  public static final int pin = 0x7f0a03a0;
  public static final int playButton = 0x7f0a03a3;
  public static final int playPauseView = 0x7f0a03a7;
  public static final int podcastIcon = 0x7f0a03b2;
  public static final int position = 0x7f0a03b6;
  public static final int postLayout = 0x7f0a03b7;
  /**
   * The pref fields, preferenceTitle and pressed are consecutive from 0x7f0a03ba to 0x7f0a03c2,
   * and the blank field priceText extends the run to 0x7f0a03c3.
   */
  public static final int prefAccountEmail = 0x7f0a03ba;
  public static final int prefAccountPassword = 0x7f0a03bb;
  public static final int prefSwitchPlayPodcastsAutomatically = 0x7f0a03bc;
  public static final int prefSwitchPlayVideosAutomatically = 0x7f0a03bd;
  public static final int prefTextLogOut = 0x7f0a03be;
  public static final int prefTextSubscription = 0x7f0a03bf;
  public static final int prefTextVersion = 0x7f0a03c0;
  public static final int preferenceTitle = 0x7f0a03c1;
  public static final int pressed = 0x7f0a03c2;
  /**
   * Blank final given 0x7f0a03c3, just above pressed at 0x7f0a03c2. progressBar follows at
   * 0x7f0a03c6, with 0x7f0a03c4 and 0x7f0a03c5 unused.
   */
  public static final int priceText;
  public static final int progressBar = 0x7f0a03c6;
  public static final int progressView = 0x7f0a03ca;
  public static final int progress_circular = 0x7f0a03cc;
  public static final int progress_horizontal = 0x7f0a03cd;
  public static final int radio = 0x7f0a03d1;
  public static final int rectangles = 0x7f0a03da;
  /**
   * Blank final given 0x7f0a03dc, between rectangles at 0x7f0a03da and regularBanner at
   * 0x7f0a03de, so one unused value lies on each side of it.
   */
  public static final int recyclerView;
  public static final int regularBanner = 0x7f0a03de;
  public static final int report_drawn = 0x7f0a03e3;
  public static final int resetButton = 0x7f0a03e4;
  public static final int restart = 0x7f0a03e5;
  public static final int retryButton = 0x7f0a03e6;
  public static final int reverse = 0x7f0a03e7;
  public static final int reverseSawtooth = 0x7f0a03e8;
  public static final int right = 0x7f0a03eb;
  public static final int rightToLeft = 0x7f0a03ec;
  public static final int right_icon = 0x7f0a03ee;
  public static final int right_side = 0x7f0a03f0;
  public static final int rounded = 0x7f0a03f5;
  public static final int row_index_key = 0x7f0a03f6;
  public static final int rtl = 0x7f0a03f7;
  public static final int save_non_transition_alpha = 0x7f0a03f8;
  public static final int save_overlay_view = 0x7f0a03f9;
  public static final int sawtooth = 0x7f0a03fc;
  public static final int scale = 0x7f0a03fd;
  public static final int screen = 0x7f0a03fe;
  public static final int scrollIndicatorDown = 0x7f0a0400;
  public static final int scrollIndicatorUp = 0x7f0a0401;
  public static final int scrollView = 0x7f0a0402;
  public static final int scrollable = 0x7f0a0403;
  public static final int search_badge = 0x7f0a0410;
  public static final int search_bar = 0x7f0a0411;
  public static final int search_button = 0x7f0a0412;
  public static final int search_close_btn = 0x7f0a0413;
  public static final int search_edit_frame = 0x7f0a0414;
  public static final int search_go_btn = 0x7f0a0415;
  public static final int search_mag_icon = 0x7f0a0416;
  public static final int search_plate = 0x7f0a0417;
  public static final int search_src_text = 0x7f0a0418;
  public static final int search_voice_btn = 0x7f0a0419;
  public static final int seek_bar = 0x7f0a041e;
  public static final int seek_bar_indicators = 0x7f0a041f;
  public static final int select_dialog_listview = 0x7f0a0420;
  public static final int selected = 0x7f0a0421;
  public static final int selection_type = 0x7f0a0422;
  public static final int sharedValueSet = 0x7f0a042c;
  public static final int sharedValueUnset = 0x7f0a042d;
  public static final int shortcut = 0x7f0a042e;
  public static final int signupButton = 0x7f0a0432;
  public static final int sin = 0x7f0a0433;
  public static final int skipped = 0x7f0a0435;
  public static final int slide = 0x7f0a0436;
  public static final int snackbar_action = 0x7f0a0439;
  public static final int snackbar_text = 0x7f0a043a;
  public static final int software = 0x7f0a043d;
  public static final int south = 0x7f0a043e;
  public static final int spacer = 0x7f0a043f;
  public static final int special_effects_controller_view_tag = 0x7f0a0441;
  public static final int spherical_gl_surface_view = 0x7f0a0442;
  public static final int spline = 0x7f0a0443;
  public static final int split_action_bar = 0x7f0a0444;
  public static final int spread = 0x7f0a0445;
  public static final int spread_inside = 0x7f0a0446;
  public static final int spring = 0x7f0a0447;
  public static final int square = 0x7f0a0448;
  public static final int src_atop = 0x7f0a0449;
  public static final int src_in = 0x7f0a044a;
  public static final int src_over = 0x7f0a044b;
  public static final int standard = 0x7f0a044c;
  public static final int start = 0x7f0a044d;
  public static final int startHorizontal = 0x7f0a044f;
  public static final int startToEnd = 0x7f0a0450;
  public static final int startVertical = 0x7f0a0451;
  public static final int start_text = 0x7f0a0452;
  public static final int start_text_container = 0x7f0a0453;
  /**
   * statesContainer through status_text take twelve consecutive values, 0x7f0a0454 to 0x7f0a045f,
   * including the seven statistics names from 0x7f0a0457 to 0x7f0a045d.
   */
  public static final int statesContainer = 0x7f0a0454;
  public static final int staticLayout = 0x7f0a0455;
  public static final int staticPostLayout = 0x7f0a0456;
  public static final int statisticsArticles = 0x7f0a0457;
  public static final int statisticsBarrier = 0x7f0a0458;
  public static final int statisticsMagazine = 0x7f0a0459;
  public static final int statisticsPerspectives = 0x7f0a045a;
  public static final int statisticsPodcast = 0x7f0a045b;
  public static final int statisticsScrollView = 0x7f0a045c;
  public static final int statisticsVideo = 0x7f0a045d;
  public static final int status_bar_latest_event_content = 0x7f0a045e;
  public static final int status_text = 0x7f0a045f;
  public static final int stop = 0x7f0a0462;
  public static final int stretch = 0x7f0a0463;
  public static final int subText = 0x7f0a0464;
  public static final int submenuarrow = 0x7f0a0465;
  public static final int submit_area = 0x7f0a0466;
  public static final int subtitle = 0x7f0a0467;
  public static final int subtitle_view = 0x7f0a046b;
  public static final int surface_view = 0x7f0a046e;
  public static final int switchItem = 0x7f0a046f;
  public static final int tabMode = 0x7f0a0470;
  public static final int tab_host = 0x7f0a0471;
  /**
   * The tag_ fields take thirteen consecutive values, 0x7f0a047a to 0x7f0a0486. The run continues
   * without a hole through tail, the terms names, text, text2 and textAppTitle up to 0x7f0a0491,
   * 24 fields in all.
   */
  public static final int tag_accessibility_actions = 0x7f0a047a;
  public static final int tag_accessibility_clickable_spans = 0x7f0a047b;
  public static final int tag_accessibility_heading = 0x7f0a047c;
  public static final int tag_accessibility_pane_title = 0x7f0a047d;
  public static final int tag_on_apply_window_listener = 0x7f0a047e;
  public static final int tag_on_receive_content_listener = 0x7f0a047f;
  public static final int tag_on_receive_content_mime_types = 0x7f0a0480;
  public static final int tag_screen_reader_focusable = 0x7f0a0481;
  public static final int tag_state_description = 0x7f0a0482;
  public static final int tag_transition_group = 0x7f0a0483;
  public static final int tag_unhandled_key_event_manager = 0x7f0a0484;
  public static final int tag_unhandled_key_listeners = 0x7f0a0485;
  public static final int tag_window_insets_animation_callback = 0x7f0a0486;
  public static final int tail = 0x7f0a0487;
  public static final int termsBackground = 0x7f0a0488;
  public static final int termsBottomSpace = 0x7f0a0489;
  public static final int termsReadMore = 0x7f0a048a;
  public static final int termsSwitch = 0x7f0a048b;
  public static final int termsText = 0x7f0a048c;
  public static final int termsTopPadding = 0x7f0a048d;
  public static final int termsTopSpace = 0x7f0a048e;
  public static final int text = 0x7f0a048f;
  public static final int text2 = 0x7f0a0490;
  public static final int textAppTitle = 0x7f0a0491;
  /**
   * textButton at 0x7f0a0493 skips 0x7f0a0492. The text names that follow leave further single
   * holes at 0x7f0a0494, 0x7f0a0498, 0x7f0a049c, 0x7f0a04a0 and 0x7f0a04a5.
   */
  public static final int textButton = 0x7f0a0493;
  public static final int textConditionsTitle = 0x7f0a0495;
  public static final int textDescription = 0x7f0a0496;
  public static final int textDevicesTitle = 0x7f0a0497;
  public static final int textPodcastTitle = 0x7f0a0499;
  public static final int textSpacerNoButtons = 0x7f0a049a;
  public static final int textSpacerNoTitle = 0x7f0a049b;
  public static final int textSubscriptionTitle = 0x7f0a049d;
  public static final int textSubtitle = 0x7f0a049e;
  public static final int textTitle = 0x7f0a049f;
  public static final int textUserName = 0x7f0a04a1;
  public static final int textValue = 0x7f0a04a2;
  public static final int textVideoTitle = 0x7f0a04a3;
  public static final int textView = 0x7f0a04a4;
  public static final int text_container = 0x7f0a04a6;
  public static final int text_expanded = 0x7f0a04a7;
  public static final int text_input_end_icon = 0x7f0a04a8;
  public static final int text_input_error_icon = 0x7f0a04a9;
  public static final int text_input_start_icon = 0x7f0a04aa;
  public static final int text_list_view = 0x7f0a04ab;
  public static final int text_truncated = 0x7f0a04b0;
  public static final int textinput_counter = 0x7f0a04b1;
  public static final int textinput_error = 0x7f0a04b2;
  public static final int textinput_helper_text = 0x7f0a04b3;
  public static final int textinput_placeholder = 0x7f0a04b4;
  public static final int textinput_prefix_text = 0x7f0a04b5;
  public static final int textinput_suffix_text = 0x7f0a04b6;
  public static final int texture_view = 0x7f0a04b7;
  public static final int time = 0x7f0a04ba;
  /**
   * Blank final given 0x7f0a04bb, one above time at 0x7f0a04ba. titleDividerNoCustom follows at
   * 0x7f0a04be, so 0x7f0a04bc and 0x7f0a04bd have no field.
   */
  public static final int title;
  public static final int titleDividerNoCustom = 0x7f0a04be;
  public static final int titleExpanded = 0x7f0a04bf;
  public static final int titleSettings = 0x7f0a04c2;
  public static final int titleSmall = 0x7f0a04c3;
  /**
   * Blank final given 0x7f0a04c4, between titleSmall at 0x7f0a04c3 and titleView at 0x7f0a04c5.
   * Just above, titleSettings at 0x7f0a04c2 follows titleExpanded at 0x7f0a04bf, leaving
   * 0x7f0a04c0 and 0x7f0a04c1 unused.
   */
  public static final int titleText;
  public static final int titleView = 0x7f0a04c5;
  public static final int title_template = 0x7f0a04c6;
  public static final int title_view = 0x7f0a04c7;
  public static final int toolbar = 0x7f0a04d2;
  public static final int toolbarDivider = 0x7f0a04d6;
  public static final int tooltip = 0x7f0a04e0;
  public static final int tooltip_container = 0x7f0a04e1;
  public static final int top = 0x7f0a04e2;
  public static final int topPanel = 0x7f0a04e4;
  public static final int topToBottom = 0x7f0a04e5;
  public static final int touch_outside = 0x7f0a04e9;
  public static final int transition_current_scene = 0x7f0a04ec;
  public static final int transition_layout_save = 0x7f0a04ed;
  public static final int transition_position = 0x7f0a04ee;
  public static final int transition_scene_layoutid_cache = 0x7f0a04ef;
  public static final int transition_transform = 0x7f0a04f0;
  public static final int triangle = 0x7f0a04f4;
  /**
   * unchecked at 0x7f0a050d follows triangle at 0x7f0a04f4 across the widest gap in the table: 24
   * unused values, 0x7f0a04f5 to 0x7f0a050c.
   */
  public static final int unchecked = 0x7f0a050d;
  public static final int uniform = 0x7f0a050e;
  public static final int unlabeled = 0x7f0a050f;
  public static final int up = 0x7f0a0510;
  public static final int updatePasswordButton = 0x7f0a0511;
  public static final int vertical_only = 0x7f0a0514;
  public static final int videoIcon = 0x7f0a0518;
  public static final int video_decoder_gl_surface_view = 0x7f0a051c;
  public static final int viewClickable = 0x7f0a051d;
  public static final int view_offset_helper = 0x7f0a051f;
  public static final int view_transition = 0x7f0a0522;
  public static final int view_tree_lifecycle_owner = 0x7f0a0523;
  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0524;
  public static final int view_tree_saved_state_registry_owner = 0x7f0a0525;
  public static final int view_tree_view_model_store_owner = 0x7f0a0526;
  public static final int visible = 0x7f0a0529;
  public static final int visible_removing_fragment_view_tag = 0x7f0a052a;
  public static final int volume_item_container = 0x7f0a052c;
  public static final int webView = 0x7f0a052d;
  public static final int west = 0x7f0a052f;
  public static final int when_playing = 0x7f0a0530;
  public static final int wide = 0x7f0a0531;
  public static final int with_icon = 0x7f0a0533;
  public static final int withinBounds = 0x7f0a0534;
  public static final int wrap = 0x7f0a0536;
  public static final int wrap_content = 0x7f0a0537;
  public static final int wrap_content_constrained = 0x7f0a0538;
  public static final int wrapped_composition_tag = 0x7f0a0539;
  public static final int x_left = 0x7f0a053a;
  public static final int x_right = 0x7f0a053b;
  /**
   * zoom holds the highest value, 0x7f0a053c, which is 2131363132 in decimal and 1339 above
   * BOTTOM_END. All values are positive ints, since even this largest one is below
   * Integer.MAX_VALUE, 0x7fffffff.
   */
  public static final int zoom = 0x7f0a053c;

  // Assigned here so these ids are not compile-time constants
  static {
    // Each blank final declared above must be assigned exactly once in this block. Leaving one out
    // makes the compiler report that the variable might not have been initialized, and assigning
    // one twice is also a compile error, so adding a new blank field needs a matching line here.
    // The block runs once, when the class is initialized.
    backgroundLayout = 0x7f0a008b;
    cancelText = 0x7f0a00db;
    // The assignments follow declaration order, but each right-hand side is a literal and none
    // reads another field, so the order of these lines has no effect on the results.
    checkmark = 0x7f0a00fe;
    closeButton = 0x7f0a010c;
    // Callers read a value set here at run time, so changing it takes effect without recompiling
    // them. A change to an inline-initialized field above does not: its literal was inlined into
    // every class that referred to it when that class was compiled, so those classes must be
    // recompiled too.
    content = 0x7f0a0121;
    detailsText = 0x7f0a016c;
    discountGroup = 0x7f0a0179;
    discountLayout = 0x7f0a017a;
    discountText = 0x7f0a017b;
    guidelineMiddle = 0x7f0a0227;
    imageBackground1 = 0x7f0a0253;
    imageBackground2 = 0x7f0a0254;
    imageLayout = 0x7f0a0256;
    imageLayoutBottomGuideline = 0x7f0a0257;
    // loginButton gets 0x7f0a02b0, one above locale's 0x7f0a02af, keeping the strict ascent
    // checked across both kinds of field.
    loginButton = 0x7f0a02b0;
    priceText = 0x7f0a03c3;
    recyclerView = 0x7f0a03dc;
    // title gets 0x7f0a04bb and titleText 0x7f0a04c4. Both keep the same distinct-value rule as
    // the inline fields, so a new value chosen for either must not collide with any other value in
    // the table.
    title = 0x7f0a04bb;
    titleText = 0x7f0a04c4;
  }
}
