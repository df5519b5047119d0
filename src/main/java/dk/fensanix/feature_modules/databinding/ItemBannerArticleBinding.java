/*
 * Inflates the item_banner_article layout and keeps typed references to its root and five required
 * children. Both inflate overloads end in bind, which looks each child up by id and builds the
 * binding only when all five are found. The first missing child aborts with a NullPointerException
 * naming that id's resource. The root is cast to ConstraintLayout, which getRoot returns.
 */
package dk.fensanix.feature_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.fensanix.core_ui.view.AllerTextView;
import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_modules.R;
import dk.fensanix.feature_modules.ui.common.TagView;

public final class ItemBannerArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final MediaView media;

  @NonNull
  public final AllerTextView subtitle;

  @NonNull
  public final TagView tag;

  @NonNull
  public final AllerTextView title;

  private ItemBannerArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull MediaView media,
      @NonNull AllerTextView subtitle, @NonNull TagView tag, @NonNull AllerTextView title) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.media = media;
    this.subtitle = subtitle;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets the parent's layout params without
    // being added; it is added below only on request, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_banner_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerArticleBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the child that was
    // absent; if media is missing, id is R.id.media and later children are never searched.
    missingId: {
      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AllerTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tag;
      TagView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      AllerTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemBannerArticleBinding((ConstraintLayout) rootView, bottomContainer, media,
          subtitle, tag, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
