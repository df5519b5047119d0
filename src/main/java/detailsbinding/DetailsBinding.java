/*
 * Binds the details screen's layout: a collapsing app bar with back and share buttons, an info
 * block of description, date, duration and producedBy labels and values, a see-all control and a
 * RecyclerView of modules. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up twenty views by id and throws on the first one missing. Otherwise it builds a
 * binding whose final fields are all non-null.
 */
package detailsbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import dk.fensanix.allerplay.R;

/**
 * Holds the views of R.layout.base_fragment_details.
 */
public final class DetailsBinding implements ViewBinding {
  /**
   * The root that bind was given, cast to CoordinatorLayout only after every lookup succeeds; any
   * other root type then fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView, although
   * both are CoordinatorLayouts.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as a plain View, like perspective and seeAllButtonBackground, so callers need a cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View collapsedToolbarBackground;

  @NonNull
  public final TextView collapsedToolbarTitle;

  @NonNull
  public final Toolbar transparentToolbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView itemDescription;

  /**
   * Each value below has its own label view, so a label and its value can be changed or hidden
   * separately.
   */
  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView producedByLabel;

  @NonNull
  public final TextView producedBy;

  @NonNull
  public final View perspective;

  @NonNull
  public final View seeAllButtonBackground;

  @NonNull
  public final TextView seeAllText;

  /**
   * The binding sets no adapter or layout manager; bind only finds and stores this view.
   */
  @NonNull
  public final RecyclerView modules;

  /**
   * Private, so every instance comes from bind, which passes only views it found; the parameters
   * follow the lookup order there.
   */
  private DetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull View collapsedToolbarBackground, @NonNull TextView collapsedToolbarTitle, @NonNull Toolbar transparentToolbar, @NonNull ImageButton backButton, @NonNull ImageButton shareButton, @NonNull LinearLayout infoContainer, @NonNull TextView itemDescription, @NonNull TextView dateLabel, @NonNull TextView date, @NonNull TextView durationLabel, @NonNull TextView duration, @NonNull TextView producedByLabel, @NonNull TextView producedBy, @NonNull View perspective, @NonNull View seeAllButtonBackground, @NonNull TextView seeAllText, @NonNull RecyclerView modules) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.collapsedToolbarBackground = collapsedToolbarBackground;
    this.collapsedToolbarTitle = collapsedToolbarTitle;
    this.transparentToolbar = transparentToolbar;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.infoContainer = infoContainer;
    this.itemDescription = itemDescription;
    this.dateLabel = dateLabel;
    this.date = date;
    this.durationLabel = durationLabel;
    this.duration = duration;
    this.producedByLabel = producedByLabel;
    this.producedBy = producedBy;
    this.perspective = perspective;
    this.seeAllButtonBackground = seeAllButtonBackground;
    this.seeAllText = seeAllText;
    this.modules = modules;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's own root; attaching happens by hand below,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.base_fragment_details, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block lets a failed lookup jump past the constructor call to the error code
    // after it; a full success returns from inside.
    missingId: {
      // Lookups run in field order and the first miss stops them: if backButton and modules are
      // both absent, id is left at R.id.backButton and only that name is reported.
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.collapsedToolbarBackground;
      View collapsedToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (collapsedToolbarBackground == null) {
        break missingId;
      }

      id = R.id.collapsedToolbarTitle;
      TextView collapsedToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedToolbarTitle == null) {
        break missingId;
      }

      id = R.id.transparentToolbar;
      Toolbar transparentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transparentToolbar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.itemDescription;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.producedByLabel;
      TextView producedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (producedByLabel == null) {
        break missingId;
      }

      id = R.id.producedBy;
      TextView producedBy = ViewBindings.findChildViewById(rootView, id);
      if (producedBy == null) {
        break missingId;
      }

      id = R.id.perspective;
      View perspective = ViewBindings.findChildViewById(rootView, id);
      if (perspective == null) {
        break missingId;
      }

      id = R.id.seeAllButtonBackground;
      View seeAllButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButtonBackground == null) {
        break missingId;
      }

      id = R.id.seeAllText;
      TextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      // Last of the twenty lookups; a missing modules view is reported only when all nineteen
      // before it were found.
      id = R.id.modules;
      RecyclerView modules = ViewBindings.findChildViewById(rootView, id);
      if (modules == null) {
        break missingId;
      }

      // Reached only after all twenty lookups found their views.
      return new DetailsBinding((CoordinatorLayout) rootView, coordinatorLayout, appBar, collapsingToolbar, collapsedToolbarBackground, collapsedToolbarTitle, transparentToolbar, backButton, shareButton, infoContainer, itemDescription, dateLabel, date, durationLabel, duration, producedByLabel, producedBy, perspective, seeAllButtonBackground, seeAllText, modules);
    }
    // getResourceName gives the full package:type/entry name, so the message names the resource,
    // not its integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding with a null field is never built; a layout lacking any required view fails here at
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
