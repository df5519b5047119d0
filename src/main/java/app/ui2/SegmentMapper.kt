/*
 * Title-cases the first character of a word in the DanishLocale.danish locale when it is
 * lowercase, e.g. "januar" becomes "Januar", and empty strings pass through.
 */
package app.ui2

class SegmentMapper : (String) -> String {

    override fun invoke(p1: String): String {
        return p1.replaceFirstChar { if (it.isLowerCase()) it.titlecase(DanishLocale.danish) else it.toString() }
    }

    companion object {

        val instance = SegmentMapper()
    }
}
