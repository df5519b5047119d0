/*
 * Shows one registered device as a list row with its model, name and date subtitle. A tap on the
 * delete button hands the bound Device back through onDeviceRemove, so the owner of the list
 * decides how to remove it.
 */
package app.devicelimit.items

import android.widget.TextView
import app.decor.BindingItem
import app.res.LayoutResources
import app.ui2.setVisibleOrGone
import app.ui3.setFastClickListener
import devices.Device
import dk.fensanix.feature_device_limit.databinding.DeviceItemBinding

class DeviceItem(
  device: Device,
  val onDeviceRemove: (Device) -> Unit
) : BindingItem<Device, DeviceItemBinding>(device) {

  override val layoutId: Int get() {
    return LayoutResources.device_item
  }

  override val bindingInitialization
    get() = DeviceItemBinder

  override fun bindViews(binding: DeviceItemBinding) {
    // Device type
    val model = value.model
    with(binding.deviceType) {
      text = model
      // A null or blank model hides the type view as gone, so no empty line or space is left in
      // the row.
      setVisibleOrGone(!value.model.isNullOrBlank())
    }

    // Device name
    val name = value.name
    with(binding.deviceName) {
      text = name
      // The same rule applies to the name: a blank name removes its view from the layout.
      setVisibleOrGone(!value.name.isNullOrBlank())
    }

    val deleteButton: TextView = binding.deleteButton
    // The lambda reads value when the click happens and passes that Device, unchanged, to the
    // callback.
    setFastClickListener({ onDeviceRemove(value) }, deleteButton)

    val displayDate = value.dateSubtitle
    binding.dateText.text = displayDate
  }

}
