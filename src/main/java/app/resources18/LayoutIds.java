package app.resources18;

/**
 * This class holds one int identifier per layout the code inflates. All members are static and
 * final, and there is no instance state. Each value is pinned to its layout in
 * res/values/public.xml, so it equals R.layout of the same name.
 */
public final class LayoutIds {
    public static final int article_series_header = 2131558441;
    public static final int base_fragment_details = 2131558443;
    public static final int base_fragment_layout = 2131558444;
    public static final int base_fragment_states_layout = 2131558445;
    public static final int base_states_layout = 2131558446;
    public static final int ceiling_snackbar_layout = 2131558456;
    public static final int content_item = 2131558459;
    public static final int content_item_button = 2131558460;
    public static final int control_button_layout = 2131558471;
    public static final int expanding_text_view = 2131558504;
    public static final int filter_tab = 2131558505;
    public static final int fragment_history = 2131558510;
    public static final int fragment_tile_page = 2131558524;
    public static final int fragment_web_page = 2131558525;
    public static final int item_collection_banner = 2131558544;
    public static final int item_collection_newest_episodes = 2131558556;
    public static final int item_collection_newest_episodes_tab = 2131558557;
    public static final int item_history_header = 2131558568;
    public static final int item_perspective_details_header = 2131558573;
    public static final int item_search_article = 2131558580;
    public static final int item_search_article_series = 2131558581;
    public static final int item_search_filter_perspective = 2131558584;
    public static final int item_search_filter_series = 2131558586;
    public static final int item_search_filter_series_group = 2131558587;
    public static final int item_search_magazine_series = 2131558589;
    public static final int item_search_page = 2131558590;
    public static final int item_search_ralderix = 2131558594;
    public static final int perspective_embedded = 2131558702;
    public static final int play_pause_complete_view = 2131558703;
    public static final int podcast_queue_item = 2131558704;
    public static final int progress_button_layout = 2131558710;
    public static final int regular_banner_layout = 2131558712;
    public static final int sticky_banner_layout = 2131558719;
}
