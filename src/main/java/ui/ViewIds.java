/*
 * Public int constants, one per name, grouped by prefix into accessibility actions, action layout
 * parts, notification layout parts and view tags. Each is a compile-time constant, so Java copies
 * its value into every class that reads it. Changing a value here therefore does not affect
 * classes already compiled against the old one.
 */
package ui;

public final class ViewIds {
    /**
     * Throughout the class, values rise in the same order as the names sort as strings.
     */
    public static final int accessibility_action_clickable_span = 2131361810;
    /**
     * The custom-action ids are consecutive in string order of their names, not numeric order. So
     * _2 is 2131361823, just above _19 at 2131361822, and _9 ends the run at 2131361842.
     */
    public static final int accessibility_custom_action_0 = 2131361811;
    public static final int accessibility_custom_action_1 = 2131361812;
    public static final int accessibility_custom_action_10 = 2131361813;
    public static final int accessibility_custom_action_11 = 2131361814;
    public static final int accessibility_custom_action_12 = 2131361815;
    public static final int accessibility_custom_action_13 = 2131361816;
    public static final int accessibility_custom_action_14 = 2131361817;
    public static final int accessibility_custom_action_15 = 2131361818;
    public static final int accessibility_custom_action_16 = 2131361819;
    public static final int accessibility_custom_action_17 = 2131361820;
    public static final int accessibility_custom_action_18 = 2131361821;
    public static final int accessibility_custom_action_19 = 2131361822;
    public static final int accessibility_custom_action_2 = 2131361823;
    public static final int accessibility_custom_action_20 = 2131361824;
    public static final int accessibility_custom_action_21 = 2131361825;
    public static final int accessibility_custom_action_22 = 2131361826;
    public static final int accessibility_custom_action_23 = 2131361827;
    public static final int accessibility_custom_action_24 = 2131361828;
    public static final int accessibility_custom_action_25 = 2131361829;
    public static final int accessibility_custom_action_26 = 2131361830;
    public static final int accessibility_custom_action_27 = 2131361831;
    public static final int accessibility_custom_action_28 = 2131361832;
    public static final int accessibility_custom_action_29 = 2131361833;
    public static final int accessibility_custom_action_3 = 2131361834;
    public static final int accessibility_custom_action_30 = 2131361835;
    public static final int accessibility_custom_action_31 = 2131361836;
    public static final int accessibility_custom_action_4 = 2131361837;
    public static final int accessibility_custom_action_5 = 2131361838;
    public static final int accessibility_custom_action_6 = 2131361839;
    public static final int accessibility_custom_action_7 = 2131361840;
    public static final int accessibility_custom_action_8 = 2131361841;
    public static final int accessibility_custom_action_9 = 2131361842;
    /**
     * Values have gaps. action_container is 14 above the last custom action, and action_divider
     * skips one value, so no id can be worked out from its neighbour.
     */
    public static final int action_container = 2131361856;
    public static final int action_divider = 2131361858;
    public static final int action_image = 2131361859;
    public static final int action_text = 2131361865;
    public static final int actions = 2131361866;
    public static final int async = 2131361917;
    public static final int blocking = 2131361950;
    public static final int chronometer = 2131362048;
    public static final int dialog_button = 2131362160;
    public static final int forever = 2131362312;
    public static final int icon = 2131362362;
    public static final int icon_group = 2131362378;
    public static final int info = 2131362401;
    public static final int insetter_initial_state = 2131362406;
    public static final int italic = 2131362411;
    /**
     * line1 and line3 are adjacent values, and there is no line2 constant.
     */
    public static final int line1 = 2131362454;
    public static final int line3 = 2131362455;
    public static final int normal = 2131362665;
    public static final int notification_background = 2131362668;
    public static final int notification_main_column = 2131362669;
    public static final int notification_main_column_container = 2131362670;
    public static final int right_icon = 2131362798;
    public static final int right_side = 2131362800;
    /**
     * The tag_ constants form one unbroken run of thirteen values, from 2131362938 to 2131362950.
     */
    public static final int tag_accessibility_actions = 2131362938;
    public static final int tag_accessibility_clickable_spans = 2131362939;
    public static final int tag_accessibility_heading = 2131362940;
    public static final int tag_accessibility_pane_title = 2131362941;
    public static final int tag_on_apply_window_listener = 2131362942;
    public static final int tag_on_receive_content_listener = 2131362943;
    public static final int tag_on_receive_content_mime_types = 2131362944;
    public static final int tag_screen_reader_focusable = 2131362945;
    public static final int tag_state_description = 2131362946;
    public static final int tag_transition_group = 2131362947;
    public static final int tag_unhandled_key_event_manager = 2131362948;
    public static final int tag_unhandled_key_listeners = 2131362949;
    public static final int tag_window_insets_animation_callback = 2131362950;
    /**
     * text and text2 are consecutive values, as are time and title.
     */
    public static final int text = 2131362959;
    public static final int text2 = 2131362960;
    public static final int time = 2131363002;
    public static final int title = 2131363003;
    /**
     * This is the largest value in the class, 104 above title.
     */
    public static final int view_tree_lifecycle_owner = 2131363107;
}
