package dk.fensanix.core_ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.content_item_button (merged into a ContentItemButton): the start and
 * end images, the sub text and the view that takes the clicks.
 */
public final class ContentItemButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageEnd;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final TextView subText;

  @NonNull
  public final View viewClickable;

  public ContentItemButtonBinding(@NonNull View rootView, @NonNull ImageView imageEnd,
      @NonNull ImageView imageStart, @NonNull TextView subText, @NonNull View viewClickable) {
    this.rootView = rootView;
    this.imageEnd = imageEnd;
    this.imageStart = imageStart;
    this.subText = subText;
    this.viewClickable = viewClickable;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
