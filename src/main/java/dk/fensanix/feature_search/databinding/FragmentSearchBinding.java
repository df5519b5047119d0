/*
 * Binds the search screen's layout to typed view references, inflating it or wrapping an existing
 * root. bind looks up thirteen required ids beneath the root in a fixed order and throws as soon
 * as one is absent; only then is the private constructor called, so every field is non-null. Each
 * field holds the found view directly; divider is typed as a plain View while the others keep
 * their specific widget classes. The binding only locates views: adapters for the lists and pager,
 * tabs and text are set up elsewhere.
 */
package dk.fensanix.feature_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import dk.fensanix.feature_search.R;

/**
 * Holds the views of R.layout.fragment_search.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView tagInSearchFieldClearIcon;

  /**
   * Found here with no adapter or layout manager assigned; brandTags, recentSearchesList and
   * modules all arrive in that state.
   */
  @NonNull
  public final RecyclerView brandTags;

  @NonNull
  public final RecyclerView recentSearchesList;

  @NonNull
  public final TextView recentSearchesEmptyView;

  @NonNull
  public final TabLayout searchFilterTabs;

  /**
   * A ViewPager2 located by id only; it needs an adapter from the caller before it shows any page.
   */
  @NonNull
  public final ViewPager2 searchResultsPager;

  @NonNull
  public final TextView searchResultEmptyView;

  @NonNull
  public final TextView modulesTitle;

  @NonNull
  public final RecyclerView modules;

  /**
   * Kept as a plain View because only its presence is checked, so no widget-specific methods are
   * available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tagInSearchFieldText;

  /**
   * Only bind calls this, after all thirteen lookups returned non-null views.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchField, @NonNull ImageView clearIcon, @NonNull ImageView tagInSearchFieldClearIcon, @NonNull RecyclerView brandTags, @NonNull RecyclerView recentSearchesList, @NonNull TextView recentSearchesEmptyView, @NonNull TabLayout searchFilterTabs, @NonNull ViewPager2 searchResultsPager, @NonNull TextView searchResultEmptyView, @NonNull TextView modulesTitle, @NonNull RecyclerView modules, @NonNull View divider, @NonNull TextView tagInSearchFieldText) {
    this.rootView = rootView;
    this.searchField = searchField;
    this.clearIcon = clearIcon;
    this.tagInSearchFieldClearIcon = tagInSearchFieldClearIcon;
    this.brandTags = brandTags;
    this.recentSearchesList = recentSearchesList;
    this.recentSearchesEmptyView = recentSearchesEmptyView;
    this.searchFilterTabs = searchFilterTabs;
    this.searchResultsPager = searchResultsPager;
    this.searchResultEmptyView = searchResultEmptyView;
    this.modulesTitle = modulesTitle;
    this.modules = modules;
    this.divider = divider;
    this.tagInSearchFieldText = tagInSearchFieldText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups follow the constructor's parameter order; a break leaves id on the first absent
    // view, so if clearIcon and modules were both missing only clearIcon would be named.
    missingId: {
      id = R.id.searchField;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.tagInSearchFieldClearIcon;
      ImageView tagInSearchFieldClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagInSearchFieldClearIcon == null) {
        break missingId;
      }

      id = R.id.brandTags;
      RecyclerView brandTags = ViewBindings.findChildViewById(rootView, id);
      if (brandTags == null) {
        break missingId;
      }

      id = R.id.recentSearchesList;
      RecyclerView recentSearchesList = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesList == null) {
        break missingId;
      }

      id = R.id.recentSearchesEmptyView;
      TextView recentSearchesEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesEmptyView == null) {
        break missingId;
      }

      id = R.id.searchFilterTabs;
      TabLayout searchFilterTabs = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterTabs == null) {
        break missingId;
      }

      id = R.id.searchResultsPager;
      ViewPager2 searchResultsPager = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsPager == null) {
        break missingId;
      }

      id = R.id.searchResultEmptyView;
      TextView searchResultEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultEmptyView == null) {
        break missingId;
      }

      id = R.id.modulesTitle;
      TextView modulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (modulesTitle == null) {
        break missingId;
      }

      id = R.id.modules;
      RecyclerView modules = ViewBindings.findChildViewById(rootView, id);
      if (modules == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View, matching the divider field's type, so any view class with this
      // id satisfies the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tagInSearchFieldText;
      TextView tagInSearchFieldText = ViewBindings.findChildViewById(rootView, id);
      if (tagInSearchFieldText == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; other root types throw ClassCastException here.
      return new FragmentSearchBinding((ConstraintLayout) rootView, searchField, clearIcon, tagInSearchFieldClearIcon, brandTags, recentSearchesList, recentSearchesEmptyView, searchFilterTabs, searchResultsPager, searchResultEmptyView, modulesTitle, modules, divider, tagInSearchFieldText);
    }
    // getResourceName gives the package:type/entry form, so a missing searchField yields a message
    // ending in ":id/searchField".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
