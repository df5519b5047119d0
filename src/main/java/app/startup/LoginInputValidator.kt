package app.startup

import textutils.StringUtils2

/**
 * Returns true only when both email and password are non-blank. The email format is not checked.
 */
object LoginInputValidator :
    Function2<String, String, Boolean> {
    override fun invoke(
        email: String,
        password: String,
    ): Boolean = !StringUtils2.isBlank(email) && !StringUtils2.isBlank(password)
}
