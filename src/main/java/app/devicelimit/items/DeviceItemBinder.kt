package app.devicelimit.items

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.res.ViewIds
import dk.fensanix.feature_device_limit.databinding.DeviceItemBinding

object DeviceItemBinder : (View) -> DeviceItemBinding {
  override fun invoke(view: View): DeviceItemBinding {
    // Lookups run in this fixed order, and id is reassigned before each one. A failure therefore
    // reports the first missing view. All four views are required.
    var id = ViewIds.dateText
    val dateText = ViewBindings.findChildViewById<TextView>(view, id)
    if (dateText != null) {
      id = ViewIds.deleteButton
      val deleteButton = ViewBindings.findChildViewById<TextView>(view, id)
      if (deleteButton != null) {
        id = ViewIds.deviceName
        val deviceName = ViewBindings.findChildViewById<TextView>(view, id)
        if (deviceName != null) {
          id = ViewIds.deviceType
          val deviceType = ViewBindings.findChildViewById<TextView>(view, id)
          if (deviceType != null) {
            // The root is cast to ConstraintLayout, so a layout with any other root type fails
            // here with a ClassCastException.
            return DeviceItemBinding(
              view as ConstraintLayout, dateText, deleteButton, deviceName, deviceType
            )
          }
        }
      }
    }
    val name = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(name))
  }
}
