/*
 * Every field repeats one R.layout id under the same name, so code using these names needs no
 * import of the application's R. The value equals the R field, e.g. LayoutIds.content_item ==
 * R.layout.content_item. The ids go to LayoutInflater.inflate or a view binding. A deleted or
 * renamed layout file makes the matching line here fail to compile.
 */
package app.resources18;

import dk.fensanix.allerplay.R;

/** The layouts the code inflates by id, read from the generated R. */
public final class LayoutIds {
  public static final int article_series_header = R.layout.article_series_header;

  public static final int base_fragment_details = R.layout.base_fragment_details;

  public static final int base_fragment_layout = R.layout.base_fragment_layout;

  public static final int base_fragment_states_layout = R.layout.base_fragment_states_layout;

  public static final int base_states_layout = R.layout.base_states_layout;

  public static final int ceiling_snackbar_layout = R.layout.ceiling_snackbar_layout;

  public static final int content_item = R.layout.content_item;

  public static final int content_item_button = R.layout.content_item_button;

  public static final int control_button_layout = R.layout.control_button_layout;

  public static final int expanding_text_view = R.layout.expanding_text_view;

  public static final int filter_tab = R.layout.filter_tab;

  public static final int fragment_history = R.layout.fragment_history;

  public static final int fragment_tile_page = R.layout.fragment_tile_page;

  public static final int fragment_web_page = R.layout.fragment_web_page;

  public static final int item_collection_banner = R.layout.item_collection_banner;

  public static final int item_collection_newest_episodes = R.layout.item_collection_newest_episodes;

  public static final int item_collection_newest_episodes_tab = R.layout.item_collection_newest_episodes_tab;

  public static final int item_history_header = R.layout.item_history_header;

  public static final int item_perspective_details_header = R.layout.item_perspective_details_header;

  public static final int item_search_article = R.layout.item_search_article;

  public static final int item_search_article_series = R.layout.item_search_article_series;

  public static final int item_search_filter_perspective = R.layout.item_search_filter_perspective;

  public static final int item_search_filter_series = R.layout.item_search_filter_series;

  public static final int item_search_filter_series_group = R.layout.item_search_filter_series_group;

  public static final int item_search_magazine_series = R.layout.item_search_magazine_series;

  public static final int item_search_page = R.layout.item_search_page;

  public static final int item_search_ralderix = R.layout.item_search_ralderix;

  public static final int perspective_embedded = R.layout.perspective_embedded;

  public static final int play_pause_complete_view = R.layout.play_pause_complete_view;

  public static final int podcast_series_episode_item = R.layout.podcast_series_episode_item;

  public static final int podcast_queue_item = R.layout.podcast_queue_item;

  public static final int progress_button_layout = R.layout.progress_button_layout;

  public static final int regular_banner_layout = R.layout.regular_banner_layout;

  /**
   * Resource ids can change from one build of the app to the next, so these values hold only
   * within the running build and are not fit for storing, for instance in preferences.
   */
  public static final int sticky_banner_layout = R.layout.sticky_banner_layout;
}
