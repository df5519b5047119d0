/*
 * True only when neither string is empty or whitespace-only.
 */
package app.auth3

object BothNotBlankPredicate : (String, String) -> Boolean {
    override fun invoke(password: String, confirmPassword: String): Boolean {
        return !(password.isBlank() || confirmPassword.isBlank())
    }
}
