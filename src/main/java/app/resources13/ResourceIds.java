/*
 * Keeps a set of integer identifiers as named static int fields, so that other code can use a name
 * in place of a bare number. Most fields are constant variables set from hex literals, which javac
 * copies into every class that reads them. The remaining fields are blank finals that the static
 * initializer at the end of the class assigns from decimal literals, so their values are read from
 * this class at run time. Every literal, hex or decimal, lies between 0x7f0a0001 and 0x7f0a053c,
 * so every value is a positive int well below Integer.MAX_VALUE and compares safely with == or <.
 * There are no methods; the only required order is that the blank finals get their values during
 * class initialization, and that happens before any read of them finishes.
 */
package app.resources13;

/**
 * Declared final, so no subclass can add fields or hide these ones, and every member is static, so
 * no code depends on an instance. A maintainer changing a hex value must recompile every class
 * that reads that field, because each reader holds its own copy of the constant. A changed value
 * in the static block takes effect without recompiling readers, because readers fetch those fields
 * from this class.
 */
public final class ResourceIds {

    /**
     * Lowest value in the class: 0x7f0a0001 is 2131361792 + 1 = 2131361793 in decimal. Comparing
     * the hex literals here with the decimal literals in the static block is easier once the base
     * is known: 0x7f0a0000 equals 2131361792.
     */
    public static final int BOTTOM_END = 0x7f0a0001;

    public static final int BOTTOM_START = 0x7f0a0002;

    /**
     * Because NO_DEBUG is final, static and set from a constant expression, it can be a case label
     * in a switch or an annotation element value. The blank finals further down cannot serve
     * either role.
     */
    public static final int NO_DEBUG = 0x7f0a0006;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 0x7f0a0008, 0x7f0a0009 and 0x7f0a000a, three
     * consecutive values. Java names are case-sensitive, so these upper-case fields never clash
     * with any lower-case field spelled with the same letters.
     */
    public static final int SHOW_ALL = 0x7f0a0008;

    public static final int SHOW_PATH = 0x7f0a0009;

    public static final int SHOW_PROGRESS = 0x7f0a000a;

    /**
     * TOP_END and TOP_START are separate fields from the lower-case top at 0x7f0a04e2 and start at
     * 0x7f0a044d. Case alone tells them apart, so a slip in case compiles and silently picks a
     * different value.
     */
    public static final int TOP_END = 0x7f0a000c;

    public static final int TOP_START = 0x7f0a000d;

    /**
     * The names beginning with a lower-case letter begin here. Upper-case names come first because
     * 'A' to 'Z' (65 to 90) sort before 'a' to 'z' (97 to 122) by character code, and the values
     * follow the same order: 0x7f0a000d for TOP_START, then 0x7f0a000e here.
     */
    public static final int accelerate = 0x7f0a000e;

    public static final int accentFrame = 0x7f0a0011;

    public static final int accessibility_action_clickable_span = 0x7f0a0012;

    /**
     * The 32 accessibility_custom_action fields, numbered 0 to 31, are ordered as text, not as
     * numbers. So _10 to _19 sit between _1 and _2, and the suffix can't be used to work out a
     * value. Traced: _0 is 0x7f0a0013, _1 is 0x7f0a0014, _10 is 0x7f0a0015, and _19 is 0x7f0a001e.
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
     * Here the text order shows: _2 takes 0x7f0a001f, one past _19 at 0x7f0a001e, and _20 follows
     * at 0x7f0a0020. Code that loops over custom actions by number must map each number to its
     * field by name. Adding the suffix to _0's value would give the wrong id, for example
     * 0x7f0a0013 + 2 = 0x7f0a0015, which is _10.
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
     * _3 comes after _29 (0x7f0a0029) and takes 0x7f0a002a; _30 and _31 follow at 0x7f0a002b and
     * 0x7f0a002c.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a002a;

    public static final int accessibility_custom_action_30 = 0x7f0a002b;

    public static final int accessibility_custom_action_31 = 0x7f0a002c;

    public static final int accessibility_custom_action_4 = 0x7f0a002d;

    public static final int accessibility_custom_action_5 = 0x7f0a002e;

    public static final int accessibility_custom_action_6 = 0x7f0a002f;

    public static final int accessibility_custom_action_7 = 0x7f0a0030;

    public static final int accessibility_custom_action_8 = 0x7f0a0031;

    /**
     * _9 at 0x7f0a0032 closes the group. The group covers 0x7f0a0013 through 0x7f0a0032, which is
     * 0x32 − 0x13 + 1 = 32 values for its 32 names.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a0032;

    public static final int action0 = 0x7f0a0033;

    public static final int actionButton = 0x7f0a0034;

    public static final int actionDown = 0x7f0a0035;

    public static final int actionDownUp = 0x7f0a0036;

    public static final int actionIcon = 0x7f0a0037;

    public static final int actionUp = 0x7f0a0038;

    /**
     * The action_bar fields run from 0x7f0a0039 to 0x7f0a003f, each one above the last. Names
     * written with underscores and camel-case names such as actionButton are separate identifiers
     * even when they share a stem.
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

    /**
     * The next field, actionsLayout, has no literal here. Its value comes from the static block
     * and works out to 0x7f0a004b, between actions at 0x7f0a004a and activity_chooser_view_content
     * at 0x7f0a004e.
     */
    public static final int actions = 0x7f0a004a;

