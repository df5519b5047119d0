/*
 * A shared function object that accepts a string only when it has at least one character.
 */
package app.session3

internal class NonEmptyStringPredicate : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return value.isNotEmpty()
    }

    companion object {
        val INSTANCE = NonEmptyStringPredicate()
    }
}
