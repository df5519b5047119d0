/*
 * Binds the item_video_series_episode layout: a ConstraintLayout root with a MediaView, a title
 * TextView, a duration TextView and a play ImageButton. inflate creates the tree without attaching
 * it, optionally adds it to parent, then calls bind. bind looks up the four views in a fixed order
 * and builds the binding only when all are present. The first missing view stops the lookup, and
 * its id is turned into a resource name for the NullPointerException message.
 */
package dk.fensanix.feature_video_pages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.allerplay.R;

/**
 * Holds the views of R.layout.item_video_series_episode.
 */
public final class ItemVideoSeriesEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final ImageButton playButton;

  private ItemVideoSeriesEpisodeBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView mediaView, @NonNull TextView titleView, @NonNull TextView durationView, @NonNull ImageButton playButton) {
    this.rootView = rootView;
    this.mediaView = mediaView;
    this.titleView = titleView;
    this.durationView = durationView;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSeriesEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSeriesEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_series_episode, parent, false);
    // With attachToParent true, parent must not be null; the inflate(inflater) overload always
    // passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSeriesEpisodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run mediaView, titleView, durationView, then playButton. If both mediaView and
      // playButton were missing, only mediaView would be reported, since the first null breaks out
      // of the block.
      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.durationView;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemVideoSeriesEpisodeBinding((ConstraintLayout) rootView, mediaView, titleView, durationView, playButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