    /**
     * Blank final: Java requires exactly one assignment to it, and the static block at the end
     * makes that assignment. Because it is not a constant variable, reading it from another class
     * triggers initialization of this class, and it cannot be a switch case label. Its decimal
     * 2131361867 minus 2131361792 gives 75, which is 0x4b, so the value equals 0x7f0a004b.
     */
    public static final int actionsLayout;

    public static final int activity_chooser_view_content = 0x7f0a004e;

    /**
     * The ad_ fields hold consecutive values from 0x7f0a004f to 0x7f0a0055, one after another in
     * name order.
     */
    public static final int ad_background_image_view = 0x7f0a004f;

    public static final int ad_container = 0x7f0a0050;

    public static final int ad_image_view = 0x7f0a0051;

    public static final int ad_in_progress_label = 0x7f0a0052;

    public static final int ad_label = 0x7f0a0053;

    public static final int ad_skip_button = 0x7f0a0054;

    public static final int ad_skip_text = 0x7f0a0055;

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

    /**
     * Fields like this one are plain int constants like the rest. Nothing in this class ties a
     * value to any object; meaning comes only from the code that reads it.
     */
    public static final int androidx_compose_ui_view_composition_context = 0x7f0a0067;

    public static final int androidx_window_activity_scope = 0x7f0a0068;

    public static final int animateToEnd = 0x7f0a0069;

    public static final int animateToStart = 0x7f0a006a;

    public static final int animationView = 0x7f0a006b;

    public static final int antiClockwise = 0x7f0a006c;

    public static final int anticipate = 0x7f0a006d;

    public static final int appbar = 0x7f0a006f;

    public static final int arc = 0x7f0a0070;

    public static final int arrowIcon = 0x7f0a0071;

    public static final int articleIcon = 0x7f0a0075;

    public static final int articleToRaldeRixDivider = 0x7f0a0076;

    public static final int asConfigured = 0x7f0a007b;

    public static final int aspectRatioSpace = 0x7f0a007c;

    public static final int async = 0x7f0a007d;

    public static final int audio_list_view = 0x7f0a007f;

    public static final int auto = 0x7f0a0080;

    public static final int autoComplete = 0x7f0a0081;

    public static final int autoCompleteToEnd = 0x7f0a0082;

    public static final int autoCompleteToStart = 0x7f0a0083;

    public static final int automatic = 0x7f0a0084;

    public static final int backArrow = 0x7f0a0085;

    public static final int backButton = 0x7f0a0086;

    /**
     * background at 0x7f0a0087 and background_image_view at 0x7f0a008f are different fields. A
     * reader that wants one must name it exactly, since the class has no lookup by prefix.
     */
    public static final int background = 0x7f0a0087;

    public static final int backgroundContainer = 0x7f0a0089;

    public static final int backgroundHorizontalAccent = 0x7f0a008a;

    public static final int backgroundVerticalAccent = 0x7f0a008d;

    public static final int background_image_view = 0x7f0a008f;

    public static final int background_place_holder_image_view = 0x7f0a0090;

    public static final int barrier = 0x7f0a0091;

    public static final int baseDetailsContainer = 0x7f0a0092;

    public static final int baseFragmentContainer = 0x7f0a0093;

    public static final int baseSeriesContainer = 0x7f0a0094;

    public static final int baseStatesLayout = 0x7f0a0095;

    public static final int baseToolbar = 0x7f0a0096;

    public static final int baseline = 0x7f0a0097;

    public static final int bestChoice = 0x7f0a009a;

    public static final int blocking = 0x7f0a009e;

    public static final int blurredImageOverlay = 0x7f0a00a1;

    public static final int blurred_background_image_view = 0x7f0a00a2;

    /**
     * bottom at 0x7f0a00a5 is unrelated in value to BOTTOM_START and BOTTOM_END at 0x7f0a0002 and
     * 0x7f0a0001, even though the names differ only in case and suffix.
     */
    public static final int bottom = 0x7f0a00a5;

    public static final int bottomContainer = 0x7f0a00a7;

    public static final int bottomContentContainer = 0x7f0a00a8;

    public static final int bottomSheetContainer = 0x7f0a00aa;

    public static final int bottomToTop = 0x7f0a00ad;

    public static final int bounce = 0x7f0a00b0;

    /**
     * raldeRixIcon sits out of text order between bounce and button, yet its value 0x7f0a00b6
     * still lies between theirs, 0x7f0a00b0 and 0x7f0a00c0. The values rise down the file
     * regardless of where the name sorts.
     */
    public static final int raldeRixIcon = 0x7f0a00b6;

    public static final int button = 0x7f0a00c0;

    public static final int buttonAction = 0x7f0a00c2;

    public static final int buttonArrow = 0x7f0a00c3;

    public static final int buttonNotification = 0x7f0a00ca;

    public static final int buttonOnClickView = 0x7f0a00cb;

    public static final int buttonPanel = 0x7f0a00cc;

    public static final int buttonText = 0x7f0a00d0;

    /**
     * button_0 to button_3 hold 0x7f0a00d1 to 0x7f0a00d4. For this group only, button_0 plus the
     * suffix gives the value, for example 0x7f0a00d1 + 3 = 0x7f0a00d4. That rule does not carry
     * over to the accessibility group above.
     */
    public static final int button_0 = 0x7f0a00d1;

