/*
 * Binds the settings screen's layout to typed view references, inflating it or wrapping an
 * existing root. Both inflate overloads finish in bind, which finds six required views beneath the
 * root in a fixed order and throws on the first one missing. None of the views is an included
 * layout, so every field holds the found view directly and all are non-null once the binding
 * exists.
 */
package dk.fensanix.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.core_ui.view.AllerToolbar;
import dk.fensanix.feature_profile.R;
import dk.fensanix.feature_profile.ui.view.PreferenceSwitch;
import dk.fensanix.feature_profile.ui.view.PreferenceText;

/**
 * Holds the views of R.layout.settings_fragment_layout.
 */
public final class SettingsFragmentLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout, and the object getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AllerToolbar toolbar;

  @NonNull
  public final PreferenceSwitch prefSwitchPlayVideosAutomatically;

  @NonNull
  public final PreferenceSwitch prefSwitchPlayPodcastsAutomatically;

  @NonNull
  public final PreferenceText prefTextVersion;

  @NonNull
  public final PreferenceText prefTextLogOut;

  @NonNull
  public final PreferenceText brandSelection;

  /**
   * Private so that bind, after all six lookups succeed, is the only way to obtain an instance.
   */
  private SettingsFragmentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AllerToolbar toolbar, @NonNull PreferenceSwitch prefSwitchPlayVideosAutomatically, @NonNull PreferenceSwitch prefSwitchPlayPodcastsAutomatically, @NonNull PreferenceText prefTextVersion, @NonNull PreferenceText prefTextLogOut, @NonNull PreferenceText brandSelection) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.prefSwitchPlayVideosAutomatically = prefSwitchPlayVideosAutomatically;
    this.prefSwitchPlayPodcastsAutomatically = prefSwitchPlayPodcastsAutomatically;
    this.prefTextVersion = prefTextVersion;
    this.prefTextLogOut = prefTextLogOut;
    this.brandSelection = brandSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching is done
    // afterwards, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.settings_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's id; for example, if
    // prefTextVersion is absent, the last two lookups are skipped and prefTextVersion alone is
    // reported.
    missingId: {
      id = R.id.toolbar;
      AllerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.prefSwitchPlayVideosAutomatically;
      PreferenceSwitch prefSwitchPlayVideosAutomatically = ViewBindings.findChildViewById(rootView, id);
      if (prefSwitchPlayVideosAutomatically == null) {
        break missingId;
      }

      id = R.id.prefSwitchPlayPodcastsAutomatically;
      PreferenceSwitch prefSwitchPlayPodcastsAutomatically = ViewBindings.findChildViewById(rootView, id);
      if (prefSwitchPlayPodcastsAutomatically == null) {
        break missingId;
      }

      id = R.id.prefTextVersion;
      PreferenceText prefTextVersion = ViewBindings.findChildViewById(rootView, id);
      if (prefTextVersion == null) {
        break missingId;
      }

      id = R.id.prefTextLogOut;
      PreferenceText prefTextLogOut = ViewBindings.findChildViewById(rootView, id);
      if (prefTextLogOut == null) {
        break missingId;
      }

      id = R.id.brandSelection;
      PreferenceText brandSelection = ViewBindings.findChildViewById(rootView, id);
      if (brandSelection == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new SettingsFragmentLayoutBinding((ConstraintLayout) rootView, toolbar, prefSwitchPlayVideosAutomatically, prefSwitchPlayPodcastsAutomatically, prefTextVersion, prefTextLogOut, brandSelection);
    }
    // Turns the leftover id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
