package app.devicelimit.items

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.res.ViewIds
import dk.fensanix.feature_device_limit.databinding.ActiveDevicesItemBinding

object ActiveDevicesItemBinder : (View) -> ActiveDevicesItemBinding {
  override fun invoke(view: View): ActiveDevicesItemBinding {
    // id always holds the ID of the last lookup, so the exception names the first view found
    // missing. activeDevicesTitle is only checked for presence.
    var id = ViewIds.activeDevicesTitle
    val activeDevicesTitle = ViewBindings.findChildViewById<TextView>(view, id)
    if (activeDevicesTitle != null) {
      id = ViewIds.deviceLimitationsTextView
      val deviceLimitationsTextView = ViewBindings.findChildViewById<TextView>(view, id)
      if (deviceLimitationsTextView != null) {
        return ActiveDevicesItemBinding(
          view as ConstraintLayout, deviceLimitationsTextView
        )
      }
    }
    val name = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(name))
  }
}