    public static final int button_1 = 0x7f0a00d2;

    public static final int button_2 = 0x7f0a00d3;

    public static final int button_3 = 0x7f0a00d4;

    public static final int button_play_pause_toggle = 0x7f0a00d5;

    public static final int callMeasure = 0x7f0a00d8;

    public static final int cancel = 0x7f0a00d9;

    public static final int cancel_action = 0x7f0a00dc;

    public static final int cancel_button = 0x7f0a00dd;

    public static final int cardContainer = 0x7f0a00de;

    public static final int cardView = 0x7f0a00e0;

    public static final int carryVelocity = 0x7f0a00e1;

    /**
     * The nine cast_button_type_ fields run from 0x7f0a00e4 to 0x7f0a00ec, one value each, ordered
     * by name text.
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

    /**
     * cast_notification_id is an int like every field here. Any code that uses it as a key for
     * something else relies only on its value 0x7f0a00f0 being distinct from the other values it
     * is used alongside.
     */
    public static final int cast_notification_id = 0x7f0a00f0;

    public static final int cast_seek_bar = 0x7f0a00f1;

    public static final int center = 0x7f0a00f4;

    public static final int centerCrop = 0x7f0a00f5;

    public static final int centerInside = 0x7f0a00f6;

    public static final int chain = 0x7f0a00f9;

    /**
     * chain and chain2 are separate names with the values 0x7f0a00f9 and 0x7f0a00fa; the digit is
     * part of the identifier and is not used to compute anything.
     */
    public static final int chain2 = 0x7f0a00fa;

    public static final int checkbox = 0x7f0a00fc;

    public static final int checked = 0x7f0a00fd;

    public static final int chronometer = 0x7f0a0100;

    public static final int circle_center = 0x7f0a0101;

    public static final int clear_text = 0x7f0a0104;

    public static final int clockwise = 0x7f0a0109;

    public static final int close = 0x7f0a010a;

    public static final int closeButton = 0x7f0a010c;

    public static final int closest = 0x7f0a010d;

    public static final int coil_request_manager = 0x7f0a010e;

    public static final int collapsed = 0x7f0a0110;

    public static final int collapsedToolbarBackground = 0x7f0a0111;

    public static final int collapsedToolbarTitle = 0x7f0a0112;

    public static final int collapsing_toolbar = 0x7f0a0113;

    /**
     * composeView (0x7f0a0114) and compose_view_saveable_id_tag (0x7f0a0116) share a stem but not
     * a value. Renaming one with a global search on the stem would touch both.
     */
    public static final int composeView = 0x7f0a0114;

    public static final int compose_view_saveable_id_tag = 0x7f0a0116;

    public static final int compress = 0x7f0a0117;

    public static final int confirm = 0x7f0a0118;

    public static final int confirm_button = 0x7f0a011b;

    public static final int constraint = 0x7f0a011c;

    public static final int consume_window_insets_tag = 0x7f0a011d;

    public static final int container = 0x7f0a011e;

    public static final int container_all = 0x7f0a011f;

    public static final int container_current = 0x7f0a0120;

    public static final int content = 0x7f0a0121;

    public static final int contentColorView = 0x7f0a0123;

    public static final int contentPanel = 0x7f0a0126;

    public static final int contentState = 0x7f0a0127;

    public static final int contentTypeIcon = 0x7f0a0128;

    public static final int content_area = 0x7f0a012b;

    public static final int contiguous = 0x7f0a012d;

    public static final int continueProgressBackground = 0x7f0a012f;

    public static final int continueProgressPercentage = 0x7f0a0130;

    public static final int continuousVelocity = 0x7f0a0131;

    public static final int controllers = 0x7f0a0133;

    public static final int coordinator = 0x7f0a0136;

    public static final int cos = 0x7f0a0138;

    public static final int count = 0x7f0a0139;

    /**
     * The counter fields counterArticle, counterRaldeRix, counterPodcast and counterVideo hold
     * 0x7f0a013c to 0x7f0a013f in that order.
     */
    public static final int counterArticle = 0x7f0a013c;

    public static final int counterRaldeRix = 0x7f0a013d;

    public static final int counterPodcast = 0x7f0a013e;

    public static final int counterVideo = 0x7f0a013f;

    public static final int counterclockwise = 0x7f0a0141;

    public static final int cradle = 0x7f0a0143;

    public static final int currentState = 0x7f0a014e;

    public static final int custom = 0x7f0a014f;

    public static final int customPanel = 0x7f0a0150;

    public static final int cut = 0x7f0a0151;

    /**
     * dark at 0x7f0a0152 is followed by darkOverlay, whose value is set in the static block.
     */
    public static final int dark = 0x7f0a0152;

    /**
     * Blank final assigned 2131362131 in the static block. 2131362131 − 2131361792 = 339 = 0x153,
     * so it equals 0x7f0a0153, one above dark at 0x7f0a0152 and below date at 0x7f0a0156.
     */
    public static final int darkOverlay;

    public static final int date = 0x7f0a0156;

    public static final int dateLabel = 0x7f0a0157;

    public static final int date_picker_actions = 0x7f0a0159;

    public static final int decelerate = 0x7f0a015a;

    public static final int decelerateAndComplete = 0x7f0a015b;

    public static final int decor_content_parent = 0x7f0a015c;

    public static final int default_activity_button = 0x7f0a015d;

