/*
 * Writes each validity result to viewModel.isBusy, which drives the login button.
 */
package app.startup

class LoginStateSetter(
    val viewModel: AccountViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(isValid: Boolean) {
        viewModel.isBusy.value = isValid
    }
}
