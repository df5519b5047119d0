/*
 * The present-value case of Option; get returns the wrapped non-null value.
 */
package app.util3

data class Some<out T : Any>(val value: T) : Option<T>() {
    override fun get(): T = value

    override fun toString(): String = "Some($value)"
}
