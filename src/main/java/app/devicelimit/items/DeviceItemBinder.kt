package app.devicelimit.items

import android.view.View
import dk.fensanix.feature_device_limit.databinding.DeviceItemBinding

object DeviceItemBinder : (View) -> DeviceItemBinding {
  override fun invoke(view: View): DeviceItemBinding {
    // The generated bind looks up every child and throws NullPointerException naming the first
    // absent id; the root must be a ConstraintLayout.
    return DeviceItemBinding.bind(view)
  }
}
