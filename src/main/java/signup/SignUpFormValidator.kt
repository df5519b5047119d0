/*
 * Treats the form as complete when name, email and password each contain at least one
 * non-whitespace character.
 */
package signup

internal object SignUpFormValidator : (String, String, String) -> Boolean {
    override fun invoke(name: String, email: String, password: String): Boolean {
        return !name.isBlank() && !email.isBlank() && !password.isBlank()
    }
}
