/*
 * Sets isLoading true for any non-blank text, which enables the reset button.
 */
package app.auth3

class EmailTextListener(
    private val viewModel: LoadingViewModel
) : (String) -> Unit {
    override fun invoke(email: String) {
        viewModel.isLoading.value = !email.isBlank()
    }
}
