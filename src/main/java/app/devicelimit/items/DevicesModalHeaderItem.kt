package app.devicelimit.items

import app.decor.BindingItem
import app.res.LayoutResources
import app.ui3.setFastClickListener
import dk.fensanix.feature_device_limit.databinding.DevicesModalHeaderItemBinding
import insets.insetTypesOf
import ui.InsetsApplier
import ui.MutableInsets

class DevicesModalHeaderItem(
  val onFinishClick: () -> Unit,
  val onLogoutClick: () -> Unit,
  isFinishButtonEnabled: Boolean
) : BindingItem<Boolean, DevicesModalHeaderItemBinding>(isFinishButtonEnabled) {

  override val layoutId: Int get() {
    return LayoutResources.devices_modal_header_item
  }

  override val bindingInitialization
    get() = DevicesModalHeaderItemBinder

  override fun bindViews(binding: DevicesModalHeaderItemBinding) {
    // Status bar insets applied to the top side (2)
    val topInsets = MutableInsets()
    topInsets.addTypes(insetTypesOf(statusBars = true), 2)

    // No types are added to bottomInsets, unlike topInsets.
    val bottomInsets = MutableInsets()
    // Insets are applied to the root view on every bind.
    InsetsApplier(topInsets, bottomInsets, null, 0, ArrayList()).applyTo(binding.root)

    with(binding) {
      finishButton.apply {
        // value is the isFinishButtonEnabled flag given at construction. A disabled button still
        // gets the click listener.
        isEnabled = value
        setFastClickListener({ onFinishClick() }, this)
      }

      setFastClickListener({ onLogoutClick() }, logoutButton)
    }
  }
}