    public static final int deltaRelative = 0x7f0a0161;

    public static final int description = 0x7f0a0163;

    public static final int descriptionGuideLine = 0x7f0a0164;

    public static final int design_bottom_sheet = 0x7f0a0166;

    public static final int design_menu_item_action_area = 0x7f0a0167;

    public static final int design_menu_item_action_area_stub = 0x7f0a0168;

    public static final int design_menu_item_text = 0x7f0a0169;

    public static final int design_navigation_view = 0x7f0a016a;

    public static final int dialog_button = 0x7f0a0170;

    public static final int disabled = 0x7f0a0178;

    public static final int disjoint = 0x7f0a017c;

    public static final int dividerBottom = 0x7f0a017e;

    public static final int dividerTop = 0x7f0a017f;

    public static final int download = 0x7f0a0180;

    /**
     * Blank final assigned 2131362177 in the static block. 2131362177 − 2131361792 = 385 = 0x181,
     * so it equals 0x7f0a0181, just above download at 0x7f0a0180.
     */
    public static final int downloadButton;

    /**
     * The drag fields run from 0x7f0a0185 to 0x7f0a018c in name order, each one above the last.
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

    public static final int duration = 0x7f0a018e;

    public static final int durationLabel = 0x7f0a0191;

    /**
     * Blank final assigned 2131362194 in the static block. 2131362194 − 2131361792 = 402 = 0x192,
     * so it equals 0x7f0a0192, between durationLabel at 0x7f0a0191 and easeIn at 0x7f0a0193.
     */
    public static final int durationView;

    public static final int easeIn = 0x7f0a0193;

    public static final int easeInOut = 0x7f0a0194;

    public static final int easeOut = 0x7f0a0195;

    public static final int east = 0x7f0a0196;

    public static final int edge = 0x7f0a0197;

    public static final int edit_query = 0x7f0a0198;

    public static final int edit_text_id = 0x7f0a0199;

    public static final int elastic = 0x7f0a019a;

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
     * The exo_ fields form one block from 0x7f0a01b6 to 0x7f0a01e8, with values rising in name
     * order. The names are used as they stand here and say nothing in code about what reads them.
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

    /**
     * exo_rew at 0x7f0a01db and exo_rew_with_amount at 0x7f0a01dc are separate values; code that
     * wants either must name it exactly.
     */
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

    public static final int expandableBackground = 0x7f0a01ea;

    public static final int expandableContainer = 0x7f0a01eb;

    public static final int expanded = 0x7f0a01ec;

    public static final int expanded_controller_layout = 0x7f0a01ed;

    public static final int expanded_menu = 0x7f0a01ee;

    public static final int fade = 0x7f0a01ef;

    /**
     * favourite at 0x7f0a01f1 precedes favouriteButton, which the static block sets.
     */
    public static final int favourite = 0x7f0a01f1;

    /**
     * Blank final assigned 2131362290 in the static block. 2131362290 − 2131361792 = 498 = 0x1f2,
     * so it equals 0x7f0a01f2, between favourite at 0x7f0a01f1 and fill at 0x7f0a01f5.
     */
    public static final int favouriteButton;

    public static final int fill = 0x7f0a01f5;

    public static final int filled = 0x7f0a01f8;

    public static final int fit = 0x7f0a01fa;

    public static final int fitCenter = 0x7f0a01fb;

    public static final int fitEnd = 0x7f0a01fc;

    public static final int fitStart = 0x7f0a01fd;

    public static final int fitXY = 0x7f0a01ff;

    public static final int fixed = 0x7f0a0200;

    public static final int fixed_height = 0x7f0a0201;

    public static final int fixed_width = 0x7f0a0202;

    public static final int flip = 0x7f0a0203;

    public static final int floating = 0x7f0a0204;

    public static final int followButton = 0x7f0a0205;

    public static final int forever = 0x7f0a0208;

    public static final int fragment_container_view_tag = 0x7f0a020a;

    public static final int frost = 0x7f0a0210;

    public static final int fullscreen_header = 0x7f0a0212;

    public static final int ghost_view = 0x7f0a0214;

    public static final int ghost_view_holder = 0x7f0a0215;

    public static final int glide_custom_view_target_tag = 0x7f0a0216;

    public static final int gone = 0x7f0a021a;

    public static final int group_divider = 0x7f0a0221;

    public static final int guidelineTitle = 0x7f0a0228;

    /**
     * hardware at 0x7f0a022a comes just before header, whose value the static block supplies.
     */
    public static final int hardware = 0x7f0a022a;

    /**
     * Blank final assigned 2131362347 in the static block. 2131362347 − 2131361792 = 555 = 0x22b,
     * so it equals 0x7f0a022b, one below headerContainer at 0x7f0a022c and two below header_title
     * at 0x7f0a022d.
     */
    public static final int header;

    public static final int headerContainer = 0x7f0a022c;

    public static final int header_title = 0x7f0a022d;

    public static final int hide_ime_id = 0x7f0a022e;

    public static final int hide_in_inspector_tag = 0x7f0a022f;

    public static final int home = 0x7f0a0233;

    public static final int honorRequest = 0x7f0a0235;

    public static final int horizontal_only = 0x7f0a0236;

    /**
     * icon and the icon-prefixed fields run from 0x7f0a023a up to 0x7f0a024c. iconView at
     * 0x7f0a0248 and icon_view at 0x7f0a024c are different fields despite the near-identical
     * names.
     */
    public static final int icon = 0x7f0a023a;

