/*
 * Binds the views of the magazine_series_header layout. inflate creates the layout and hands it to
 * bind. bind looks up six views by id, wraps the header view in its own EpisodeItemBinding, and
 * builds the binding only if all of them are found. A missing view ends in a NullPointerException
 * that names its id.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.allerplay.R;
import dk.fensanix.core_ui.view.media_view.MediaView;
import ui.binding.EpisodeItemBinding;

/**
 * Holds the views of R.layout.magazine_series_header.
 */
public final class MagazineSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView artwork;

  @NonNull
  public final Guideline artworkGuideline;

  @NonNull
  public final MediaView blurredBackground;

  @NonNull
  public final View darkOverlay;

  @NonNull
  public final View lightOverlay;

  @NonNull
  public final EpisodeItemBinding header;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private MagazineSeriesBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView artwork, @NonNull Guideline artworkGuideline, @NonNull MediaView blurredBackground, @NonNull View darkOverlay, @NonNull View lightOverlay, @NonNull EpisodeItemBinding header) {
    this.rootView = rootView;
    this.artwork = artwork;
    this.artworkGuideline = artworkGuideline;
    this.blurredBackground = blurredBackground;
    this.darkOverlay = darkOverlay;
    this.lightOverlay = lightOverlay;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes that need a parent are not applied when inflated.
   */
  @NonNull
  public static MagazineSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagazineSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, the root is added to parent
    // afterwards. parent must then be non-null, or addView throws.
    View root = inflater.inflate(R.layout.magazine_series_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagazineSeriesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the error path below. Only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.artwork;
      // findChildViewById searches the children of rootView, not rootView itself.
      MediaView artwork = ViewBindings.findChildViewById(rootView, id);
      if (artwork == null) {
        break missingId;
      }

      id = R.id.artworkGuideline;
      Guideline artworkGuideline = ViewBindings.findChildViewById(rootView, id);
      if (artworkGuideline == null) {
        break missingId;
      }

      id = R.id.blurredBackground;
      MediaView blurredBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurredBackground == null) {
        break missingId;
      }

      id = R.id.darkOverlay;
      View darkOverlay = ViewBindings.findChildViewById(rootView, id);
      if (darkOverlay == null) {
        break missingId;
      }

      id = R.id.lightOverlay;
      View lightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lightOverlay == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is found as a plain View and then given its own binding, so its inner views are
      // looked up separately.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EpisodeItemBinding binding_header = EpisodeItemBinding.bind(header);

      // The cast throws ClassCastException if the root of the given view is not a
      // ConstraintLayout.
      return new MagazineSeriesBinding((ConstraintLayout) rootView, artwork, artworkGuideline, blurredBackground, darkOverlay, lightOverlay, binding_header);
    }
    // getResourceName gives the full "package:type/name" form, which makes the message point at
    // the exact view id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
