/*
 * Valid only when email and password both contain non-whitespace characters.
 */
package app.startup

object LoginInputValidator :
    Function2<String, String, Boolean> {
    override fun invoke(
        email: String,
        password: String,
    ): Boolean = !email.isBlank() && !password.isBlank()
}
