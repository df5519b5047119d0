package app.resources18;

import dk.fensanix.allerplay.R;

/** The animation resources the screen transitions use (AnimationSpec). */
public final class Anims {
  public static final int fade_in = R.anim.fade_in;

  public static final int fade_out = R.anim.fade_out;

  public static final int in_left = R.anim.in_left;

  public static final int in_right = R.anim.in_right;
}
