/*
 * Each constant holds a colour resource id copied from R, not a colour value. A screen turns it
 * into a colour with a call such as ContextCompat.getColor, which picks the variant that fits the
 * current configuration, for instance night mode.
 */
package app.resources18;

import dk.fensanix.allerplay.R;

/** The colours the code reads by id, read from the generated R. */
public final class ColorIds {
  public static final int background = R.color.background;

  public static final int background_40 = R.color.background_40;

  public static final int background_play_progress = R.color.background_play_progress;

  public static final int icon_article = R.color.icon_article;

  public static final int icon_magazine = R.color.icon_magazine;

  public static final int icon_perspective = R.color.icon_perspective;

  public static final int icon_podcast = R.color.icon_podcast;

  public static final int icon_ralderix = R.color.icon_ralderix;

  public static final int icon_video = R.color.icon_video;

  public static final int outside_content_area_color = R.color.outside_content_area_color;

  public static final int primary = R.color.primary;

  public static final int primary_40 = R.color.primary_40;

  public static final int queue_item_disabled_foreground = R.color.queue_item_disabled_foreground;

  public static final int secondary = R.color.secondary;

  public static final int text_primary = R.color.text_primary;

  public static final int text_primary_40 = R.color.text_primary_40;

  public static final int text_secondary = R.color.text_secondary;

  /**
   * Like every field here, this line stops compiling if its colour resource is renamed or removed,
   * so the mismatch shows at build time rather than at run time.
   */
  public static final int white = R.color.white;
}