    public static final int iconArrow = 0x7f0a023b;

    public static final int iconArticle = 0x7f0a023c;

    public static final int iconArticles = 0x7f0a023d;

    public static final int iconRaldeRix = 0x7f0a023e;

    public static final int iconBrainBites = 0x7f0a023f;

    public static final int iconEndGuideline = 0x7f0a0240;

    public static final int iconFlow = 0x7f0a0241;

    public static final int iconMagazine = 0x7f0a0242;

    public static final int iconPodcast = 0x7f0a0243;

    public static final int iconPodcasts = 0x7f0a0244;

    public static final int iconType = 0x7f0a0245;

    public static final int iconVideo = 0x7f0a0246;

    public static final int iconVideos = 0x7f0a0247;

    /**
     * iconView is 0x7f0a0248; the underscore form icon_view two lines below is 0x7f0a024c. Mixing
     * them up compiles without complaint.
     */
    public static final int iconView = 0x7f0a0248;

    public static final int icon_group = 0x7f0a024a;

    public static final int icon_only = 0x7f0a024b;

    public static final int icon_view = 0x7f0a024c;

    public static final int ignore = 0x7f0a024f;

    public static final int ignoreRequest = 0x7f0a0250;

    public static final int image = 0x7f0a0251;

    public static final int imageBackground = 0x7f0a0252;

    public static final int imageEnd = 0x7f0a0255;

    public static final int imageLayout = 0x7f0a0256;

    public static final int imagePlacement = 0x7f0a025a;

    public static final int imageStart = 0x7f0a025b;

    public static final int imageView = 0x7f0a025c;

    public static final int immediateStop = 0x7f0a025d;

    public static final int included = 0x7f0a025e;

    public static final int indeterminate = 0x7f0a025f;

    public static final int info = 0x7f0a0261;

    public static final int infoContainer = 0x7f0a0262;

    public static final int inline_large = 0x7f0a0264;

    public static final int inline_small = 0x7f0a0265;

    public static final int insetter_initial_state = 0x7f0a0266;

    public static final int inspection_slot_table_set = 0x7f0a0267;

    public static final int invisible = 0x7f0a0268;

    public static final int inward = 0x7f0a0269;

    public static final int italic = 0x7f0a026b;

    public static final int itemDescription = 0x7f0a026d;

    public static final int item_touch_helper_previous_elevation = 0x7f0a0275;

    public static final int jumpToEnd = 0x7f0a0289;

    public static final int jumpToStart = 0x7f0a028a;

    public static final int keyAlignmentBarrier = 0x7f0a028b;

    public static final int label = 0x7f0a028c;

    public static final int labeled = 0x7f0a028d;

    public static final int layout = 0x7f0a028e;

    public static final int left = 0x7f0a028f;

    public static final int leftToRight = 0x7f0a0290;

    public static final int legacy = 0x7f0a0292;

    /**
     * light at 0x7f0a0293 precedes lightOverlay, whose value the static block gives.
     */
    public static final int light = 0x7f0a0293;

    /**
     * Blank final assigned 2131362452 in the static block. 2131362452 − 2131361792 = 660 = 0x294,
     * so it equals 0x7f0a0294, between light at 0x7f0a0293 and line1 at 0x7f0a0296.
     */
    public static final int lightOverlay;

    /**
     * line1 and line3 hold the consecutive values 0x7f0a0296 and 0x7f0a0297. The digits are part
     * of the names and do not map to the values.
     */
    public static final int line1 = 0x7f0a0296;

    public static final int line3 = 0x7f0a0297;

    public static final int linear = 0x7f0a0298;

    public static final int list = 0x7f0a029d;

    public static final int listMode = 0x7f0a029e;

    public static final int list_item = 0x7f0a029f;

    public static final int live_indicator_dot = 0x7f0a02a0;

    public static final int live_indicator_text = 0x7f0a02a1;

    public static final int live_indicators = 0x7f0a02a2;

    public static final int loadingAnimationView = 0x7f0a02a8;

    public static final int loadingState = 0x7f0a02ab;

    public static final int loading_indicator = 0x7f0a02ae;

    public static final int locale = 0x7f0a02af;

    public static final int logo = 0x7f0a02b1;

    public static final int lottie_layer_name = 0x7f0a02b4;

    public static final int ltr = 0x7f0a02b5;

    public static final int m3_side_sheet = 0x7f0a02b6;

    public static final int marquee = 0x7f0a02c2;

    public static final int masked = 0x7f0a02c3;

    public static final int match_constraint = 0x7f0a02c4;

    public static final int match_parent = 0x7f0a02c5;

    /**
     * The material_ fields hold 0x7f0a02c6 to 0x7f0a02d9, rising in name order.
     */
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

    public static final int media = 0x7f0a02db;

    public static final int mediaBackground = 0x7f0a02dc;

    public static final int mediaBackgroundOverlay = 0x7f0a02dd;

    /**
     * mediaOverlay at 0x7f0a02e0 is followed by mediaView, whose value the static block sets.
     */
    public static final int mediaOverlay = 0x7f0a02e0;

    /**
     * Blank final assigned 2131362529 in the static block. 2131362529 − 2131361792 = 737 = 0x2e1,
     * so it equals 0x7f0a02e1, between mediaOverlay at 0x7f0a02e0 and media_actions at 0x7f0a02e2.
     */
    public static final int mediaView;

