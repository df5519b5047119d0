/*
 * Gives typed access to a layout whose ConstraintLayout root holds a nested ConstraintLayout, two
 * TextViews for price and details, a ConstraintLayout Group and a discount TextView. inflate
 * builds the tree and delegates to bind, and bind can also wrap a root already inflated. bind
 * looks up all five views in order and builds the instance only if each is found. It throws at the
 * first missing id. The Group is a ConstraintLayout helper that applies visibility to the widgets
 * it references; which widgets those are is set outside this class.
 */
package dk.fensanix.feature_subscription_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.feature_subscription_ui.R;

/**
 * Holds the views of R.layout.content_purchase_button.
 */
public final class ContentPurchaseButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a separate view from rootView, even though both are ConstraintLayouts; it must have
   * its own id in the layout.
   */
  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView detailsText;

  /**
   * As a Group, setting its visibility affects the views it references, not just itself.
   */
  @NonNull
  public final Group discountGroup;

  @NonNull
  public final TextView discountText;

  private ContentPurchaseButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout backgroundLayout, @NonNull TextView priceText, @NonNull TextView detailsText, @NonNull Group discountGroup, @NonNull TextView discountText) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.priceText = priceText;
    this.detailsText = detailsText;
    this.discountGroup = discountGroup;
    this.discountText = discountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPurchaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPurchaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the layout root that bind casts, with parent used only for
    // layout params.
    View root = inflater.inflate(R.layout.content_purchase_button, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPurchaseButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If priceText and discountText are both missing, only
    // priceText is reported.
    missingId: {
      id = R.id.backgroundLayout;
      ConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.discountGroup;
      Group discountGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountGroup == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. A root of a type other than ConstraintLayout
      // throws at the cast.
      return new ContentPurchaseButtonBinding((ConstraintLayout) rootView, backgroundLayout, priceText, detailsText, discountGroup, discountText);
    }
    // The message carries the full resource name, such as package:id/discountGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
