/*
 * Binds the views of the podcast player layout to typed fields. inflate builds the layout, adds it
 * to a parent if asked, and passes the root to bind. bind looks up each required child by id in a
 * fixed order and fails on the first one that is missing. The fields form a full-size set and a
 * mini set, each with its own artwork, loader, rewind, play/pause, fast-forward and queue views.
 * The root must be a ConstraintLayout, because bind casts it.
 */
package dk.fensanix.feature_podcast_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.slider.Slider;
import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseButton;
import dk.fensanix.feature_podcast_ui.R;

/**
 * Holds the views of R.layout.fragment_podcast_player.
 */
public final class FragmentPodcastPlayerBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot; it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById searches only the root's children, so this is never the root itself, even if
   * the root has the same id.
   */
  @NonNull
  public final ConstraintLayout rootPlayerContainer;

  @NonNull
  public final MediaView bluredCover;

  @NonNull
  public final MediaView artwork;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MediaRouteButton chromecast;

  @NonNull
  public final TextView seriesName;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView currentProgress;

  @NonNull
  public final TextView episodeDuration;

  @NonNull
  public final ProgressBar bigPlayerLoader;

  @NonNull
  public final ImageButton rewind;

  /**
   * The layout must declare this view as PlayPauseButton; another view class under this id makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final PlayPauseButton playPauseButton;

  @NonNull
  public final ImageButton ffwd;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ImageButton queue;

  @NonNull
  public final ImageButton markAsCompleted;

  @NonNull
  public final ImageButton share;

  /**
   * The mini views are looked up from rootView, not from this container, so bind does not check
   * that they sit inside it.
   */
  @NonNull
  public final ConstraintLayout miniPlayerContainer;

  @NonNull
  public final MediaView artworkMini;

  @NonNull
  public final ProgressBar currentEpisodeProgressMini;

  @NonNull
  public final ProgressBar miniPlayerLoader;

  @NonNull
  public final ImageButton rewindMini;

  @NonNull
  public final PlayPauseButton playPauseButtonMini;

  @NonNull
  public final ImageButton ffwdMini;

  @NonNull
  public final ImageButton queueMini;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentPodcastPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootPlayerContainer, @NonNull MediaView bluredCover, @NonNull MediaView artwork, @NonNull ImageButton closeButton, @NonNull MediaRouteButton chromecast, @NonNull TextView seriesName, @NonNull TextView episodeName, @NonNull Slider slider, @NonNull TextView currentProgress, @NonNull TextView episodeDuration, @NonNull ProgressBar bigPlayerLoader, @NonNull ImageButton rewind, @NonNull PlayPauseButton playPauseButton, @NonNull ImageButton ffwd, @NonNull ConstraintLayout bottomContainer, @NonNull ImageButton queue, @NonNull ImageButton markAsCompleted, @NonNull ImageButton share, @NonNull ConstraintLayout miniPlayerContainer, @NonNull MediaView artworkMini, @NonNull ProgressBar currentEpisodeProgressMini, @NonNull ProgressBar miniPlayerLoader, @NonNull ImageButton rewindMini, @NonNull PlayPauseButton playPauseButtonMini, @NonNull ImageButton ffwdMini, @NonNull ImageButton queueMini) {
    this.rootView = rootView;
    this.rootPlayerContainer = rootPlayerContainer;
    this.bluredCover = bluredCover;
    this.artwork = artwork;
    this.closeButton = closeButton;
    this.chromecast = chromecast;
    this.seriesName = seriesName;
    this.episodeName = episodeName;
    this.slider = slider;
    this.currentProgress = currentProgress;
    this.episodeDuration = episodeDuration;
    this.bigPlayerLoader = bigPlayerLoader;
    this.rewind = rewind;
    this.playPauseButton = playPauseButton;
    this.ffwd = ffwd;
    this.bottomContainer = bottomContainer;
    this.queue = queue;
    this.markAsCompleted = markAsCompleted;
    this.share = share;
    this.miniPlayerContainer = miniPlayerContainer;
    this.artworkMini = artworkMini;
    this.currentEpisodeProgressMini = currentEpisodeProgressMini;
    this.miniPlayerLoader = miniPlayerLoader;
    this.rewindMini = rewindMini;
    this.playPauseButtonMini = playPauseButtonMini;
    this.ffwdMini = ffwdMini;
    this.queueMini = queueMini;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is unattached and the root's layout_ attributes are not
   * turned into LayoutParams.
   */
  @NonNull
  public static FragmentPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build the root's LayoutParams,
    // while the addView below does the attaching. It also makes inflate return the inflated root
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_podcast_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Example: if the layout has no slider, the lookups up to episodeName succeed, id is left as
   * R.id.slider when the block is exited, and the exception names slider's resource.
   */
  @NonNull
  public static FragmentPodcastPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // break missingId jumps past the return to the error path below; only a run through the whole
    // block reaches the constructor.
    missingId: {
      id = R.id.rootPlayerContainer;
      // The order only decides which missing id is reported first; the lookups do not depend on
      // one another.
      ConstraintLayout rootPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootPlayerContainer == null) {
        break missingId;
      }

      id = R.id.bluredCover;
      MediaView bluredCover = ViewBindings.findChildViewById(rootView, id);
      if (bluredCover == null) {
        break missingId;
      }

      id = R.id.artwork;
      MediaView artwork = ViewBindings.findChildViewById(rootView, id);
      if (artwork == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.chromecast;
      MediaRouteButton chromecast = ViewBindings.findChildViewById(rootView, id);
      if (chromecast == null) {
        break missingId;
      }

      id = R.id.seriesName;
      TextView seriesName = ViewBindings.findChildViewById(rootView, id);
      if (seriesName == null) {
        break missingId;
      }

      id = R.id.episodeName;
      TextView episodeName = ViewBindings.findChildViewById(rootView, id);
      if (episodeName == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.currentProgress;
      TextView currentProgress = ViewBindings.findChildViewById(rootView, id);
      if (currentProgress == null) {
        break missingId;
      }

      id = R.id.episodeDuration;
      TextView episodeDuration = ViewBindings.findChildViewById(rootView, id);
      if (episodeDuration == null) {
        break missingId;
      }

      id = R.id.bigPlayerLoader;
      ProgressBar bigPlayerLoader = ViewBindings.findChildViewById(rootView, id);
      if (bigPlayerLoader == null) {
        break missingId;
      }

      id = R.id.rewind;
      ImageButton rewind = ViewBindings.findChildViewById(rootView, id);
      if (rewind == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      PlayPauseButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.ffwd;
      ImageButton ffwd = ViewBindings.findChildViewById(rootView, id);
      if (ffwd == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.queue;
      ImageButton queue = ViewBindings.findChildViewById(rootView, id);
      if (queue == null) {
        break missingId;
      }

      id = R.id.markAsCompleted;
      ImageButton markAsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (markAsCompleted == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.miniPlayerContainer;
      ConstraintLayout miniPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerContainer == null) {
        break missingId;
      }

      id = R.id.artworkMini;
      MediaView artworkMini = ViewBindings.findChildViewById(rootView, id);
      if (artworkMini == null) {
        break missingId;
      }

      id = R.id.currentEpisodeProgressMini;
      ProgressBar currentEpisodeProgressMini = ViewBindings.findChildViewById(rootView, id);
      if (currentEpisodeProgressMini == null) {
        break missingId;
      }

      id = R.id.miniPlayerLoader;
      ProgressBar miniPlayerLoader = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerLoader == null) {
        break missingId;
      }

      id = R.id.rewindMini;
      ImageButton rewindMini = ViewBindings.findChildViewById(rootView, id);
      if (rewindMini == null) {
        break missingId;
      }

      id = R.id.playPauseButtonMini;
      PlayPauseButton playPauseButtonMini = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButtonMini == null) {
        break missingId;
      }

      id = R.id.ffwdMini;
      ImageButton ffwdMini = ViewBindings.findChildViewById(rootView, id);
      if (ffwdMini == null) {
        break missingId;
      }

      id = R.id.queueMini;
      ImageButton queueMini = ViewBindings.findChildViewById(rootView, id);
      if (queueMini == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException, not the missing-view error.
      return new FragmentPodcastPlayerBinding((ConstraintLayout) rootView, rootPlayerContainer, bluredCover, artwork, closeButton, chromecast, seriesName, episodeName, slider, currentProgress, episodeDuration, bigPlayerLoader, rewind, playPauseButton, ffwd, bottomContainer, queue, markAsCompleted, share, miniPlayerContainer, artworkMini, currentEpisodeProgressMini, miniPlayerLoader, rewindMini, playPauseButtonMini, ffwdMini, queueMini);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever built with a null field, which keeps the @NonNull
    // fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