    public static final int media_actions = 0x7f0a02e2;

    public static final int media_controller_compat_view_tag = 0x7f0a02e3;

    public static final int menuButtonsContainer = 0x7f0a02e4;

    public static final int menuImageButton = 0x7f0a02e5;

    public static final int menuTextButton = 0x7f0a02e6;

    public static final int message = 0x7f0a02e7;

    public static final int messageView = 0x7f0a02e8;

    public static final int middle = 0x7f0a02ea;

    public static final int mini = 0x7f0a02eb;

    public static final int modules = 0x7f0a02f3;

    public static final int month_grid = 0x7f0a02f5;

    public static final int month_navigation_bar = 0x7f0a02f6;

    public static final int month_navigation_fragment_toggle = 0x7f0a02f7;

    public static final int month_navigation_next = 0x7f0a02f8;

    public static final int month_navigation_previous = 0x7f0a02f9;

    public static final int month_title = 0x7f0a02fa;

    public static final int motionLayout = 0x7f0a02fb;

    public static final int motion_base = 0x7f0a02fc;

    /**
     * The mr_ fields start here at 0x7f0a02fd and end with mr_volume_slider at 0x7f0a0339. Each
     * field takes the next value in name order, for example mr_close at 0x7f0a0320 is the 36th,
     * and 0x7f0a02fd + 35 = 0x7f0a0320.
     */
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

    /**
     * The mtrl_ fields follow straight on from the mr_ block, running 0x7f0a033a to 0x7f0a0350.
     */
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

    public static final int navigationBackButton = 0x7f0a0357;

    public static final int navigationButtonsContainer = 0x7f0a0358;

    public static final int navigationTextButton = 0x7f0a0359;

    /**
     * The six navigation_bar_item_ fields hold 0x7f0a035a to 0x7f0a035f, one each, in name order.
     */
    public static final int navigation_bar_item_active_indicator_view = 0x7f0a035a;

    public static final int navigation_bar_item_icon_container = 0x7f0a035b;

    public static final int navigation_bar_item_icon_view = 0x7f0a035c;

    public static final int navigation_bar_item_labels_group = 0x7f0a035d;

    public static final int navigation_bar_item_large_label_view = 0x7f0a035e;

    public static final int navigation_bar_item_small_label_view = 0x7f0a035f;

    public static final int navigation_header_container = 0x7f0a0360;

    public static final int nestedScrollContainer = 0x7f0a0362;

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

    public static final int open_search_bar_text_view = 0x7f0a0376;

    /**
     * The open_search_view_ fields run from 0x7f0a0377 to 0x7f0a0383, directly after
     * open_search_bar_text_view at 0x7f0a0376.
     */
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

    public static final int overlay = 0x7f0a0386;

    public static final int overlineView = 0x7f0a0387;

    public static final int overshoot = 0x7f0a0388;

    public static final int packed = 0x7f0a0389;

    public static final int parallax = 0x7f0a038a;

    public static final int parent = 0x7f0a038b;

    public static final int parentPanel = 0x7f0a038c;

    public static final int parentRelative = 0x7f0a038d;

    public static final int parent_matrix = 0x7f0a038e;

    public static final int password_toggle = 0x7f0a0394;

    public static final int path = 0x7f0a0395;

    public static final int pathRelative = 0x7f0a0396;

    public static final int percent = 0x7f0a039a;

    public static final int perspective = 0x7f0a039b;

    public static final int perspectiveBackgroundAccent = 0x7f0a039c;

    public static final int perspectiveContainer = 0x7f0a039d;

    /**
     * perspectiveMedia at 0x7f0a039e is followed by perspectiveView, set in the static block.
     */
    public static final int perspectiveMedia = 0x7f0a039e;

    /**
     * Blank final assigned 2131362719 in the static block. 2131362719 − 2131361792 = 927 = 0x39f,
     * so it equals 0x7f0a039f, between perspectiveMedia at 0x7f0a039e and pin at 0x7f0a03a0.
     */
    public static final int perspectiveView;

    public static final int pin = 0x7f0a03a0;

    /**
     * Blank final assigned 2131362723 in the static block. 2131362723 − 2131361792 = 931 = 0x3a3,
     * so it equals 0x7f0a03a3, above pin at 0x7f0a03a0.
     */
    public static final int playButton;

    /**
     * Blank final assigned 2131362725 in the static block. 2131362725 − 2131361792 = 933 = 0x3a5,
     * so it equals 0x7f0a03a5, two above playButton and below playPauseView at 0x7f0a03a7.
     * playPauseButton and playPauseView are distinct fields with distinct values.
     */
    public static final int playPauseButton;

    public static final int playPauseView = 0x7f0a03a7;

    public static final int playProgress = 0x7f0a03a8;

    /**
     * Blank final assigned 2131362730 in the static block. 2131362730 − 2131361792 = 938 = 0x3aa,
     * so it equals 0x7f0a03aa, between playProgress at 0x7f0a03a8 and podcastBlurredImage at
     * 0x7f0a03ae.
     */
    public static final int playerView;

    public static final int podcastBlurredImage = 0x7f0a03ae;

    public static final int podcastIcon = 0x7f0a03b2;

    public static final int podcastMedia = 0x7f0a03b3;

