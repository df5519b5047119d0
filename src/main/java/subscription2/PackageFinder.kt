/*
 * Picks the first package whose identifier equals the given one and wraps it with resourceOf,
 * passing null when nothing matches.
 */
package subscription2

import com.revenuecat.purchases.Package
import app.util3.Resource
import util.resourceOf

class PackageFinder(private val identifier: String?) : Function1<List<Package>, Resource<Package?>> {
    override fun invoke(p1: List<Package>): Resource<Package?> =
        p1.find { p -> p.identifier == identifier }
            .let { resourceOf(it) }
}
