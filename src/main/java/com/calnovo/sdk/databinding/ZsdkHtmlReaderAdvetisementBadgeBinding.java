/*
 * Holds typed references to the views of the zsdk_html_reader_advetisement_badge layout, whose
 * root is a CardView. inflate loads it and hands the root to bind. bind requires the icon and then
 * the title text, and throws naming the first that is absent. The root is exposed as both
 * getRoot() and advertContainer.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

public final class ZsdkHtmlReaderAdvetisementBadgeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView advertContainer;

  @NonNull
  public final ImageView advertIcon;

  @NonNull
  public final TextView title;

  private ZsdkHtmlReaderAdvetisementBadgeBinding(@NonNull CardView rootView,
      @NonNull CardView advertContainer, @NonNull ImageView advertIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.advertContainer = advertContainer;
    this.advertIcon = advertIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkHtmlReaderAdvetisementBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkHtmlReaderAdvetisementBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout params. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.zsdk_html_reader_advetisement_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkHtmlReaderAdvetisementBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a non-CardView root throws ClassCastException
      // rather than the missing-ID error.
      CardView advertContainer = (CardView) rootView;

      id = R.id.advert_icon;
      ImageView advertIcon = ViewBindings.findChildViewById(rootView, id);
      if (advertIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ZsdkHtmlReaderAdvetisementBadgeBinding((CardView) rootView, advertContainer,
          advertIcon, title);
    }
    // Every break follows an assignment to id, so here it names the icon or title ID that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
