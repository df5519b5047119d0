package app.resources18;

/**
 * This class holds one int identifier per color the code reads. All members are static and
 * final, and there is no instance state. Each value is pinned to its color in
 * res/values/public.xml, so it equals R.color of the same name.
 */
public final class ColorIds {
    public static final int background = 2131100035;
    public static final int background_40 = 2131100037;
    public static final int background_play_progress = 2131100039;
    public static final int icon_article = 2131100050;
    public static final int icon_magazine = 2131100051;
    public static final int icon_perspective = 2131100052;
    public static final int icon_podcast = 2131100053;
    public static final int icon_ralderix = 2131100054;
    public static final int icon_video = 2131100055;
    public static final int outside_content_area_color = 2131100062;
    public static final int primary = 2131100065;
    public static final int primary_40 = 2131100068;
    public static final int queue_item_disabled_foreground = 2131100072;
    public static final int secondary = 2131100118;
    public static final int text_primary = 2131100126;
    public static final int text_primary_40 = 2131100127;
    public static final int text_secondary = 2131100129;
    public static final int white = 2131100132;
}
