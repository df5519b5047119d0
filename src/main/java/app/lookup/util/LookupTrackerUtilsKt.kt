package app.lookup.util

import descriptors.ClassDescriptor
import descriptors.PackageFragment
import names.Name
import tracking.LookupLocation
import tracking.Position

// Lookups are not recorded; the package variant only evaluates the owner's path and the name.

fun LookupLocation.recordLookupInClass(location: Position?, scopeOwner: ClassDescriptor, name: Name) {

}

/**
 * Both results are discarded, so this has no effect unless either call throws.
 */
fun LookupLocation.recordLookupInPackage(location: Position?, scopeOwner: PackageFragment, name: Name) {
    scopeOwner.packagePath().asText()
    name.asString()

}
