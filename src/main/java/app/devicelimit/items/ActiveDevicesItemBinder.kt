package app.devicelimit.items

import android.view.View
import dk.fensanix.feature_device_limit.databinding.ActiveDevicesItemBinding

object ActiveDevicesItemBinder : (View) -> ActiveDevicesItemBinding {
  override fun invoke(view: View): ActiveDevicesItemBinding {
    // The generated bind looks up every child and throws NullPointerException naming the first
    // absent id; the root must be a ConstraintLayout.
    return ActiveDevicesItemBinding.bind(view)
  }
}
