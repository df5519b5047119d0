/*
 * A singleton "package" visibility that normalizes to Visibilities.g_2.c. compareTo returns 0 only
 * for itself, 1 against e_2.c or f.c, and -1 against any other visibility.
 */
package app.visibility

import vs.Visibilities
import vs.Visibility

object PackageVisibility : Visibility("package", false) {
    override fun getInternalDisplayName(): String {
        return "public/*package*/"
    }

    override fun normalize(): Visibility {
        return Visibilities.g_2.c
    }

    override fun compareTo(visibility: Visibility): Int? {
        if (this === visibility) {
            return 0
        }
        return if (visibility !== Visibilities.e_2.c && visibility !== Visibilities.f.c) -1 else 1
    }
}
