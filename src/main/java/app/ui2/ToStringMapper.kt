/*
 * A function object that turns any CharSequence into its String form.
 */
package app.ui2

class ToStringMapper : (CharSequence) -> String {

    override fun invoke(p1: CharSequence): String {
        return p1.toString()
    }

    companion object {

        val instance = ToStringMapper()
    }
}
