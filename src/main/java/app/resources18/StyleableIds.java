/*
 * Pairs a styleable array with its indices, repeated from R.styleable. Each int[] lists the
 * attribute ids that a custom view declares. Each int named Array_attr is a position in that
 * array, not an attribute id. A view passes the array to obtainStyledAttributes, reads the
 * returned TypedArray by index, e.g.
 * getDimensionPixelSize(ContentContainerView_contentArea_maxWidth, fallback), then recycles it.
 * The fields refer to the same array objects and numbers as R.
 */
package app.resources18;

import dk.fensanix.allerplay.R;

/** The custom views' attribute arrays and their indices, read from the generated R. */
public final class StyleableIds {
  /**
   * An index means something only together with the array whose name is its prefix. Reading
   * ContentItem_text from a TypedArray built for ControlButton returns whatever attribute sits at
   * that position in ControlButton, or nothing.
   */
  public static final int[] ContentContainerView = R.styleable.ContentContainerView;

  public static final int ContentContainerView_contentArea_maxWidth = R.styleable.ContentContainerView_contentArea_maxWidth;

  public static final int ContentContainerView_outerBackgroundColor = R.styleable.ContentContainerView_outerBackgroundColor;

  public static final int[] ContentItem = R.styleable.ContentItem;

  public static final int[] ContentItemButton = R.styleable.ContentItemButton;

  public static final int ContentItemButton_drawableEnd = R.styleable.ContentItemButton_drawableEnd;

  public static final int ContentItemButton_drawableEndPadding = R.styleable.ContentItemButton_drawableEndPadding;

  public static final int ContentItemButton_drawableEndPaddingBottom = R.styleable.ContentItemButton_drawableEndPaddingBottom;

  public static final int ContentItemButton_drawableEndPaddingEnd = R.styleable.ContentItemButton_drawableEndPaddingEnd;

  public static final int ContentItemButton_drawableEndPaddingStart = R.styleable.ContentItemButton_drawableEndPaddingStart;

  public static final int ContentItemButton_drawableEndPaddingTop = R.styleable.ContentItemButton_drawableEndPaddingTop;

  public static final int ContentItemButton_drawableEndTint = R.styleable.ContentItemButton_drawableEndTint;

  public static final int ContentItemButton_drawableStart = R.styleable.ContentItemButton_drawableStart;

  public static final int ContentItemButton_drawableStartPadding = R.styleable.ContentItemButton_drawableStartPadding;

  public static final int ContentItemButton_drawableStartPaddingBottom = R.styleable.ContentItemButton_drawableStartPaddingBottom;

  public static final int ContentItemButton_drawableStartPaddingEnd = R.styleable.ContentItemButton_drawableStartPaddingEnd;

  public static final int ContentItemButton_drawableStartPaddingStart = R.styleable.ContentItemButton_drawableStartPaddingStart;

  public static final int ContentItemButton_drawableStartPaddingTop = R.styleable.ContentItemButton_drawableStartPaddingTop;

  public static final int ContentItemButton_drawableStartTint = R.styleable.ContentItemButton_drawableStartTint;

  public static final int ContentItemButton_subText = R.styleable.ContentItemButton_subText;

  /**
   * ContentItem's indices resume here, after all of ContentItemButton's, because 'B' sorts before
   * '_'. They still index the ContentItem array declared above ContentItemButton.
   */
  public static final int ContentItem_showDividerBottom = R.styleable.ContentItem_showDividerBottom;

  public static final int ContentItem_showDividerTop = R.styleable.ContentItem_showDividerTop;

  public static final int ContentItem_text = R.styleable.ContentItem_text;

  public static final int ContentItem_textColor = R.styleable.ContentItem_textColor;

  public static final int ContentItem_title = R.styleable.ContentItem_title;

  public static final int ContentItem_titleCentered = R.styleable.ContentItem_titleCentered;

  public static final int ContentItem_titleColor = R.styleable.ContentItem_titleColor;

  public static final int[] ControlButton = R.styleable.ControlButton;

  public static final int ControlButton_imageSrc = R.styleable.ControlButton_imageSrc;

  public static final int ControlButton_imageTint = R.styleable.ControlButton_imageTint;

  public static final int ControlButton_text = R.styleable.ControlButton_text;

  public static final int ControlButton_textColor = R.styleable.ControlButton_textColor;

  public static final int ControlButton_textVisible = R.styleable.ControlButton_textVisible;

  /**
   * Indices start again from zero for each array, so indices of different arrays can hold the same
   * number; equal values never mean the same attribute.
   */
  public static final int[] PageProgressView = R.styleable.PageProgressView;

  public static final int PageProgressView_animate = R.styleable.PageProgressView_animate;

  public static final int PageProgressView_barLength = R.styleable.PageProgressView_barLength;

  public static final int PageProgressView_barSpacing = R.styleable.PageProgressView_barSpacing;

  public static final int[] ProgressButton = R.styleable.ProgressButton;

  /**
   * When the layout does not set an attribute, the TypedArray getter returns the fallback passed
   * to it and hasValue(index) reports false.
   */
  public static final int ProgressButton_backgroundTint = R.styleable.ProgressButton_backgroundTint;

  public static final int ProgressButton_minWidth = R.styleable.ProgressButton_minWidth;

  public static final int ProgressButton_paddingHorizontal = R.styleable.ProgressButton_paddingHorizontal;

  public static final int ProgressButton_text = R.styleable.ProgressButton_text;

  public static final int ProgressButton_textColor = R.styleable.ProgressButton_textColor;
}