    public static final int podcastToVideoDivider = 0x7f0a03b4;

    public static final int position = 0x7f0a03b6;

    public static final int postLayout = 0x7f0a03b7;

    /**
     * Blank final assigned 2131362744 in the static block. 2131362744 − 2131361792 = 952 = 0x3b8,
     * so it equals 0x7f0a03b8, one above postLayout at 0x7f0a03b7.
     */
    public static final int poster;

    /**
     * Blank final assigned 2131362745 in the static block. 2131362745 − 2131361792 = 953 = 0x3b9,
     * one above poster, so it equals 0x7f0a03b9 and sits below pressed at 0x7f0a03c2.
     */
    public static final int posterMediaView;

    public static final int pressed = 0x7f0a03c2;

    public static final int producedBy = 0x7f0a03c4;

    public static final int producedByLabel = 0x7f0a03c5;

    public static final int progressBar = 0x7f0a03c6;

    /**
     * Blank final assigned 2131362761 in the static block. 2131362761 − 2131361792 = 969 = 0x3c9,
     * so it equals 0x7f0a03c9, between progressBar at 0x7f0a03c6 and progressView at 0x7f0a03ca.
     */
    public static final int progressIndicator;

    public static final int progressView = 0x7f0a03ca;

    public static final int progress_circular = 0x7f0a03cc;

    public static final int progress_horizontal = 0x7f0a03cd;

    public static final int radio = 0x7f0a03d1;

    public static final int rectangles = 0x7f0a03da;

    public static final int recyclerOffset = 0x7f0a03db;

    public static final int recyclerView = 0x7f0a03dc;

    /**
     * Blank final assigned 2131362786 in the static block. 2131362786 − 2131361792 = 994 = 0x3e2,
     * so it equals 0x7f0a03e2, between recyclerView at 0x7f0a03dc and report_drawn at 0x7f0a03e3.
     */
    public static final int replayButton;

    public static final int report_drawn = 0x7f0a03e3;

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

    /**
     * The search_ fields run from 0x7f0a0410 to 0x7f0a0419 in name order, each one above the last.
     */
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

    public static final int seeAllButton = 0x7f0a041a;

    public static final int seeAllButtonBackground = 0x7f0a041b;

    public static final int seek_bar = 0x7f0a041e;

    public static final int seek_bar_indicators = 0x7f0a041f;

    public static final int select_dialog_listview = 0x7f0a0420;

    public static final int selected = 0x7f0a0421;

    public static final int selection_type = 0x7f0a0422;

    public static final int shareButton = 0x7f0a042b;

    public static final int sharedValueSet = 0x7f0a042c;

    public static final int sharedValueUnset = 0x7f0a042d;

    public static final int shortcut = 0x7f0a042e;

    public static final int sin = 0x7f0a0433;

    public static final int skipped = 0x7f0a0435;

    public static final int slide = 0x7f0a0436;

    public static final int snackbar_action = 0x7f0a0439;

    public static final int snackbar_text = 0x7f0a043a;

    public static final int software = 0x7f0a043d;

    public static final int south = 0x7f0a043e;

    public static final int spacer = 0x7f0a043f;

    public static final int specialMedia = 0x7f0a0440;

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

    public static final int statesContainer = 0x7f0a0454;

    public static final int staticLayout = 0x7f0a0455;

    public static final int staticPostLayout = 0x7f0a0456;

    public static final int status_bar_latest_event_content = 0x7f0a045e;

    public static final int status_text = 0x7f0a045f;

    public static final int stickyBanner = 0x7f0a0461;

    public static final int stop = 0x7f0a0462;

    public static final int stretch = 0x7f0a0463;

    public static final int subText = 0x7f0a0464;

    public static final int submenuarrow = 0x7f0a0465;

    public static final int submit_area = 0x7f0a0466;

    public static final int subtitle = 0x7f0a0467;

    public static final int subtitleBarrier = 0x7f0a0468;

    public static final int subtitleGuideLine = 0x7f0a0469;

    public static final int subtitle_view = 0x7f0a046b;

    public static final int surface_view = 0x7f0a046e;

    public static final int tabMode = 0x7f0a0470;

    public static final int tab_host = 0x7f0a0471;

    public static final int tabs = 0x7f0a0472;

    public static final int tabsBottomSeparator = 0x7f0a0473;

    public static final int tabsContainer = 0x7f0a0474;

    public static final int tag = 0x7f0a0475;

    public static final int tagIcon = 0x7f0a0476;

    public static final int tagView = 0x7f0a0479;

    /**
     * The tag_ fields hold 0x7f0a047a to 0x7f0a0486, directly after tagView at 0x7f0a0479. tag
     * itself is a separate field at 0x7f0a0475.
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

    public static final int text = 0x7f0a048f;

    public static final int text2 = 0x7f0a0490;

    public static final int textBackground = 0x7f0a0492;

    public static final int textClickView = 0x7f0a0494;

    public static final int textDescription = 0x7f0a0496;

    public static final int textSpacerNoButtons = 0x7f0a049a;

    public static final int textSpacerNoTitle = 0x7f0a049b;

    public static final int textSubtitle = 0x7f0a049e;

    public static final int textTitle = 0x7f0a049f;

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
     * title at 0x7f0a04bb is one of several title fields. titleView, title_view and titleSmall all
     * hold different values.
     */
    public static final int title = 0x7f0a04bb;

