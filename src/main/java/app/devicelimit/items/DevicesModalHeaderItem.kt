/*
 * Top bar of the device modal. On each bind it pads its root below the status bar and enables the
 * finish button from the Boolean it holds. It forwards finish and logout taps to the two callbacks
 * its owner supplies.
 */
package app.devicelimit.items

import app.decor.BindingItem
import app.res.LayoutResources
import app.ui3.setFastClickListener
import dk.fensanix.feature_device_limit.databinding.DevicesModalHeaderItemBinding
import dev.chrisbanes.insetter.applyInsetter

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
    // Insets are applied to the root view on every bind.
    binding.root.applyInsetter {
      type(statusBars = true) {
        padding(top = true)
      }
    }

    with(binding) {
      finishButton.apply {
        // value is the isFinishButtonEnabled flag given at construction, so enabling the button
        // later needs a new item.
        isEnabled = value
        setFastClickListener({ onFinishClick() }, this)
      }

      // The logout button has no enabled flag and is wired on every bind.
      setFastClickListener({ onLogoutClick() }, logoutButton)
    }
  }
}
