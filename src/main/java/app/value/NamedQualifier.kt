/*
 * String qualifier whose toString is its raw value; equality follows value.
 */
package app.value

data class NamedQualifier(override val value: String) : gw.a_2 {
    override fun toString(): String = value
}
