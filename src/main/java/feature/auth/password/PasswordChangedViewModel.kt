package feature.auth.password

import dk.fensanix.core_ui.base.BaseViewModel

/**
 * The password-changed screen only shows a confirmation; its view model carries the base screen
 * state and nothing else.
 */
class PasswordChangedViewModel : BaseViewModel()
