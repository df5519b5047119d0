/*
 * Copies each boolean it receives into the view model's isLoading value.
 */
package signup

class BooleanStateSetter(private val viewModel: SignupViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.isLoading.value = value
    }
}
