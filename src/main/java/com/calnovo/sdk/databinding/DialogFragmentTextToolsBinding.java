/*
 * Binds the seventeen required views of the text tools dialog layout: the container, four theme
 * buttons, the text size and brightness sliders with their icons, the Tts views and two dividers.
 * inflate creates the layout root without attaching it, adds it to the parent only on request, and
 * hands it to bind. bind looks up each view by id in field order and throws a NullPointerException
 * naming the first id it cannot find. Only a complete set reaches the private constructor, so no
 * public field is null afterwards.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calnovo.sdk.R;
import com.calnovo.sdk.texttools.presentation.TextToolsThemeButton;
import com.google.android.material.slider.Slider;

/**
 * Holds the views of R.layout.dialog_fragment_text_tools.
 */
public final class DialogFragmentTextToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout textToolsContainer;

  @NonNull
  public final TextToolsThemeButton lightMode;

  @NonNull
  public final TextToolsThemeButton sepiaMode;

  @NonNull
  public final TextToolsThemeButton greyMode;

  @NonNull
  public final TextToolsThemeButton darkMode;

  @NonNull
  public final ImageView fontSmallIcon;

  @NonNull
  public final ImageView fontBigIcon;

  @NonNull
  public final Slider textSizeSlider;

  @NonNull
  public final ImageView brightnessSmallIcon;

  @NonNull
  public final ImageView brightnessBigIcon;

  @NonNull
  public final Slider brightnessSlider;

  @NonNull
  public final Group groupTts;

  @NonNull
  public final ImageView icTts;

  @NonNull
  public final TextView tvTts;

  @NonNull
  public final View vTtsArea;

  @NonNull
  public final View divider;

  @NonNull
  public final View themeDivider;

  /**
   * Private, so a binding exists only after bind has found all seventeen views.
   */
  private DialogFragmentTextToolsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout textToolsContainer, @NonNull TextToolsThemeButton lightMode, @NonNull TextToolsThemeButton sepiaMode, @NonNull TextToolsThemeButton greyMode, @NonNull TextToolsThemeButton darkMode, @NonNull ImageView fontSmallIcon, @NonNull ImageView fontBigIcon, @NonNull Slider textSizeSlider, @NonNull ImageView brightnessSmallIcon, @NonNull ImageView brightnessBigIcon, @NonNull Slider brightnessSlider, @NonNull Group groupTts, @NonNull ImageView icTts, @NonNull TextView tvTts, @NonNull View vTtsArea, @NonNull View divider, @NonNull View themeDivider) {
    this.rootView = rootView;
    this.textToolsContainer = textToolsContainer;
    this.lightMode = lightMode;
    this.sepiaMode = sepiaMode;
    this.greyMode = greyMode;
    this.darkMode = darkMode;
    this.fontSmallIcon = fontSmallIcon;
    this.fontBigIcon = fontBigIcon;
    this.textSizeSlider = textSizeSlider;
    this.brightnessSmallIcon = brightnessSmallIcon;
    this.brightnessBigIcon = brightnessBigIcon;
    this.brightnessSlider = brightnessSlider;
    this.groupTts = groupTts;
    this.icTts = icTts;
    this.tvTts = tvTts;
    this.vTtsArea = vTtsArea;
    this.divider = divider;
    this.themeDivider = themeDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout; textToolsContainer is a separate
    // ConstraintLayout found inside it.
    return rootView;
  }

  @NonNull
  public static DialogFragmentTextToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTextToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case, so the returned view is the layout root that bind
    // expects; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_fragment_text_tools, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, so a caller
      // that asks to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTextToolsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: any break skips the return and falls to the throw, with id still holding the
    // id of the lookup that failed.
    missingId: {
      id = R.id.textToolsContainer;
      ConstraintLayout textToolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (textToolsContainer == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to TextToolsThemeButton happens at this
      // assignment. A view with this id of another class throws ClassCastException instead of the
      // missing-view error.
      id = R.id.lightMode;
      TextToolsThemeButton lightMode = ViewBindings.findChildViewById(rootView, id);
      if (lightMode == null) {
        break missingId;
      }

      id = R.id.sepiaMode;
      TextToolsThemeButton sepiaMode = ViewBindings.findChildViewById(rootView, id);
      if (sepiaMode == null) {
        break missingId;
      }

      id = R.id.greyMode;
      TextToolsThemeButton greyMode = ViewBindings.findChildViewById(rootView, id);
      if (greyMode == null) {
        break missingId;
      }

      id = R.id.darkMode;
      TextToolsThemeButton darkMode = ViewBindings.findChildViewById(rootView, id);
      if (darkMode == null) {
        break missingId;
      }

      id = R.id.fontSmallIcon;
      ImageView fontSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (fontSmallIcon == null) {
        break missingId;
      }

      id = R.id.fontBigIcon;
      ImageView fontBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (fontBigIcon == null) {
        break missingId;
      }

      id = R.id.textSizeSlider;
      Slider textSizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSlider == null) {
        break missingId;
      }

      id = R.id.brightnessSmallIcon;
      ImageView brightnessSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSmallIcon == null) {
        break missingId;
      }

      id = R.id.brightnessBigIcon;
      ImageView brightnessBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (brightnessBigIcon == null) {
        break missingId;
      }

      id = R.id.brightnessSlider;
      Slider brightnessSlider = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlider == null) {
        break missingId;
      }

      id = R.id.groupTts;
      // groupTts is a ConstraintLayout Group, a helper view that refers to other views by id; it
      // is looked up like any other child and must exist in the layout.
      Group groupTts = ViewBindings.findChildViewById(rootView, id);
      if (groupTts == null) {
        break missingId;
      }

      id = R.id.icTts;
      ImageView icTts = ViewBindings.findChildViewById(rootView, id);
      if (icTts == null) {
        break missingId;
      }

      id = R.id.tvTts;
      TextView tvTts = ViewBindings.findChildViewById(rootView, id);
      if (tvTts == null) {
        break missingId;
      }

      id = R.id.vTtsArea;
      View vTtsArea = ViewBindings.findChildViewById(rootView, id);
      if (vTtsArea == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // themeDivider is the last lookup, so it is reported missing only when all sixteen views
      // before it were found.
      id = R.id.themeDivider;
      View themeDivider = ViewBindings.findChildViewById(rootView, id);
      if (themeDivider == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new DialogFragmentTextToolsBinding((ConstraintLayout) rootView, textToolsContainer, lightMode, sepiaMode, greyMode, darkMode, fontSmallIcon, fontBigIcon, textSizeSlider, brightnessSmallIcon, brightnessBigIcon, brightnessSlider, groupTts, icTts, tvTts, vTtsArea, divider, themeDivider);
    }
    // Example: if groupTts is missing, the eleven lookups before it succeed, id is R.id.groupTts,
    // and the message names that resource. icTts through themeDivider are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
