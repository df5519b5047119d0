/*
 * Holds the fixed resend address and the reset API, and adds no behaviour.
 */
package app.auth3

import app.account.PasswordResetApi
import dk.fensanix.core_ui.base.BaseViewModel

class CheckMailViewModel(
    val email: String,
    val repository: PasswordResetApi
) : BaseViewModel()
