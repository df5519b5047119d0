package app.resources18;

import dk.fensanix.allerplay.R;

/** The styles and themes the code applies by id, read from the generated R. */
public final class StyleIds {
  public static final int ArticleIntroText2 = R.style.ArticleIntroText2;

  public static final int BottomDialogTheme = R.style.BottomDialogTheme;

  public static final int GenericDialogTransitionsTheme = R.style.GenericDialogTransitionsTheme;

  public static final int TextIntroMedium = R.style.TextIntroMedium;
}
