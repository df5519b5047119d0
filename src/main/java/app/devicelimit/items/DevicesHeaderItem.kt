/*
 * Fixed header row for the device list: its value is Unit and it binds nothing, so all its content
 * comes from the devices_header_item layout.
 */
package app.devicelimit.items

import app.decor.BindingItem
import app.res.LayoutResources
import dk.fensanix.feature_device_limit.databinding.DevicesHeaderItemBinding

class DevicesHeaderItem : BindingItem<Unit, DevicesHeaderItemBinding>(Unit) {
  override val layoutId: Int get() {
    return LayoutResources.devices_header_item
  }

  override val bindingInitialization
    get() = DevicesHeaderItemBinder

  // Static header: nothing to bind.
  override fun bindViews(binding: DevicesHeaderItemBinding) {
  }
}
