/*
 * Passes every throwable it receives to one external call and returns nothing.
 */
package app.storage

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        rw.a_2.a.c(it)
    }
}
