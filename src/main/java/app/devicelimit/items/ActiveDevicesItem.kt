/*
 * Shows how many devices are in use against the allowed limit, as a list row bound from a
 * DeviceLimitation through ActiveDevicesItemBinder.
 */
package app.devicelimit.items

import app.decor.BindingItem
import app.res.LayoutResources
import app.res.StringResources
import app.ui2.ResourceUtils
import dk.fensanix.feature_device_limit.databinding.ActiveDevicesItemBinding
import dk.fensanix.shared_entities.domain.DeviceLimitation

class ActiveDevicesItem(deviceLimitation: DeviceLimitation) :
  BindingItem<DeviceLimitation, ActiveDevicesItemBinding>(deviceLimitation) {

  override val layoutId: Int get() {
    return LayoutResources.active_devices_item
  }

  override val bindingInitialization
    get() = ActiveDevicesItemBinder

  override fun bindViews(binding: ActiveDevicesItemBinding) {
    // The two numbers go to the format string in the order count, then limit, so with count 3 and
    // limit 5 the first placeholder receives 3.
    binding.deviceLimitationsTextView.text = ResourceUtils.getString(StringResources.device_limitation)
        .format(value.count, value.limit)
  }
}
