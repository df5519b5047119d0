package app.devicelimit.items

import android.view.View
import dk.fensanix.feature_device_limit.databinding.DevicesHeaderItemBinding

object DevicesHeaderItemBinder : (View) -> DevicesHeaderItemBinding {
  override fun invoke(view: View): DevicesHeaderItemBinding {
    // The generated bind looks up every child and throws NullPointerException naming the first
    // absent id; the root must be a ConstraintLayout.
    return DevicesHeaderItemBinding.bind(view)
  }
}
