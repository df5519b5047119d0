/*
 * A singleton "protected_and_package" visibility that normalizes to Visibilities.g_2.c. compareTo
 * returns 0 for itself, null against b_2.c, 1 against e_2.c or f.c, and -1 against any other
 * visibility.
 */
package app.visibility

import vs.Visibilities
import vs.Visibility

object ProtectedAndPackageVisibility : Visibility("protected_and_package", true) {
    override fun getInternalDisplayName(): String {
        return "protected/*protected and package*/"
    }

    override fun compareTo(visibility: Visibility): Int? {
        if (this == visibility) {
            return 0
        }
        return if (visibility === Visibilities.b_2.c) {
            null
        } else {
            if (visibility !== Visibilities.e_2.c && visibility !== Visibilities.f.c) -1 else 1
        }
    }

    override fun normalize(): Visibility {
        return Visibilities.g_2.c
    }
}
