/*
 * Binds the profile home screen's layout to typed view references, inflating it or wrapping an
 * existing root. bind walks sixteen required ids in a fixed order beneath the root and stops with
 * an exception at the first one absent. Five of those ids are included layouts for statistics
 * entries; each is found as a plain View and wrapped in its own ImageTextBinding, so those fields
 * are nested bindings rather than views. The private constructor runs only after every lookup has
 * passed, so all fields are non-null.
 */
package dk.fensanix.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bindings.profile.ImageTextBinding;
import com.google.android.material.button.MaterialButton;
import dk.fensanix.core_ui.view.ContentItemButton;
import dk.fensanix.core_ui.view.RegularBanner;
import dk.fensanix.feature_profile.R;

/**
 * Holds the views of R.layout.profile_root_fragment_layout.
 */
public final class ProfileRootFragmentLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularBanner regularBanner;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageLogoSmall;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final HorizontalScrollView statisticsScrollView;

  /**
   * A nested ImageTextBinding over the included view with id statisticsPodcast; each of the five
   * statistics fields is a separate instance built over a different included view, so changing one
   * entry does not touch the others.
   */
  @NonNull
  public final ImageTextBinding statisticsPodcast;

  @NonNull
  public final ImageTextBinding statisticsVideo;

  @NonNull
  public final ImageTextBinding statisticsPerspectives;

  @NonNull
  public final ImageTextBinding statisticsArticles;

  @NonNull
  public final ImageTextBinding statisticsMagazine;

  @NonNull
  public final TextView titleSettings;

  @NonNull
  public final ContentItemButton buttonAccount;

  @NonNull
  public final ContentItemButton buttonSettings;

  @NonNull
  public final ContentItemButton buttonContact;

  @NonNull
  public final ContentItemButton buttonFaq;

  private ProfileRootFragmentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RegularBanner regularBanner, @NonNull ImageView imageLogo, @NonNull ImageView imageLogoSmall, @NonNull TextView textUserName, @NonNull MaterialButton loginButton, @NonNull HorizontalScrollView statisticsScrollView, @NonNull ImageTextBinding statisticsPodcast, @NonNull ImageTextBinding statisticsVideo, @NonNull ImageTextBinding statisticsPerspectives, @NonNull ImageTextBinding statisticsArticles, @NonNull ImageTextBinding statisticsMagazine, @NonNull TextView titleSettings, @NonNull ContentItemButton buttonAccount, @NonNull ContentItemButton buttonSettings, @NonNull ContentItemButton buttonContact, @NonNull ContentItemButton buttonFaq) {
    this.rootView = rootView;
    this.regularBanner = regularBanner;
    this.imageLogo = imageLogo;
    this.imageLogoSmall = imageLogoSmall;
    this.textUserName = textUserName;
    this.loginButton = loginButton;
    this.statisticsScrollView = statisticsScrollView;
    this.statisticsPodcast = statisticsPodcast;
    this.statisticsVideo = statisticsVideo;
    this.statisticsPerspectives = statisticsPerspectives;
    this.statisticsArticles = statisticsArticles;
    this.statisticsMagazine = statisticsMagazine;
    this.titleSettings = titleSettings;
    this.buttonAccount = buttonAccount;
    this.buttonSettings = buttonSettings;
    this.buttonContact = buttonContact;
    this.buttonFaq = buttonFaq;
  }

  /**
   * Returns the root that the lookups searched, which is also the view inflate produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRootFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is not given LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRootFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root instead of the parent; the
    // parent, when given, still supplies LayoutParams, and a true attachToParent below requires it
    // to be non-null.
    View root = inflater.inflate(R.layout.profile_root_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRootFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run in the same order as the constructor parameters, and id always names the
    // view being looked for, so a break leaves the first absent view's id behind. If both
    // imageLogo and buttonFaq were missing, only imageLogo would be reported, since the break
    // fires at the third lookup and the rest never run.
    missingId: {
      id = R.id.regularBanner;
      RegularBanner regularBanner = ViewBindings.findChildViewById(rootView, id);
      if (regularBanner == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imageLogoSmall;
      ImageView imageLogoSmall = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoSmall == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.statisticsScrollView;
      HorizontalScrollView statisticsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (statisticsScrollView == null) {
        break missingId;
      }

      id = R.id.statisticsPodcast;
      // Found as a plain View because only its wrapping ImageTextBinding is stored; the same
      // pattern repeats for video, perspectives, articles and magazine.
      View statisticsPodcast = ViewBindings.findChildViewById(rootView, id);
      if (statisticsPodcast == null) {
        break missingId;
      }
      // Wrapping comes after the null check, so ImageTextBinding.bind only receives a view that
      // exists.
      ImageTextBinding binding_statisticsPodcast = ImageTextBinding.bind(statisticsPodcast);

      id = R.id.statisticsVideo;
      View statisticsVideo = ViewBindings.findChildViewById(rootView, id);
      if (statisticsVideo == null) {
        break missingId;
      }
      ImageTextBinding binding_statisticsVideo = ImageTextBinding.bind(statisticsVideo);

      id = R.id.statisticsPerspectives;
      View statisticsPerspectives = ViewBindings.findChildViewById(rootView, id);
      if (statisticsPerspectives == null) {
        break missingId;
      }
      ImageTextBinding binding_statisticsPerspectives = ImageTextBinding.bind(statisticsPerspectives);

      id = R.id.statisticsArticles;
      View statisticsArticles = ViewBindings.findChildViewById(rootView, id);
      if (statisticsArticles == null) {
        break missingId;
      }
      ImageTextBinding binding_statisticsArticles = ImageTextBinding.bind(statisticsArticles);

      id = R.id.statisticsMagazine;
      View statisticsMagazine = ViewBindings.findChildViewById(rootView, id);
      if (statisticsMagazine == null) {
        break missingId;
      }
      ImageTextBinding binding_statisticsMagazine = ImageTextBinding.bind(statisticsMagazine);

      // The non-included lookups resume here; each is stored as the found view itself with no
      // wrapping.
      id = R.id.titleSettings;
      TextView titleSettings = ViewBindings.findChildViewById(rootView, id);
      if (titleSettings == null) {
        break missingId;
      }

      id = R.id.buttonAccount;
      ContentItemButton buttonAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccount == null) {
        break missingId;
      }

      id = R.id.buttonSettings;
      ContentItemButton buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.buttonContact;
      ContentItemButton buttonContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonContact == null) {
        break missingId;
      }

      id = R.id.buttonFaq;
      ContentItemButton buttonFaq = ViewBindings.findChildViewById(rootView, id);
      if (buttonFaq == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException here instead
      // of the missing-view exception.
      return new ProfileRootFragmentLayoutBinding((ConstraintLayout) rootView, regularBanner, imageLogo, imageLogoSmall, textUserName, loginButton, statisticsScrollView, binding_statisticsPodcast, binding_statisticsVideo, binding_statisticsPerspectives, binding_statisticsArticles, binding_statisticsMagazine, titleSettings, buttonAccount, buttonSettings, buttonContact, buttonFaq);
    }
    // getResourceName yields the package:type/entry form, so a missing loginButton gives a message
    // ending in ":id/loginButton" before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
