/*
 * Binds an already inflated settings row: bind finds its two dividers and two text views by id and
 * wraps them with the root in one object whose fields are final. No inflate method exists here, so
 * callers inflate the layout themselves and pass its root in.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.core_ui.R;

/**
 * Holds the views of R.layout.content_item (a settings row: title, text and two dividers).
 */
public final class ContentItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private ContentItemBinding(@NonNull View rootView, @NonNull View dividerBottom,
      @NonNull View dividerTop, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the missing view.
    int id;
    missingId: {
      // Lookups run in this order and the first miss ends them: with dividerBottom and title both
      // missing, only dividerBottom is reported.
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ContentItemBinding(rootView, dividerBottom, dividerTop, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
