/*
 * Binds activity_video_player: a FrameLayout root with a nested video_player_frame layout and a
 * controls FrameLayout. bind finds the nested frame's root view by id and hands it to
 * VideoPlayerFrameBinding.bind, so the player view inside it is checked before controls is looked
 * up. A missing view in either layout ends in a NullPointerException naming its id.
 */
package dk.fensanix.feature_video_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.allerplay.R;

/**
 * Holds the views of R.layout.activity_video_player.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoPlayerFrameBinding playerFrame;

  @NonNull
  public final FrameLayout controls;

  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull VideoPlayerFrameBinding playerFrame, @NonNull FrameLayout controls) {
    this.rootView = rootView;
    this.playerFrame = playerFrame;
    this.controls = controls;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters. Attaching happens below
    // and only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.playerFrame;
      View playerFrame = ViewBindings.findChildViewById(rootView, id);
      if (playerFrame == null) {
        break missingId;
      }
      // The nested binding checks its own children; if playerView is missing inside it, that bind
      // throws before controls is looked up.
      VideoPlayerFrameBinding binding_playerFrame = VideoPlayerFrameBinding.bind(playerFrame);

      id = R.id.controls;
      FrameLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      return new ActivityVideoPlayerBinding((FrameLayout) rootView, binding_playerFrame, controls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
