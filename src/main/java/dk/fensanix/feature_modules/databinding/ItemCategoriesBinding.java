/*
 * Gives typed access to the two child views of the item_categories layout, whose root is a
 * CardView. inflate builds the layout and passes it to bind, which requires media and then title
 * and throws a NullPointerException naming the first one it cannot find.
 */
package dk.fensanix.feature_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.fensanix.core_ui.view.AllerTextView;
import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_modules.R;

public final class ItemCategoriesBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the inflated root to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MediaView media;

  @NonNull
  public final AllerTextView title;

  private ItemCategoriesBinding(@NonNull CardView rootView, @NonNull MediaView media,
      @NonNull AllerTextView title) {
    this.rootView = rootView;
    this.media = media;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this layout's root is returned; attaching, if requested, happens on
    // the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView with media and title beneath it; if media is missing, the error
   * names media even when title is also absent.
   */
  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block to the error code, with id naming that view.
    missingId: {
      id = R.id.media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.title;
      AllerTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast throws a ClassCastException if the layout root is another type.
      return new ItemCategoriesBinding((CardView) rootView, media, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
