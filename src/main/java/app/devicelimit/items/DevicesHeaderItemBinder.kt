package app.devicelimit.items

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.res.ViewIds
import dk.fensanix.feature_device_limit.databinding.DevicesHeaderItemBinding

object DevicesHeaderItemBinder : (View) -> DevicesHeaderItemBinding {
  override fun invoke(view: View): DevicesHeaderItemBinding {
    val id = ViewIds.title
    val title = ViewBindings.findChildViewById<TextView>(view, id)
    // title must exist in the layout but is not passed to the binding. Its absence fails with the
    // resource name in the message.
    if (title == null) {
      val name = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    // The root must be a ConstraintLayout, or this cast throws.
    return DevicesHeaderItemBinding(view as ConstraintLayout)
  }
}
