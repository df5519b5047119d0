package app.devicelimit.items

import android.view.View
import dk.fensanix.feature_device_limit.databinding.DevicesModalHeaderItemBinding

object DevicesModalHeaderItemBinder : (View) -> DevicesModalHeaderItemBinding {
  override fun invoke(view: View): DevicesModalHeaderItemBinding {
    // The generated bind looks up every child and throws NullPointerException naming the first
    // absent id; the root must be a ConstraintLayout.
    return DevicesModalHeaderItemBinding.bind(view)
  }
}
