/*
 * Fifteen int constants with no methods or state; every value is distinct and exceeds every
 * DrawableIds value, so the two classes never share an id, even where names match.
 */
package app.resources18;

// Generated resource ids.
public final class StringIds {
  public static final int ally_outro = 2131886080;

  /**
   * Declared second but valued 2131886092, so declaration order here is not value order;
   * ally_outro 2131886080 is followed in value by emptystate_squares 2131886083.
   */
  public static final int onboarding_final = 2131886092;

  public static final int emptystate_squares = 2131886083;

  public static final int firebase_common_keep = 2131886084;

  public static final int icon_tabbar_collection_active = 2131886085;

  public static final int icon_tabbar_explore_active = 2131886086;

  public static final int icon_tabbar_front_active = 2131886087;

  public static final int icon_tabbar_perspective_active = 2131886088;

  public static final int icon_tabbar_profile_active = 2131886089;

  public static final int icon_tabbar_search_active = 2131886090;

  public static final int mangazine_loading = 2131886091;

  public static final int play_button_big = 2131886093;

  public static final int play_pause_complete = 2131886094;

  public static final int play_pause_complete_progress = 2131886095;

  public static final int spinner = 2131886097;
}
