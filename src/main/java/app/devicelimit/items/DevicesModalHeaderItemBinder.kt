package app.devicelimit.items

import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.res.ViewIds
import dk.fensanix.core_ui.view.ProgressButton
import dk.fensanix.feature_device_limit.databinding.DevicesModalHeaderItemBinding

object DevicesModalHeaderItemBinder : (View) -> DevicesModalHeaderItemBinding {
  override fun invoke(view: View): DevicesModalHeaderItemBinding {
    // All six views must be present, checked in this order. id tracks the current lookup, so the
    // message names the first one missing.
    var id = ViewIds.bottomSpacing
    val bottomSpacing = ViewBindings.findChildViewById<Space>(view, id)
    if (bottomSpacing != null) {
      id = ViewIds.finishButton
      val finishButton = ViewBindings.findChildViewById<ProgressButton>(view, id)
      if (finishButton != null) {
        id = ViewIds.logoutButton
        val logoutButton = ViewBindings.findChildViewById<TextView>(view, id)
        if (logoutButton != null) {
          id = ViewIds.subtitle
          val subtitle = ViewBindings.findChildViewById<TextView>(view, id)
          if (subtitle != null) {
            id = ViewIds.title
            val title = ViewBindings.findChildViewById<TextView>(view, id)
            if (title != null) {
              id = ViewIds.toolbarDivider
              val toolbarDivider = ViewBindings.findChildViewById<View>(view, id)
              if (toolbarDivider != null) {
                // Only finishButton and logoutButton reach the binding. bottomSpacing, subtitle,
                // title and toolbarDivider are checked for presence only.
                return DevicesModalHeaderItemBinding(
                  view as ConstraintLayout, finishButton, logoutButton,
                )
              }
            }
          }
        }
      }
    }
    // Reached when any lookup returned null, with id still set to that lookup.
    val name = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(name))
  }
}