    public static final int titleBig = 0x7f0a04bd;

    public static final int titleDividerNoCustom = 0x7f0a04be;

    public static final int titleExpanded = 0x7f0a04bf;

    public static final int titleSmall = 0x7f0a04c3;

    /**
     * Blank final assigned 2131363013 in the static block. 2131363013 − 2131361792 = 1221 = 0x4c5,
     * so it equals 0x7f0a04c5, one below title_template at 0x7f0a04c6 and two below title_view at
     * 0x7f0a04c7, a separate field.
     */
    public static final int titleView;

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

    public static final int transparentBackground = 0x7f0a04f1;

    public static final int transparentToolbar = 0x7f0a04f3;

    public static final int triangle = 0x7f0a04f4;

    public static final int unchecked = 0x7f0a050d;

    public static final int uniform = 0x7f0a050e;

    public static final int unlabeled = 0x7f0a050f;

    public static final int up = 0x7f0a0510;

    public static final int vertical_only = 0x7f0a0514;

    public static final int videoIcon = 0x7f0a0518;

    public static final int videoToArticleDivider = 0x7f0a051b;

    public static final int video_decoder_gl_surface_view = 0x7f0a051c;

    public static final int viewClickable = 0x7f0a051d;

    /**
     * viewPager here is 0x7f0a051e and viewpager further down is 0x7f0a0527. Case alone separates
     * them, so a change of case picks the other value without a compile error.
     */
    public static final int viewPager = 0x7f0a051e;

    public static final int view_offset_helper = 0x7f0a051f;

    public static final int view_transition = 0x7f0a0522;

    /**
     * The four view_tree_ fields hold 0x7f0a0523 to 0x7f0a0526 in name order.
     */
    public static final int view_tree_lifecycle_owner = 0x7f0a0523;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0524;

    public static final int view_tree_saved_state_registry_owner = 0x7f0a0525;

    public static final int view_tree_view_model_store_owner = 0x7f0a0526;

    /**
     * viewpager at 0x7f0a0527 differs from viewPager at 0x7f0a051e; both names compile, so callers
     * must match the case they mean.
     */
    public static final int viewpager = 0x7f0a0527;

    public static final int visible = 0x7f0a0529;

    public static final int visible_removing_fragment_view_tag = 0x7f0a052a;

    /**
     * Blank final assigned 2131363115 in the static block. 2131363115 − 2131361792 = 1323 = 0x52b,
     * so it equals 0x7f0a052b, between visible_removing_fragment_view_tag at 0x7f0a052a and
     * volume_item_container at 0x7f0a052c.
     */
    public static final int volumeButton;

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

    /**
     * x_left and x_right hold 0x7f0a053a and 0x7f0a053b, right below the highest value in the
     * class.
     */
    public static final int x_left = 0x7f0a053a;

    public static final int x_right = 0x7f0a053b;

    /**
     * zoom holds 0x7f0a053c = 2131361792 + 1340 = 2131363132, the largest value here, literal or
     * decimal.
     */
    public static final int zoom = 0x7f0a053c;

    static {
        // Runs once, when the class is initialized, in the order written. Java's
        // definite-assignment rules make each blank final here get exactly one assignment;
        // dropping or repeating a line is a compile error. The decimal values equal hex values in
        // the same 0x7f0a range as the literals above, for example 2131361867 − 2131361792 = 75 =
        // 0x4b.
        actionsLayout = 2131361867;
        // 2131362131 equals 0x7f0a0153. The assignment order in this block need not match field
        // order, since no assignment reads another field.
        darkOverlay = 2131362131;
        // 2131362177 equals 0x7f0a0181, the value just above download.
        downloadButton = 2131362177;
        // 2131362194 equals 0x7f0a0192, one below easeIn at 0x7f0a0193.
        durationView = 2131362194;
        // 2131362290 equals 0x7f0a01f2, one above favourite.
        favouriteButton = 2131362290;
        // 2131362347 equals 0x7f0a022b, one below headerContainer.
        header = 2131362347;
        // 2131362452 equals 0x7f0a0294, one above light.
        lightOverlay = 2131362452;
        // 2131362529 equals 0x7f0a02e1, between mediaOverlay and media_actions.
        mediaView = 2131362529;
        // 2131362719 equals 0x7f0a039f, one below pin.
        perspectiveView = 2131362719;
        // 2131362723 equals 0x7f0a03a3; playPauseButton on the next line is two higher at
        // 0x7f0a03a5.
        playButton = 2131362723;
        playPauseButton = 2131362725;
        // 2131362730 equals 0x7f0a03aa, two above playProgress.
        playerView = 2131362730;
        // 2131362744 equals 0x7f0a03b8, and posterMediaView on the next line is one higher at
        // 0x7f0a03b9.
        poster = 2131362744;
        posterMediaView = 2131362745;
        // 2131362761 equals 0x7f0a03c9, one below progressView.
        progressIndicator = 2131362761;
        // 2131362786 equals 0x7f0a03e2, one below report_drawn.
        replayButton = 2131362786;
        // 2131363013 equals 0x7f0a04c5, one below title_template.
        titleView = 2131363013;
        // 2131363115 equals 0x7f0a052b. This is the last assignment, so once it finishes class
        // initialization completes and every field holds its final value.
        volumeButton = 2131363115;
    }
}
