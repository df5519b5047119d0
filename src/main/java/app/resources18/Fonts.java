/*
 * Holds 29 int constants in one unbroken run from 2131296256 to 2131296284, each one more than the
 * field declared before it. Twelve are set in place and get copied by the compiler into code that
 * reads them; the other seventeen are blank finals that the static initializer assigns, so they
 * are read from this class at run time.
 */
package app.resources18;

public final class Fonts {
  /**
   * The first and smallest value, 2131296256, comes from the static block.
   */
  public static final int circular_xx_bold;

  public static final int lato_black;

  public static final int lato_black_italic;

  public static final int lato_bold;

  public static final int lato_bold_italic;

  public static final int lato_italic;

  public static final int lato_light;

  public static final int lato_light_italic;

  public static final int lato_regular;

  /**
   * Set in place, but it sits between lato_regular (2131296264) and montserrat_black (2131296267),
   * both assigned in the static block. The run has no gaps only as long as both kinds of
   * assignment keep the numbering in step.
   */
  public static final int lato_thin = 2131296265;

  public static final int lato_thin_italic = 2131296266;

  public static final int montserrat_black;

  public static final int montserrat_black_italic = 2131296268;

  public static final int montserrat_bold;

  public static final int montserrat_bold_italic = 2131296270;

  public static final int montserrat_extra_bold;

  public static final int montserrat_extra_bold_italic = 2131296272;

  public static final int montserrat_extra_light = 2131296273;

  public static final int montserrat_extra_light_italic = 2131296274;

  public static final int montserrat_italic = 2131296275;

  public static final int montserrat_light;

  public static final int montserrat_light_italic = 2131296277;

  public static final int montserrat_medium;

  public static final int montserrat_medium_italic = 2131296279;

  public static final int montserrat_regular;

  public static final int montserrat_semi_bold;

  public static final int montserrat_semi_bold_italic = 2131296282;

  public static final int montserrat_thin;

  public static final int montserrat_thin_italic = 2131296284;

  static {
    // Sets the seventeen blank finals once, at class initialization; leaving any of them
    // unassigned is a compile error.
    circular_xx_bold = 2131296256;
    lato_black = 2131296257;
    lato_black_italic = 2131296258;
    lato_bold = 2131296259;
    lato_bold_italic = 2131296260;
    lato_italic = 2131296261;
    lato_light = 2131296262;
    lato_light_italic = 2131296263;
    lato_regular = 2131296264;
    montserrat_black = 2131296267;
    montserrat_bold = 2131296269;
    montserrat_extra_bold = 2131296271;
    montserrat_light = 2131296276;
    montserrat_medium = 2131296278;
    montserrat_regular = 2131296280;
    montserrat_semi_bold = 2131296281;
    montserrat_thin = 2131296283;
  }
}
